/*
 * Shows an image chosen by the stored app language and shows or hides a text line according to a
 * flag. The language is read from SPUtils preferences. No click handling is set here, so the
 * public views are left to the caller.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.SPUtils;

public class DialogFace extends Dialog {

    Context context;
    public TextView txt1;
    public ImageView img_bg;
    public TextView txt3;
    public TextView txtGenghuanxingxiangzhao;


    public DialogFace(Context context,int flag) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_face);
        // Outside taps do not close it, so it is closed in code or with the back key.
        this.setCanceledOnTouchOutside(false);
        txt1 = findViewById(R.id.txt1);
        img_bg = findViewById(R.id.img_bg);
        txt3 = findViewById(R.id.txt3);
        txtGenghuanxingxiangzhao = findViewById(R.id.txtGenghuanxingxiangzhao);
        // Falls back to "en" when no language is saved. Any value other than "zh-CN" or "zh-TW"
        // then picks the English image, and an empty saved value keeps the layout's image.
        String strLanguages = (String) SPUtils.get(context, "str_language","en");
        if (!TextUtils.isEmpty(strLanguages)){
            if (strLanguages.equals("zh-CN") || strLanguages.equals("zh-TW")){
                img_bg.setImageResource(R.mipmap.airenzhengshibai_zh);
            }else {
                img_bg.setImageResource(R.mipmap.airenzhengshibai_en);
            }
        }
        // flag 1 uses GONE, so the line also gives up its space. Any other flag shows it.
        if (flag ==1){
            txt1.setVisibility(View.GONE);
        }else {
            txt1.setVisibility(View.VISIBLE);
        }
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
