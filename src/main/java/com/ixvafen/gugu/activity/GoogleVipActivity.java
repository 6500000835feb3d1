/*
 * Shows a three-option VIP price screen and tracks which option the user picked. initView copies
 * priceB1, priceB2 and priceB3 into the three price labels. onViewClicked handles taps on the
 * three option frames and on the pay area. An option tap highlights its own frame, clears the
 * other two and records its index in positem, while a pay tap stops with a toast unless appleId
 * holds a value. GoogleVipActivity_ViewBinding fills the BindView fields and routes all four
 * clicks to onViewClicked.
 */
package com.ixvafen.gugu.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class GoogleVipActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.layout_bg2)
    LinearLayout layoutBg2;
    @BindView(R.id.txtDazhe)
    TextView txtDazhe;
    @BindView(R.id.iv_headPic)
    ImageView ivHeadPic;
    @BindView(R.id.layout_iv)
    GeneralRoundFrameLayout layoutIv;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.reVip1)
    RelativeLayout reVip1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.txtDazhe2)
    TextView txtDazhe2;
    @BindView(R.id.iv_headPic2)
    ImageView ivHeadPic2;
    @BindView(R.id.layout_iv2)
    GeneralRoundFrameLayout layoutIv2;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.reVip2)
    RelativeLayout reVip2;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.txtMoney2)
    TextView txtMoney2;
    @BindView(R.id.txtDazhe3)
    TextView txtDazhe3;
    @BindView(R.id.iv_headPic3)
    ImageView ivHeadPic3;
    @BindView(R.id.layout_iv3)
    GeneralRoundFrameLayout layoutIv3;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.reVip3)
    RelativeLayout reVip3;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.txtMoney3)
    TextView txtMoney3;
    @BindView(R.id.llJiage)
    LinearLayout llJiage;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.layout_googlepay)
    LinearLayout layoutGooglepay;
    @BindView(R.id.tv_buy_des)
    TextView tvBuyDes;
    @BindView(R.id.imgBaixuegongzhu)
    ImageView imgBaixuegongzhu;
    /**
     * Index of the chosen option: 0, 1 or 2 for layoutIv, layoutIv2 and layoutIv3. It starts at 1,
     * the middle option, before any tap.
     */
    private int positem = 1;
    private String priceB1;
    private String priceB2;
    private String priceB3;

    @Override
    protected void initView() {
        // Each price string goes to the label in the same position: priceB1 to tvMoney, priceB2 to
        // tvMoney2 and priceB3 to tvMoney3.
        tvMoney.setText(priceB1);
        tvMoney2.setText(priceB2);
        tvMoney3.setText(priceB3);
    }

    /**
     * A pay tap gets past the check in onViewClicked only when this is non-null.
     */
    private String appleId = null;


    @Override
    public void sendSuccessResultCallback(int found, String result) {

    }

    @OnClick({R.id.layout_googlepay, R.id.layout_iv, R.id.layout_iv2, R.id.layout_iv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_googlepay:
                // With no appleId the handler shows the R.string.VIP_SV_Select_Tips toast and
                // returns, leaving positem and all highlights as they were.
                if (appleId == null) {
                    showToast(getString(R.string.VIP_SV_Select_Tips));
                    return;
                }
                break;
            // Each option branch sets all three frames, so exactly one carries cE92F2F afterwards.
            // For example, tapping layout_iv2 after layout_iv makes the first frame transparent,
            // colours the second and moves positem from 0 to 1.
            case R.id.layout_iv:
                layoutIv.setBackgroundColor(getResources().getColor(R.color.cE92F2F));
                layoutIv2.setBackgroundColor(Color.TRANSPARENT);
                layoutIv3.setBackgroundColor(Color.TRANSPARENT);
                positem = 0;
                break;
            case R.id.layout_iv2:
                layoutIv.setBackgroundColor(Color.TRANSPARENT);
                layoutIv2.setBackgroundColor(getResources().getColor(R.color.cE92F2F));
                layoutIv3.setBackgroundColor(Color.TRANSPARENT);
                positem = 1;

                break;
            case R.id.layout_iv3:
                layoutIv.setBackgroundColor(Color.TRANSPARENT);
                layoutIv2.setBackgroundColor(Color.TRANSPARENT);
                layoutIv3.setBackgroundColor(getResources().getColor(R.color.cE92F2F));

                positem = 2;
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_google_vip;
    }
}
