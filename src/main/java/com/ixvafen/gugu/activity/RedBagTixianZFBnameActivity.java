/*
 * Asks for the real name and account of an Alipay payee, registers them with the server, and then
 * files a withdrawal of the amount passed in the "jine" intent extra. A confirm tap validates the
 * amount, name and account, then posts setAlipayAccount as code 1002. The 1002 reply triggers
 * applyWithdrawMoney as code 1005, and the 1005 reply closes the screen. Both steps pass through
 * sendSuccessResultCallback, so the withdrawal is posted only after the account request has
 * returned.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ApplyWithdrawMoneyBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置提现支付宝账户和名称
 */

public class RedBagTixianZFBnameActivity extends BasesActivity implements BasesActivity.RequestSuccess{


    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zhanghu)
    EditText etZhanghu;
    @BindView(R.id.txt_jine)
    TextView txt_jine;
    @BindView(R.id.txt_queding)
    TextView txtQueding;

    /**
     * myId is the int form of the stored memberId, 0 when the stored value is empty or not a
     * number. jine is the withdrawal amount as text, and it is null when the extra is absent.
     */
    private String memberId;
    private int myId;
    private String jine;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_tixian_z_f_bname;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(RedBagTixianZFBnameActivity.this, getResources().getColor(R.color.white), true);
        memberId = (String) SPUtils.get(RedBagTixianZFBnameActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        jine = getIntent().getStringExtra("jine");
        // Without an amount the label shows only the currency suffix, and confirm will refuse to
        // go on.
        if (!TextUtils.isEmpty(jine)) {
            txt_jine.setText(jine + getResources().getString(R.string.yuan));
        } else {
            txt_jine.setText(getResources().getString(R.string.yuan));
        }
    }


    @OnClick({R.id.img_fanhui, R.id.txt_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.txt_queding:
                if (TextUtils.isEmpty(jine)) {
                    showToast(getResources().getString(R.string.qingxuanzetixianjine));
                    return;
                }
                // The name is sent as typed; only the account is trimmed before it is sent.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    showToast(getResources().getString(R.string.qingshuruzhifubaoshiming));
                    return;
                }
                if (TextUtils.isEmpty(etZhanghu.getText().toString())) {
                    showToast(getResources().getString(R.string.qingshuruzhifubaozhanghu));
                    return;
                }
                setAlipayAccount(etName.getText().toString(),etZhanghu.getText().toString().trim());
                break;
        }
    }


    /**
     * @description:设置支付宝账户名称
     */
    private void setAlipayAccount(String realName,String alipayAccount) {
        // The reply comes back as code 1002, whose handler then posts the withdrawal.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("realName", realName);
        map.put("alipayAccount", alipayAccount);
        Post2(Const.Url.setAlipayAccount, 1002, map, this);
    }

    /**
     * @description:申请提现
     */
    private void applyWithdrawMoney() {
        // An amount that fails to parse is sent as 0.00 instead of stopping; confirm has already
        // checked that the text is non-empty.
        double jineDouble = 0.00;
        try {
            jineDouble = Double.parseDouble(jine);
        } catch (Exception e) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("money", jineDouble);
        Post2(Const.Url.applyWithdrawMoney, 1005, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {
        Gson gson = new Gson();

        switch (requestCode) {
            //设置支付宝账户
            case 1002:
                ApplyWithdrawMoneyBean applyWithdrawMoneyBean1 = gson.fromJson(json, ApplyWithdrawMoneyBean.class);
                if (applyWithdrawMoneyBean1 != null) {
                    try {
                        applyWithdrawMoney();
                    } catch (Exception e) {
                    }
                }
                break;
            //申请提现
            case 1005:
                ApplyWithdrawMoneyBean applyWithdrawMoneyBean = gson.fromJson(json, ApplyWithdrawMoneyBean.class);
                if (applyWithdrawMoneyBean != null) {
                    try {
                        // The screen closes once the withdrawal request has been answered,
                        // returning to the previous one.
                        finish();
                    } catch (Exception e) {
                    }
                }

                break;
        }
    }
}
