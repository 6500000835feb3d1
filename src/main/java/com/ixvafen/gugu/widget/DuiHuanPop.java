/*
 * Shows a bottom popup with two panels chosen by isChong: llChong, a three-column grid filled from
 * GetCoinMeals for picking a package, and llDui, where the user picks one of two items and a count
 * to exchange. onCreate binds the views, registers with EventBus, sets the starting panel, and
 * fires the config, list and balance requests, whose callbacks fill the labels. Every click goes
 * through onViewClicked. On the llChong panel the chosen package's appleId goes to the listener's
 * onClickfirm. On the llDui panel buybombs or buyfuels send count and then refresh the balance.
 * count, isZha, guGuBiBean and myAccountBean are shared between the click handling and the request
 * callbacks.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.MyWebViewActivity;
import com.ixvafen.gugu.adapter.GuGuBiAdapter;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.ConfigBean;
import com.ixvafen.gugu.bean.FlyNumBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.view.CircleProgressViews;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DuiHuanPop extends BottomPopupView {
    @BindView(R.id.iv_zhadan)
    ImageView ivZhadan;
    @BindView(R.id.progressView_circle_main)
    CircleProgressViews progressViewCircleMain;
    @BindView(R.id.iv_zhizhen)
    ImageView ivZhizhen;
    @BindView(R.id.iv_jiayouzhan)
    ImageView ivJiayouzhan;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_select_you)
    ImageView ivSelectYou;
    @BindView(R.id.iv_image_you)
    ImageView ivImageYou;
    @BindView(R.id.tv_money_you)
    TextView tvMoneyYou;
    @BindView(R.id.ll_you)
    LinearLayout llYou;
    @BindView(R.id.iv_select_zha)
    ImageView ivSelectZha;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_money_zha)
    TextView tvMoneyZha;
    @BindView(R.id.ll_zhadan)
    LinearLayout llZhadan;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.ll_dui)
    LinearLayout llDui;
    @BindView(R.id.recycle_view)
    SwipeRecyclerView recycleView;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_chong)
    LinearLayout llChong;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;

    /**
     * Created in onCreate, so getList's callback relies on onCreate having run first.
     */
    public GuGuBiAdapter guGuBiAdapter;
    /**
     * Package tapped in the grid; it stays null until the first tap, and tv_send on the llChong
     * panel refuses to continue while it is null.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * Quantity sent as buy_bomb_num or buy_fuel_num. tv_jian keeps it at 1 or above, and it goes
     * back to 1 when the item changes and after a successful buy.
     */
    public int count = 1;
    /**
     * Chooses buybombs when true and buyfuels when false. It starts false, so buyfuels is used
     * until ll_zhadan is tapped.
     */
    public boolean isZha;
    public OnConfirmListener onConfirmListener;
    /**
     * Panel flag: true shows llChong and false shows llDui. ll_chongzhi toggles it, and the buy
     * callbacks' completeDialog forces it to true.
     */
    public boolean isChong;
    /**
     * Last getConfig response; its fuel_cost_coin and bomb_cost_coin are shown in tvMoneyYou and
     * tvMoneyZha.
     */
    public ConfigBean configBean;
    /**
     * Last balance response. It is null until GetMyCoinDetail succeeds, and tv_send treats null as
     * too little balance.
     */
    public MyAccountBean myAccountBean;

    /**
     * Only stores the mode and listener, because the views are not bound until onCreate.
     */
    public DuiHuanPop(Context context, boolean isChong, OnConfirmListener onConfirmListener) {
        super(context);
        this.isChong = isChong;
        this.onConfirmListener = onConfirmListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_duihuan;
    }

    /**
     * Posts memberId, keeps the response in myAccountBean and shows remain_coin in tvGugubi. It
     * runs from onCreate, after each successful buy, and on a type 2 BaseNoticeBean.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", SPUtils.getMemberId());

        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(params))) {
            @Override
            public void onSuccess(MyAccountBean bean) {
                myAccountBean = bean;
                tvGugubi.setText(bean.remain_coin + "");
            }

            @Override
            public void completeDialog() {

            }
        };
    }

    /**
     * Posts uid and moves the circular progress view to the returned fuels value.
     */
    public void MyNum() {
        HashMap params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        new SubscriberRes<FlyNumBean>(Net.getServices().num2(HttpUtil.getJson(params))) {

            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(FlyNumBean data) {
                progressViewCircleMain.setProgress(data.fuels);
            }
        };
    }

    /**
     * Sends uid and the current count. On success it notifies the listener, refreshes the balance,
     * and resets count and its label to 1 so the next exchange starts fresh.
     */
    public void buybombs() {
        HashMap params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("buy_bomb_num", count);
        new SubscriberRes<String>(Net.getServices().buybombs(HttpUtil.getJson(params))) {

            // Switches to the llChong panel with the same four view changes as onCreate's isChong
            // branch.
            @Override
            public void completeDialog() {
                isChong = true;
                llDui.setVisibility(View.GONE);
                llChong.setVisibility(View.VISIBLE);
                tv_type.setText(getResources().getString(R.string.fly_duihuan));
                tvSend.setText(getResources().getString(R.string.fly_lijichongzhi));

            }

            @Override
            public void onSuccess(String s) {
                onConfirmListener.onClickDuiHuan();
                GetMyCoinDetail();
                count = 1;
                tvNum.setText("1");

            }
        };
    }

    /**
     * Same flow as buybombs, but sends the count as buy_fuel_num to buyfuels.
     */
    public void buyfuels() {
        HashMap params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());
        params.put("buy_fuel_num", count);
        new SubscriberRes<String>(Net.getServices().buyfuels(HttpUtil.getJson(params))) {

            // Like buybombs, this leaves the popup on the llChong panel.
            @Override
            public void completeDialog() {
                isChong = true;
                llDui.setVisibility(View.GONE);
                llChong.setVisibility(View.VISIBLE);
                tv_type.setText(getResources().getString(R.string.fly_duihuan));
                tvSend.setText(getResources().getString(R.string.fly_lijichongzhi));

            }

            @Override
            public void onSuccess(String s) {
                onConfirmListener.onClickDuiHuan();
                GetMyCoinDetail();
                count = 1;
                tvNum.setText("1");
            }

        };
    }


    /**
     * Fetches the per-item costs and shows them beside the two items on the llDui panel.
     */
    public void getConfig() {

        HashMap params = new HashMap<>();
        params.put("uid", SPUtils.getMemberId());

        new SubscriberRes<ConfigBean>(Net.getServices().getConfig(HttpUtil.getJson(params))) {

            @Override
            public void completeDialog() {

            }

            @Override
            public void onSuccess(ConfigBean data) {
                configBean = data;
                tvMoneyYou.setText(data.fuel_cost_coin + "");
                tvMoneyZha.setText(data.bomb_cost_coin + "");

            }
        };
    }

    /**
     * Requests type 1 entries. addData appends, so each call adds meals after whatever the grid
     * already holds.
     */
    public void getList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 1);
        new SubscriberRes<ArrayBean<GuGuBiBean>>(Net.getService().GetCoinMeals(HttpUtils.getMap(map))) {

            @Override
            public void onSuccess(ArrayBean<GuGuBiBean> bean) {
                guGuBiAdapter.addData(bean.meals);
            }

            @Override
            public void completeDialog() {

            }
        };

    }

    @Override
    protected void onCreate() {
        // The views must be bound before anything below touches them, including the panel setup
        // and the request callbacks.
        super.onCreate();
        //黄油刀初始化
        ButterKnife.bind(this);
        // Paired with the unregister in onDismiss so a dismissed popup stops receiving notices.
        EventBus.getDefault().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        //初始化适配器
        guGuBiAdapter = new GuGuBiAdapter();
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(guGuBiAdapter);

        // Single selection: it clears every item's isSelect flag, marks and stores the tapped one,
        // then redraws the whole grid so only one item shows as selected.
        guGuBiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < guGuBiAdapter.getData().size(); i++) {
                    guGuBiAdapter.getData().get(i).isSelect = false;
                }
                guGuBiBean = guGuBiAdapter.getData().get(position);
                guGuBiAdapter.getData().get(position).isSelect = true;

                guGuBiAdapter.notifyDataSetChanged();
            }
        });
        // Picks the starting panel from the constructor flag.
        if (isChong) {
            llDui.setVisibility(View.GONE);
            llChong.setVisibility(View.VISIBLE);
            tv_type.setText(getResources().getString(R.string.fly_duihuan));
            tvSend.setText(getResources().getString(R.string.fly_lijichongzhi));
        } else {
            llDui.setVisibility(View.VISIBLE);
            llChong.setVisibility(View.GONE);
            tv_type.setText(getResources().getString(R.string.chongzhiQ));
            tvSend.setText(getResources().getString(R.string.fly_duihuan_now));
        }
        getConfig();
        getList();
        GetMyCoinDetail();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }
    /**
     * Refreshes the balance only for notices whose type is 2 and ignores all others.
     */
    @Subscriber
    public void onEventMainThread(BaseNoticeBean bean) {
        if (bean.type == 2) {

            GetMyCoinDetail();
        }
    }
    @OnClick({R.id.iv_close,R.id.ll_you, R.id.ll_zhadan, R.id.tv_jian, R.id.tv_jia, R.id.ll_xieyi, R.id.tv_send, R.id.ll_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All eight clickable ids listed in the annotation end up in this switch.
            case R.id.iv_close:
                dismiss();
                break;
            // Choosing an item resets count to 1 so a quantity picked for one item is not carried
            // over to the other.
            case R.id.ll_you:
                ivSelectYou.setVisibility(View.VISIBLE);
                ivSelectZha.setVisibility(View.GONE);
                count = 1;

                tvNum.setText(count + "");
                isZha=false;

                break;
            case R.id.ll_zhadan:
                ivSelectYou.setVisibility(View.GONE);
                ivSelectZha.setVisibility(View.VISIBLE);
                count = 1;

                tvNum.setText(count + "");
                isZha=true;

                break;
            // Keeps count at 1 or more: with count at 1, a tap changes nothing.
            case R.id.tv_jian:
                if (count > 1) {
                    count--;
                    tvNum.setText(count + "");
                }
                break;
            // There is no upper limit here; the balance check in tv_send is what gates the
            // purchase.
            case R.id.tv_jia:
                count++;
                tvNum.setText(count + "");
                break;
            case R.id.ll_xieyi:
                getContext().startActivity(new Intent(getContext(), MyWebViewActivity.class));
                break;
            // On the llChong panel a package must be selected, and its appleId is passed on. On
            // the llDui panel a buy runs only when the balance is known and remain_coin is
            // strictly greater than count; for example, remain_coin 5 with count 5 fails the
            // check.
            case R.id.tv_send:
                if (isChong) {
                    if (guGuBiBean == null) {
                        ToolsUtils.toast(getContext(), getContext().getString(R.string.send_select_rechage));
                        return;
                    }
                    onConfirmListener.onClickfirm(guGuBiBean.getAppleId());
                } else {
                    if (myAccountBean!=null&&myAccountBean.remain_coin>count){
                        if (isZha){
                            buybombs();
                        }else {
                            buyfuels();
                        }
                    }else {
                        // isChong is false on this path, so toggling it always switches to the
                        // llChong panel.
                        isChong = !isChong;
                        if (isChong) {
                            llDui.setVisibility(View.GONE);
                            llChong.setVisibility(View.VISIBLE);
                            tv_type.setText(getResources().getString(R.string.fly_duihuan));
                            tvSend.setText(getResources().getString(R.string.fly_lijichongzhi));
                        } else {
                            llDui.setVisibility(View.VISIBLE);
                            llChong.setVisibility(View.GONE);
                            tv_type.setText(getResources().getString(R.string.chongzhiQ));
                            tvSend.setText(getResources().getString(R.string.fly_duihuan_now));
                        }
                    }

                }
                break;
            // Switches between the two panels, with the same view changes used elsewhere for each
            // mode.
            case R.id.ll_chongzhi:
                isChong = !isChong;
                if (isChong) {
                    llDui.setVisibility(View.GONE);
                    llChong.setVisibility(View.VISIBLE);
                    tv_type.setText(getResources().getString(R.string.fly_duihuan));
                    tvSend.setText(getResources().getString(R.string.fly_lijichongzhi));
                } else {
                    llDui.setVisibility(View.VISIBLE);
                    llChong.setVisibility(View.GONE);
                    tv_type.setText(getResources().getString(R.string.chongzhiQ));
                    tvSend.setText(getResources().getString(R.string.fly_duihuan_now));
                }
                break;
        }
    }

    /**
     * onClickfirm gets the selected package's appleId from tv_send; onClickDuiHuan fires after
     * buybombs or buyfuels succeeds.
     */
    public interface OnConfirmListener {
        /**
         * 点击确定，传入当前选择的哪个
         */
        void onClickfirm(int appleId);

        void onClickDuiHuan();
    }

}
