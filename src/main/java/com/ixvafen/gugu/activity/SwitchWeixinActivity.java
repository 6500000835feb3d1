/*
 * Runs a screen where the user pays a fixed price to send a red packet that carries an account or
 * phone number to the chat partner named by the "fid" extra. initView reads the member id and the
 * partner id, then requests the wallet balance (code 1002) and the last used account (code 1005).
 * Every server reply comes back through sendSuccessResultCallback, which routes it by request
 * code. Confirming either posts the red packet directly when paying from the balance, or first
 * fetches an Alipay order (1004), runs PayTask and posts the red packet after a successful
 * payment. A successful post (1003) sends a type-18 custom message, sets isSuccess and plays the
 * rain animation, whose end returns success "1" to the caller.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetUserMoneyBean;
import com.ixvafen.gugu.bean.GetUserRecentWxaccountBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeMoneyBean;
import com.ixvafen.gugu.bean.SendRedPacketBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.view.customView.RainView;
import com.ixvafen.gugu.widget.dialog.SelectPaymentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 交换红包
 */
public class SwitchWeixinActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_chahao)
    ImageView imgChahao;
    @BindView(R.id.img_tanhao)
    ImageView imgTanhao;
    @BindView(R.id.img_tishi)
    ImageView imgTishi;
    @BindView(R.id.et_weixinhao)
    EditText etWeixinhao;//微信号/手机号
    @BindView(R.id.txt_zhifufangshi)
    TextView txtZhifufangshi;//支付方式
    @BindView(R.id.ll_zhifufangshi)
    LinearLayout llZhifufangshi;
    @BindView(R.id.txt_jiaohuanweixin)
    TextView txtJiaohuanweixin;//确认交换
    @BindView(R.id.re_all)
    RelativeLayout reAll;
    @BindView(R.id.rain_jiaohuanhongbao)
    RainView rainJiaohuanhongbao;//红包雨

    /**
     * Member id parsed from the stored "memberId" string and sent as memberId in every request; it
     * stays 0 when the string is empty or not a number.
     */
    private int myId;
    private String memberId;
    /**
     * Chat partner id as received in the intent; this string form is the target of the custom
     * message, while ffid, its parsed int, goes into the red packet request.
     */
    private String fid;

    /**
     * Balance text exactly as the server returned it, shown in the payment label and the dialog;
     * d_lingqian holds the same value parsed for comparison.
     */
    private String lingqian = "0.00";
    /**
     * Set by the balance reply and by the dialog; it decides what confirming does and is sent as
     * paytype with the red packet, so after an Alipay payment the packet is posted with 3.
     */
    private int payType = 1;//交换红包支付类型，1.零钱支付，2.微信支付，3.支付宝支付
    /**
     * Price of the exchange, sent as both the recharge amount and the red packet amount; the
     * balance check compares against it.
     */
    private double money = 3;//交换红包
    private double d_lingqian = 0.00;//零钱

    private ApplyBottomView.PayCallBack payCallBack;

    private int ffid;

    /**
     * Set only by the balance reply; while false, the balance row in the dialog is struck through
     * and ignores taps.
     */
    private boolean isLingqian = false;//是否能用零钱支付
    /**
     * Becomes true once the red packet post succeeds; onBackPressed reports it to the caller.
     */
    private boolean isSuccess = false;//是否成功


    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_weixin;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            // A non-numeric stored id is only logged, which leaves myId at its default 0.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // Same parsing for the partner id: an empty or non-numeric value leaves ffid at 0.
        fid = getIntent().getStringExtra("fid");
        if (!TextUtils.isEmpty(fid)) {
            try {
                ffid = Integer.parseInt(fid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            ffid = 0;
        }


        // Defaults to "en"; only "zh-CN" and "zh-TW" select the Chinese background and hint
        // images, any other value selects the English ones, and an empty stored value keeps the
        // layout's own images.
        String language = (String) SPUtils.get(SwitchWeixinActivity.this, "str_language", "en");
        if (!TextUtils.isEmpty(language)) {
            if (language.equals("zh-CN") || language.equals("zh-TW")) {
                //中文
                reAll.setBackgroundResource(R.mipmap.switch_weixin_dabg_cn);

                imgTishi.setImageResource(R.mipmap.switch_weixin_tishi_cn);
            } else {
                //英文
                reAll.setBackgroundResource(R.mipmap.switch_weixin_dabg_en);

                imgTishi.setImageResource(R.mipmap.switch_weixin_tishi_en);
            }
        }


        // The rain is started only by sendRain after a successful exchange, so its end is the
        // normal exit: it returns success "1" and closes the screen.
        rainJiaohuanhongbao.setOnPlayClickListener(new RainView.OnPlayClickListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onFinish() {


                Intent intent = new Intent();
                intent.putExtra("success", "1");
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // Both requests go out at once, and their replies may arrive in either order; neither
        // reply handler depends on the other.
        getUserMoney();//获取零钱余额

        getUserRecentWxaccount();//获取自己最近一次上送的微信号


    }


    /**
     * Always returns RESULT_OK; the "success" extra is "1" after a completed exchange and empty
     * otherwise, so callers have to check the extra, not the result code.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (isSuccess) {
            intent.putExtra("success", "1");
        } else {
            intent.putExtra("success", "");
        }
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    /**
     * All four bound views share this handler, and the cases are matched by view id.
     */
    @OnClick({R.id.img_chahao, R.id.img_tanhao, R.id.ll_zhifufangshi, R.id.txt_jiaohuanweixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setting a result here, unlike the back press and the end of the rain.
            case R.id.img_chahao:
                finish();
                break;
            // Shows the hint image; nothing in this class hides it again.
            case R.id.img_tanhao:
                imgTishi.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_zhifufangshi:
                //支付方式弹窗
                SelectPaymentDialog dialog = new SelectPaymentDialog(SwitchWeixinActivity.this);
                // The balance text comes from the last balance reply, or "0.00" if none has
                // arrived yet.
                dialog.txt_lingqian.setText(lingqian + ")");

                // The strike-through marks balance payment as unavailable when the balance is
                // below money or has not loaded yet.
                if (!isLingqian) {
                    dialog.txt_lingqianzhifu.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    dialog.txt_lingqian.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }


                // Pre-checks the option that matches the current payType.
                switch (payType) {
                    case 1:
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_sel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                        break;
                    case 2:
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_sel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                        break;
                    case 3:
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_sel);
                        break;
                }

                dialog.ll_lingqian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the balance cannot cover the price, taps on the balance row do
                        // nothing and leave the dialog open.
                        if (!isLingqian) {
                            return;
                        }
                        dialog.dismiss();
                        //零钱支付
                        payType = 1;
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_sel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                        txtZhifufangshi.setText(getResources().getString(R.string.lingqianzhifushengyu) + lingqian + ")");

                    }
                });

                dialog.ll_weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //微信支付
                        payType = 2;
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_sel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                        txtZhifufangshi.setText(getResources().getString(R.string.weixinzhifu));

                    }
                });

                dialog.ll_zhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        //支付宝支付
                        payType = 3;
                        dialog.img_lingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_weixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                        dialog.img_zhifubao.setImageResource(R.mipmap.wallet_duihao_sel);
                        txtZhifufangshi.setText(getResources().getString(R.string.zhifubaozhifu));
                    }
                });

                dialog.show();
                break;
            // Only a non-blank account is required; the trimmed text is what gets sent.
            case R.id.txt_jiaohuanweixin:
                //确认交换
                if (TextUtils.isEmpty(etWeixinhao.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.qingshuruweixinhaohuoshoujihao));
                    return;
                }

                // Balance payment posts the red packet straight away; Alipay first creates an
                // order through rechargeMoney and posts the packet only after the payment reports
                // success.
                switch (payType) {
                    case 1:
                        //零钱支付
                        sendRedPacket();
                        break;
                    case 2:
                        //微信支付
                        break;
                    case 3:
                        //支付宝支付
                        rechargeMoney();
                        break;
                }
                break;
        }
    }


    /**
     * 获取用户零钱余额
     */
    private void getUserMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply is tagged 1002 and reaches sendSuccess1002 through sendSuccessResultCallback.
        Post2(Const.Url.getUserMoney, 1002, map, this);


    }

    /**
     * 获取自己最近一次上送的微信号
     */
    private void getUserRecentWxaccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply, tagged 1005, fills the account field in sendSuccess1005.
        Post2(Const.Url.getUserRecentWxaccount, 1005, map, this);


    }

    /**
     * 充值（获取支付宝支付参数）
     */
    private void rechargeMoney() {
        // Asks the server for Alipay order data for money; the reply, tagged 1004, is passed to
        // setPaywayAliI.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        map.put("payType", 1);
        Post2(Const.Url.rechargeMoney, 1004, map, this);
    }


    /**
     * 发送红包
     */
    private void sendRedPacket() {
        // Posts one red packet of money to the partner ffid, carrying the trimmed account text and
        // the current payType; the reply is tagged 1003.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        map.put("count", 1);
        map.put("kind", 3);
        map.put("paytype", payType);
        map.put("type", 1);
        map.put("fid", ffid);
        map.put("wxaccount", etWeixinhao.getText().toString().trim());
        Post2(Const.Url.sendRedPacket, 1003, map, this);


    }


    /**
     * 零钱余额（网络请求成功）
     */
    private void sendSuccess1002(final String msg) {
        Gson gson = new Gson();
        GetUserMoneyBean getUserMoneyBean = gson.fromJson(msg, GetUserMoneyBean.class);
        if (getUserMoneyBean != null) {
            try {
                if (getUserMoneyBean.getData() != null) {
                    if (!TextUtils.isEmpty(getUserMoneyBean.getData().getMoney())) {
                        lingqian = getUserMoneyBean.getData().getMoney();
                        d_lingqian = Double.parseDouble(getUserMoneyBean.getData().getMoney());
                    } else {
                        lingqian = "0.00";
                        d_lingqian = 0.00;
                    }

                    // Example: a balance of "2.50" parses to 2.5, which is below 3, so balance
                    // payment is disabled and Alipay becomes the default; "3.00" or more selects
                    // the balance. A money string that fails to parse leaves lingqian updated but
                    // isLingqian, payType and the label unchanged, because the catch skips the
                    // rest.
                    if (d_lingqian >= money) {
                        //用户零钱余额足够，可以用零钱支付
                        isLingqian = true;
                        payType = 1;
                        txtZhifufangshi.setText(getResources().getString(R.string.lingqianzhifushengyu) + lingqian + ")");
                    } else {
                        isLingqian = false;
                        payType = 3;
                        txtZhifufangshi.setText(getResources().getString(R.string.zhifubaozhifu));
                    }

                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 获取最近使用的微信/手机号（网络请求成功）
     */
    private void sendSuccess1005(final String msg) {
        Gson gson = new Gson();
        GetUserRecentWxaccountBean getUserRecentWxaccountBean = gson.fromJson(msg, GetUserRecentWxaccountBean.class);
        if (getUserRecentWxaccountBean != null) {
            try {
                if (getUserRecentWxaccountBean.getData() != null) {
                    // Only a non-empty earlier account overwrites the field; if the user typed
                    // something before this reply arrives, that text is replaced.
                    if (!TextUtils.isEmpty(getUserRecentWxaccountBean.getData().getWxaccount())) {
                        etWeixinhao.setText(getUserRecentWxaccountBean.getData().getWxaccount());
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 发红包成功回调（交换成功）
     */
    private void sendSuccess1003(final String msg) {
        Gson gson = new Gson();
        SendRedPacketBean sendRedPacketIsPeopleBean = gson.fromJson(msg, SendRedPacketBean.class);
        if (sendRedPacketIsPeopleBean != null) {
            try {
                if (sendRedPacketIsPeopleBean.getData() != null) {
                    // The custom message carries the new red packet id as extra and the account as
                    // content, and it is sent to the partner id string fid.
                    GGMessage ggMessage = GGMessage.obtain("");

                    String wxAccount = etWeixinhao.getText().toString().trim();//微信号/手机号
                    ggMessage.setExtra(sendRedPacketIsPeopleBean.getData().getRedPacketId() + "");//红包id
                    ggMessage.setContent(wxAccount);//微信号/手机号
                    ggMessage.setType(18);
                    SendUtils.sendCustomMessage(ggMessage, fid);

                    // Set before the animation starts, so a back press during the rain still
                    // reports success.
                    isSuccess = true;


                    sendRain();//显示红包雨


                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 调取支付宝支付（网络请求成功）
     */
    private void sendSuccess1004(final String msg) {
        Gson gson = new Gson();
        RechargeMoneyBean rechargeMoneyBean = gson.fromJson(msg, RechargeMoneyBean.class);
        if (rechargeMoneyBean != null) {
            try {
                if (rechargeMoneyBean.getData() != null) {
                    // Without order data nothing happens: no payment starts and no message is
                    // shown.
                    if (!TextUtils.isEmpty(rechargeMoneyBean.getData().getAlipayUrlData())) {
                        setPaywayAliI(rechargeMoneyBean.getData().getAlipayUrlData());
                    }
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * 调取支付宝支付接口
     */
    private void setPaywayAliI(final String orderinfo) {
        // payV2 blocks until the payment flow returns, so it runs on the io scheduler and the
        // result is observed on the main thread, where sendRedPacket reads the input field and
        // toasts are shown.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                        PayTask alipay = new PayTask(SwitchWeixinActivity.this);
                        Map<String, String> result = alipay.payV2(orderinfo, true);
                        emitter.onNext(result);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //建立订阅关系
                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        //得到支付宝Sdk回调的支付Map信息
                        PayResult payResult = new PayResult(map);
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        // Any status other than the success code counts as failure, and no red
                        // packet is sent.
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //发红包
                            sendRedPacket();
                        } else {
                            // 支付失败
                            if (!TextUtils.isEmpty(resultInfo)) {
                                // The payment result text is shown if present, otherwise a generic
                                // failure message.
                                T.showShort(SwitchWeixinActivity.this, resultInfo);
                            } else {
                                showToast(getResources().getString(R.string.chongzhishibai));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //请求失败事件
                        showToast(getResources().getString(R.string.chongzhishibai));
                    }

                    @Override
                    public void onComplete() {
                        //请求结束事件

                    }
                });
    }

    /**
     * 显示红包雨
     */
    private void sendRain() {
        // Shows 20 copies of the red packet image; the listener set in initView closes the screen
        // when the animation finishes.
        rainJiaohuanhongbao.setVisibility(View.VISIBLE);
        rainJiaohuanhongbao.setImgResId(R.mipmap.hongbaoyu);
        rainJiaohuanhongbao.setImgNum(20);
        rainJiaohuanhongbao.start(true);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String msg) {
        // Routes each reply to its parser by the code its request was posted with; unknown codes
        // are ignored.
        switch (requestCode) {
            case 1002:
                //零钱余额
                sendSuccess1002(msg);
                break;
            case 1003:
                //发红包
                sendSuccess1003(msg);
                break;
            case 1004:
                //调取支付宝支付
                sendSuccess1004(msg);
                break;
            case 1005:
                //获取最近使用的微信/手机号
                sendSuccess1005(msg);
                break;
        }
    }
}
