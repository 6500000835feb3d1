/*
 * An XPopup center popup that shows the state of one red packet from a RedPackageDetailBean: the
 * sender's avatar, an amount, and a status line. The status line depends on whether the current
 * member sent the packet, whether fid is non-zero, and whether isExpire is 1. The layout comes
 * from getImplLayoutId and ButterKnife binds the views in onCreate. A tap on iv_open is forwarded
 * to the OnConfirmListener. The caller then calls open(money), which spins iv_open and reveals the
 * amount when the spin ends.
 */
package com.ixvafen.gugu.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.RedPackageDetailBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.RotateAnimation;

public class RedPackagePop extends CenterPopupView {
    /**
     * The bound view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.img_touxiang)
    ImageView img_touxiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.txt_jine)
    TextView txt_jine;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    /**
     * Its content becomes the status text for a receiver while the packet is neither claimed nor
     * expired.
     */
    public GGMessage ggMessage;
    public RedPackageDetailBean redPackageDetailBean;
    /**
     * Read from SPUtils only when a detail bean is present, then compared with the sender's
     * memberId.
     */
    public String memberId;

    OnConfirmListener onConfirmListener;

    public RedPackagePop(Context context, GGMessage ggMessage,
                         RedPackageDetailBean redPackageDetailBean,
                         OnConfirmListener onConfirmListener) {
        super(context);
        this.ggMessage = ggMessage;
        this.onConfirmListener = onConfirmListener;
        this.redPackageDetailBean = redPackageDetailBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before any view field is touched, because the fields are null
        // until this call.
        ButterKnife.bind(this);

        // Without a detail bean, only the click listener is attached and the layout's default
        // texts and visibilities stay.
        if (redPackageDetailBean != null) {

            memberId = (String) SPUtils.get(getContext(), "memberId", "");

            Glide.with(this).load(redPackageDetailBean.getUser().img).apply(RequestOptions.circleCropTransform()).into(img_touxiang);
            txt_jine.setText("" + redPackageDetailBean.getRedpacket().remainMoney);
            // The stored id string is parsed as an int and compared with the sender's numeric
            // memberId; equal means the current member sent this packet.
            if (redPackageDetailBean.getUser().memberId == Integer.parseInt(memberId)) {
                //自己发的红包
                tv_name.setText(getResources().getString(R.string.red_package_fasong) + " "
                        + redPackageDetailBean.getUser().userName + " "
                        + getResources().getString(R.string.red_package));

                // Order matters here: a non-zero fid is checked before isExpire. A packet that was
                // claimed and also expired therefore shows the claimed text.
                if (redPackageDetailBean.getRedpacket().fid != 0) {
                    //已领取过
                    iv_open.setVisibility(View.GONE);
                    ll_money.setVisibility(View.VISIBLE);
                    tv_content.setText(getResources().getString(R.string.hongbaoyilingqu));
                } else if (redPackageDetailBean.getRedpacket().isExpire == 1) {
                    //已过期
                    tv_content.setText(getResources().getString(R.string.hongbaoyiguoqishengyujineyituihuilingqian));
                    iv_open.setVisibility(View.GONE);
                    ll_money.setVisibility(View.VISIBLE);
                } else {
                    // Even while the packet is pending, the sender's view hides iv_open, so the
                    // sender gets no open control here.
                    tv_content.setText(getResources().getString(R.string.dengdailingqu));
                    iv_open.setVisibility(View.GONE);
                    ll_money.setVisibility(View.VISIBLE);
                }
            } else {
                //非自己发的红包
                tv_name.setText(getResources().getString(R.string.red_package_shoudao) + " "
                        + redPackageDetailBean.getUser().userName + " "
                        + getResources().getString(R.string.red_package));
                if (redPackageDetailBean.getRedpacket().fid != 0) {
                    //已领取过
                    iv_open.setVisibility(View.GONE);
                    ll_money.setVisibility(View.VISIBLE);
                    tv_content.setText(getResources().getString(R.string.yicunrulingqian));
                } else if (redPackageDetailBean.getRedpacket().isExpire == 1) {
                    //已过期
                    tv_content.setText(getResources().getString(R.string.hongbaoyiguoqi));
                    iv_open.setVisibility(View.GONE);
                    ll_money.setVisibility(View.VISIBLE);
                } else {
                    // Only this branch leaves iv_open and ll_money at their layout visibilities. A
                    // receiver of a live packet therefore sees the message content and the open
                    // control.
                    tv_content.setText(ggMessage.getContent());
                }
            }
        }

        // The listener is attached on every path, including when the bean is null.
        iv_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmListener.onClickfirm();
            }
        });
    }

    /**
     * Plays RotateAnimation on iv_open. startAnimation only schedules the animation for the next
     * draw, so the listener set just after it is in place before its callbacks fire. Only at
     * onAnimationEnd is iv_open hidden, ll_money shown and money written into txt_jine, replacing
     * the remainMoney text set in onCreate.
     */
    public void open(String money) {
        Animation anim = new RotateAnimation(iv_open);
        iv_open.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv_open.setVisibility(View.GONE);
                ll_money.setVisibility(View.VISIBLE);
                tv_content.setText(getResources().getString(R.string.yicunrulingqian));
                txt_jine.setText(money);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * The views that onCreate binds come from this layout.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_open;
    }

    /**
     * Callback for a tap on iv_open. The popup itself neither claims the packet nor calls open().
     */
    public interface OnConfirmListener {
        void onClickfirm();
    }
}
