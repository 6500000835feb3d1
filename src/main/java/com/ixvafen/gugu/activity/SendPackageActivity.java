/*
 * Screen for sending one red packet to a single friend. It shows the user's balance, mirrors the
 * typed amount and lets the user pick a payment method. On confirm it either pays from the balance
 * directly or first tops up through Alipay and then sends. Requests go out through Post2 as 1002
 * (balance), 1003 (send) and 1004 (recharge), and all are answered in sendSuccessResultCallback.
 * payType and money are shared by the click handler, the request builders and the Alipay result,
 * so a top-up sends the amount parsed at confirm time. A successful send returns the packet id and
 * note to the caller with RESULT_OK.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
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
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.widget.MoneyEditText;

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
 * 发红包
 */

public class SendPackageActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_jine)
    MoneyEditText etJine;
    @BindView(R.id.txt_zhifujine)
    TextView txtZhifujine;
    @BindView(R.id.txt_lingqian)
    TextView txtLingqian;
    @BindView(R.id.iv_lingqian)
    ImageView ivLingqian;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    private ApplyBottomView.PayCallBack payCallBack;
    //1:零钱，2：微信，3:支付宝
    public int payType = 1;
    /**
     * Amount parsed at confirm time. The Alipay success path reads it again to send the packet
     * after recharging.
     */
    public double money=0;
    public String memberId;
    public int myId;
    /**
     * Recipient id passed as a String intent extra. It must be numeric, because sendRedPacket
     * parses it with Integer.parseInt.
     */
    public String fid;//朋友账号

    @Override
    protected int getLayoutId() {
        return R.layout.ui_activity_send_package;
    }

    @Override
    protected void initView() {

        fid=getIntent().getStringExtra("fid");
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A memberId that is not a number leaves myId at 0 after the stack trace is
                // printed.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException ne) {
                ne.printStackTrace();
            }
        } else {
            myId = 0;
        }

        //获取用户钱余额
        getUserMoney();

        // Copies the typed text as is into the amount-to-pay label and shows "0.00" when the field
        // is empty. The text is not reformatted.
        etJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    txtZhifujine.setText(editable.toString());
                } else {
                    txtZhifujine.setText("0.00");
                }
            }
        });
    }

    @OnClick({R.id.img_fanhui, R.id.ll_lingqian, R.id.ll_weixin, R.id.ll_alipay, R.id.txt_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.ll_lingqian:
                // Each payment row sets payType and moves the checked icon to itself. The numbers
                // must match the 1/2/3 meaning listed above.
                payType = 1;
                ivLingqian.setImageResource(R.mipmap.wallet_duihao_sel);
                ivWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                ivAlipay.setImageResource(R.mipmap.wallet_duihao_nosel);
                break;
            case R.id.ll_weixin:
                payType = 2;
                ivLingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                ivWeixin.setImageResource(R.mipmap.wallet_duihao_sel);
                ivAlipay.setImageResource(R.mipmap.wallet_duihao_nosel);
                break;
            case R.id.ll_alipay:
                payType = 3;
                ivLingqian.setImageResource(R.mipmap.wallet_duihao_nosel);
                ivWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                ivAlipay.setImageResource(R.mipmap.wallet_duihao_sel);
                break;
            case R.id.txt_queding:
                // The empty check reads the raw text, while the amount itself comes from
                // getMoneyText.
                if (StringUtils.isEmpty(etJine.getText().toString())) {
                    showToast(getString(R.string.qingtianxiehongbaojine));
                    return;
                }
                money=Double.parseDouble(etJine.getMoneyText());
                // An exact comparison is enough, since inputs such as "0" or "0.00" parse to
                // exactly zero.
                if (money == 0) {
                    showToast(getString(R.string.hongbaojinechucuole));
                    return;
                }
                switch (payType) {
                    case 1:
                        //零钱
                        sendRedPacket(money);
                        break;
                    case 2:
                        //微信
                        break;
                    case 3:
                        //充值部分金额，然后，发红包
                        rechargeMoney(money);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户金额账号
     */
    private void getUserMoney() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // Answered as 1002, which writes the balance into txtLingqian.
        Post2(Const.Url.getUserMoney, 1002, map, this);
    }


    /**
     * 发红包
     */
    private void sendRedPacket(double money) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", Integer.parseInt(fid));
        map.put("money", money);
        // Always one packet of kind 2. paytype reuses the current selection, so a packet sent
        // after an Alipay top-up goes out with paytype 3.
        map.put("count", 1);
        map.put("kind", 2);
        //1:零钱红包2：微信红包3：充值
        map.put("paytype", payType);
        Post2(Const.Url.sendRedPacket, 1003, map, this);
    }

    /**
     * 充值
     */
    private void rechargeMoney(double money) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        // The recharge request always sends payType 1, whatever the screen's payType field holds.
        map.put("payType", 1);
        Post2(Const.Url.rechargeMoney, 1004, map, this);
    }


    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002: {
                GetUserMoneyBean bean = gson.fromJson(result, GetUserMoneyBean.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null) {
                            // Appends a closing parenthesis to the amount, so a balance of 12.5
                            // shows as "12.5)".
                            txtLingqian.setText(bean.getData().getMoney() + ")");
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            }
            case 1003: {
                SendRedPacketBean groupsBean = gson.fromJson(result, SendRedPacketBean.class);
                if (groupsBean != null) {
                    try {
                        // Success depends on msg being exactly "success". Any other msg is shown
                        // to the user as a toast.
                        if (groupsBean.getMsg().equals("success")) {
                            showToast(getResources().getString(R.string.chenggong));

                            //拼接详情
                            String content = etContent.getText().toString();
                            // An empty note is replaced by the default red-packet text before it
                            // is returned.
                            if (StringUtils.isEmpty(content)) {
                                content = getString(R.string.red_package_content);
                            }

                            // Returns the new packet id and the note to the activity that started
                            // this one for a result, then closes.
                            setResult(RESULT_OK, new Intent()
                                    .putExtra("redPacketId", groupsBean.getData().getRedPacketId())
                                    .putExtra("content",content));
                            finish();
                        } else {
                            showToast(groupsBean.getMsg());
                        }
                    } catch (Exception oe) {

                    }
                }
                break;
            }
            case 1004: {
                RechargeMoneyBean bean = gson.fromJson(result, RechargeMoneyBean.class);
                if (bean != null) {
                    try {
                        // Payment starts only when the Alipay order string is present and not
                        // empty. Otherwise nothing more happens.
                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getAlipayUrlData())) {
                            setPaywayAliI(bean.getData().getAlipayUrlData());
                        }
                    } catch (Exception oe) {
                    }
                }
                break;
            }

        }
    }

    /**
     * 支付宝支付接口的调用
     */
    private void setPaywayAliI(final String orderinfo) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on an io thread. The result
        // is observed on the main thread, where toasts and the next request are issued.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(SendPackageActivity.this);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderinfo, true);
                // Emits a single result without calling onComplete, and only onNext acts on it.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> resultmap) {
                        PayResult payResult = new PayResult(resultmap);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // Sends the packet for the money value parsed at confirm time. payType
                            // is still 3 at this point.
                            sendRedPacket(money);
                        } else {
                            // 判断resultStatus 为非9000则代表可能支付失败
                            if (!TextUtils.isEmpty(resultInfo)) {
                                T.showShort(SendPackageActivity.this, resultInfo);
                            } else {
                                showToast(getResources().getString(R.string.chongzhishibai));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error thrown by payV2 or the emitter ends up as the generic
                        // recharge-failed toast.
                        showToast(getResources().getString(R.string.chongzhishibai));
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }
}
