/*
 * Withdrawal progress screen: it inflates its layout, tints the status bar white and closes when
 * the back image is tapped. The bound text views are not written in this class, and the request
 * callback ignores every result.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

/**
 * @desc: 提现进度页面
 */
public class RedBagWalletTixianProgressActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.txt_jine)
    TextView txtJine;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.txt_yitiaojiao)
    TextView txtYitiaojiao;
    @BindView(R.id.txt_state2)
    TextView txtState2;
    @BindView(R.id.txt_time1)
    TextView txtTime1;
    @BindView(R.id.txt_time2)
    TextView txtTime2;
    @BindView(R.id.txt_time3)
    TextView txtTime3;
    @BindView(R.id.txt_daozhangzhanghao)
    TextView txtDaozhangzhanghao;
    @BindView(R.id.txt_daozhangshijian)
    TextView txtDaozhangshijian;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_wallet_tixian_progress;
    }

    /**
     * Only the status bar is set here; the bound views keep whatever the layout gives them.
     */
    @Override
    protected void initView() {
        //设置状态栏颜色
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    /**
     * The generated binding calls this with no arguments when img_fanhui is tapped.
     */
    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int which, String returnJson) {

    }
}
