/*
 * A centred confirm popup: cancel simply closes it, while the sure button notifies the listener
 * passed to the constructor and then closes it. The title and content views are bound in onCreate
 * and are usable only after it runs.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

public class OverWeiBoPop extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    OnConfirmListener onConfirmListener;
    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_dunkai;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    public OverWeiBoPop(@NonNull Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Both ids share one handler and are told apart by view id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
              dismiss();
                break;
            case R.id.tv_sure:
                onConfirmListener.onClickfirm();
                dismiss();
                break;
        }
    }

    public  interface OnConfirmListener {
        void onClickfirm();
    }
}
