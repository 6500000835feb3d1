/*
 * Bottom sheet for one square item with three tapped rows: close, ll_yincang and ll_jubao.
 * ll_yincang dismisses the sheet and posts squareId to "order/DislikeSquare", then on success
 * passes position to the SquareInter listener. ll_jubao opens a JubaoCenter popup, and the type
 * chosen there is sent with myId and squareId as an encrypted request to
 * Const.Url.addStoryComplaints. Both requests use the ids and position stored by the constructor,
 * so each sheet acts on the item it was built for.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.presenter.network.Net;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SquareStoryBottom extends BottomPopupView {
    private Iview iview;
    private int squareId;
    private int position;
    private int myId;

    /**
     * myId goes only into the jubao request, as memberId; squareId is used by both requests and is
     * sent as storyId in jubao.
     */
    public SquareStoryBottom(Iview iview, int myId, int squareId, int position) {
        super(iview.getViewContext());
        this.iview = iview;
        this.squareId = squareId;
        this.position = position;
        this.myId = myId;
    }

    /**
     * This opens a JubaoCenter. When the user picks a type, it posts memberId, storyId and that
     * type, encrypted into one "args" parameter and sent with the token headers. The reply is
     * ignored; an error shows a toast.
     */
    public void jubao() {
        JubaoCenter jubaoCenter = new JubaoCenter(getContext());
        jubaoCenter.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(final int type) {
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("memberId", myId);
                objectMap.put("storyId", squareId);
                objectMap.put("type", type);
                String json = GeneralUtil.encryptParams(objectMap);
                String url = Const.Url.addStoryComplaints;
                OkHttpUtils.post().url(url)
                        .headers(NetworkUtils.getHeaders())
                        .addParams("args",json)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToolsUtils.toast(getContext(), getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                            }
                        });
            }
        });
        // The builder call comes before show(), and that order is kept.
        new XPopup.Builder(getContext())
                .asCustom(jubaoCenter);
        jubaoCenter.show();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_yincang, R.id.ll_jubao, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_yincang:
                yincang();
               dismiss();
                break;
            case R.id.ll_jubao:
                jubao();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_square;
    }

    public interface SquareInter{
        void onYincang(int i);
    }

    private SquareInter squareInter;

    public void setSquareInter(SquareInter squareInter1) {
        squareInter = squareInter1;
    }
    /**
     * dismiss runs before the request is sent, so the sheet closes whatever the reply, and an
     * error reply is ignored here.
     */
    public void yincang(){
        dismiss();
        Net.POST("order/DislikeSquare")
                .params("squareId",""+squareId)
                .execute(new ApiCallBack<String>(iview) {
                    @Override
                    public void onSuccess(String model) {
                        // Needs setSquareInter to have been called; the listener gets the position
                        // given to the constructor, not anything from the reply.
                        squareInter.onYincang(position);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                });
    }
}
