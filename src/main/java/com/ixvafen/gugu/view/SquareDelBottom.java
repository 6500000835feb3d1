/*
 * Bottom sheet with two tapped rows: txtQuxiao only closes it, and txtShanchu closes it and posts
 * the stored squareId to "order/DelSquare". On a success reply it passes the stored position to
 * the SquareInter listener so the owner can act on that entry. An error reply is ignored.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;

public class SquareDelBottom extends BottomPopupView {
    private Iview iview;
    private String squareId;
    private int position;

    /**
     * The popup takes its context from iview, which is also handed to the request callback;
     * position is never read here, only passed back to the listener.
     */
    public SquareDelBottom(Iview iview, String squareId, int position) {
        super(iview.getViewContext());
        this.iview = iview;
        this.squareId = squareId;
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtShanchu, R.id.txtQuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtShanchu:
                shanchu();
                break;
            case R.id.txtQuxiao:
               dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_square_del;
    }

    public interface SquareInter{
        void onYincang(int i);
    }

    private SquareInter squareInter;

    public void setSquareInter(SquareInter squareInter1) {
        squareInter = squareInter1;
    }
    /**
     * setSquareInter must have been called before a success reply arrives, because onSuccess calls
     * the listener with no null check.
     */
    public void shanchu(){
        dismiss();
        Net.POST("order/DelSquare")
                .params("squareId",""+squareId)
                .execute(new ApiCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String model) {
                        squareInter.onYincang(position);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                });
    }
}
