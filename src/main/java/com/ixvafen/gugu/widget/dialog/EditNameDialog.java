/*
 * Edits a name in an input-styled dialog. It is pre-filled with the given name when that name is
 * non-empty, then the field is focused and the soft keyboard requested. Only the cancel view has a
 * listener, which dismisses. Confirming and reading et_name are up to the creator, and outside
 * taps do not close the dialog.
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

public class EditNameDialog extends Dialog {

    Context context;
    public TextView txt_quxiao;
    public TextView txt_queding;
    public EditText et_name;


    public EditNameDialog(Context context,String  name) {
        super(context, R.style.inputDialog);
        this.context = context;
        setContentView(R.layout.dialog_edit_name);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_queding = findViewById(R.id.txt_queding);
        et_name = findViewById(R.id.et_name);
        this.setCanceledOnTouchOutside(false);
        if(!TextUtils.isEmpty(name)){
            et_name.setText(name);
        }
        // Called in the constructor, so every new instance asks for the keyboard without the
        // caller doing so.
        hideKeyBoard3(et_name);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    //弹出软键盘
    public void hideKeyBoard3(EditText et) {
        //请求获得焦点
        et.requestFocus();

        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system may
        // decline to show the keyboard.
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
