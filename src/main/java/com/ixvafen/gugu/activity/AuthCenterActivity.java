/*
 * Shows the signed-in member's two verification states and starts the flows that change them.
 * initView copies member id, location, address and a language code from SPUtils into fields. On
 * each resume with a member id, two requests tagged 1001 and 1002 are sent, and their responses
 * come back through sendSuccessResultCallback. That callback stores isAi and type, which
 * onViewClicked checks to decide whether a tap starts face verification or opens Shiming1Activity.
 * Tag 1001 is also the request code of the face flow, whose result onActivityResult reads.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.SetInfoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.ui.user.shiming.Shiming1Activity;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class AuthCenterActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.llAi)
    LinearLayout llAi;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.llShiming)
    LinearLayout llShiming;

    /**
     * Set from the first user of the 1001 response; 0, also the default before any response, is
     * the only value that lets a tap start face verification.
     */
    private int isAi;
    /**
     * Copy of isAuth from the 1002 response; 2 stops navigation to Shiming1Activity, and any other
     * value is passed there as the "type" extra.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_center;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        lon = (String) SPUtils.get(AuthCenterActivity.this, "lon", "");
        lat = (String) SPUtils.get(AuthCenterActivity.this, "lat", "");
        address = (String) SPUtils.get(AuthCenterActivity.this, "address", "");
        memberId = (String) SPUtils.get(AuthCenterActivity.this, "memberId", "");
        // The default "en" maps to "1", and only zh-CN and zh-TW map to "2"; for example "zh-TW"
        // gives "2" and "fr" gives "1". An empty stored value leaves language null.
        String languageType = (String) SPUtils.get(AuthCenterActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(languageType)) {
            if (languageType.equals("zh-CN") || languageType.equals("zh-TW")) {
                language = "2";
            } else {
                language = "1";
            }
        }
        tvTitle.setText(getResources().getText(R.string.renzhengzhongxin));

    }


    private String memberId;
    private String address;
    private String lon;
    private String lat;
    private String language;

    /**
     * Only request 1001 with RESULT_OK and a "success" extra of "1" changes txt1; any other result
     * leaves the label as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                String success = data.getStringExtra("success");
                if (!TextUtils.isEmpty(success)) {

                    if (success.equals("1")) {
                        txt1.setText("已认证");
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes both labels after returning from either flow; with an
        // empty memberId no request is sent and the labels keep their layout text.
        if (!TextUtils.isEmpty(memberId)){
            getIndex();
            getSetInfo();
        }

    }

    /**
     * The "" + prefix turns a null field into the text "null" rather than a null value, while
     * address is put as is; tag 1001 routes the reply to the first branch of the callback.
     */
    private void getIndex() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("languageId", "" + language);
        map.put("lng", "" + lon);
        map.put("lat", "" + lat);
        map.put("getmyinfo", "1");
        map.put("address", address);
        Post(Const.Url.GET_INDEX, 1001, map, this);
    }


    /**
     * Each row shares a case with its label, so tapping either one acts the same.
     */
    @OnClick({R.id.iv_back, R.id.llAi, R.id.llShiming, R.id.txt1, R.id.txt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llAi:
            case R.id.txt1:
                // Any other isAi value, such as 1 after the index response, makes the tap do
                // nothing.
                if (isAi == 0) {
                    try {

                        // The SDK is initialized on a new thread, and FaceShibieActivity is
                        // started from that thread once initialize returns; its result arrives in
                        // onActivityResult under code 1001.
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getApplicationContext(), Config.licenseID, Config.licenseFileName);
                                        Intent photoNumberToO = new Intent(AuthCenterActivity.this, FaceShibieActivity.class);
                                        photoNumberToO.putExtra("toor", 1);
                                        photoNumberToO.putExtra("Verify", 0);
                                        photoNumberToO.putExtra("fanhui", 2);
                                        photoNumberToO.putExtra("seniorVerify", 1);
                                        startActivityForResult(photoNumberToO, 1001);
                                    }
                                }
                        ).start();
                    } catch (Exception e) {
                    }
                }

                break;
            case R.id.llShiming:
            case R.id.txt2:
                // Values 0, 1 and 3 open the flow; 2 does nothing.
                if (type != 2) {
                    Intent intent=new Intent(AuthCenterActivity.this, Shiming1Activity.class);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Sends only memberId, as a GET; tag 1002 routes the reply to the second branch of the
     * callback.
     */
    private void getSetInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        Get(Const.Url.SET_INFO, 1002, params, this);
    }

    /**
     * The what tag picks the parser; parse errors and missing data are swallowed, so the labels
     * keep their previous text.
     */
    @Override
    public void sendSuccessResultCallback(int what, String value) {
        Gson gson = new Gson();
        if (what == 1001) {
            IndexBean2 indexBean2 = null;
            try {
                indexBean2 = gson.fromJson(value, IndexBean2.class);
            } catch (Exception e) {
            }
            if (indexBean2 != null) {
                try {
                    if (indexBean2.getData() != null) {
                        if(indexBean2.getData().getUser()!=null){
                            // Only the first user is read; an empty list leaves isAi and txt1
                            // unchanged.
                            if (indexBean2.getData().getUser().size() > 0) {
                                isAi=indexBean2.getData().getUser().get(0).getIsAi();

                                if (isAi == 1) {
                                    txt1.setText("已认证");
                                } else {
                                    txt1.setText("未认证");
                                }

                            }
                        }

                    }
                } catch (Exception e) {
                }
            }
        } else if (what == 1002) {
            try {
                SetInfoBean setInfoBean = gson.fromJson(value, SetInfoBean.class);
                if (setInfoBean != null) {
                    if (setInfoBean.getData() != null) {
                        int isAuth = setInfoBean.getData().getIsAuth();
                        // type is stored before the label is picked, so a value outside 0 to 3
                        // still updates type but leaves txt2 unchanged; for example, 1 shows the
                        // rzing text, and taps still open Shiming1Activity.
                        type = isAuth;
                        if (isAuth == 0) {
                            txt2.setText(getResources().getString(R.string.wrz));
                        } else if (isAuth == 1) {
                            txt2.setText(getResources().getString(R.string.rzing));
                        } else if (isAuth == 2) {
                            txt2.setText(getResources().getString(R.string.yrz));
                        } else if (isAuth == 3) {
                            txt2.setText(getResources().getString(R.string.rzsb));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
