/*
 * Wraps a plain Dialog rather than extending one. Constructing it immediately shows a title-less,
 * transparent, undimmed window holding dialog_photo_enlarge, and dismiss() closes that same
 * window.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import com.ixvafen.gugu.R;

public class PhotoEnlargeDialog {
    private Context context;
    private android.app.Dialog photoDialog;
    // 菜单Dialog布局文件里面的各组件
    private ImageView img_view;

    /**
     * 构造器
     *
     * @param context
     */
    public PhotoEnlargeDialog(final Context context) {
        this.context = context;
        // 获取Dialog布局
        photoDialog = new android.app.Dialog(context);

        // The no-title feature has to be requested before any content is added to the window, so
        // this call comes before setContentView.
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        photoDialog.show();
        Window window = photoDialog.getWindow();
        window.setContentView(R.layout.dialog_photo_enlarge);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        window.setDimAmount(0f);
        // 控制键盘是否可以取消
        photoDialog.setCancelable(true);

        img_view = window.findViewById(R.id.img_view);
    }

    public void dismiss() {
        photoDialog.dismiss();
    }
}
