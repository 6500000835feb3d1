/*
 * Bottom popup that shows the profile of member fid and offers two paths. On each show it posts a
 * profile request and puts the first returned user into the photo view, and the left button
 * reports fid and position to the LadiesCallback. The right button opens a BottomBuy popup whose
 * left button calls requestPurchase(2) and whose right button opens CenterLadyView, whose confirm
 * calls requestPurchase(1). Both requests are tagged with this popup, so onDismiss cancels any
 * still in flight.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyActivity;
import com.ixvafen.gugu.activity.PrivilegeActivity;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.HomePhotoView;

import java.util.List;

import okhttp3.Call;

public class BottomViewLadiesFirst extends BottomPopupView {
    /**
     * Member id sent in both requests and returned in onSelected.
     */
    private final String fid;
    /**
     * Caller-supplied index, returned unchanged in onSelected.
     */
    private int position;
    /**
     * Last parsed profile response; showLadyDialog reads it, so it must be loaded before that
     * dialog can open.
     */
    private IndexBean2 indexBean;
    private LadiesCallback callback;
    @BindView(R.id.home_photo)
    HomePhotoView homePhoto;
    /**
     * Passed through to CenterLadyView, which reads it as epoch seconds.
     */
    private String expireTime;

    public BottomViewLadiesFirst(Context context, String fid, int position, String expireTime) {
        super(context);
        this.fid = fid;
        this.position = position;
        this.expireTime = expireTime;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bootom_ladies_first;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Pulling the photo view down calls dismiss().
        homePhoto.setPullToDownListener(new HomePhotoView.PullListener() {
            @Override
            public void onPullToDown() {
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The profile is fetched each time onShow() runs, so indexBean stays null until a response
        // arrives.
        loadUserInfo(fid);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancels every request tagged with this popup, profile and purchase alike; a cancelled
        // purchase call can still reach onError, which checks for it.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // With no callback set, the left button does nothing, not even dismiss().
                if (callback != null) {
                    callback.onSelected(fid, position);
                    dismiss();
                }
                break;
            case R.id.tv_right:
                // A new BottomBuy is made on each tap and shown with dragging disabled.
                BottomBuy bottomBuy = new BottomBuy(getContext());
                bottomBuy.setBottomClick(new BottomBuy.BottomBuyCallback() {
                    @Override
                    public void onLeftClick() {
                        requestPurchase(2);
                    }

                    @Override
                    public void onRightClick() {
                        showLadyDialog();
                    }
                });
                new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .asCustom(bottomBuy)
                        .show();
                break;
        }
    }

    /**
     * Posts the purchase with type sent as a string, "1" from the confirm dialog and "2" from
     * BottomBuy's left button; the type also picks which page opens on code 400. Params are built
     * before the network check, and with no network only a toast is shown.
     */
    public void requestPurchase(int type) {
        BaseMap map = new BaseMap();
        map.put("fid", fid);
        map.put("type", type + "");
        String params = TextUtil.buildEncryptedArgs(map);
        boolean networkConnected = NetworkUtils.isNetworkConnected(getContext());
        if (!networkConnected) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.extensionTimeUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A request cancelled by onDismiss is no network error.
                        if (!call.isCanceled()) ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    private void handleResponse(String response, int id) {
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        if (baseBean != null) {
                            // Code 200 notifies the callback if one is set and always closes this
                            // popup; other codes besides 400, and unparseable responses, do
                            // nothing.
                            if (baseBean.code == 200) {
                                if (callback != null) {
                                    callback.onPurchased();
                                }
                                dismiss();
                            } else if (baseBean.code == 400) {
                                // 余额不足时跳转到购买页面
                                Intent intent;
                                // Type 1 opens PrivilegeActivity; any other type opens BuyActivity
                                // on its TAB_FOURTH tab.
                                if (type == 1) {
                                    intent = new Intent(getContext(), PrivilegeActivity.class);
                                } else {
                                    intent = new Intent(getContext(), BuyActivity.class);
                                    intent.putExtra("position", BuyActivity.TAB_FOURTH);
                                }
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Posts a request for the member's own profile with getmyinfo "1"; failures are ignored
     * without a message, so the photo view stays as it was.
     */
    public void loadUserInfo(String memberid) {
        BaseMap map = new BaseMap();
        map.put("memberId", memberid);
        map.put("getmyinfo", "1");
        String params = TextUtil.buildEncryptedArgs(map);
        boolean networkConnected = NetworkUtils.isNetworkConnected(getContext());
        if (!networkConnected) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = ApiConfig.ApiPaths.fastCoverAroundUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    private void handleResponse(String response, int id) {
                        // Stored even when the user list is empty, but showLadyDialog then still
                        // does nothing.
                        indexBean = GsonUtils.fromJson(response, IndexBean2.class);
                        if (indexBean == null || CommonUtils.isListEmpty(indexBean.getData().getUser()))
                            return;
                        List<IndexBean2.DataBean.UserBean> list = indexBean.getData().getUser();
                        // Only the first user is shown.
                        homePhoto.setData(list.get(0), 0, 3);
                    }
                });
    }

    public void showLadyDialog() {
        // Without a loaded profile holding a user, tapping BottomBuy's right button opens nothing.
        if (indexBean != null && !CommonUtils.isListEmpty(indexBean.getData().getUser())) {
            IndexBean2.DataBean.UserBean userBean = indexBean.getData().getUser().get(0);
            // A member without photos gets the dialog without a header picture.
            String imagepath = CommonUtils.isListEmpty(userBean.getImages()) ? null : userBean.getImages().get(0).getImagepath();
            CenterLadyView center = new CenterLadyView(getContext(), imagepath, expireTime);
            center.setOnConinBuy(new CenterLadyView.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // Runs on this popup, so a successful purchase here also dismisses this popup.
                    requestPurchase(1);
                }
            });
            new XPopup.Builder(getContext())
                    .enableDrag(false)
                    .asCustom(center)
                    .show();
        }
    }

    public interface LadiesCallback {
        void onPurchased();

        void onSelected(String fid, int position);
    }

    /**
     * Optional; without it the left button and a successful purchase notify no one, and the left
     * button does not dismiss.
     */
    public void setLadiesCallback(LadiesCallback callback) {
        this.callback = callback;
    }
}
