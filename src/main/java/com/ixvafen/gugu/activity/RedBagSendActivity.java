/*
 * Collects a red-packet count and a total amount, lets the user pick a payment row, and posts a
 * send request to the server. Two text watchers keep RedNum, RedMoney and isClick in step with the
 * two inputs, and the confirm button acts only while isClick is true. Paying from the balance
 * posts the send directly. The ll_zhifubao choice first posts a recharge, opens the returned order
 * in the Alipay PayTask, and posts the send only once that payment reports success. Server replies
 * arrive in sendSuccessResultCallback keyed by request code, and a successful send plays the rain
 * animation, whose finish closes the screen.
 */
package com.ixvafen.gugu.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetUserMoneyBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeMoneyBean;
import com.ixvafen.gugu.bean.SendRedPacketBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.customView.RainView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 发红包  1个红包最低金额是0.01
 */

public class RedBagSendActivity extends BasesActivity implements BasesActivity.RequestSuccess{

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_tishi)
    TextView txt_tishi;
    @BindView(R.id.et_geshu)
    EditText etGeshu;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.txt_lingqian)
    TextView txtLingqian;
    @BindView(R.id.img_lingqian)
    ImageView imgLingqian;
    @BindView(R.id.ll_lingqian)
    LinearLayout llLingqian;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.img_zhifubao)
    ImageView imgZhifubao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.txt_zhifujine)
    TextView txtZhifujine;
    @BindView(R.id.txt_queding)
    TextView txtQueding;
    @BindView(R.id.rain_hongbao)
    RainView rainHongbao;

    /**
     * Parsed from et_geshu by its watcher; left unchanged when the text fails to parse, so it can
     * still hold an earlier count.
     */
    private int RedNum; //所发红包的个数
    /**
     * Parsed from et_jine by its watcher; reset to 0 when that field is emptied or its text is not
     * a number.
     */
    private double RedMoney; //发红包的金额
    /**
     * Set by the watchers: true when the other field has text and isPerPacketEnough holds, false
     * on each of the other branches they check.
     */
    private boolean isClick = false; // 是否可点击成功
    /**
     * 1, 2 or 3 for the ll_lingqian, ll_weixin and ll_zhifubao rows as chosen in onViewClicked; it
     * starts at 1, so the first row is the default.
     */
    private int payType = 1;// 支付方式
    /**
     * Read from SPUtils under "memberId"; myId below is its int form, sent with every request.
     */
    private String memberId;
    private int myId;
    private ApplyBottomView.PayCallBack payCallBack;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_send;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(RedBagSendActivity.this, getResources().getColor(R.color.cF3F4F5), true);
        memberId = (String) SPUtils.get(RedBagSendActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            // On a parse failure myId keeps its default of 0, the same value used for an empty id.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // Count watcher: recomputes RedNum, then re-evaluates the button against the amount field.
        // The amount watcher below mirrors it, so whichever field was edited last decides isClick.
        etGeshu.addTextChangedListener(new TextWatcher() {
                                           @Override
                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                           }

                                           @Override
                                           public void onTextChanged(CharSequence s, int start, int before, int count) {

                                           }

                                           @Override
                                           public void afterTextChanged(Editable s) {
                                               if (s != null && s.length() > 0) {
                                                   if (!TextUtils.isEmpty(s.toString().trim())) {
                                                       try {
                                                           RedNum = Integer.parseInt(s.toString());
                                                       } catch (NumberFormatException e) {
                                                           e.printStackTrace();
                                                       }
                                                   } else {
                                                       showToast(getResources().getString(R.string.hongbaogeshuchucuole));
                                                       isClick = false;
                                                       txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                   }

                                                   // The per-packet check runs only once the amount
                                                   // field has text. For example, a count of 10 with
                                                   // 0.05 entered needs 0.10, so txt_tishi shows and
                                                   // the button greys.
                                                   if (!TextUtils.isEmpty(etJine.getText().toString())) {
                                                       if (isPerPacketEnough()) {
                                                           txt_tishi.setVisibility(View.INVISIBLE);
                                                           isClick = true;
                                                           txtQueding.setBackgroundResource(R.drawable.border_fense_22dp);
                                                       } else {
                                                           txt_tishi.setVisibility(View.VISIBLE);
                                                           isClick = false;
                                                           txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                       }
                                                   } else {
                                                       isClick = false;
                                                       txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                   }
                                               } else {
                                                   isClick = false;
                                                   txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                               }
                                           }
                                       }
        );

        // Amount watcher: mirrors the count watcher and also copies the raw text into txtZhifujine
        // as the sum to pay.
        etJine.addTextChangedListener(new TextWatcher() {
                                          @Override
                                          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                          }

                                          @Override
                                          public void onTextChanged(CharSequence s, int start, int before, int count) {
                                          }

                                          @Override
                                          public void afterTextChanged(Editable s) {
                                              if (s != null && s.length() > 0) {
                                                  if (!TextUtils.isEmpty(s.toString().trim())) {
                                                      try {
                                                          // The text is shown before parsing, so an entry that
                                                          // fails to parse still appears in txtZhifujine while
                                                          // RedMoney drops to 0.
                                                          txtZhifujine.setText(s.toString());
                                                          RedMoney = Double.parseDouble(s.toString());

                                                      } catch (NumberFormatException e) {
                                                          e.printStackTrace();
                                                          RedMoney = 0;
                                                          isClick = false;
                                                          txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                          // Returning here skips the per-packet check, which
                                                          // would otherwise run against the zeroed amount.
                                                          return;
                                                      }
                                                  } else {
                                                      showToast(getResources().getString(R.string.hongbaojinechucuole));
                                                      isClick = false;
                                                      txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                  }

                                                  if (!TextUtils.isEmpty(etGeshu.getText().toString())) {
                                                      if (isPerPacketEnough()) {
                                                          txt_tishi.setVisibility(View.INVISIBLE);
                                                          isClick = true;
                                                          txtQueding.setBackgroundResource(R.drawable.border_fense_22dp);
                                                      } else {
                                                          txt_tishi.setVisibility(View.VISIBLE);
                                                          isClick = false;
                                                          txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                      }
                                                  } else {
                                                      isClick = false;
                                                      txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                                  }
                                              } else {
                                                  // Clearing the field resets the displayed sum and
                                                  // RedMoney together.
                                                  txtZhifujine.setText("0");
                                                  RedMoney = 0;
                                                  isClick = false;
                                                  txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
                                              }

                                          }
                                      }
        );


        //获取零钱数量
        getUserMoney();



        // When the rain animation ends the activity closes, so a successful send ends this screen;
        // taps on the rain do nothing.
        rainHongbao.setOnPlayClickListener(new RainView.OnPlayClickListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onFinish() {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles the back arrow, the three payment rows and the confirm button. Each payment row sets
     * payType and moves the selected check mark to its own image, clearing the other two.
     */
    @OnClick({R.id.img_fanhui, R.id.ll_lingqian, R.id.ll_weixin, R.id.ll_zhifubao, R.id.txt_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.ll_lingqian:
                payType = 1;
                imgLingqian.setImageResource(R.mipmap.wallet_duihao_sel);
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                break;
            case R.id.ll_weixin:
                payType = 2;
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_sel);
                imgLingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                break;
            case R.id.ll_zhifubao:
                payType = 3;
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_sel);
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgLingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                break;
            case R.id.txt_queding:
                // While the button is grey the tap is ignored without a message. The checks below
                // re-read the fields because isClick reflects only the last watcher run.
                if (isClick) {
                    if (TextUtils.isEmpty(etGeshu.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.qingtianxiehongbaogeshu));
                        return;
                    }
                    if (TextUtils.isEmpty(etJine.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.qingtianxiehongbaojine));
                        return;
                    }
                    // Catches a count of 0 or below, which isPerPacketEnough lets through, since
                    // 0.01 × 0 is 0 and any non-negative amount covers it.
                    if (RedNum <= 0) {
                        showToast(getResources().getString(R.string.qingtianxiehongbaogeshu));
                        return;
                    }
                    // Balance payments are sent at once. Case 3 sends only after the recharge
                    // reply (code 1004) and a successful payment in setPaywayAliI.
                    switch (payType) {
                        case 1://我的零钱

                            sendRedPacket(RedMoney, RedNum);

                            break;
                        case 2: //微信支付
                            break;
                        case 3://支付宝充值
                            //发起充值
                            rechargeMoney(RedMoney);
                            break;
                    }

                }

                break;
        }
    }



    /**
     * @description:获取零钱数量
     */
    private void getUserMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply arrives as request code 1002 and fills txtLingqian.
        Post2(Const.Url.getUserMoney, 1002, map, this);
    }

    /**
     * @description:发起充值
     */
    private void rechargeMoney(double money) {
        // The reply arrives as code 1004; its alipayUrlData is the order string handed to
        // setPaywayAliI.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        map.put("payType", 1);//支付宝充值
        Post2(Const.Url.rechargeMoney, 1004, map, this);
    }


    /**
     * True when the total covers 0.01 for each packet. The comparison uses BigDecimal, and valueOf
     * takes the double's shortest decimal text, so 0.06 compares as exactly 0.06. RedMoney 0.06
     * with RedNum 6 gives 0.06 >= 0.06, which is true; 0.05 with 6 gives false.
     */
    private boolean isPerPacketEnough() {
        return BigDecimal.valueOf(RedMoney).compareTo(new BigDecimal("0.01").multiply(BigDecimal.valueOf(RedNum))) >= 0;
    }

    /**
     * Starts the rain with 20 copies of hongbaoyu2; the onFinish listener set in initView then
     * closes the activity.
     */
    private void sendRain() {

        rainHongbao.setImgResId(R.mipmap.hongbaoyu2);
        rainHongbao.setImgNum(20);
        rainHongbao.start(true);
    }

    /**
     * @description:发送红包
     */
    private void sendRedPacket(double money, int count) {
        // paytype carries the current payType field rather than a parameter, while type and kind
        // are fixed at 1. The reply arrives as code 1003.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        map.put("count", count);
        map.put("type", 1);
        map.put("kind", 1);
        map.put("paytype", payType);
        Post2(Const.Url.sendRedPacket, 1003, map, this);
    }

    /**
     * 唤起支付宝
     *
     * @param orderinfo 订单信息
     */
    private void setPaywayAliI(final String orderinfo) {
        //创建被观察者
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            // payV2 blocks until the Alipay flow returns, which is why this runs on the io
            // scheduler and only its result map crosses to the main thread.
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                // 调用支付接口，获取支付结果
                Map<String, String> result = new PayTask(RedBagSendActivity.this).payV2(orderinfo, true);//true表示显示loading窗
                // Exactly one value is emitted and onComplete is never called, so the observer
                // acts in onNext alone.
                emitter.onNext(result);
            }
        }).
                //定义被观察者在子线程中进行
                        subscribeOn(Schedulers.io()).
                //定义观察者在主线程中进行
                        observeOn(AndroidSchedulers.mainThread()).
                //订阅
                        subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // PayResult wraps the map from payV2; its result text is what gets shown
                        // when the status is not the success code.
                        PayResult payResult = new PayResult(map);
                        String resultInfo = payResult.getResult();


                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {

                            // The packet is posted only after a successful payment, using the
                            // amount and count held in the fields at that moment.
                            sendRedPacket(RedMoney, RedNum);

                        } else {
                            // On failure the SDK's own result text is shown when it has one,
                            // otherwise the generic recharge-failed string.
                            if (!TextUtils.isEmpty(resultInfo)) {
                                T.showShort(RedBagSendActivity.this, resultInfo);
                            } else {
                                showToast(getResources().getString(R.string.chongzhishibai));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside subscribe, including any from payV2, land here
                        // and show the recharge-failed toast.
                        showToast(getResources().getString(R.string.chongzhishibai));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Dispatches server replies by the code given to Post2. Each case parses its own bean with
     * Gson and discards any exception while reading it, so a malformed reply leaves the screen
     * unchanged.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {
        Gson gson = new Gson();
        switch (requestCode) {
            //获取零钱数量
            case 1002:
                GetUserMoneyBean getUserMoneyBean = gson.fromJson(json, GetUserMoneyBean.class);
                if (getUserMoneyBean != null) {
                    try {
                        if (getUserMoneyBean.getData() != null) {
                            // Shows the balance followed by a closing parenthesis.
                            txtLingqian.setText(getUserMoneyBean.getData().getMoney() + ")");
                        }
                    } catch (Exception e) {
                    }
                }

                break;
            //发送红包
            case 1003:
                SendRedPacketBean sendRedPacketBean = gson.fromJson(json, SendRedPacketBean.class);
                if (sendRedPacketBean != null) {
                    try {
                        // Only the exact msg "success" counts. Any other msg is shown as the
                        // toast, or a generic failure string when msg is empty.
                        if ("success".equals(sendRedPacketBean.getMsg())) {
                            showToast(getResources().getString(R.string.chenggong));

                            sendRain();
                        } else {
                            showToast(TextUtils.isEmpty(sendRedPacketBean.getMsg()) ? getResources().getString(R.string.caozuoshibai) : sendRedPacketBean.getMsg());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            //发起充值
            case 1004:
                RechargeMoneyBean rechargeMoneyBean = gson.fromJson(json, RechargeMoneyBean.class);
                if (rechargeMoneyBean != null) {
                    try {
                        if (rechargeMoneyBean.getData() != null) {
                            // An empty alipayUrlData ends the flow here with no message to the
                            // user.
                            if (!TextUtils.isEmpty(rechargeMoneyBean.getData().getAlipayUrlData())) {
                                setPaywayAliI(rechargeMoneyBean.getData().getAlipayUrlData());
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }

    }
}
