/*
 * Bottom sheet for editing the user's match filter: sex, age range and verified-only status. On
 * create it binds the views and loads the saved filter from the server. The reply fills the fields
 * sex, min_age, max_age and real and sets the matching button highlights, switch icon and seek
 * bar. Taps and seek-bar moves change these fields only locally. Nothing is sent until reset or Go
 * calls setShaiXuan, which posts the current fields and dismisses the popup on success.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.ShaiXuanBean;
import com.ixvafen.gugu.bean.StatusBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class EarthShaiXuanPop extends BottomPopupView {


    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    @BindView(R.id.txtnan)
    TextView txtnan;
    @BindView(R.id.txtnv)
    TextView txtnv;
    @BindView(R.id.txtquanbu)
    TextView txtquanbu;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.sb_age4)
    RangeSeekBar sbAge4;

    /**
     * Mirrors real: true goes with real == 1 (switch image kaiguan1), false goes with real == 2
     * (kaiguan0).
     */
    public boolean isAi;
    public int sex = 3;// 性别 1男 2女 3全部
    public int min_age = 0;    //最小年龄
    /**
     * When min_age and max_age are both 0, no range is saved; getShaiXuan then shows "18" instead
     * of a range.
     */
    public int max_age = 0;    //最大年龄
    public int real = 2;    //状态 1认证 2未认证
    OnConfirmListener onConfirmListener;

    public EarthShaiXuanPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The load is asynchronous and its reply overwrites sex, real and both ages. Moving the
        // seek bar before the reply arrives is therefore lost.
        getShaiXuan();
        sbAge4.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The cast truncates, so a thumb value of 24.7 becomes 24.
                min_age = (int) leftValue;
                max_age = (int) rightValue;
                // 50 is the open top of the range: 30 and 50 display "30 - 50+", while 30 and 40
                // display "30 - 40".
                if (max_age == 50) {
                    tvAge.setText(min_age + " - 50+");
                } else {
                    tvAge.setText(min_age + " - " + max_age);
                }

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                //开始移动
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                //结束移动
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_earch_shaixuan;
    }

    public interface OnConfirmListener {
        void onClickfirm();
    }

    public void getShaiXuan() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        new SubscriberRes<ShaiXuanBean>(Net.getServices().getShaiXuan(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ShaiXuanBean t) {
                // A null reply keeps the defaults: sex 3, real 2, ages 0 and 0.
                if (t != null) {
                    sex = t.sex;
                    real = t.real;
                    min_age = t.min_age;
                    max_age = t.max_age;
                    // Only 1, 2 and 3 change the highlights; any other sex value leaves the
                    // layout's own backgrounds.
                    if (sex == 1) {
                        txtnan.setBackgroundResource(R.drawable.radius_solid_yellow25);
                        txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                        txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    } else if (sex == 2) {
                        txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                        txtnv.setBackgroundResource(R.drawable.radius_solid_yellow25);
                        txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                    } else if (sex == 3) {
                        txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                        txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                        txtquanbu.setBackgroundResource(R.drawable.radius_solid_yellow25);
                    }
                    if (t.real == 1) {
                        isAi = true;
                        ivRenzheng.setImageResource(R.mipmap.kaiguan1);
                    } else {
                        isAi = false;
                        ivRenzheng.setImageResource(R.mipmap.kaiguan0);
                    }

                    // A 0/0 reply leaves the seek bar where the layout put it.
                    if (min_age == 0 && max_age == 0) {
                        tvAge.setText("18");
                    } else {
                        try {
                            // The ages go through strings to floats: 20 and 35 become 20.0f and
                            // 35.0f, which set the thumbs. The label is set before setProgress, so
                            // if setProgress throws, the exception is swallowed and the new label
                            // stays while the thumbs do not move.
                            String leftStr = String.valueOf(min_age);
                            String rightStr = String.valueOf(max_age);
                            if (!TextUtils.isEmpty(leftStr) && !TextUtils.isEmpty(rightStr)) {
                                float selectLeftValue = Float.parseFloat(leftStr);
                                float selectRightValue = Float.parseFloat(rightStr);
                                tvAge.setText(min_age + " - " + max_age);
                                sbAge4.setProgress(selectLeftValue, selectRightValue);
                            } else {
                                tvAge.setText(min_age + " - " + max_age);
                                sbAge4.setProgress(min_age, max_age);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

            }

            @Override
            public void completeDialog() {

            }
        };

    }

    @OnClick({R.id.iv_renzheng, R.id.txtnan, R.id.txtnv, R.id.txtquanbu, R.id.txt_Chongzhi, R.id.txtGo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_renzheng:
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map))) {
                    @Override
                    public void onSuccess(StatusBean t) {
                        // When the status says isAi is 1, the switch flips locally and real is set
                        // to match. It is saved only by a later reset or Go.
                        if (t.isAi == 1) {
                            isAi = !isAi;
                            if (isAi) {
                                real = 1;
                                ivRenzheng.setImageResource(R.mipmap.kaiguan1);
                            } else {
                                real = 2;
                                ivRenzheng.setImageResource(R.mipmap.kaiguan0);
                            }
                        } else {
                            try {
                                // Otherwise the face SDK is initialised off the main thread, and
                                // the same thread then opens FaceShibieActivity with the extras
                                // below. The switch does not change.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID,
                                                Config.licenseFileName);
                                        Intent intent = new Intent(getContext(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", 0);
                                        intent.putExtra("fanhui", 3);
                                        intent.putExtra("seniorVerify", 0);
                                        getContext().startActivity(intent);

                                    }
                                }).start();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void completeDialog() {

                    }
                };
                break;
            case R.id.txtnan:
                // Each sex button highlights itself in yellow and dims the other two, the same
                // pattern getShaiXuan uses. It changes only the local sex.
                txtnan.setBackgroundResource(R.drawable.radius_solid_yellow25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                sex = 1;
                break;
            case R.id.txtnv:
                txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_yellow25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                sex = 2;
                break;
            case R.id.txtquanbu:
                txtnan.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtnv.setBackgroundResource(R.drawable.radius_solid_whitealpha25);
                txtquanbu.setBackgroundResource(R.drawable.radius_solid_yellow25);
                sex = 3;
                break;
            case R.id.txt_Chongzhi:
                // Reset saves 0–50, all sexes and real 2 at once, with no VIP check. It does not
                // change the views.
                min_age = 0;
                max_age = 50;
                sex = 3;
                real = 2;
                setShaiXuan();
                break;
            case R.id.txtGo:
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("uid", SPUtils.getMemberId());
                new SubscriberRes<StatusBean>(Net.getServices().getUserStatus(HttpUtil.getJson(map1))) {
                    @Override
                    public void onSuccess(StatusBean t) {
                        // Only when isVip is 1 is the filter saved; otherwise BuyVipActivity opens
                        // and the popup stays open.
                        if (t.isVip == 1) {
                            setShaiXuan();
                        } else {
                            getContext().startActivity(new Intent(getContext(), BuyVipActivity.class));
                        }
                    }

                    @Override
                    public void completeDialog() {

                    }
                };
                break;
        }
    }

    /**
     * Posts uid and the four filter fields. After a reset, for example, the request holds min_age
     * 0, max_age 50, sex 3 and real 2.
     */
    public void setShaiXuan() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("min_age", min_age);
        map.put("max_age", max_age);
        map.put("sex", sex);
        map.put("real", real);
        new SubscriberRes<String>(Net.getServices().setShaiXuan(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(String t) {
                // The popup closes only on success, so a failed save leaves it open.
                dismiss();
            }

            @Override
            public void completeDialog() {

            }
        };
    }
}
