/*
 * Lets the user pick a recharge amount and one of two payment rows, then starts a recharge. The
 * amount lives in jine, which is written both by the text watcher on etJine and by the six preset
 * TextViews, so whichever of these ran last decides what is sent. Pressing txt_lijifukuan with
 * tixianType 3 posts the amount through rechargeMoney. The alipay data in the reply goes to the
 * Alipay PayTask on an io thread, and the result is shown on the main thread, closing the screen
 * on success.
 */
package com.ixvafen.gugu.activity;

import android.text.Editable;
import android.text.InputFilter;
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
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.bean.RechargeMoneyBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ApplyBottomView;
import com.ixvafen.gugu.widget.DecimalDigitsInputFilter;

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
 * Passes itself to Post2 as the RequestSuccess callback, so server replies for this screen come
 * back to sendSuccessResultCallback.
 */
public class RedBagWalletRechargeActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    //充值
    @BindView(R.id.img_chahao)
    ImageView imgChahao;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.img_zhifubao)
    ImageView imgZhifubao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_10)
    TextView txt10;
    @BindView(R.id.txt_30)
    TextView txt30;
    @BindView(R.id.txt_50)
    TextView txt50;
    @BindView(R.id.txt_100)
    TextView txt100;
    @BindView(R.id.txt_200)
    TextView txt200;
    @BindView(R.id.txt_lijifukuan)
    TextView txtLijifukuan;
    /**
     * Integer form of memberId, sent as memberId in the recharge request; it is 0 when no id is
     * stored or when the stored id can't be parsed.
     */
    private int myId;
    /**
     * Starts at 10, the same value the text watcher falls back to (with txt10 highlighted) when
     * etJine is emptied.
     */
    private double jine=10;
    private ApplyBottomView.PayCallBack payCallBack;
    /**
     * Decides what txt_lijifukuan does: 3, the starting value and the zhifubao row, calls
     * rechargeMoney, while 2, the weixin row, only shows a toast with the amount; any other value
     * does nothing.
     */
    private int tixianType = 3;
    /**
     * Raw id string read from SPUtils in initView and parsed into myId.
     */
    private String memberId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_wallet_recharge;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        //获取myId
        memberId = (String) SPUtils.get(this, "memberId", "");
        // A stored value that isn't an integer, such as "12a", throws and is caught, so myId keeps
        // its field default of 0.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Filters run in array order, so DecimalDigitsInputFilter(2) sees each edit before
        // LengthFilter caps the text at 8 characters.
        etJine.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)});
        // Only afterTextChanged does work: it copies the typed amount into jine and keeps the
        // preset highlights consistent with it.
        etJine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text in the field means a typed amount is in use, so every preset is greyed
                // out below.
                if (s != null && s.length() > 0) {
                    // Whitespace-only text sets jine to 0 instead of reaching parseDouble.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        try {
                            // "2.5" sets jine to 2.5; text that parseDouble rejects, such as ".",
                            // is caught and jine keeps its previous value.
                            jine = Double.parseDouble(s.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jine = 0;
                    }

                    txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                } else {
                    // Clearing the field restores 10 and re-highlights txt10, so an empty field
                    // sends 10 rather than 0.
                    jine = 10;
                    txt10.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                    txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                    txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                }
            }
        });
    }

    /**
     * One handler for every bound click: the two rows switch tixianType, the presets set jine and
     * move the highlight, and txt_lijifukuan acts on the current pair.
     */
    @OnClick({R.id.img_chahao, R.id.ll_weixin, R.id.ll_zhifubao, R.id.txt_1, R.id.txt_10, R.id.txt_30, R.id.txt_50, R.id.txt_100, R.id.txt_200, R.id.txt_lijifukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chahao:
                finish();
                break;
            // Swaps the check images so only one of the two rows looks selected.
            case R.id.ll_weixin:
                tixianType = 2;
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_sel);
                break;
            case R.id.ll_zhifubao:
                tixianType = 3;
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_sel);
                break;
            // Each preset case sets jine to its own value and gives only its own TextView the pink
            // border. It doesn't rewrite etJine, so text already in the field stays on screen
            // while jine holds the preset.
            case R.id.txt_1:
                jine = 1;
                txt1.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                break;
            case R.id.txt_10:
                txt10.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                jine = 10;
                break;
            case R.id.txt_30:
                txt30.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                jine = 30;
                break;
            case R.id.txt_50:
                txt50.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                jine = 50;
                break;
            case R.id.txt_100:
                txt100.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                jine = 100;
                break;

            case R.id.txt_200:
                txt200.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt10.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt30.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt1.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                jine = 200;
                break;

            // Uses jine and tixianType as last set; for example, typing 25 and then tapping txt_50
            // sends 50.
            case R.id.txt_lijifukuan:
                switch (tixianType) {
                    case 2:
                        showToast("微信=======" + jine);
                        break;
                    case 3:
                        rechargeMoney(jine);
                        break;
                }
        }
    }

    /**
     * Sends memberId, money and a fixed payType of 1; request code 1002 is the one matched in
     * sendSuccessResultCallback.
     */
    private void rechargeMoney(double money) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", money);
        map.put("payType", 1);
        Post2(Const.Url.rechargeMoney, 1002, map, this);
    }

    /**
     * Only request code 1002 is handled; replies for any other code are ignored.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                RechargeMoneyBean rechargeMoneyBean = gson.fromJson(result, RechargeMoneyBean.class);
                if (rechargeMoneyBean != null) {
                    try {
                        // A reply with no data or an empty alipay string ends here with no
                        // message, and an exception raised while reading the reply is caught with
                        // nothing shown.
                        if (rechargeMoneyBean.getData() != null && !TextUtils.isEmpty(rechargeMoneyBean.getData().getAlipayUrlData())) {
                            setPaywayAliI(rechargeMoneyBean.getData().getAlipayUrlData());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }

    }

    /**
     * Runs the Alipay payment for the order string from the server and reports the outcome to the
     * user.
     */
    private void setPaywayAliI(String orderinfo) {
        // subscribe runs on the io scheduler, which keeps the waiting payV2 call off the main
        // thread. observeOn then brings onNext and onError back to the main thread, where the
        // toasts and finish run.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {


                String orderInfo = orderinfo;
                PayTask alipay = new PayTask(RedBagWalletRechargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                e.onNext(result);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {

                        // PayResult wraps the map returned by payV2 and supplies its status and
                        // message.
                        PayResult payResult = new PayResult(stringStringMap);
                        String resultInfo = payResult.getResult();

                        String resultStatus = payResult.getResultStatus();

                        // Only status 9000 counts as success; it shows a toast and finish closes
                        // the screen. Any other status shows resultInfo when present, or else the
                        // chongzhishibai string.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            showToast(getResources().getString(R.string.chongzhichenggong));
                            finish();

                        } else {
                            if (!TextUtils.isEmpty(resultInfo)) {
                                T.showShort(RedBagWalletRechargeActivity.this, resultInfo);
                            } else {
                                showToast(getResources().getString(R.string.chongzhishibai));
                            }
                        }
                    }

                    // Reached when subscribe throws, for example if payV2 fails, and shows the
                    // same failure string as an unsuccessful payment.
                    @Override
                    public void onError(Throwable e) {
                        showToast(getResources().getString(R.string.chongzhishibai));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
