/*
 * Shows another user's card in a bottom popup with name, avatar, area, sex, flag and job. A
 * circular gauge and a pointer show a fuel total. Depending on the mode in `type`, the viewer can
 * send a chosen count of items to that user (bombs2, fuels2) or buy fuel for themselves
 * (buyfuels). onCreate binds the views, registers with EventBus, starts two looping frame
 * animations and fires several independent network requests whose callbacks fill the views in
 * whatever order they return. setType switches among modes 1–4 and resets `count`. The send button
 * dispatches on the current mode. Coin purchases go through DuiHuanPop and BuyJinBiPop into
 * CoinAliPay or CoinWxPay; an Alipay success comes back through mHandler as a BaseNoticeBean of
 * type 2, and onEventMainThread answers it by reloading the coin balance.
 */
package com.ixvafen.gugu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ConfigBean;
import com.ixvafen.gugu.bean.FlyNumBean;
import com.ixvafen.gugu.bean.FlyUserBean;
import com.ixvafen.gugu.bean.HangYeBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeBean;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.MyFrameAnimation;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.CircleProgressViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GetTopicPop extends BottomPopupView implements CircleProgressView.CircleProgressUpdateListener {
    /**
     * Root container. addGoods2CartAnim adds a temporary image to it and measures every flight
     * coordinate relative to its window position.
     */
    @BindView(R.id.ll_pop)
    RelativeLayout ll_pop;
    @BindView(R.id.iv_zhadan)
    ImageView ivZhadan;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_send_now)
    TextView tvSendNow;
    /**
     * Gauge whose progress MyNum or otherNum sets to fuels + fuels_store, capped at 33.
     */
    @BindView(R.id.progressView_circle_main)
    CircleProgressViews progressViewCircleMain;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.fl_user)
    FrameLayout flUser;
    @BindView(R.id.iv_jiayouzhan)
    ImageView ivJiayouzhan;
    @BindView(R.id.ll_fly)
    LinearLayout llFly;
    @BindView(R.id.tv_zha_num)
    TextView tvZhaNum;
    @BindView(R.id.ll_rengzhadan)
    LinearLayout llRengzhadan;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.fl_you)
    FrameLayout flYou;
    @BindView(R.id.fl_zha)
    FrameLayout flZha;
    /**
     * Pointer image that zhizhen rotates to match the gauge value.
     */
    @BindView(R.id.iv_zhizhen)
    ImageView ivZhizhen;
    @BindView(R.id.fl_zha_you)
    FrameLayout flZhaYou;
    @BindView(R.id.tv_text_content)
    TextView tvTextContent;
    /**
     * Overlay that becomes visible only while the post-send effect for mode 2 plays; the frame
     * animation's onEnd hides it again.
     */
    @BindView(R.id.iv_zhadandonghua)
    ImageView iv_zhadandonghua;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.ll_jinbi)
    LinearLayout llJinbi;
    /**
     * Extra panel shown and hidden by the iv_gengduo tap, tracked by isShow.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    /**
     * Its visibility depends on the mode: setType(4) makes it INVISIBLE, while the getFlyUserInfo
     * callback sets it per mode when the response arrives.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    /**
     * Shows the current member's fuels plus fuels_store as one number, filled by MyNum.
     */
    @BindView(R.id.tv_you_num)
    TextView tvYouNum;
    @BindView(R.id.tv_you_text)
    TextView tvYouText;
    /**
     * Shows remain_coin from GetMyCoinDetail.
     */
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.ll_chongzhi)
    LinearLayout ll_chongzhi;
    @BindView(R.id.iv_beijingdonghua)
    ImageView iv_beijingdonghua;
    @BindView(R.id.iv_beijingdonghua2)
    ImageView iv_beijingdonghua2;
    @BindView(R.id.iv_jiayoudonghua)
    ImageView iv_jiayoudonghua;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.iv_flag)
    ImageView iv_flag;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Shows friend_air_msg, and only when that message is non-empty.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Last counts MyNum received for the logged-in member; null until the first response.
     */
    public FlyNumBean myflyNumBean;
    /**
     * Last counts otherNum received for fid; never set in mode 4, because onCreate skips otherNum
     * there.
     */
    public FlyNumBean otherflyNumBean;
    /**
     * Toggled on every iv_gengduo tap. It starts false, so the first tap shows ll1.
     */
    public boolean isShow;
    /**
     * Current mode, set by the constructor and then by setType. It is read at callback time, so
     * network responses see the mode in force when they arrive, not when they were requested. Mode
     * 2 sends via bombs2, mode 3 via fuels2, mode 4 buys fuel via buyfuels, and mode 1 sends
     * nothing.
     */
    public int type =1;
    /**
     * Called without null checks in several click and success paths, so callers must pass a
     * non-null listener.
     */
    OnConfirmListener onConfirmListener;
    /**
     * Id of the user shown. It is sent as uid to getFlyUserInfo and otherNum, as fid to bombs2 and
     * fuels2, and is the recipient of sendZhaDan.
     */
    public int fid;
    /**
     * Quantity for the next send or purchase. The minus button never takes it below 1, the plus
     * button has no upper limit, and setType and a successful buyfuels put it back to 1.
     */
    public int count =1;
    /**
     * Optional message from the other user, shown in tvContent when non-empty.
     */
    public String friend_air_msg;
    /**
     * Static, so every instance and every running flight animation share this two-element buffer.
     * Each update writes it with getPosTan and reads it right after, on the animation's thread.
     */
    private static float[] mCurrentPosition = new float[2];
    /**
     * Value of msg.what that mHandler treats as a payment result; the pay thread in CoinAliPay
     * sends it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of msg.what for an authorisation result, handled by the second branch of mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Duration in milliseconds of animOpen and animClose.
     */
    private static final long TIME = 300;
    /**
     * Copied onto the fetched FlyUserBean, so onClickChat receives it with the user data.
     */
    public int air_id;
    /**
     * False when the language number is "202" or "206" and true otherwise. It picks whether
     * industry lists use the `names` field or the `name` field.
     */
    private boolean langeage;

    /**
     * Only stores the arguments. Views are not bound yet, so all view work waits for onCreate,
     * which applies `type` through setType.
     */
    public GetTopicPop(final Context context, int fid, int air_id, int type, String friend_air_msg, OnConfirmListener onConfirmListener) {
        super(context);
        this.type = type;
        this.friend_air_msg = friend_air_msg;
        this.fid = fid;
        this.air_id = air_id;
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        // Layout the popup base class inflates before onCreate runs.
        return R.layout.ui_pop_get_topic;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before any view access below. The EventBus registration is paired with
        // the unregister in onDismiss.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Evaluated once per popup, so a language change while the popup is open does not affect
        // the industry lists.
        if (ToolsUtils.getLanguageNum().equals("202") || ToolsUtils.getLanguageNum().equals("206")){
            langeage=false;
        }else {
            langeage=true;
        }

        // The popup must be created with a FragmentActivity as context, or this cast throws.
        // CoinAliPay hands this activity to PayTask.
        activity = (FragmentActivity) getContext();
        // Eight frames at 200 ms each, looped because one-shot is off, give a 1600 ms cycle. The
        // same Drawable objects are added to both animations below.
        Drawable fdDrawable1 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_01);
        Drawable fdDrawable2 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_02);
        Drawable fdDrawable3 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_03);
        Drawable fdDrawable4 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_04);
        Drawable fdDrawable5 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_05);
        Drawable fdDrawable6 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_06);
        Drawable fdDrawable7 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_07);
        Drawable fdDrawable8 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_08);
        MyFrameAnimation fa = new MyFrameAnimation();
        fa.setOneShot(false);
        fa.addFrame(fdDrawable1, 200);
        fa.addFrame(fdDrawable2, 200);
        fa.addFrame(fdDrawable3, 200);
        fa.addFrame(fdDrawable4, 200);
        fa.addFrame(fdDrawable5, 200);
        fa.addFrame(fdDrawable6, 200);
        fa.addFrame(fdDrawable7, 200);
        fa.addFrame(fdDrawable8, 200);
        iv_beijingdonghua.setImageDrawable(fa);
        fa.start();
        // Second loop over the same eight frames, shown on iv_beijingdonghua2.
        MyFrameAnimation fa2 = new MyFrameAnimation();
        fa2.setOneShot(false);
        fa2.addFrame(fdDrawable1, 200);
        fa2.addFrame(fdDrawable2, 200);
        fa2.addFrame(fdDrawable3, 200);
        fa2.addFrame(fdDrawable4, 200);
        fa2.addFrame(fdDrawable5, 200);
        fa2.addFrame(fdDrawable6, 200);
        fa2.addFrame(fdDrawable7, 200);
        fa2.addFrame(fdDrawable8, 200);
        iv_beijingdonghua2.setImageDrawable(fa2);
        fa2.start();
        // All of these run asynchronously after the synchronous setType call. In mode 4 only MyNum
        // moves the gauge, so it shows the member's own fuel. In the other modes otherNum is
        // requested and moves it to fid's fuel.
        getConfig();
        GetMyCoinDetail();
        setType(type);
        MyNum();
        getFlyUserInfo();
        if (type!=4){
            otherNum();
        }
    }

    /**
     * Null until getConfig answers.
     */
    public ConfigBean configBean;

    /**
     * Loads configuration for the logged-in member. In mode 4 the callback writes fuel_cost_coin
     * into tvTextContent, which is the only place that text is set for that mode.
     */
    public void getConfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<ConfigBean>(Net.getServices().getConfig(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ConfigBean model) {
                configBean = model;
                if (type==4){
                    String youliangjiage = String.format(getResources().getString(R.string.fly_youliangjiage), "" + configBean.fuel_cost_coin);
                    tvTextContent.setText(youliangjiage);
                }
            }

            @Override
            public void completeDialog() {

            }
        };
    }
    /**
     * Null until getFlyUserInfo answers. tv_chat, tv_work and orderReply read it.
     */
    public FlyUserBean flyUserBean;

    /**
     * Loads fid's profile. It then fills the card and, in a nested request, decides how the job
     * line is shown from the logged-in member's status.
     */
    public void getFlyUserInfo(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", fid);
        new SubscriberRes<FlyUserBean>(Net.getServices().getFlyUserInfo(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(final FlyUserBean model) {
                flyUserBean = model;
                // The ids are written onto the model so that onClickChat receives them with the
                // profile.
                model.fid = fid;
                model.air_id = air_id;

                // The mode is read when the response arrives. In mode 1 the name and avatar come
                // from local storage first, but the lines after this block set both again from the
                // fetched profile for every mode.
                if (type == 1) {
                    TextUtil.setText(tv_name,(String) SPUtils.get(getContext(), "userName", ""));
                    TextUtil.getImagePath(getContext(), (String) SPUtils.get(getContext(), "img1", ""), ivHead,1);
                    progressViewCircleMain.setGraduatedEnabled(true);
                    /**
                     *
                     * 自己不显示炸弹和加油站
                     */
                    ivZhadan.setVisibility(View.GONE);
                    ivJiayouzhan.setVisibility(View.GONE);
                    ll2.setVisibility(View.VISIBLE);
                    tvMingxi.setVisibility(View.GONE);
                } else if (type == 2 || type == 3) {
                    TextUtil.setText(tv_name,flyUserBean.user_name);
                    TextUtil.getImagePath(getContext(), flyUserBean.img, ivHead,1);
                    progressViewCircleMain.setGraduatedEnabled(true);
                    /**
                     * 朋友加载好友  不显示炸弹和加油站
                     */
                    ivZhadan.setVisibility(View.GONE);
                    ivJiayouzhan.setVisibility(View.GONE);
                    ll2.setVisibility(View.INVISIBLE);
                    tvMingxi.setVisibility(View.GONE);
                } else if (type == 4){
                    ll2.setVisibility(View.VISIBLE);
                    ivZhadan.setVisibility(View.GONE);
                    ivJiayouzhan.setVisibility(View.GONE);
                    tvMingxi.setVisibility(View.VISIBLE);
                }
                // String concatenation turns a null province or city into the text "null", for
                // example "null·X".
                TextUtil.setText(tv_name,flyUserBean.user_name);
                TextUtil.setText(tv_area,flyUserBean.province+"·"+flyUserBean.city);
                if (StringUtils.isEmpty(friend_air_msg)) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    TextUtil.setText(tvContent,friend_air_msg);
                }
                // The flag is a relative path joined to Const.BASE_URL_WANG before loading.
                if (StringUtils.isEmpty(flyUserBean.flag)) {
                    iv_flag.setVisibility(View.GONE);
                } else {
                    iv_flag.setVisibility(View.VISIBLE);
                    TextUtil.getImagePath(getContext(), Const.BASE_URL_WANG + flyUserBean.flag, iv_flag,1);
                }
                // A value of 1 picks one icon; any other value, including 0, picks the other.
                if (flyUserBean.sex == 1) {
                    iv_sex.setImageResource(R.mipmap.workmain_nan);
                } else {
                    iv_sex.setImageResource(R.mipmap.workmain_nv);
                }
                progressViewCircleMain.setGraduatedEnabled(true);
                TextUtil.getImagePath(getContext(), flyUserBean.img, ivHead,1);

                // Checks the logged-in member's status, not fid's. With hasJob 1 the fetched job
                // is shown. Otherwise a placeholder string is shown and GetIndustry preloads the
                // picker lists for a later tap on tv_work. An empty job hides the line with
                // INVISIBLE, keeping its space.
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map))) {
                    @Override
                    public void onSuccess(StatusBean model) {
                        if (model.hasJob==1){
                            if (!StringUtils.isEmpty(flyUserBean.job)){
                                tv_work.setText(flyUserBean.job);
                            }else {
                                tv_work.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            if (!StringUtils.isEmpty(flyUserBean.job)){
                                tv_work.setText(getContext().getString(R.string.chakanzhiye));
                                GetIndustry();
                            }else {
                                tv_work.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void completeDialog() {

                    }
                };
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    @Override
    protected void onDismiss() {
        // Undoes the EventBus registration from onCreate and stops the gauge animation and its
        // listener callbacks.
        super.onDismiss();
        EventBus.getDefault().unregister(this);
        progressViewCircleMain.stopProgressAnimation();
        progressViewCircleMain.setProgressViewUpdateListener(null);
    }

    /**
     * Single click handler for every id listed. iv_gengduo is handled here although no field is
     * bound to it.
     */
    @OnClick({R.id.iv_zhadan, R.id.iv_jiayouzhan, R.id.tv_jian, R.id.tv_jia, R.id.tv_send_now, R.id.ll_jinbi, R.id.ll_chongzhi, R.id.fl_user, R.id.fl_you, R.id.fl_zha, R.id.iv_close, R.id.tv_next, R.id.tv_chat, R.id.tv_mingxi, R.id.iv_gengduo, R.id.tv_work})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zhadan:
                // Switches the view to mode 2, which also fires bomb(); mode 3 below fires fuel().
                setType(2);
                break;
            case R.id.iv_jiayouzhan:
                setType(3);
                break;
            case R.id.tv_jian:
                // Keeps count at 1 or more, so a tap at 1 leaves both the count and the label
                // unchanged.
                if (count > 1) {
                    count--;
                    tvNum.setText("" + count);
                }
                break;
            case R.id.tv_mingxi:
                onConfirmListener.onClickMingXi();
                break;
            // Queries the member's status again on each tap. With hasJob 1 it shows
            // flyUserBean.job, so it depends on getFlyUserInfo having answered. Otherwise it opens
            // the industry picker, whose entries come from whatever GetIndustry has already
            // loaded.
            case R.id.tv_work: {
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map))) {
                    @Override
                    public void onSuccess(StatusBean model) {
                        if (model.hasJob==1){
                            tv_work.setText(flyUserBean.job);
                        }else {
                            cdialog_info_hangye1();
                        }
                    }

                    @Override
                    public void completeDialog() {

                    }
                };
                break;
            }
            case R.id.tv_jia:
                // No upper limit here; the server decides whether the count can be afforded.
                count++;
                tvNum.setText("" + count);
                break;
            case R.id.tv_send_now:
                // In mode 1 the send button does nothing.
                if (type == 2) {
                    bombs2();
                } else if (type == 3) {
                    fuels2();
                } else if (type == 4) {
                    buyfuels();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_next:
                // The listener is told before dismissing, while the popup is still showing.
                onConfirmListener.onClickNext();
                dismiss();
                break;
            case R.id.iv_gengduo:
                // Each tap flips isShow and shows or hides ll1 to match.
                isShow = !isShow;
                if (isShow) {
                    ll1.setVisibility(View.VISIBLE);
                } else {
                    ll1.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_chat:
                // Passes flyUserBean as it stands, which is null if the profile has not arrived
                // yet.
                onConfirmListener.onClickChat(flyUserBean);
                dismiss();
                break;
            case R.id.fl_user:
                // In mode 1 the tap goes to the listener with fid; in any other mode it only
                // switches the view back to mode 1.
                if (type == 1) {
                    onConfirmListener.onClickfirm(fid);
                } else {
                    setType(1);
                }
                break;
            // The four exchange handlers differ only in the boolean given to DuiHuanPop: false
            // here and for fl_zha, `type == 4` for ll_chongzhi, and true for ll_jinbi. Choosing a
            // package opens BuyJinBiPop, whose two buttons start CoinAliPay or CoinWxPay with the
            // same apple_id. An exchange reloads both item counts and the coin balance.
            case R.id.fl_you: {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                DuiHuanPop call = new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(final int apple_id) {
                        BuyJinBiPop buyJinBiPop = new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onWxClick() {
                                CoinWxPay(apple_id);
                            }
                        });
                        new XPopup.Builder(getContext()).asCustom(buyJinBiPop).show();
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
                break;
            }
            // Same flow as fl_you, also with false.
            case R.id.fl_zha: {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                DuiHuanPop call = new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(final int apple_id) {
                        BuyJinBiPop buyJinBiPop = new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onWxClick() {
                                CoinWxPay(apple_id);
                            }
                        });
                        new XPopup.Builder(getContext()).asCustom(buyJinBiPop).show();
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
                break;
            }
            case R.id.ll_chongzhi: {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                // 充油时兑换燃料，否则兑换炸弹
                DuiHuanPop call = new DuiHuanPop(getContext(), type == 4, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(final int apple_id) {
                        BuyJinBiPop buyJinBiPop = new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onWxClick() {
                                CoinWxPay(apple_id);
                            }
                        });
                        new XPopup.Builder(getContext()).asCustom(buyJinBiPop).show();
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
                break;
            }
            case R.id.ll_jinbi: {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                // Always passes true, whatever the mode.
                DuiHuanPop call = new DuiHuanPop(getContext(), true, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(final int apple_id) {
                        BuyJinBiPop buyJinBiPop = new BuyJinBiPop(getContext(), new BuyJinBiPop.OnConfirmListener() {
                            @Override
                            public void onAlipayClick() {
                                CoinAliPay(apple_id);
                            }

                            @Override
                            public void onWxClick() {
                                CoinWxPay(apple_id);
                            }
                        });
                        new XPopup.Builder(getContext()).asCustom(buyJinBiPop).show();
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
                break;
            }
        }
    }

    /**
     * Loads the logged-in member's counts. The fuel label and the stock label update in every
     * mode, but the gauge and pointer move only in mode 4.
     */
    public void MyNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<FlyNumBean>(Net.getServices().num2(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(FlyNumBean model) {
                myflyNumBean = model;
                tvYouNum.setText("" + (model.fuels_store + model.fuels));
                String dyck = String.format(getResources().getString(R.string.fly_danyaokucun), "" + model.bombs);
                tvZhaNum.setText(dyck);
                if (type == 4) {
                    float a;
                    // A total of 33 maps to a full 180 degrees. For example, 11 gives progress 11
                    // and 180 * 11 / 33 = 60 degrees, while 40 is capped to progress 33 and 180
                    // degrees.
                    if (model.fuels + model.fuels_store > 33) {
                        progressViewCircleMain.setProgress(33);
                        a = 180;
                    } else {
                        progressViewCircleMain.setProgress(model.fuels + model.fuels_store);
                        a = (180 * (model.fuels + model.fuels_store) / 33);
                    }
                    zhizhen(a);
                }
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Posts the member id to the bomb endpoint and ignores the answer. setType(2) calls it on
     * every switch into mode 2.
     */
    public void bomb() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<String>(Net.getServices().bomb(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String model) {
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Fuel counterpart of bomb(), called on every switch into mode 3; the answer is ignored.
     */
    public void fuel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<String>(Net.getServices().fuel(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String model) {
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Loads fid's counts. Unlike MyNum it moves the gauge and pointer in every mode it is called
     * in, using the same cap of 33 and the same scale of 180 degrees.
     */
    public void otherNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", fid);
        new SubscriberRes<FlyNumBean>(Net.getServices().num2(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(FlyNumBean model) {

                otherflyNumBean = model;
                float a;
                if (model.fuels + model.fuels_store > 33) {
                    progressViewCircleMain.setProgress(33);
                    a = 180;
                } else {
                    progressViewCircleMain.setProgress(model.fuels + model.fuels_store);
                    a = (180 * (model.fuels + model.fuels_store) / 33);
                }
                zhizhen(a);
            }

            @Override
            public void completeDialog() {
            }
        };
    }

    /**
     * Sends `count` bombs from the member to fid. On success it plays the flight and item
     * animations, messages fid with code 2, reloads both sides' counts, tells the listener, and
     * posts a BaseNoticeBean of type 15. The completeDialog override opens a DuiHuanPop whose
     * package choice goes straight to CoinAliPay, without BuyJinBiPop.
     */
    public void bombs2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("bomb_num", count);
        new SubscriberRes<String>(Net.getServices().bombs2(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String model) {
                // Animates from ivZhadan, although mode 2 has already hidden that view; the flying
                // image is chosen by `type`, not by this view.
                addGoods2CartAnim(ivZhadan);
                animOpen(ivZhadan);
                sendZhaDan(fid, 2);
                otherNum();
                MyNum();
                onConfirmListener.onShuaXin();
                BaseNoticeBean bean2 = new BaseNoticeBean();
                bean2.type = 15;
                EventBus.getDefault().post(bean2);
            }

            @Override
            public void completeDialog() {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                DuiHuanPop call = new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(int apple_id) {
                        CoinAliPay(apple_id);
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
            }
        };
    }

    /**
     * Fuel counterpart of bombs2, using fuel_num. It also calls onClickJiaYou and messages fid
     * with code 1 instead of 2.
     */
    public void fuels2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("fuel_num", count);
        new SubscriberRes<String>(Net.getServices().fuels2(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String model) {
                addGoods2CartAnim(ivJiayouzhan);
                animOpen(ivJiayouzhan);
                onConfirmListener.onClickJiaYou();
                sendZhaDan(fid, 1);
                MyNum();
                otherNum();
                onConfirmListener.onShuaXin();
                BaseNoticeBean bean2 = new BaseNoticeBean();
                bean2.type = 15;
                EventBus.getDefault().post(bean2);
            }

            @Override
            public void completeDialog() {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                DuiHuanPop call = new DuiHuanPop(getContext(), false, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(int apple_id) {
                        CoinAliPay(apple_id);
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
            }
        };
    }

    /**
     * The difference addLeft - reduceLeft is the horizontal travel of animOpen and animClose.
     */
    private int reduceLeft = 0;
    private int addLeft = 0;

    /**
     * Adds a temporary 50 dp image to ll_pop and flies it from `view` to ivHead along a quadratic
     * Bézier curve over 1000 ms with acceleration. The animated value is a distance along the
     * path, turned into a point by getPosTan. The end callback removes the image and plays the
     * effect for mode 2 or 3; in any other mode the image has no picture.
     */
    public void addGoods2CartAnim(final ImageView view) {
        final ImageView goods = new ImageView(getContext());
        if (type == 2) {
            goods.setImageResource(R.mipmap.earth_zhadan2);
        } else if (type == 3) {
            goods.setImageResource(R.mipmap.earth_jiayou2);
        }
        int dp2px = ToolsUtils.dp2px(getContext(), 50);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dp2px, dp2px);
        goods.setLayoutParams(layoutParams);
        ll_pop.addView(goods);
        final int[] parentLoc = new int[2];
        ll_pop.getLocationInWindow(parentLoc);
        int[] startLoc = new int[2];
        view.getLocationInWindow(startLoc);
        int[] endLoc = new int[2];
        ivHead.getLocationInWindow(endLoc);
        // 起始点：道具起始点-父布局起始点
        int startX = startLoc[0] - parentLoc[0];
        int startY = startLoc[1] - parentLoc[1];
        // 终点：头像起始点-父布局起始点
        int endX = endLoc[0] - parentLoc[0];
        int endY = endLoc[1] - parentLoc[1];
        // 二阶贝塞尔实现
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across at the start height, which makes the image arc.
        // For example, a start at (100, 800) and an end at (300, 200) give a control point at
        // (200, 800).
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.start();
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的图片（动画图片）的坐标设置为该点坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flying image is removed before the effect starts, so each send leaves no
                // extra child in ll_pop.
                ll_pop.removeView(goods);
                if (type == 2) {
                    // The overlay is shown before the frames start. The listener's onEnd hides
                    // both overlays whichever effect ran, and the sound plays at half volume.
                    iv_zhadandonghua.setVisibility(View.VISIBLE);
                    MyFrameAnimation fa = new MyFrameAnimation();
                    fa.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            iv_zhadandonghua.setVisibility(View.GONE);
                            iv_jiayoudonghua.setVisibility(View.GONE);
                        }
                    });
                    SoundUtils.playRawAudio(R.raw.zhadanyinxiao, false, 0.5f);
                    Drawable fdDrawable1 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao1);
                    Drawable fdDrawable2 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao2);
                    Drawable fdDrawable3 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao3);
                    Drawable fdDrawable4 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao4);
                    Drawable fdDrawable5 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao5);
                    Drawable fdDrawable6 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao6);
                    Drawable fdDrawable7 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao7);
                    Drawable fdDrawable8 = ContextCompat.getDrawable(getContext(), R.drawable.zhadantexiao8);
                    fa.addFrame(fdDrawable1, 200);
                    fa.addFrame(fdDrawable2, 200);
                    fa.addFrame(fdDrawable3, 200);
                    fa.addFrame(fdDrawable4, 200);
                    fa.addFrame(fdDrawable5, 200);
                    fa.addFrame(fdDrawable6, 200);
                    fa.addFrame(fdDrawable7, 200);
                    fa.addFrame(fdDrawable8, 200);
                    iv_zhadandonghua.setImageDrawable(fa);
                    fa.start();
                } else if (type == 3) {
                    // Plays the same eight frames as the background loops, this time on
                    // iv_jiayoudonghua.
                    MyFrameAnimation fa = new MyFrameAnimation();
                    fa.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            iv_zhadandonghua.setVisibility(View.GONE);
                            iv_jiayoudonghua.setVisibility(View.GONE);
                        }
                    });
                    SoundUtils.playRawAudio(R.raw.jiayouyinxiao, false, 0.5f);
                    iv_jiayoudonghua.setVisibility(View.VISIBLE);
                    Drawable fdDrawable1 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_01);
                    Drawable fdDrawable2 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_02);
                    Drawable fdDrawable3 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_03);
                    Drawable fdDrawable4 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_04);
                    Drawable fdDrawable5 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_05);
                    Drawable fdDrawable6 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_06);
                    Drawable fdDrawable7 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_07);
                    Drawable fdDrawable8 = ContextCompat.getDrawable(getContext(), R.drawable.effect_c01_08);
                    fa.addFrame(fdDrawable1, 200);
                    fa.addFrame(fdDrawable2, 200);
                    fa.addFrame(fdDrawable3, 200);
                    fa.addFrame(fdDrawable4, 200);
                    fa.addFrame(fdDrawable5, 200);
                    fa.addFrame(fdDrawable6, 200);
                    fa.addFrame(fdDrawable7, 200);
                    fa.addFrame(fdDrawable8, 200);
                    iv_jiayoudonghua.setImageDrawable(fa);
                    fa.start();
                }


            }
        });
    }

    /**
     * Moves the view right by addLeft - reduceLeft while turning it 0 to 180 degrees over TIME. At
     * the end it snaps the translation back and hides the view, leaving the rotation at 180.
     */
    public void animClose(final ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, addLeft - reduceLeft);
        ObjectAnimator translationRotation = ObjectAnimator.ofFloat(view, "rotation", 0, 180);

        animatorSet.play(translationX).with(translationRotation); //两个动画同时开始
        animatorSet.setDuration(TIME).start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A zero-duration animator resets translationX at once, so a later animOpen starts
                // from the same offset.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", addLeft - reduceLeft, 0);
                translationX.setDuration(0);
                translationX.start();
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slides the view from the offset back to 0 over TIME. The rotation animator from 0 to 0
     * resets any 180-degree turn left by animClose.
     */
    public void animOpen(final ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", addLeft - reduceLeft, 0);
        ObjectAnimator translationRotation = ObjectAnimator.ofFloat(view, "rotation", 0, 0);

        animatorSet.play(translationX).with(translationRotation); //两个动画同时开始
        animatorSet.setDuration(TIME).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but only resultStatus decides the branch.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        BaseNoticeBean a = new BaseNoticeBean();
                        // Any registered subscriber receives this event, including this popup's
                        // onEventMainThread, which reloads the coin balance.
                        a.type = 2;
                        EventBus.getDefault().post(a);
                    } else {
                        // Every status other than the success code shows the same cancel message.
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.canclePay), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Success here needs both the status and the result code to match; either
                    // mismatch shows the failure toast with the auth code.
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getContext(), "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getContext(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Top-level industry names in the picked language, rebuilt by GetIndustry. hangyelist2 holds
     * the sub-entries for the chosen name and is rebuilt by cdialog_info_hangye2.
     */
    private List<String> hangyelist1 = new ArrayList<>();
    private List<String> hangyelist2 = new ArrayList<>();
    private OptionsPickerView info_hangye1;
    private OptionsPickerView info_hangye2;
    /**
     * Second-level choice. It is joined with `positions`, the first-level choice, to form the
     * optionId in orderReply.
     */
    private String positions1;
    private String positions;
    /**
     * Full beans from the last GetIndustry answer. cdialog_info_hangye2 searches them by the
     * chosen name.
     */
    private ArrayList<HangYeBean> hangyelist = new ArrayList();


    /**
     * 获取行业类型
     */
    public void GetIndustry() {
        // Uses the older service and map format (Net.getService, HttpUtils.getMap) rather than the
        // JSON helper used above.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", "" + SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<HangYeBean>>(Net.getService().GetIndustry(HttpUtils.getMap(hashMap))) {
            @Override
            public void onSuccess(ArrayBean<HangYeBean> model) {
                // Both lists are cleared before refilling, so repeated calls replace rather than
                // append. The field used for each name is the one cdialog_info_hangye2 later
                // compares against.
                hangyelist.clear();
                hangyelist.addAll(model.category);
                int size = hangyelist.size();
                hangyelist1.clear();
                for (int i = 0; i < size; i++) {
                    if (langeage){
                        hangyelist1.add(hangyelist.get(i).names);
                    }else {
                        hangyelist1.add(hangyelist.get(i).name);
                    }
                }

            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /***************************************    选择行业     ****************************************/
    /**
     * 选择行业
     */
    private void cdialog_info_hangye1() {
        // First-level picker. A selection stores the chosen name in positions, closes this picker
        // and opens the second-level picker.
        OptionsPickerBuilder optBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes hangyelist1, so the picker must have been filled from the
                // current hangyelist1, which is empty until GetIndustry answers.
                if (options1 >= hangyelist1.size()) {
                    info_hangye1.dismiss();
                    return;
                }
                positions = hangyelist1.get(options1);
                info_hangye1.dismiss();
                cdialog_info_hangye2();
            }
        });
        optBuilder.setBgColor(getResources().getColor(R.color.cF5F8F8));
        optBuilder.setTextColorCenter(getResources().getColor(R.color.c23D1D1));
        // The custom layout's save button calls returnData, which triggers onOptionsSelect above;
        // the close image only dismisses.
        optBuilder.setLayoutRes(R.layout.cdialog_info_hangye1, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView baocun = (TextView) v.findViewById(R.id.txt_baocun);
                ImageView img_off = (ImageView) v.findViewById(R.id.img_off);
                baocun.setText(getResources().getString(R.string.GUGU_Determine));
                baocun.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye1.returnData();
                    }
                });
                img_off.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye1.dismiss();
                    }
                });

            }
        });
        optBuilder.setContentTextSize(20);
        optBuilder.setLineSpacingMultiplier(1.8f);
        // With outside taps disabled, the picker closes only through the close image or a
        // selection.
        optBuilder.setOutSideCancelable(false);
        optBuilder.setDividerColor(Color.WHITE);

        info_hangye1 = optBuilder.build();
        // Takes hangyelist1 as it is at this moment, which is empty if GetIndustry has not
        // answered yet.
        info_hangye1.setPicker(hangyelist1);
        info_hangye1.show();

    }

    /**
     * 选择职位
     */
    private void cdialog_info_hangye2() {
        // Collects the workCategory entries of every bean whose name equals positions. It compares
        // the same field (names or name) that filled hangyelist1, so the chosen text matches its
        // bean. Beans sharing a name have their entries joined into one list.
        hangyelist2.clear();

        if (langeage){
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).names)) {
                    for (int j = 0; j < hangyelist.get(i).workCategory.size(); j++) {
                        hangyelist2.add(hangyelist.get(i).workCategory.get(j).names);
                    }
                }
            }
        }else {
            for (int i = 0; i < hangyelist.size(); i++) {
                if (positions.equals(hangyelist.get(i).name)) {
                    for (int j = 0; j < hangyelist.get(i).workCategory.size(); j++) {
                        hangyelist2.add(hangyelist.get(i).workCategory.get(j).name);
                    }
                }
            }
        }

        OptionsPickerBuilder optBuilder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The choice is stored before the login check. If Utils.checkLogin() is false
                // nothing is sent, and the picker stays open because only orderReply's success
                // dismisses it.
                positions1 = hangyelist2.get(options1);
                if (!Utils.checkLogin()) return;

                orderReply();
            }
        });
        optBuilder.setBgColor(getResources().getColor(R.color.cF5F8F8));
        optBuilder.setTextColorCenter(getResources().getColor(R.color.c23D1D1));
        optBuilder.setLayoutRes(R.layout.cdialog_info_hangye2, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView baocun = (TextView) v.findViewById(R.id.txt_baocun);
                TextView txt_hangye = (TextView) v.findViewById(R.id.txt_hangye);
                ImageView img_off = (ImageView) v.findViewById(R.id.img_off);
                // The header shows the first-level name this list was built from.
                txt_hangye.setText(positions);
                baocun.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye2.returnData();
                    }
                });
                img_off.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        info_hangye2.dismiss();
                    }
                });
            }
        });
        optBuilder.setContentTextSize(20);
        optBuilder.setLineSpacingMultiplier(1.8f);
        optBuilder.setOutSideCancelable(false);
        optBuilder.setDividerColor(Color.WHITE);

        info_hangye2 = optBuilder.build();
        info_hangye2.setPicker(hangyelist2);
        info_hangye2.show();
    }

    /**
     * 修改工作
     */
    public void orderReply() {
        // Sends the two choices joined as "first · second" under a fixed questionId; for example,
        // choices A and B become "A · B". On success the job line shows flyUserBean.job, not the
        // joined text, and the second picker closes.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", "" + SPUtils.getMemberId());
        hashMap.put("questionId", "42");
        hashMap.put("optionId", positions + " · " + positions1);
        new SubscriberRes<String>(Net.getService().orderReply(HttpUtils.getMap(hashMap))) {
            @Override
            public void onSuccess(String model) {
                tv_work.setText(flyUserBean.job);
                info_hangye2.dismiss();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Set in onCreate and used by PayTask in CoinAliPay.
     */
    public FragmentActivity activity;

    /**
     * Callbacks to the host. In the shown code, fuel sends and buys call onClickJiaYou, the user
     * tap calls onClickfirm with fid, chat and next hand over before dismissing, sends call
     * onShuaXin, and the detail link calls onClickMingXi.
     */
    public interface OnConfirmListener {
        void onClickJiaYou();

        void onClickZhaDan();

        void onClickfirm(int uid);

        void onClickChat(FlyUserBean flyUserBean);

        void onClickNext();

        void onClickDui(boolean isFuels);

        void onShuaXin();

        void onClickMingXi();
    }

    public void sendZhaDan(int fid, int type) {
        // The parameters shadow the fields, so the message uses the arguments. For example, member
        // 57 sending fuel produces extra "57-1" and custom type 32, addressed to fid as a string.
        String sentMessage = SPUtils.getMemberId() + "-" + type;
        GGMessage messageContent = GGMessage.obtain("");
        messageContent.setExtra(sentMessage);
        messageContent.setType(32);
        SendUtils.sendCustomMessageYZ(messageContent, fid + "", type);
    }

    /**
     * Buys `count` units of fuel for the logged-in member only; no fid is sent. On success it
     * notifies the listener, reloads the coin balance and the counts, and resets the count and its
     * label to 1.
     */
    public void buyfuels() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("buy_fuel_num", count);
        new SubscriberRes<String>(Net.getServices().buyfuels(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String model) {
                onConfirmListener.onClickJiaYou();
                GetMyCoinDetail();
                MyNum();
                count=1;
                tvNum.setText(count+"");
            }

            @Override
            public void completeDialog() {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                builder.moveUpToKeyboard(false);
                // Unlike the completeDialog overrides in bombs2 and fuels2, this opens DuiHuanPop
                // with true.
                DuiHuanPop call = new DuiHuanPop(getContext(), true, new DuiHuanPop.OnConfirmListener() {
                    @Override
                    public void onClickfirm(int apple_id) {
                        CoinAliPay(apple_id);
                    }

                    @Override
                    public void onClickDuiHuan() {
                        MyNum();
                        GetMyCoinDetail();
                    }
                });
                builder.asCustom(call).show();
            }
        };
    }

    public void setType(int type) {
        // The parameter shadows the field, so the field is assigned first for the callbacks and
        // click handlers that read it. Every call resets count to 1. Values other than 1–4 change
        // only the field and count.
        this.type = type;
        count = 1;
        if (type == 1) {
            flZha.setVisibility(View.GONE);
            flYou.setVisibility(View.GONE);
            flZhaYou.setVisibility(View.GONE);
            llFly.setVisibility(View.VISIBLE);
            llJinbi.setVisibility(View.GONE);
            llRengzhadan.setVisibility(View.GONE);
            tvMingxi.setVisibility(View.GONE);
            tv_type.setText(getResources().getString(R.string.fly_duihuan));
            // Only mode 1 shows the background loops. The other branches leave their visibility as
            // it was.
            iv_beijingdonghua.setVisibility(View.VISIBLE);
            iv_beijingdonghua2.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            flZha.setVisibility(View.VISIBLE);
            flYou.setVisibility(View.GONE);
            llFly.setVisibility(View.GONE);
            flZhaYou.setVisibility(View.VISIBLE);
            llJinbi.setVisibility(View.VISIBLE);
            llRengzhadan.setVisibility(View.VISIBLE);
            tvMingxi.setVisibility(View.INVISIBLE);
            ll_chongzhi.setVisibility(View.VISIBLE);
            if (type != 1) {
                ivZhadan.setVisibility(View.GONE);
                ivJiayouzhan.setVisibility(View.GONE);
            }
            tv_type.setText(getResources().getString(R.string.fly_duihuan));
            tvTextContent.setText(getResources().getString(R.string.fly_zhadanxiaoguo));
            tvSendNow.setText(getResources().getString(R.string.fly_lijihongzha));
            tvNum.setText("1");
            // Switching into mode 2 also notifies the bomb endpoint, so every tap on iv_zhadan
            // makes a request.
            bomb();
        } else if (type == 3) {
            flZha.setVisibility(View.GONE);
            flYou.setVisibility(View.VISIBLE);
            llFly.setVisibility(View.GONE);
            if (type != 1) {
                ivZhadan.setVisibility(View.GONE);
                ivJiayouzhan.setVisibility(View.GONE);
            }
            flZhaYou.setVisibility(View.VISIBLE);
            llJinbi.setVisibility(View.VISIBLE);
            llRengzhadan.setVisibility(View.VISIBLE);
            tvMingxi.setVisibility(View.INVISIBLE);
            ll_chongzhi.setVisibility(View.VISIBLE);
            tvTextContent.setText(getResources().getString(R.string.fly_jiayouxiaoguo));
            tvSendNow.setText(getResources().getString(R.string.fly_jiayouzhuli));
            tv_type.setText(getResources().getString(R.string.fly_duihuan));
            tvNum.setText("1");
            fuel();
        } else if (type == 4) {
            flZha.setVisibility(View.GONE);
            flYou.setVisibility(View.VISIBLE);
            llFly.setVisibility(View.GONE);
            // If getFlyUserInfo answers later while still in mode 4, it sets ll2 back to VISIBLE.
            ll2.setVisibility(View.INVISIBLE);
            ivZhadan.setVisibility(View.GONE);
            ivJiayouzhan.setVisibility(View.GONE);
            flZhaYou.setVisibility(View.VISIBLE);
            llJinbi.setVisibility(View.VISIBLE);
            llRengzhadan.setVisibility(View.VISIBLE);
            tvMingxi.setVisibility(View.VISIBLE);
            ll_chongzhi.setVisibility(View.VISIBLE);
            tvSendNow.setText(getResources().getString(R.string.fly_lijijiayou));
            // Mode 4 changes the title and button text but leaves tvTextContent to the getConfig
            // callback.
            tv_type.setText(getResources().getString(R.string.chongzhiQ));
            tvNum.setText("1");
        }
    }


    /**
     * Gets an order string from the server for the chosen package. It calls the Alipay SDK's payV2
     * on a new thread, so the main thread is not held, and posts the result map back through
     * mHandler as SDK_PAY_FLAG.
     */
    public void CoinAliPay(int appleId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", SPUtils.getMemberId());
        hashMap.put("apple_id", appleId);
        new SubscriberRes<ArrayBean>(Net.getService().CoinAliPay(HttpUtils.getMap(hashMap))) {
            @Override
            public void onSuccess(ArrayBean model) {
                // Each HTML-escaped "&amp;" in the order string becomes a bare "&", so
                // "a=1&amp;b=2" turns into "a=1&b=2". Any other "amp;" in the string is removed as
                // well.
                final String orderInfo = model.sign.getOrderString().replaceAll("amp;", "");   // 订单信息
                String s = model.sign.getOrderString();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(activity);
                        // The second argument true is passed to payV2 as is; the result map goes
                        // into msg.obj for PayResult to parse.
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        android.os.Message msg = new android.os.Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Copies the prepay fields from the server's answer into a PayReq and hands it to the WeChat
     * SDK after registering the returned appid. Nothing in this method waits for or reads the
     * payment result.
     */
    public void CoinWxPay(int appleId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", SPUtils.getMemberId());
        hashMap.put("apple_id", appleId);
        new SubscriberRes<ArrayBean<RechargeBean>>(Net.getService().CoinWxPay(HttpUtils.getMap(hashMap))) {
            @Override
            public void onSuccess(ArrayBean<RechargeBean> model) {
                IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), null);
                msgApi.registerApp(model.sign.appid);    //将该app注册到微信
                PayReq request = new PayReq();
                request.appId = model.sign.appid;
                request.partnerId = model.sign.partnerid;
                request.prepayId = model.sign.prepayid;
                request.packageValue = model.sign.packages;
                request.nonceStr = model.sign.noncestr;
                request.timeStamp = model.sign.timestamp;
                request.sign = model.sign.paySign;
                msgApi.sendReq(request);
            }

            @Override
            public void completeDialog() {

            }
        };

    }

    /**
     * Reloads the coin balance. It runs on create, after an exchange, after buyfuels succeeds and
     * on event type 2.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(hashMap))) {
            @Override
            public void onSuccess(MyAccountBean model) {
                tvGugubi.setText("" + model.remain_coin);
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    public void zhizhen(float degrees) {
        // The pivot is the image's top-right corner, 100% across and 0% down. Each call starts
        // again from 0 degrees, so a new value of 60 after 180 swings from 0 to 60, and fillAfter
        // holds the final angle.
        RotateAnimation animation = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        animation.setInterpolator(new AccelerateInterpolator());//设置加速器
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivZhizhen.startAnimation(animation);
    }

    public void onCircleProgressStart(View view) {
        // Starts the gauge's own progress animation; onDismiss stops it and clears the listener.
        progressViewCircleMain.startProgressAnimation();
    }


    @Override
    public void onCircleProgressUpdate(View view, float progress) {


    }

    @Override
    public void onCircleProgressFinished(View view) {

    }


    /**
     * Handles only type 2, posted after a successful Alipay payment, by reloading the coin
     * balance. Type 15, which this class posts after sends, falls through unhandled here.
     */
    @Subscriber
    public void onEventMainThread(BaseNoticeBean base) {
        switch (base.type) {
            case 2:
                GetMyCoinDetail();
                break;
        }
    }
}
