// Stand-in for XPopup's ConfirmPopupView (and its input variant): a title, a text, an optional input and cancel/confirm buttons.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    CharSequence title, content, cancelText, confirmText, inputContent, hint;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    OnInputConfirmListener inputConfirmListener;
    boolean isHideCancel;
    boolean isInput;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;
    public EditText et_input;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView hideCancelBtn() {
        isHideCancel = true;
        return this;
    }

    public EditText getEditText() {
        return et_input;
    }

    /**
     * The dialog is built in code from plain views, where the library inflates its own layout
     * resource, so a custom implementation layout has no effect in this stub.
     */
    @Override
    protected void initPopupContent() {
        Context c = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8f));
        tv_title = new TextView(c);
        tv_title.setText(title);
        tv_title.setTextSize(18);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        box.addView(tv_title);
        tv_content = new TextView(c);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        box.addView(tv_content);
        if (isInput) {
            et_input = new EditText(c);
            et_input.setText(inputContent);
            et_input.setHint(hint);
            box.addView(et_input);
        }
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tv_cancel = new TextView(c);
        tv_cancel.setText(TextUtils.isEmpty(cancelText) ? c.getString(android.R.string.cancel) : cancelText);
        tv_cancel.setPadding(pad, pad, pad, 0);
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_confirm = new TextView(c);
        tv_confirm.setText(TextUtils.isEmpty(confirmText) ? c.getString(android.R.string.ok) : confirmText);
        tv_confirm.setPadding(pad, pad, pad, 0);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(buttons);
        addView(box);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (inputConfirmListener != null) {
                    inputConfirmListener.onConfirm(et_input == null ? "" : et_input.getText().toString().trim());
                }
                if (autoDismiss) {
                    dismiss();
                }
            }
        });
    }
}
