/*
 * Runs a red-packet claim screen. initView reads the sender's avatar, name, packet id and chat id
 * from intent extras, and request 1003 prefills the account field with the member's most recent
 * account. Confirming sends request 1002 with the typed account. When the response carries data,
 * the amount is shown, a type-19 chat message with the account goes to fid, and sendSuccess plays
 * vibration, optional sound and a two-part flip from reAll2 to reHongbaoDaSwitch2. The screen then
 * closes 2.5 s later with "success" set to "1". isSuccess links that callback to onBackPressed.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetUserRecentWxaccountBean;
import com.ixvafen.gugu.bean.OpenSingleRedPacketBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.view.SildingFinishLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SwitchWeixin2Activity extends BasesActivity implements BasesActivity.RequestSuccess {
    @BindView(R.id.img_chahao2)
    ImageView imgChahao2;
    @BindView(R.id.et_weixinhao2)
    EditText etWeixinhao2;
    @BindView(R.id.txt_queding)
    TextView txtQueding;
    @BindView(R.id.re_all2)
    RelativeLayout reAll2;
    @BindView(R.id.img_red_touxiang_switch2)
    ImageView imgRedTouxiangSwitch2;
    @BindView(R.id.txt_chenggongshoudao_switch2)
    TextView txtChenggongshoudaoSwitch2;
    @BindView(R.id.re_hongbao_da_switch2)
    SildingFinishLayout reHongbaoDaSwitch2;
    @BindView(R.id.txt_red_jine)
    TextView txt_red_jine;
    private String memberId;
    /**
     * Integer form of the stored member id. It stays 0 when the stored value is empty or not a
     * number.
     */
    private int myId;
    private String otherIm;
    private String name;
    private String redbagId;
    /**
     * Integer form of the redbagId extra, sent with the claim. It stays 0 when the extra is
     * missing or not a number.
     */
    private int redPacketId;
    private String fid;
    /**
     * Integer form of fid. The chat message in the 1002 callback is addressed with the string fid
     * itself.
     */
    private int ffid;
    /**
     * Set to true only after a 1002 response with non-null data. onBackPressed reads it to choose
     * the "success" extra.
     */
    private boolean isSuccess = false;
    private Vibrator vibrator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_weixin2;
    }

    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        memberId = (String) SPUtils.get(SwitchWeixin2Activity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            // If parsing fails, the exception is only printed and myId keeps its default of 0.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        otherIm = getIntent().getStringExtra("otherIm");
        name = getIntent().getStringExtra("name");
        redbagId = getIntent().getStringExtra("redbagId");
        if (!TextUtils.isEmpty(redbagId)) {
            try {
                redPacketId = Integer.parseInt(redbagId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            redPacketId = 0;
        }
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
        // When there is no avatar URL, a bundled image is loaded instead. Both are cropped to a
        // circle.
        if (!TextUtils.isEmpty(otherIm)) {
            com.bumptech.glide.Glide.with(SwitchWeixin2Activity.this).load(otherIm)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgRedTouxiangSwitch2);

        } else {
            com.bumptech.glide.Glide.with(SwitchWeixin2Activity.this).load(R.mipmap.yuner)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgRedTouxiangSwitch2);
        }
        // The header text is built as prefix + name + suffix, with "Ta" standing in for an empty
        // name.
        if (!TextUtils.isEmpty(name)) {
            txtChenggongshoudaoSwitch2.setText(getResources().getString(R.string.chenggongshoudao) + name + getResources().getString(R.string.hongbao));
        } else {
            txtChenggongshoudaoSwitch2.setText(getResources().getString(R.string.chenggongshoudao) + "Ta" + getResources().getString(R.string.hongbao));
        }
        // The stored language defaults to "en". Only "zh-CN" and "zh-TW" select the Chinese
        // background, and any other non-empty value gets the English one.
        String str_language = (String) SPUtils.get(SwitchWeixin2Activity.this, "str_language", "en");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                reAll2.setBackgroundResource(R.mipmap.switch_weixin_dabg_cn2);
            } else {
                reAll2.setBackgroundResource(R.mipmap.switch_weixin_dabg_en2);
            }
        }
        // Both slide gestures call finish without setResult, so the caller receives the default
        // cancelled result rather than a "success" extra.
        reHongbaoDaSwitch2.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onLeftScroll() {

                finish();
            }

            @Override
            public void onSildingFinish() {
                finish();

            }
        });
        vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // The prefill request is sent as soon as the screen is set up, so the field can already be
        // filled before the user types.
        getUserRecentWxaccount();
    }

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
     * Sends the integer ids parsed in initView and the trimmed account. Code 1002 selects the
     * claim branch in sendSuccessResultCallback.
     */
    private void QiangRedBag() {
        //抢红包
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("redPacketId", redPacketId);
        map.put("wxaccount", etWeixinhao2.getText().toString().trim());
        Post2(Const.Url.openSingleRedPacket, 1002, map, this);

    }

    /**
     * Asks for the account this member entered last time. The 1003 branch only writes it into the
     * field when it is non-empty.
     */
    private void getUserRecentWxaccount() {
        //最近一次填写的微信号
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.getUserRecentWxaccount, 1003, map, this);

    }

    private void sendSuccess() {
        long[] pattern = {200, 100};   // 第一个是等待多长时间执行震动
        // With a Vibrator pattern, the first value is the delay and the next is the on time. So
        // the device waits 200 ms, vibrates for 100 ms, and -1 means no repeat.
        vibrator.vibrate(pattern, -1);
        String notify_sound = (String) SPUtils.get(getApplicationContext(), "Notify_sound", "");
        if (!TextUtils.isEmpty(notify_sound)) {
            // The ringtone plays only when the "Notify_sound" setting is exactly "1".
            if ("1".equals(notify_sound)) {
                SoundUtils.playRingtone(R.raw.qianghongbao, getApplicationContext());
            }
        }
        // animator1 turns reAll2 from flat to edge-on (0° to 90°). When it ends, the views are
        // swapped and animator2 turns the result panel from edge-on back to flat (-90° to 0°).
        // Each half takes 500 ms, so the flip takes 1000 ms in all.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(reHongbaoDaSwitch2, "rotationY", -90f, 0f);
        animator2.setDuration(500);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(reAll2, "rotationY", 0f, 90f);
        animator1.setDuration(500);
        animator1.start();
        animator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                reAll2.setVisibility(View.GONE);
                reHongbaoDaSwitch2.setVisibility(View.VISIBLE);
                animator2.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        animator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Timer runs the task on its own background thread 2500 ms after the flip ends.
                // Cancelling it inside the task ends that thread once the result is set.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.putExtra("success", "1");
                        setResult(RESULT_OK, intent);
                        finish();
                        timer.cancel();
                    }
                };
                timer.schedule(task, 2500);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @OnClick({R.id.img_chahao2, R.id.txt_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chahao2:
                finish();

                break;
            case R.id.txt_queding:
                // The input is trimmed, so an entry made only of spaces shows the prompt instead
                // of sending a claim.
                if (!TextUtils.isEmpty(etWeixinhao2.getText().toString().trim())) {
                    QiangRedBag();
                } else {
                    showToast(getResources().getString(R.string.qingshuruweixinhaohuoshoujihao));
                }
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int syscode, String json) {
        Gson gson = new Gson();
        switch (syscode) {

            case 1002:
                //抢红包
                OpenSingleRedPacketBean bean = gson.fromJson(json, OpenSingleRedPacketBean.class);
                try {
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // "3.00" is shown when the response carries no money value. For
                            // example, a missing money field still displays "3.00".
                            String money = "3.00";
                            if (!TextUtils.isEmpty(bean.getData().getMoney())) {
                                money = bean.getData().getMoney();
                            }
                            txt_red_jine.setText(money);
                            // Builds a chat message of type 19 whose content is the trimmed
                            // account, and sends it to the conversation identified by fid.
                            GGMessage ggMessage = GGMessage.obtain("");
                            ggMessage.setContent(etWeixinhao2.getText().toString().trim());
                            ggMessage.setExtra("");
                            ggMessage.setType(19);
                            SendUtils.sendCustomMessage(ggMessage, fid);
                            isSuccess = true;
                            sendSuccess();
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1003:
                //最近一次填写的微信号
                GetUserRecentWxaccountBean bean2 = gson.fromJson(json, GetUserRecentWxaccountBean.class);
                try {
                    if (bean2 != null) {
                        if (bean2.getData() != null) {
                            if (!TextUtils.isEmpty(bean2.getData().getWxaccount())) {
                                etWeixinhao2.setText(bean2.getData().getWxaccount());
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }
    }
}
