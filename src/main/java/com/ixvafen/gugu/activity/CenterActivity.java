/*
 * Shows the signed-in member's profile page. On each resume it posts up to three requests keyed by
 * the stored member id, and onResult parses each reply by its request code to fill in the avatar,
 * remaining count, like counts and the user record used by the info popup. initView reads the
 * member id, coordinates, address and language flag from stored preferences, and these become the
 * request parameters. A handler animates the circular progress view one unit every 20 ms up to the
 * percentage in the reply. Taps open other screens, show the popup, or switch between two in-page
 * tabs.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CenterLikeNumBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.fragment.MyLikeFragment;
import com.ixvafen.gugu.ui.like.NewLikeMeActivity;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.CircleProgressView;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.MyInfoPopwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterActivity extends BasesActivity implements BasesActivity.ResultListener {


    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.iv_headPic)
    XCircleImageView ivHeadPic;
    @BindView(R.id.im_add_head)
    ImageView imAddHead;
    @BindView(R.id.tv_advice)
    TextView tv_advice;
    @BindView(R.id.circle)
    CircleProgressView circle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_remainCount)
    TextView tv_remainCount;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.rl_my_dynamic)
    RelativeLayout rlMyDynamic;
    @BindView(R.id.txtLikemeNum)
    TextView txtLikemeNum;
    @BindView(R.id.reLikeMe)
    RelativeLayout reLikeMe;
    @BindView(R.id.txtMyLikeNum)
    TextView txtMyLikeNum;
    @BindView(R.id.reMyLike)
    RelativeLayout reMyLike;
    @BindView(R.id.fm_content)
    FrameLayout fm_content;

    @BindView(R.id.imgRen)
    ImageView imgRen;
    @BindView(R.id.txtRen)
    TextView txtRen;
    @BindView(R.id.imgBi)
    ImageView imgBi;
    @BindView(R.id.txtBi)
    TextView txtBi;
    @BindView(R.id.lin)
    LinearLayout lin;

    List<Integer> ids = new ArrayList<>();
    /**
     * First entry of userList from a 1001 reply; the avatar click reads it only once userLoaded is
     * true.
     */
    private IndexBean2.DataBean.UserBean user;
    private String memberId;
    private String longitude;
    private String latitude;
    private String languageId;
    private boolean isLanguage;
    private String address;
    /**
     * Fraction from the 1002 reply, rescaled in onResult to a percentage that the handler counts
     * up to.
     */
    private double progress;
    private MyInfoPopwindow popWindow;
    private List<IndexBean2.DataBean.UserBean> userList = new ArrayList<IndexBean2.DataBean.UserBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        longitude = (String) SpUtils.getValue(this, "lon", "");
        latitude = (String) SpUtils.getValue(this, "lat", "");
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        isLanguage = (Boolean) SpUtils.getValue(this, "is_language", true);
        address = (String) SpUtils.getValue(this, "address", "");
        // The stored flag defaults to true, so an unset preference sends languageId "2"; false
        // sends "1".
        languageId = isLanguage ? "2" : "1";
        tv_advice.setText(getResources().getString(R.string.Help_Feedback_Feedback)
                + "&" + getResources().getString(R.string.Help_Feedback_Common_Problems));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The reply arrives as request code 1002. fid is sent as an empty string.
     */
    private void loadHeadInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("memberId", memberId);
        param.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1002, param, this);
    }

    /**
     * The reply arrives as 1001. getmyinfo "1" is sent with the stored coordinates and address.
     */
    private void loadUserInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("memberId", "" + memberId);
        param.put("languageId", "" + languageId);
        param.put("lng", "" + longitude);
        param.put("lat", "" + latitude);
        param.put("getmyinfo", "1");
        param.put("address", address);
        postRequest(ApiConfig.ApiPaths.fastCoverAroundUrl, 1001, param, this);
    }

    /**
     * The reply arrives as 1003 and fills the two like counters.
     */
    private void loadLikeNum() {
        Map<String, String> param = new HashMap<>();
        param.put("memberId", "" + memberId);
        postRequest(ApiConfig.ApiPaths.loveNumUrl, 1003, param, this);
    }

    @Override
    public void onResult(int requestCode, String responseString) {
        // One callback serves all three requests, so requestCode alone picks the bean class used
        // to parse responseString.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                IndexBean2 bean1 = gson.fromJson(responseString, IndexBean2.class);
                if (bean1 != null) {
                    // A user is stored only when the list has entries; the break stays inside this
                    // branch so the fall-through is reached otherwise.
                    if (!CommonUtils.isListEmpty(bean1.getData().getUser())){
                        userList = bean1.getData().getUser();
                        user = userList.get(0);
                        userLoaded = true;
                        break;
                    }
                }
                // without a user the response falls through to 1002
            case 1002:
                RongYunInfoBean bean = gson.fromJson(responseString, RongYunInfoBean.class);
                if (bean != null) {
                    // With a blank image URL the whole block is skipped, so the remaining count
                    // and progress circle keep their previous values.
                    if (!CommonUtils.isBlank(bean.getData().getImg())) {
                        tv_remainCount.setText(bean.getData().getRemainCount());
                        ImageLoader2.getInstance().loadActivityImage(this,bean.getData().getImg() , ivHeadPic, 1);
                        progress = bean.getData().getProgress();
                        // For example, a progress of 0.35 becomes 35, and the handler then draws
                        // 35 steps 20 ms apart, about 700 ms in total. Zero or negative values
                        // start no animation.
                        if (progress > 0) {
                            progress = progress * 100;
                            progressHandler.sendEmptyMessageDelayed(progressStep , 20);
                        }
                    }
                }
                break;
            case 1003:
                CenterLikeNumBean bean2 = gson.fromJson(responseString, CenterLikeNumBean.class);
                if (bean2 != null) {
                    // Appending "" makes setText receive a string rather than an int. Any
                    // exception here, such as missing data, is printed and both counters keep
                    // their old text.
                    try {
                        txtLikemeNum.setText(bean2.getData().getLoveme() + "");
                        txtMyLikeNum.setText(bean2.getData().getMylove() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no stored member id nothing is requested. The user-info request also needs a
        // non-blank address, while the avatar and like-count requests do not.
        if (!CommonUtils.isBlank(memberId)) {
            loadHeadInfo();
            if (!CommonUtils.isBlank(address)) {
                loadUserInfo();
            }
            loadLikeNum();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending animation messages are dropped before the activity is torn down, so no queued
        // step reaches the circle view afterwards.
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Never reset, so a later reply continues counting from the last drawn value. A reply with the
     * same or a lower percentage draws nothing.
     */
    private int progressCounter;
    /**
     * Set only by a valid 1001 reply. Until then, tapping the head picture does nothing.
     */
    private boolean userLoaded = false;

    /**
     * Used only as the message's what value, which handleMessage never reads. Each message just
     * means "advance one step".
     */
    private int progressStep = 0;
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // onDestroy removes pending messages before the views are unbound.
            try {
                // Each message raises the counter by one and queues the next message, until the
                // counter reaches the target percentage.
                if (progressCounter < progress) {
                    progressCounter++;
                    progressStep = progressCounter;
                    progressHandler.sendEmptyMessageDelayed(progressStep, 20);
                    circle.setProgress(progressCounter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @OnClick({R.id.im_add_head, R.id.tv_advice, R.id.rl_personal, R.id.rl_setting, R.id.rl_buy, R.id.rl_article, R.id.iv_back,
            R.id.iv_headPic, R.id.rl_my_dynamic, R.id.rl_privilege, R.id.reLikeMe,R.id.reMyLike,R.id.imgRen,R.id.imgBi})
    public void onViewClicked(View view) {
        // Only cases that break leave a class here. Cases that act directly return early, so
        // openActivity is never called with null.
        Class<?> activity = null;
        switch (view.getId()) {
            case R.id.im_add_head:
                openActivityWithBundle(EditImageActivity.class, null);
                return;
            case R.id.iv_headPic:
                if (userLoaded) {
                    popWindow = new MyInfoPopwindow(this,user,0);
                    new XPopup.Builder(this)
                            .hasShadowBg(false)
                            .asCustom(popWindow)
                            .show();
                }
                return;
            case R.id.tv_advice:
                activity = HelpActivity.class;
                break;
            case R.id.rl_personal:
                //个人信息
                activity = PersonalInfoActivity.class;
                break;
            case R.id.rl_setting:
                //系统设置
                activity = CenterSettingActivity.class;
                break;
            case R.id.rl_buy:
                activity = BuyActivity.class;
                break;
            case R.id.rl_article:
                activity = MyarticleActivity.class;
                break;
            case R.id.rl_privilege:
                activity = PrivilegeActivity.class;
                break;
            case R.id.rl_my_dynamic:
                activity = MyDynamicActivity.class;
                break;
            case R.id.iv_back:
                finish();
                return;
            case R.id.reLikeMe:
                activity = NewLikeMeActivity.class;
                break;
            case R.id.reMyLike:
                activity = MyLikeActivity.class;
                break;
            // Selects the first tab: highlights its icon and label, shows the lin section and
            // hides the fragment container and the other tab's label.
            case R.id.imgRen:
                imgBi.setImageResource(R.drawable.center_bi);
                txtBi.setVisibility(View.GONE);
                fm_content.setVisibility(View.GONE);
                imgRen.setImageResource(R.drawable.center_ren_yellow);
                txtRen.setVisibility(View.VISIBLE);
                lin.setVisibility(View.VISIBLE);
                return;
            // Selects the second tab: reverses the visibility from the first tab and loads
            // MyLikeFragment into fm_content each time it is tapped.
            case R.id.imgBi:
                imgRen.setImageResource(R.drawable.center_ren);
                txtRen.setVisibility(View.GONE);
                lin.setVisibility(View.GONE);
                imgBi.setImageResource(R.drawable.center_bi_yellow);
                txtBi.setVisibility(View.VISIBLE);
                fm_content.setVisibility(View.VISIBLE);
                openFragment(MyLikeFragment.class,R.id.fm_content, true);
                return;
            default:
                return;
        }
        // Reached only through the break cases, which each set a target activity.
        openActivity(activity);
    }
}
