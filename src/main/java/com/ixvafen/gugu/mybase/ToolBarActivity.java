package com.ixvafen.gugu.mybase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;

/**
 * A BaseActivity with the app's title bar: tv_title shows provideTitle(), tv_edit shows
 * provideButton() when there is one, and iv_back closes the screen. A layout without these views
 * simply has no title bar. iv_col is the bar's right-hand icon, for subclasses to show and set.
 */
public abstract class ToolBarActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected ImageView iv_back;
    protected ImageView iv_col;

    @Override
    protected void initAllMembersView() {
        TextView title = findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(provideTitle());
        }
        TextView button = findViewById(R.id.tv_edit);
        String buttonText = provideButton();
        if (button != null && buttonText != null && buttonText.length() > 0) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonText);
        }
        iv_col = findViewById(R.id.iv_col);
        iv_back = findViewById(R.id.iv_back);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
