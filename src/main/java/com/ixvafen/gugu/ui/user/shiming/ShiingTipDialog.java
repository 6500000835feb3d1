/*
 * Centered popup with cancel and confirm choices. Cancel closes it. Confirm calls the listener
 * given to setOnConfirClickListener and leaves the popup open.
 */
package com.ixvafen.gugu.ui.user.shiming;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

public class ShiingTipDialog extends CenterPopupView {

    private ConfirmListener listener;

    public ShiingTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shiming_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens here because the popup's content views exist only after onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing.
                if (listener != null)
                    listener.onConfirm();
                break;
        }
    }

    public void setOnConfirClickListener(ConfirmListener listener) {
        this.listener = listener;
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
