/*
 * Shows either the user agreement or the privacy policy in a web view, chosen by the "type" intent
 * extra. initView sets the title from that extra and posts one request whose reply carries both
 * addresses; onResult loads the one matching type.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.UserProtocolBean;
import com.ixvafen.gugu.view.XWebView;

import java.util.HashMap;

public class UserProtocolActivity extends BasesActivity implements BasesActivity.ResultListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.web_protocol)
    XWebView webProtocol;
    /**
     * "1" selects the agreement; any other value, including null when the extra is absent, selects
     * the privacy policy.
     */
    private String type;

    @Override
    public void onResult(int requestCode, String result) {

        Gson gson = new Gson();
        UserProtocolBean userProtocolBean = gson.fromJson(result, UserProtocolBean.class);
        if (userProtocolBean != null) {

            if ("1".equals(type)) {
                webProtocol.loadUrl(userProtocolBean.getData().getAgreement());
            }else{
                webProtocol.loadUrl(userProtocolBean.getData().getPrivacy());
            }


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        type = getIntent().getStringExtra("type");
        // With no extra, no title is set, yet onResult still loads the privacy address because
        // type is null.
        if (getIntent().hasExtra("type")) {

            if ("1".equals(type)) {
                initTitleBar(getResources().getString(R.string.User_Services_Agreement), "");
            }else{
                initTitleBar(getResources().getString(R.string.Login_Privacy_Policy), "");
            }
        }


        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // The request sends an empty parameter map; the same reply serves both types.
        postRequest(ApiConfig.ApiPaths.privacyUrl, 1001, stringStringHashMap, this);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
