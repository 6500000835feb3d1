/*
 * A modal dialog with a text input, a close icon and an action label. It focuses the input and
 * asks for the soft keyboard as soon as it is built, and it swaps the action label's border
 * between blue and gray as the input gains or loses text. Touches outside the dialog don't close
 * it, but the close icon does. Callers use the public view fields to attach their own action to
 * txt_add and to read the entered text from et_add.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class UpdateThingDialog extends Dialog {
    public ImageView img_close;
    public TextView txt_add;
    public EditText et_add;

    Context context;

    public UpdateThingDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        // setContentView must run before the findViewById calls, because those lookups search the
        // inflated layout and would return null without it.
        setContentView(R.layout.dialog_add_thing);
        txt_add = findViewById(R.id.txt_add);
        et_add = findViewById(R.id.et_add);
        img_close = findViewById(R.id.img_close);
        setCanceledOnTouchOutside(false);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Focus is requested in the constructor, before show(). The soft input mode is stored on
        // the window and takes effect when the dialog appears.
        setfocus(et_add);
        et_add.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only whether the text is empty decides the style. Typing "a" gives the blue
                // border, and deleting back to "" restores the gray one. Until the first edit, the
                // label keeps whatever background the layout gives it.
                if (s != null && s.length() > 0){
                    txt_add.setBackgroundResource(R.drawable.border_blue_10dp);
                }else {
                    txt_add.setBackgroundResource(R.drawable.border_gray_10dp);
                }
            }
        });
    }
    /**
     * The view is made focusable, including in touch mode, so that requestFocus can succeed. The
     * window is then told to always show the soft keyboard.
     */
    private void setfocus(View v) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        //请求获得焦点
        v.requestFocus();
        //调用系统输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * show and dismiss are final and only call Dialog's versions, so subclasses cannot change
     * them.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }
}
