/*
 * Bottom sheet with three actions on one square post: close, hide or report. Hiding dismisses the
 * sheet, posts the post id to order/DislikeSquare and, on success, hands the stored list position
 * to the SquareInter from setSquareInter, which must be set by then because it is called without a
 * null check. Reporting opens a JubaoCenter popup whose chosen type launches ReportSquareActivity
 * with type and squareId as string extras.
 */
package com.ixvafen.gugu.view;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ReportSquareActivity;
import com.ixvafen.gugu.network.Iview;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;

public class SquareBottom extends BottomPopupView {

    private Iview iview;

    private String squareId;
    /**
     * Passed back unchanged in onDislike so the host can drop the matching row.
     */
    private int position;
    private SquareInter dislikeCallback;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    public void dislikeSquare(){
        // The sheet closes before the request is sent; the host learns the outcome only through
        // the callback.
        dismiss();
        Net.POST("order/DislikeSquare")
                .params("squareId", "" + squareId)
                .execute(new ApiCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String response) {
                        SquareBottom.this.dislikeCallback.onDislike(SquareBottom.this.position);
                    }

                    @Override
                    public void onError(int retCode, String err) {
                    }
                });
    }

    public void showReportPopup(){
        JubaoCenter reportPopup = new JubaoCenter(getContext());
        reportPopup.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Intent reportIntent = new Intent(getContext(), ReportSquareActivity.class);
                reportIntent.putExtra("type",""+type);
                reportIntent.putExtra("squareId",""+squareId);
                getContext().startActivity(reportIntent);
            }
        });
        new XPopup.Builder(getContext()).asCustom(reportPopup).show();
    }

    public SquareBottom(Iview iview, String squareId, int position) {
        super(iview.getViewContext());
        this.iview = iview;
        this.squareId = squareId;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_square;
    }

    /**
     * Bound by ButterKnife.bind in onCreate; each id maps to one action.
     */
    @OnClick({R.id.iv_close, R.id.ll_yincang, R.id.ll_jubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_yincang:
                dislikeSquare();
                break;
            case R.id.ll_jubao:
                showReportPopup();
                break;
        }
    }

    public void setSquareInter(SquareInter squareInter) {
        this.dislikeCallback = squareInter;
    }

    public interface SquareInter {
        public void onDislike(int position);
    }
}
