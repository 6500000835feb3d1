/*
 * Full-screen progress dialog that shows a caller-given message. The three-argument constructor
 * stores the text. onCreate then inflates load_dialog, fills tv_content, tints the spinner and
 * stretches the window to match its parent. show() wraps the base call so a failure to show is
 * swallowed.
 */
package com.ixvafen.gugu.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvafen.gugu.R;

public class OnkeyLoginDialog extends ProgressDialog {
    public OnkeyLoginDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets content; after the one-argument constructor, content stays null
     * when tv_content is filled.
     */
    public OnkeyLoginDialog(Context context, int theme, String content) {
        super(context, theme);
        this.content = content;
    }

    private TextView tv_content;
    private String content;
    private ProgressBar circle_progress;

    /**
     * Needs the dialog's window and content view, so it runs from onCreate after super.onCreate
     * rather than from a constructor.
     */
    private void init(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.load_dialog);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(content);
        circle_progress = (ProgressBar) findViewById(R.id.circle_progress);

        // SRC_ATOP paints the indeterminate drawable's opaque pixels in the ce1e1e1 colour
        // resource while keeping its shape.
        circle_progress.getIndeterminateDrawable().setColorFilter/*这个是重点就是动态设置颜色的*/(
                context.getResources().getColor(R.color.ce1e1e1),
                PorterDuff.Mode.SRC_ATOP);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());

    }


    /**
     * Any exception from super.show() is caught and dropped, so the caller gets no signal when the
     * dialog cannot be shown.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {

        }
    }
}
