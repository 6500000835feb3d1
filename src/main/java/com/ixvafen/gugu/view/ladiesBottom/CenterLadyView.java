/*
 * Centre popup for confirming a purchase. On creation it binds its views, posts a request whose
 * result sets the remaining-coin text, shows the hours left until expireTime, and loads the image
 * URL as a circle into the header. The confirm button runs the ConfirmCallback set through
 * setOnConinBuy and then dismisses.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lxj.xpopup.core.CenterPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.bean.PrivilegeBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.TextUtil;

import okhttp3.Call;

public class CenterLadyView extends CenterPopupView {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    private ConfirmCallback confirmCallback;
    /**
     * May be null when the member has no photos.
     */
    private String imageUrl;
    /**
     * Epoch seconds as text, compared with the current time in seconds.
     */
    private String expireTime;

    public CenterLadyView(Context context, String imageUrl, String expireTime) {
        super(context);
        this.imageUrl = imageUrl;
        this.expireTime = expireTime;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.center_laydy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Runs before the try block, so the coin request is sent even if expireTime fails to
        // parse.
        getData();
        try {
            // 剩余小时数，已过期则显示 0
            long current = System.currentTimeMillis() / 1000;
            // A null or non-numeric expireTime throws here; the catch then hides the time row, and
            // the header image load below is skipped as well.
            long middle = Long.parseLong(expireTime) - current;
            // Integer division truncates, so 9000 seconds left gives 2 hours; a past time gives a
            // negative count, which becomes 0.
            long result = middle / 60 / 60;
            if (result < 0) result = 0;
            tvTime.setText(getResources().getString(R.string.lady_time, result + ""));
            RequestBuilder<Drawable> load = Glide.with(this)
                    .load(imageUrl)
                    .transform(new CenterCrop(), new CircleCrop());
            load.into(ivHeader);
        } catch (Exception e) {
            e.printStackTrace();
            tvTime.setVisibility(GONE);
        }
    }

    public void getData() {
        BaseMap map = new BaseMap();
        // An empty map is still packed into the args parameter.
        String params = TextUtil.buildEncryptedArgs(map);
        boolean networkConnected = NetworkUtils.isNetworkConnected(getContext());
        if (!networkConnected) {
            ToastUtil.showToast(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        //请求数据
        String url = ApiConfig.ApiPaths.signInWallUrl;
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
                        PrivilegeBean bean = GsonUtils.fromJson(response, PrivilegeBean.class);
                        if (bean != null) {
                            PrivilegeBean.DataBean.ResultBean mResult = bean.getData().getResult();
                            // Remaining coins are total minus used: total 10 and used 3 show "7".
                            int remain = mResult.getTotal() - mResult.getUsed();
                            tvCoin.setText(remain + "");
                        }
                    }
                });
    }

    @OnClick(R.id.fl_confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fl_confirm) {
            // Without a callback the confirm button does nothing, not even dismiss().
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
                dismiss();
            }
        }
    }

    public void setOnConinBuy(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
