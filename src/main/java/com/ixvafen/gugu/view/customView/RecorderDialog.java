/*
 * Shows a recording-status dialog and switches its icon, volume image and text between the
 * recording, release-to-cancel and too-short states. show must run first because it inflates the
 * layout and binds the views. Every other method does nothing unless that dialog is still showing.
 */
package com.ixvafen.gugu.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class RecorderDialog {

    private Context context;
    private Dialog dialog;
    private ImageView icon;
    private ImageView voiceImage;
    private TextView label;

    public RecorderDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // Each call builds a new Dialog and binds the views again, replacing any earlier
        // references.
        dialog = new Dialog(context, R.style.Theme_AudioDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recorder, null);
        dialog.setContentView(view);
        icon = (ImageView) view.findViewById(R.id.id_recorder_dialog_icon);
        voiceImage = (ImageView) view.findViewById(R.id.id_recorder_dialog_voice);
        label = (TextView) view.findViewById(R.id.id_recorder_dialog_label);
        dialog.show();
    }

    public void updateVoiceLevel(int level){
        if (null != dialog && dialog.isShowing()){
            // The drawable is looked up by name, so level 3 maps to a resource named v3. Each
            // level passed in must match an existing drawable name.
            int resId = context.getResources().getIdentifier("v" + level, "drawable", context.getPackageName());
            voiceImage.setImageResource(resId );
        }
    }

    public void showSlideToCancel() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            voiceImage.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.recorder);
            label.setText("手指上划，取消发送");
        }
    }

    public void showReleaseToCancel() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            // The volume image is hidden in the cancel and too-short states, and only
            // showSlideToCancel shows it again.
            voiceImage.setVisibility(View.GONE);
            label.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.cancel);
            label.setText("松开手指，取消发送");
        }
    }

    public void showTooShort() {
        if (dialog != null && dialog.isShowing()) {
            icon.setVisibility(View.VISIBLE);
            voiceImage.setVisibility(View.GONE);
            label.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.voice_to_short);
            label.setText("录音时间过短");
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference turns later update calls into no-ops until show is called
            // again.
            dialog = null;
        }
    }
}
