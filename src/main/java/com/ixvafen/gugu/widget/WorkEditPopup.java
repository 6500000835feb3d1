/*
 * Asks for two text values in a full-screen pop-up whose title and hints come from the
 * constructor. Tapping im_determine trims both fields. If either is blank it shows a toast and
 * stays open; otherwise it dismisses and hands both values to the listener from setListener.
 * tv_jump and v_line only dismiss. The listener must be set before a successful submit, because it
 * is called without a null check.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.CommonUtils;

public class WorkEditPopup extends PopupWindow {

    private String title;
    private String firstHint;
    private String secondHint;

    private OnSubmitListener listener;
    public WorkEditPopup(Context context, String title, String hint) {
        super(context);

        View contentView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_work, null, false);

        EditText et_work = contentView.findViewById(R.id.et_work);
        EditText et_com = contentView.findViewById(R.id.et_com);
        TextView tv_jump = contentView.findViewById(R.id.tv_jump);
        ImageView im_determine = contentView.findViewById(R.id.im_determine);
        View v_line = contentView.findViewById(R.id.v_line);
        TextView tv_title = contentView.findViewById(R.id.tv_title);

        this.title = title;
        tv_title.setText(title);

        // hint holds both hints separated by "#"
        firstHint = hint.substring(0, hint.indexOf("#"));
        et_work.setHint(firstHint);

        // For "a#b", indexOf returns 1, so the first hint is "a". The substring from the "#" is
        // "#b", which loses its "#" to become "b". With "a#b#c", every "#" is removed, giving
        // "bc". A hint with no "#" makes indexOf return -1, and the earlier substring call then
        // throws StringIndexOutOfBoundsException.
        secondHint = hint.substring(hint.indexOf("#")).replace("#", "");
        et_com.setHint(secondHint);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // The pop-up must be focusable so that the two EditText fields can take keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.pop_animation);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setOutsideTouchable(true);

        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        im_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String work = et_work.getText().toString().trim();
                String com = et_com.getText().toString().trim();
                // Both fields get the same message, and the first blank field stops the check.
                if (CommonUtils.isBlank(work)){
                    Toast.makeText(context, R.string.Please_fill_info, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(com)){
                    Toast.makeText(context, R.string.Please_fill_info, Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                listener.onSubmit(work, com);
            }
        });

        v_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnSubmitListener listener){
        this.listener = listener;
    }

    public interface OnSubmitListener{
        void onSubmit(String work, String comment);
    }
}
