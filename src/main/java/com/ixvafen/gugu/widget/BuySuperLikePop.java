/*
 * Centre popup on the platform's popup library that shows the user's remaining coin balance and
 * closes from any of its three controls. onCreate binds the views with Butter Knife.
 * GetMyCoinDetail then builds a request with the stored member id and writes remain_coin into
 * tvGugubi when it succeeds. The confirm listener is stored when the popup is built.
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
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class BuySuperLikePop extends CenterPopupView {
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;

    /**
     * Passed in through the constructor and kept for the popup's lifetime.
     */
    OnConfirmListener onConfirmListener;

    public BuySuperLikePop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * tvGugubi is bound in onCreate, so this must be called after the popup has been created.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", SPUtils.getMemberId());

        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(params))) {
            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(MyAccountBean myAccountBean) {
                // Concatenating with an empty string turns the numeric balance into text for
                // setText.
                tvGugubi.setText(myAccountBean.remain_coin+"");
            }
        };
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens in onCreate, once the layout from getImplLayoutId has been inflated, so
        // the bound fields are null before that.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_open, R.id.tv_cancel, R.id.tv_buy})
    public void onViewClicked(View view) {
        // All three ids lead to the same result: the popup is dismissed.
        switch (view.getId()) {
            case R.id.ll_open:
                 dismiss();
                break;
            case R.id.tv_buy:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_buy_super_like;
    }

    /**
     * Single-method confirm callback passed in through the constructor.
     */
    public interface OnConfirmListener {
        void onClickfirm();
    }
}
