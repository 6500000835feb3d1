/*
 * Lets the user choose between mode 1 (the friends mode) and mode 2 (the dating mode), then
 * reports the choice to the server. initView preselects a mode from the stored "mode" and
 * "memberId" values. The two option rows set the shared type field and keep both tick images and
 * explain panels in step with it. Completing sends different requests for each mode.
 * sendSuccessResultCallback handles each reply by the request code its sender used: 1001 and 1018
 * close the screen, 1002 is ignored, and 1029 either switches to mode 1 or opens a dialog.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.FirstLogoBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.dialog.DengjibugouDialog;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择用户类型
 */
public class ModeNewActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.txt_zhichangjiaoyou)
    TextView txtZhichangjiaoyou;
    @BindView(R.id.img_sel)
    ImageView imgSel;
    @BindView(R.id.ll_zhichangjiaoyou)
    LinearLayout llZhichangjiaoyou;
    @BindView(R.id.txt_lianaiyuehui)
    TextView txtLianaiyuehui;
    @BindView(R.id.img_sel2)
    ImageView imgSel2;
    @BindView(R.id.ll_lianaiyuehui)
    LinearLayout llLianaiyuehui;
    @BindView(R.id.txtWancheng)
    TextView txtWancheng;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.ll_work_explain)
    LinearLayout llWork_explain;
    @BindView(R.id.ll_love_explain)
    LinearLayout llLove_explain;
    // 1，交朋友模式  2，恋爱约会模式


    private int type;
    /**
     * Stored member id as a string; ChangeUserSelectMode sends it as text.
     */
    private String memberId;
    /**
     * Integer member id used by every Post2 request. It becomes 1 when no id is stored, and stays
     * 0 when the stored id cannot be parsed.
     */
    private int myId;

    @Override
    protected void initView() {
        // Any exception in the setup below ends it silently, leaving type at its default of 0.
        try {
            com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
            // The stored value is cast to String, so a non-string value throws and goes to the
            // outer catch.
            String mode = (String) SPUtils.get(this, "mode", "");
            memberId = (String) SPUtils.get(this, "memberId", "");
            if (!TextUtils.isEmpty(memberId)) {
                try {
                    myId = Integer.parseInt(memberId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                myId = 1;
            }
            // An empty stored mode skips all of this: type stays 0 and no tick is set. Completing
            // then takes the mode 2 path.
            if (!TextUtils.isEmpty(mode)) {
                // 1，交朋友模式  2，恋爱约会模式
                if ("article".equals(mode)) {
                    type = 2;
                    imgSel2.setImageResource(R.mipmap.mode_new_select);
                    imgSel.setImageResource(R.mipmap.mode_new_noselect);
                    llWork_explain.setVisibility(View.GONE);
                    llLove_explain.setVisibility(View.VISIBLE);

                } else if ("love".equals(mode)) {
                    type = 2;
                    imgSel2.setImageResource(R.mipmap.mode_new_select);
                    imgSel.setImageResource(R.mipmap.mode_new_noselect);
                    llWork_explain.setVisibility(View.GONE);
                    llLove_explain.setVisibility(View.VISIBLE);

                } else if ("friend".equals(mode)) {
                    // Only "friend" selects type 1. "article", "love" and any other non-empty
                    // value all select type 2.
                    type = 1;
                    imgSel.setImageResource(R.mipmap.mode_new_select);
                    imgSel2.setImageResource(R.mipmap.mode_new_noselect);
                    llLove_explain.setVisibility(View.GONE);
                    llWork_explain.setVisibility(View.VISIBLE);
                } else {
                    type = 2;
                    imgSel2.setImageResource(R.mipmap.mode_new_select);
                    imgSel.setImageResource(R.mipmap.mode_new_noselect);
                    llWork_explain.setVisibility(View.GONE);
                    llLove_explain.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mode_new;
    }

    /**
     * Back closes the screen. The two rows only change local state, and completing starts the
     * server requests.
     */
    @OnClick({R.id.img_fanhui, R.id.ll_zhichangjiaoyou, R.id.ll_lianaiyuehui, R.id.txtWancheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.ll_zhichangjiaoyou:
                // 选择1，交朋友模式
                type = 1;
                imgSel.setImageResource(R.mipmap.mode_new_select);
                imgSel2.setImageResource(R.mipmap.mode_new_noselect);
                llLove_explain.setVisibility(View.GONE);
                llWork_explain.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_lianaiyuehui:
                // 选择2，恋爱约会模式
                type = 2;
                imgSel2.setImageResource(R.mipmap.mode_new_select);
                imgSel.setImageResource(R.mipmap.mode_new_noselect);
                llWork_explain.setVisibility(View.GONE);
                llLove_explain.setVisibility(View.VISIBLE);
                break;
            case R.id.txtWancheng:
                // Type 1 waits for the server check in request 1029 before anything is switched.
                // Any other value, including 0 when nothing was picked, is forced to 2.
                if (type == 1) {
                    // 判断 完成认证交友
                    GetWorkStatus();
                } else {
                    type = 2;
                    Utils.setMode(2);
                    // Mode 2 sends type 0 here, while the 1029 path sends 1. Both the 1018 and
                    // 1001 replies call finish.
                    getModeSwitchInfo(0);
                    ChangeUserSelectMode();
                }
                break;
        }
    }

    /**
     * Dispatches on the request code given to Post or Post2 by the sender methods below.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                //修改模式的时候，直接finish
                finish();
                break;
            // The reply to the date post from dayaddtime is ignored.
            case 1002:

                break;
            case 1018:
                // Name and image are stored only when non-empty, so earlier stored values survive
                // blank ones. Then the date is posted and the screen closes without waiting for
                // that reply.
                ModeSwitchInfoBean switchInfoBean = gson.fromJson(result, ModeSwitchInfoBean.class);
                if (switchInfoBean != null) {
                    try {
                        // With null data nothing is saved and the screen stays open.
                        if (switchInfoBean.getData() != null) {
                            if (!TextUtils.isEmpty(switchInfoBean.getData().getUserName())) {
                                SPUtils.put(this, "userName", "" + switchInfoBean.getData().getUserName());
                            }
                            if (!TextUtils.isEmpty(switchInfoBean.getData().getImg())) {
                                SPUtils.put(this, "img1", "" + switchInfoBean.getData().getImg());
                            }

                            dayaddtime();

                            finish();
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1029:
                FirstLogoBean firstLogo = gson.fromJson(result, FirstLogoBean.class);
                if (firstLogo != null && firstLogo.getData() != null) {
                    // Status 1 switches to mode 1 and asks for the type 1 switch info, whose 1018
                    // reply closes the screen. Unlike mode 2, no 1001 request is sent.
                    if (firstLogo.getData().getStatus() == 1) {
                        // 切换成交朋友模式
                        Utils.setMode(1);
                        getModeSwitchInfo(1);
                    } else {
                        // When the status is not 1, switchFlag 1 opens the work dialog. Any other
                        // flag opens the level dialog with the user's level and the needed level.
                        if (firstLogo.getData().getSwitchFlag() == 1) {
                            //去认证
                            WorkFriendDialog workFriendDialog = new WorkFriendDialog(0, ModeNewActivity.this);
                            workFriendDialog.txtGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    workFriendDialog.dismiss();
                                    //跳到工作Activity
                                    Intent intent = new Intent(ModeNewActivity.this, WorkMainDetailActivity.class);
                                    // Marks the opened screen as reached from this first-time
                                    // flow.
                                    intent.putExtra("firstjoin", true);
                                    startActivity(intent);
                                }
                            });
                            workFriendDialog.show();
                        } else {
                            //显示等级不够
                            DengjibugouDialog dengjibugouDialog = new DengjibugouDialog(ModeNewActivity.this,
                                    firstLogo.getData().getUserLevel(), firstLogo.getData().getNeedLevel());
                            dengjibugouDialog.show();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Posts today's date, formatted as yyyy-MM-dd in the device's default time zone, with myId as
     * request 1002.
     */
    private void dayaddtime() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("addtime", format);
        Post2(Const.Url.dayaddtime, 1002, params, this);
    }

    /**
     * The parameter shadows the type field, so callers choose the server value (0 or 1) regardless
     * of the on-screen selection.
     */
    private void getModeSwitchInfo(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("type", type);
        Post2(Const.Url.charcategorys, 1018, params, this);
    }

    /**
     * Uses a raw map with string values and the string memberId rather than myId. It is sent
     * through Post, not Post2, as request 1001.
     */
    private void ChangeUserSelectMode() {
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("type", type + "");
        Post(Const.Url.ChangeUserSelectMode, 1001, map, this);
    }

    /**
     * Sends only the member id. The reply's status, switchFlag and levels decide the next step in
     * the 1029 branch.
     */
    private void GetWorkStatus() {
        // 选择1，交朋友模式
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.firstlogo, 1029, map, this);
    }

}
