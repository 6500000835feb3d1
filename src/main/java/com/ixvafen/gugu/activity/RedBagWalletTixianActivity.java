/*
 * Wallet withdrawal screen: on each resume it loads the coin detail, the list of payable amounts
 * (1004) and the wallet's money (1003), then lets the user pick an amount and a channel. The
 * fields jine, yue and isOk are shared state, and every amount change goes through checkJine,
 * which enables the confirm button only when jine does not exceed yue. Confirming with the Alipay
 * channel fetches the stored account (1002). It then opens either the name-entry screen or a
 * dialog whose confirm button submits the withdrawal and closes this screen. Results sent with
 * Post2 arrive in sendSuccessResultCallback, where the request code tells them apart.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PayTheAmountAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ApplyWithdrawMoneyBean;
import com.ixvafen.gugu.bean.GetAlipayAccountBean;
import com.ixvafen.gugu.bean.GetUserMoneyBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.PayTheAmountBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.dialog.AlipayAccountDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc: 提现页面
 */
public class RedBagWalletTixianActivity extends BasesActivity implements BasesActivity.RequestSuccess {
   
    @BindView(R.id.img_chahao)
    ImageView imgChahao;
    @BindView(R.id.txt_lingqian)
    TextView txtLingqian;
    @BindView(R.id.recyclerview_tixian)
    RecyclerView recyclerview_tixian;
    @BindView(R.id.txt50)
    TextView txt50;
    @BindView(R.id.txt100)
    TextView txt100;
    @BindView(R.id.txt200)
    TextView txt200;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.img_zhifubao)
    ImageView imgZhifubao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.txt_queding)
    TextView txtQueding;

    /**
     * memberId is read back as a String from SPUtils. If it is empty, the screen closes. If it does
     * not parse, myId keeps its old value, which is 0 on first load.
     */
    private String memberId;
    /**
     * Parsed form of memberId, sent as the id with the 1002, 1003 and 1004 requests and with the
     * withdrawal request; GetMyCoinDetail reads SPUtils.getMemberId() instead.
     */
    private int myId;
    /**
     * Chosen channel: 3 for the Alipay row, which is the default, and 2 for the WeChat row; the
     * confirm switch acts only on these two values.
     */
    private int tixianType = 3;
    /**
     * Selected amount; it starts at 50, the value the txt50 case sets, and is overwritten by tile
     * clicks, adapter selections and the 1004 response.
     */
    private double jine = 50;
    /**
     * The wallet's money, assigned in the 1003 case. While it stays 0, any positive jine leaves
     * isOk false.
     */
    private double yue = 0;
    private PayTheAmountAdapter adapter;
    /**
     * Handed to the adapter at setup; the 1004 case refills this same object in place and then
     * notifies the adapter.
     */
    private List<PayTheAmountBean.DataBean> list = new ArrayList<>();
    /**
     * Set only by checkJine, so it stays false until the first check runs.
     */
    private boolean isOk = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_wallet_tixian;
    }

    /**
     * The stored member id is read first because myId goes into the Post2 requests. finish() does
     * not return, so the recycler view is still set up when the id is empty.
     */
    @Override
    protected void initView() {
        //设置状态栏颜色
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);

        memberId = (String) SPUtils.get(RedBagWalletTixianActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }

        initRecyclerView();
    }

    /**
     * Runs on each return to the screen, so the balance and amount list are requested again after
     * the name-entry screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetMyCoinDetail();
    }

    @OnClick({R.id.img_chahao, R.id.txt50, R.id.txt100, R.id.txt200, R.id.ll_weixin, R.id.ll_zhifubao, R.id.txt_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chahao:
                finish();
                break;
            case R.id.txt50://提现金额50
                // jine and the backgrounds change here, and isOk is compared against yue again.
                jine = 50;
                // checkJine reads the field, so it must run after jine is assigned; it also
                // repaints the confirm button.
                checkJine();
                txt50.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                break;
            case R.id.txt100://提现金额100
                jine = 100;
                checkJine();
                txt100.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt200.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                break;
            case R.id.txt200://提现金额200
                jine = 200;
                checkJine();
                txt200.setBackgroundResource(R.drawable.border_fense_8dp_f36ac4);
                txt100.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                txt50.setBackgroundResource(R.drawable.border_gray_8dp_f0f0f0);
                break;
            case R.id.ll_weixin://选择微信提现
                // Only the check icons and tixianType change here; isOk is left as it was, since
                // the channel plays no part in the amount check.
                tixianType = 2;
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_sel);
                break;
            case R.id.ll_zhifubao://选择支付宝提现
                tixianType = 3;
                imgWeixin.setImageResource(R.mipmap.wallet_duihao_nosel);
                imgZhifubao.setImageResource(R.mipmap.wallet_duihao_sel);
                break;
            case R.id.txt_queding://确定

                // Blocks confirmation whenever the last checkJine found jine above yue, including
                // before any balance has loaded.
                if (!isOk) {
                    showToast(getResources().getString(R.string.lingqianyuebuzu));
                    return;
                }

                switch (tixianType) {
                    case 2://微信提现
                        showToast("微信=======" + jine);
                        break;
                    case 3://支付宝提现
                        // Alipay continues asynchronously, and the answer is handled in case 1002.
                        getAlipayAccount();
                        break;
                }
                break;
        }
    }

    private void initRecyclerView() {
        // Three amounts per row. Adapter selections replace jine and are checked like the fixed
        // tiles, but the fixed tiles' highlights are not reset here.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RedBagWalletTixianActivity.this, 3);
        recyclerview_tixian.setLayoutManager(gridLayoutManager);
        adapter = new PayTheAmountAdapter(RedBagWalletTixianActivity.this, list);
        recyclerview_tixian.setAdapter(adapter);
        adapter.setOnPlayClickListener(new PayTheAmountAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(double jine1) {
                jine = jine1;
                checkJine();
            }
        });
    }

    /**
     * Inclusive comparison: with yue 120, jine 100 gives true and the pink button, jine 120 also
     * passes, and jine 200 gives false and the gray button.
     */
    private void checkJine() {
        if (jine <= yue) {
            isOk = true;
            txtQueding.setBackgroundResource(R.drawable.border_fense_22dp);
        } else {
            isOk = false;
            txtQueding.setBackgroundResource(R.drawable.border_gray_22dp);
        }
    }

    /**
     * 提现金额
     */
    private void payTheAmount() {

        // pay is always 1 here; the answer lands in case 1004.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("pay", 1);

        Post2(Const.Url.withdrawal, 1004, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int which, String returnJson) {
        // Request codes: 1002 Alipay account, 1003 wallet money, 1004 amount list, 1005 withdrawal
        // application. The catch blocks are empty, so a failure after parsing leaves state as it
        // was.
        Gson gson = new Gson();
        switch (which) {
            case 1003:
                GetUserMoneyBean getUserMoneyBean = gson.fromJson(returnJson, GetUserMoneyBean.class);
                try {
                    if (getUserMoneyBean != null) {
                        if (getUserMoneyBean.getData() != null) {
                            String money = getUserMoneyBean.getData().getMoney();
                            if (!TextUtils.isEmpty(money)) {
                                // If money is not a number, parseDouble throws before yue or the
                                // label change, and the empty catch swallows it.
                                yue = Double.parseDouble(money);
                                txtLingqian.setText(getUserMoneyBean.getData().getMoney());
                                // The list is requested again once yue holds the wallet's money,
                                // so the 1004 case's checkJine can compare against it rather than
                                // against 0.
                                payTheAmount();
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1005://申请提现
                ApplyWithdrawMoneyBean applyWithdrawMoneyBean = gson.fromJson(returnJson, ApplyWithdrawMoneyBean.class);
                try {
                    if (applyWithdrawMoneyBean != null) {
                        // Any non-null parse closes the screen; the bean's fields are not
                        // inspected.
                        finish();
                    }
                } catch (Exception e) {

                }
                break;
            case 1002://获取支付宝账户
                GetAlipayAccountBean getAlipayAccountBean = gson.fromJson(returnJson, GetAlipayAccountBean.class);
                try {
                    if (getAlipayAccountBean != null) {
                        if (getAlipayAccountBean.getData() != null) {
                            // A missing real name sends the user to the name-entry screen and
                            // stops. A present name with an empty account does the same; otherwise
                            // the account is shown in a dialog.
                            if (TextUtils.isEmpty(getAlipayAccountBean.getData().getRealName())) {
                                Intent intent = new Intent(RedBagWalletTixianActivity.this, RedBagTixianZFBnameActivity.class);
                                // jine is passed as text, so 50.0 arrives as "50.0", not "50".
                                intent.putExtra("jine", "" + jine);
                                startActivity(intent);
                                return;
                            }

                            if (TextUtils.isEmpty(getAlipayAccountBean.getData().getAlipayAccount())) {
                                Intent intent = new Intent(RedBagWalletTixianActivity.this, RedBagTixianZFBnameActivity.class);
                                intent.putExtra("jine", "" + jine);
                                startActivity(intent);
                            } else {
                                // Both dialog buttons dismiss it first. Confirm submits the
                                // current jine directly, and the other button opens the same
                                // name-entry screen as above.
                                AlipayAccountDialog zhifubaoDialog = new AlipayAccountDialog(RedBagWalletTixianActivity.this, getAlipayAccountBean.getData().getAlipayAccount());

                                //确定提现
                                zhifubaoDialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        zhifubaoDialog.dismiss();
                                        applyWithdrawMoney();
                                    }
                                });
                                //其他账户提现
                                zhifubaoDialog.txt_qitazhanghu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        zhifubaoDialog.dismiss();
                                        Intent intent = new Intent(RedBagWalletTixianActivity.this, RedBagTixianZFBnameActivity.class);
                                        intent.putExtra("jine", "" + jine);
                                        startActivity(intent);
                                    }
                                });
                                zhifubaoDialog.show();
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1004://提现金额列表
                PayTheAmountBean payTheAmountBean = gson.fromJson(returnJson, PayTheAmountBean.class);
                try {
                    if (payTheAmountBean != null) {
                        if (payTheAmountBean.getData() != null) {
                            // An empty or missing list leaves the previous list, jine and isOk
                            // untouched.
                            if (payTheAmountBean.getData().size() > 0) {
                                int size = payTheAmountBean.getData().size();
                                list.clear();
                                list.addAll(payTheAmountBean.getData());
                                adapter.notifyDataSetChanged();

                                // Takes the amount of the item whose type is 1, and with several
                                // the last wins: types [0,1,1] with getMoeny 10, 20, 30 give jine
                                // 30. If no item has type 1, jine keeps its value.
                                for (int i = 0; i < size; i++) {
                                    if (list.get(i).getType() == 1) {
                                        jine = list.get(i).getMoeny();
                                    }
                                }
                                //判断所选金额是否小于等于账户余额  小于等于才可提现
                                checkJine();
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * 红包余额详情
     */
    public void GetMyCoinDetail() {
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        // onSuccess chains the amount list (1004) and wallet money (1003) requests, so both wait
        // for this detail call to succeed.
        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(MyAccountBean model) {
                // The label shows gift_income until the wallet's money (1003) sets it and yue.
                txtLingqian.setText("" + model.gift_income);
                payTheAmount();
                Map<String, Object> money = new HashMap<>();
                money.put("memberId", myId);
                Post2(Const.Url.getUserMoney, 1003, money, RedBagWalletTixianActivity.this);

            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * 获取支付宝账户
     */
    private void getAlipayAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getAlipayAccount, 1002, map, this);
    }

    /**
     * 申请提现
     */
    private void applyWithdrawMoney() {
        // Sends memberId and the current jine; on success the screen closes.
        HashMap map = new HashMap();
        map.put("memberId", myId);
        map.put("money", jine);//金额
        new SubscriberRes<String>(Net.getService().ApplyWithdrawMoney(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(String model) {
                finish();
            }

            @Override
            public void completeDialog() {

            }
        };
    }

}
