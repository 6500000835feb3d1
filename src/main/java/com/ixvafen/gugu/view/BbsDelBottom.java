/*
 * Shows a bottom popup offering to delete one forum post identified by bbsId. Choosing delete
 * closes the popup and posts bbsId to bbs/DelBbs through the Net helper. On success the registered
 * SquareInter is told which list position to remove, while cancel just closes the popup.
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

public class BbsDelBottom extends BottomPopupView {
    private String bbsId;
    private int position;
    private SquareInter squareInter;
    private Iview iview;
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_bbs_del;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    /**
     * iview supplies the popup's context and is also passed to the ApiCallBack that shanchu uses.
     */
    public BbsDelBottom(Iview iview, String bbsId, int position) {
        super(iview.getViewContext());
        this.iview =iview;
        this.bbsId = bbsId;
        this.position = position;
    }

    @OnClick({R.id.txtShanchu, R.id.txtQuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtQuxiao:
                dismiss();
                break;
            case R.id.txtShanchu:
                shanchu();
                break;
        }
    }

    public void setSquareInter(SquareInter squareInter) {
        this.squareInter = squareInter;
    }

    public interface SquareInter {
        void onYincang(int position);
    }

    public  void shanchu(){
        dismiss();
        Net.POST("bbs/DelBbs")
                .params("bbsId", bbsId + "")
                .execute(new ApiCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String s) {
                        // squareInter must be set through setSquareInter before the reply arrives.
                        // The position is the one given to the constructor, not an index looked up
                        // from bbsId.
                        squareInter.onYincang(position);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });


    }
}
