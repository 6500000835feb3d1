package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * Confirms a withdrawal to the stored Alipay account, or lets the user pick another account. Callers wire
 * txt_queding and txt_qitazhanghu; cancel closes it.
 */
public class AlipayAccountDialog extends Dialog {
    public TextView txt_account;
    public TextView txt_queding;
    public TextView txt_qitazhanghu;
    public TextView txt_quxiao;

    public AlipayAccountDialog(Context context, String account) {
        super(context, R.style.progress_style);
        setContentView(R.layout.dialog_alipay_account);
        txt_account = findViewById(R.id.txt_account);
        txt_queding = findViewById(R.id.txt_queding);
        txt_qitazhanghu = findViewById(R.id.txt_qitazhanghu);
        txt_quxiao = findViewById(R.id.txt_quxiao);
        txt_account.setText(account);
        setCanceledOnTouchOutside(true);
        txt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
