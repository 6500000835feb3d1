/*
 * Centre popup that shows a single message and closes when the confirm view is tapped. The text
 * passed to the constructor is kept until onCreate, where the views are bound and the label is
 * filled.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

public class CenterInfo extends CenterPopupView {

    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;

    private String message;

    public CenterInfo(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setText, since tvLable is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        tvLable.setText(message);
    }

    @OnClick({R.id.tv_lable, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lable:
                // Taps on the label are ignored; only the confirm view leads to dismiss().
                break;
            case R.id.tv_affirm:
                dismiss();
                break;
        }
    }
}
