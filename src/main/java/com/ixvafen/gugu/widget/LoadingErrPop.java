/*
 * A centered XPopup dialog built from the loading-error layout. onCreate binds its four text views
 * through ButterKnife. A tap on tv_send_like calls the confirm listener given at construction and
 * then dismisses. A tap on tv_cancel only dismisses.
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

public class LoadingErrPop extends CenterPopupView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_send_like)
    TextView tvSendLike;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    OnConfirmListener onConfirmListener;
    /**
     * The listener is kept for the lifetime of the popup and is called only from the tv_send_like
     * click.
     */
    public LoadingErrPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_loading_err;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come after super.onCreate, which inflates the layout, so the views can be
        // found. The binding also attaches the click listeners that reach onViewClicked.
        ButterKnife.bind(this);
    }

    public interface OnConfirmListener {
        public void onClickfirm();
    }

    @OnClick({R.id.tv_send_like, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_like:
                // The callback runs before dismiss(), so it sees the popup still showing.
                onConfirmListener.onClickfirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
