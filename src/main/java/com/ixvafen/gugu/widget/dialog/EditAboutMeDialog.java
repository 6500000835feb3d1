/*
 * Edits the "about me" text in an input-styled dialog. The constructor pre-fills the field,
 * focuses it and asks for the soft keyboard, and the cancel view closes the dialog. The confirm
 * view is public with no listener here, so reading et_about_me and saving it is left to the
 * creator.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class EditAboutMeDialog extends Dialog {

    Context context;
    public TextView txt_quxiao;
    public TextView txt_queding;
    public EditText et_about_me;


    public EditAboutMeDialog(Context context, String  about_me) {
        super(context, R.style.inputDialog);
        this.context = context;
        setContentView(R.layout.dialog_edit_about_me);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_queding = findViewById(R.id.txt_queding);
        et_about_me = findViewById(R.id.et_about_me);
        this.setCanceledOnTouchOutside(false);
        // A null or empty value leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(about_me)){
            et_about_me.setText(about_me);
        }
        hideKeyBoard3(et_about_me);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * Focuses the given field and asks the input method to show the keyboard for it. SHOW_IMPLICIT
     * marks this as a request the system may decline.
     */
    public void hideKeyBoard3(EditText et) {
        //请求获得焦点
        et.requestFocus();

        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);

    }


    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }
}
