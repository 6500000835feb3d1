/*
 * Shows the payment choice layout from below. A tap on either option dismisses the popup and then
 * calls the matching listener method.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;

/**
 * Bottom popup choosing how to pay for a coin package: Alipay or WeChat Pay. The choice closes it and goes to
 * the listener.
 */
public class BuyJinBiPop extends BottomPopupView {
    private final OnConfirmListener onConfirmListener;

    public BuyJinBiPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_buy_jinbi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.layout_alipay, R.id.layout_wechatpay})
    public void onViewClicked(View view) {
        // Dismissing first means the popup closes even when no listener was given.
        dismiss();
        if (onConfirmListener == null) {
            return;
        }
        // Any id other than layout_alipay goes to onWxClick; only two ids are bound here, so that
        // means WeChat Pay.
        if (view.getId() == R.id.layout_alipay) {
            onConfirmListener.onAlipayClick();
        } else {
            onConfirmListener.onWxClick();
        }
    }

    public interface OnConfirmListener {
        void onAlipayClick();

        void onWxClick();
    }
}
