/*
 * Shows a centred popup whose title, message and confirm text come from the constructor. Cancel
 * only closes it; confirm closes it and then calls the listener. The texts are stored as fields
 * and applied in onCreate, once the views are bound.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

public class TiXingPop extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    OnConfirmListener  onConfirmListener;
    public String title;
    public String content;
    public String btntext;
    public TiXingPop(Context context,String title,String content,String btntext,OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        this.title = title;
        this.content = content;
        this.btntext = btntext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the setText calls, because the view fields are null until it
        // runs.
        ButterKnife.bind(this);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(btntext);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_tixing;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The popup is dismissed before the callback runs, so the callback starts with the
                // popup already closing.
                dismiss();
                onConfirmListener.onClickfirm();
                break;
        }
    }

    public interface OnConfirmListener {
        void onClickfirm();
    }
}
