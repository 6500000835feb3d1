/*
 * A dialog on progress_style with dialog_talent_show. It picks one of four images for img_p from
 * two inputs: the isLanguage flag and the language string stored under str_language. A tap on
 * re_root or outside the dialog closes it.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.SPUtils;

public class TalentShowDialog extends Dialog {

    Context context;
    private RelativeLayout reRoot;
    private ImageView imgP;

    private boolean isLanguage;

    public TalentShowDialog(Context context, boolean isLanguage) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_talent_show);

        reRoot = findViewById(R.id.re_root);
        setCanceledOnTouchOutside(true);

        imgP = (ImageView) findViewById(R.id.img_p);
        // Defaults to en when nothing is stored. Only an exact zh-CN or zh-TW selects the Chinese
        // images, so zh or en-US both get the en variants.
        String language = (String) SPUtils.get(context, "str_language", "en");
        // An empty stored value skips both branches, and img_p keeps the image from its layout.
        if (!TextUtils.isEmpty(language)) {
            // The constructor argument, not the field of the same name, chooses between the images
            // with a 2 suffix and those without.
            if (isLanguage) {
                if (language.equals("zh-CN") || language.equals("zh-TW")) {
                    // 中文
                    imgP.setImageResource(R.drawable.dialog_talent_show_bg2);
                } else {
                    // 其他语言
                    imgP.setImageResource(R.drawable.dialog_talent_show_bg_en2);
                }
            } else {
                if (language.equals("zh-CN") || language.equals("zh-TW")) {
                    // 中文
                    imgP.setImageResource(R.drawable.dialog_talent_show_bg);
                } else {
                    // 其他语言
                    imgP.setImageResource(R.drawable.dialog_talent_show_bg_en);
                }
            }

        }

        // Any tap on re_root closes the dialog.
        reRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }
}
