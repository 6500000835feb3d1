/*
 * Shows a bottom popup with delete and cancel options for one article. Delete closes the popup and
 * posts the stored member id and authId to the delete URL as an encrypted args form. On a code 200
 * reply it tells the registered SquareInter which list position to remove; cancel only closes the
 * popup. Butter Knife binds the two option clicks when the popup is created.
 */
package com.ixvafen.gugu.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;

import okhttp3.Call;

public class ArticleDelBottom extends BottomPopupView {
    private int authId;
    private int position;
    private SquareInter squareInter;
    private Iview iview;
    private String memberId;


    @Override
    protected void onCreate() {
        super.onCreate();
        // Attaches onViewClicked to txtShanchu and txtQuxiao through the generated
        // ArticleDelBottom_ViewBinding.
        ButterKnife.bind(this);

    }
    /**
     * iview supplies the popup's context. authId selects the article to delete, and position is
     * only passed back to SquareInter.
     */
    public ArticleDelBottom(Iview iview, int authId, int position) {
        super(iview.getViewContext());
        this.iview =iview;
        this.authId= authId;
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_article_del;
    }

    public  void shanchu(){
        // The popup closes before any checks, so with no network the user sees only the toast
        // after the popup is already gone.
        dismiss();
        // Falls back to an empty string when no memberId is stored, and that empty value is still
        // sent.
        memberId = (String) SPUtils.get(getContext(), "memberId", "");
        HashMap map = new BaseMap();
        map.put("memberId", memberId);
        map.put("authurlsId", authId+ "");
        // Both fields travel only inside this encrypted value, sent as the single form parameter
        // args together with the shared headers.
        String args = GeneralUtil.encryptParams(map);
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            T.showShort(getContext(), getContext().getString(R.string.Please_connect_network));
            return;
        }
        String url = Const.Url.DelUrl;
        PostFormBuilder post = OkHttpUtils.post().url(url);
        post.headers(NetworkUtils.getHeaders());
        post.addParams("args", args);
        post.tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or HTTP failures show the same generic failure message as a non-200
                // reply.
                T.showShort(getContext(), getContext().getString(R.string.caozuoshibai));
            }

            @Override
            public void onResponse(String response, int id) {
                // squareInter must be set before a code 200 reply arrives; any other reply shows a
                // message. The popup reports the list position it was built with, not authId.
                BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                if (baseBean != null && baseBean.code == 200) {
                    squareInter.onYincang(position);
                } else {
                    T.showShort(getContext(), getContext().getString(R.string.caozuoshibai));
                }
            }
        });
    }
}
