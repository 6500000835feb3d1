/*
 * Passes every constructor argument to ButtonDialog unchanged and adapts ButtonDialog's click
 * callback and clicked-view list to the older listener and method names.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;

import java.util.List;

/** ButtonDialog under the name and listener some screens use. */
public class XDialog extends ButtonDialog {

    public interface OnCustomDialogItemClickListener {
        void OnCustomDialogItemClick(XDialog dialog, View view);
    }

    public XDialog(Context context, int layoutId, int[] ids, int animStyle, boolean cancelable,
                   boolean dimBehind, int gravity) {
        super(context, layoutId, ids, animStyle, cancelable, dimBehind, gravity);
    }

    public void setOnDialogItemClickListener(final OnCustomDialogItemClickListener listener) {
        // A null listener clears the click listener; otherwise each click is forwarded with this
        // XDialog as the dialog argument.
        setClickListener(listener == null ? null : new ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                listener.OnCustomDialogItemClick(XDialog.this, view);
            }
        });
    }

    public List<View> getViews() {
        return getClickedViews();
    }
}
