/*
 * Bottom popup with two pager pages, gifts and coin recharge, that shows the user's coin balance
 * and sends a chosen gift to fid. Selections arrive over EventBus: a posted LiWuBean or GuGuBiBean
 * is stored in liWuBean or guGuBiBean, so the popup registers in onCreate and unregisters in
 * onDismiss. Sending goes in order: CoinPay charges the gift, its success builds a GGMessage and
 * sends it to fid, and SendLiwu then records the gift on the server, posts the message on EventBus
 * and reloads the balance. What the send button does depends on the page, which isGift tracks.
 */
package com.ixvafen.gugu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyViewPagerAdapter;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.bean.MyAccountBean;
import com.ixvafen.gugu.bean.PayResult;
import com.ixvafen.gugu.fragment.ChongZhiFragment;
import com.ixvafen.gugu.fragment.GiftFragment;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AuthResult;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("ViewConstructor")
public class SendGiftPop extends BottomPopupView {
    /**
     * Values of msg.what that mHandler tells apart; the two only need to differ.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_gitt_title)
    TextView tvGittTitle;
    @BindView(R.id.tv_gugubi)
    TextView tvGugubi;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    /**
     * Set only by the EventBus subscriber. It is null until a gift is picked, and the send button
     * checks for that.
     */
    public LiWuBean liWuBean;
    /**
     * True while page 0, the gift page, is showing; it decides what tapping send does.
     */
    public boolean isGift;
    /**
     * Last recharge option posted on EventBus, or null until one is chosen.
     */
    public GuGuBiBean guGuBiBean;
    /**
     * Used to build the pager adapter, so the caller must supply it.
     */
    public FragmentManager fragmentManager;
    public MyViewPagerAdapter viewPagerAdapter;
    OnConfirmListener onConfirmListener;
    ViewPager viewpager;
    /**
     * Recipient id, sent with the CoinPay and SendLiwu requests and used as the target of the gift
     * message.
     */
    private String fid;

    public interface OnConfirmListener {
        public void onClickfirm();
    }

    /**
     * Charges the gift whose id is in data. The id is parsed as a double, so a non-numeric string
     * throws NumberFormatException before any request goes out; "12" is stored in the map as 12.0.
     */
    public void CoinPay(String data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("fid", fid);
        map.put("giftId", Double.parseDouble(data));

        new SubscriberRes<String>(Net.getService().CoinPay(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {

                // Switches the pager to the recharge page, index 1, whenever SubscriberRes calls
                // completeDialog.
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onSuccess(String data) {
                // The message content holds the gift url and extra holds its svga. The same object
                // goes to fid and, once SendLiwu is answered, onto the EventBus.
                GGMessage imgMsg = GGMessage.obtain("");
                // liWuBean is read when the reply arrives, not when the charge was sent.
                String url = liWuBean.getUrl();
                String svga = liWuBean.getSvga();
                imgMsg.setContent(url);
                imgMsg.setExtra(svga);
                imgMsg.setType(24);
                SendUtils.sendCustomMessage(imgMsg, fid);
                SendLiwu(imgMsg);
            }
        };
    }

    public SendGiftPop(@NonNull Context context, FragmentManager fragmentManager, String fid, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        this.fragmentManager = fragmentManager;
        this.fid = fid;
    }

    /**
     * Fetches the account and shows remain_coin in tvGugubi; it runs in onCreate and after each
     * send.
     */
    public void GetMyCoinDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());

        new SubscriberRes<MyAccountBean>(Net.getService().GetMyCoinDetail(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
            }

            @Override
            public void onSuccess(MyAccountBean data) {
                // Concatenating with "" makes the value text, so setText receives a CharSequence.
                tvGugubi.setText("" + data.remain_coin);
            }
        };
    }

    /**
     * Records the sent gift on the server. On success it posts the message locally and reloads the
     * balance; on error (ApiCallBack shows its message) it does the same, since fid already has the
     * message and the coins are paid.
     */
    public void SendLiwu(GGMessage imgMsg) {
        // Posts to order/SendGift through the fully named Net class, sending giftId and memberId
        // as strings and tagging the request with this popup.
        com.ixvafen.gugu.presenter.network.Net.POST("order/SendGift").params("giftId", "" + liWuBean.getId()).params("memberId", "" + SPUtils.getMemberId()).params("fid", fid).tag(this).execute(new ApiCallBack<String>(null) {
            @Override
            public void onError(int code, String message) {
                EventBus.getDefault().post(imgMsg);
                GetMyCoinDetail();
            }

            @Override
            public void onSuccess(String data) {
                EventBus.getDefault().post(imgMsg);
                GetMyCoinDetail();
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Has to come before a gift or recharge option is chosen in the fragments, because beans
        // posted while unregistered do not reach this popup; onDismiss undoes it.
        EventBus.getDefault().register(this);
        // viewpager has no @BindView, so it is looked up by hand after binding.
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        GetMyCoinDetail();
        // Matches the pager's starting page, 0.
        isGift = true;
        viewPagerAdapter = new MyViewPagerAdapter(fragmentManager);
        viewPagerAdapter.addFragment(new GiftFragment());
        viewPagerAdapter.addFragment(new ChongZhiFragment());
        // A limit of 2 keeps both fragments alive while the user switches pages.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(0);
        // onPageSelected keeps isGift, the title, the recharge link and the send label in step
        // with the page shown.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    isGift = true;
                    tvGittTitle.setText(R.string.liwu2);
                    llChongzhi.setVisibility(View.VISIBLE);
                    tvSend.setText(R.string.send_now);
                } else {
                    isGift = false;
                    tvGittTitle.setText(R.string.gugubi_recharge);
                    llChongzhi.setVisibility(View.GONE);
                    tvSend.setText(R.string.gift_recharge);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with register in onCreate, so the closed popup stops receiving selections.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onEventMainThread(LiWuBean liWuBean) {
        this.liWuBean = liWuBean;
    }

    @OnClick({R.id.tv_send, R.id.ll_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                //赠送礼物
                if (isGift) {
                    // With no gift chosen, a toast asks for one and no request is sent.
                    if (liWuBean == null) {
                        ToolsUtils.toast(getContext(), getResources().getString(R.string.send_select));
                    } else {
                        CoinPay(liWuBean.getId() + "");
                    }


                } else {
                    if (guGuBiBean == null) {
                        ToolsUtils.toast(getContext(), getResources().getString(R.string.send_select_rechage));
                    }
                }
                break;
            case R.id.ll_chongzhi:
                // This only changes the page; onPageSelected then updates isGift and the labels.
                viewpager.setCurrentItem(1);

                break;
        }
    }

    @Subscriber
    public void onEventMainThread(GuGuBiBean guGuBiBean) {
        this.guGuBiBean = guGuBiBean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_send_gift;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        Toast.makeText(getContext(), "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getContext(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
