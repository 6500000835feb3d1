/*
 * Click handler for a FloatingPermissionDialog. It dismisses the dialog, then opens the system
 * screen for granting permission to draw over other apps, pointed at this app by a package: URI
 * built from the activity's package name. Request code 0 is used, so the fragment's result
 * callback receives the outcome under that code.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvafen.gugu.widget.dialog.FloatingPermissionDialog;

class MainLoveModeJingdianFragment$3$1 implements View.OnClickListener {
    final MainLoveModeJingdianFragment$3 this$1;

    final FloatingPermissionDialog val$dialog;

    MainLoveModeJingdianFragment$3$1(MainLoveModeJingdianFragment$3 task, FloatingPermissionDialog dialog) {
        this$1 = task;
        val$dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.val$dialog.dismiss();
        this$1.this$0.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this$1.this$0.getActivity().getPackageName())), 0);
    }
}
