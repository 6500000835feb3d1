/*
 * Inflates a text-entry layout and exposes its edit field and two text views. No listeners are
 * attached here, so entering, confirming and closing are handled by the creator, or by an outside
 * tap, which closes the dialog.
 */
package com.ixvafen.gugu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class EditArticleKeyDialog extends Dialog {

    Context context;
    public EditText etContent;
    public TextView txtQueding;
    public TextView txt3;


    public EditArticleKeyDialog(Context context) {
        super(context, R.style.progress_style);
        this.context = context;
        setContentView(R.layout.dialog_edit_article_key);
        this.setCanceledOnTouchOutside(true);
        etContent = findViewById(R.id.etContent);
        txtQueding = findViewById(R.id.txtQueding);
        txt3 = findViewById(R.id.txt3);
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
