/*
 * Shows seven notification and privacy checkboxes and keeps them in step with the server. initView
 * reads memberId, fetches the settings under code 1001 when memberId is not blank, then attaches
 * the checkbox listeners. onResult stores each server value as a string flag and sets the matching
 * checkbox. Each listener updates its own flag and calls saveSettings, which posts all seven flags
 * under code 1002. The hide_card box also posts to the cancellation path and updates AppPrefs.
 */
package com.ixvafen.gugu.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.NotifyBean;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息通知界面
 */
public class NotifySettingActivity extends BasesActivity implements BasesActivity.ResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sh_push)
    CheckBox shPush;
    @BindView(R.id.sw_like)
    CheckBox swLike;
    @BindView(R.id.sw_comment)
    CheckBox swComment;
    @BindView(R.id.sw_letter)
    CheckBox swLetter;
    @BindView(R.id.sw_voice)
    CheckBox swVoice;
    @BindView(R.id.sw_shock)
    CheckBox swShock;
    @BindView(R.id.hide_card)
    CheckBox hide_card;
    @BindView(R.id.hide_location)
    CheckBox hide_location;
    private String memberId;
    /**
     * Each flag is the server's value as a string, normally "1" or "0". All stay null until the
     * first 1001 reply, and the save guard depends on that.
     */
    private String likes;
    private String comment;
    private String secret;
    private String sound;
    private String vibration;
    private String card;
    private String map;


    /**
     * Sends memberId only; onResult handles the reply under code 1001.
     */
    private void requestSettings() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        getRequest(ApiConfig.ApiPaths.userSystemSettingUrl, 1001, params, this);
    }

    /**
     * Once all flags are loaded, every change sends all seven flags as "1" or "0" strings, not
     * only the one that moved, with an empty type.
     */
    private void saveSettings() {
        // Before the fetch returns, at least one flag is null, so a toggle updates its own flag
        // but sends nothing. If memberId is blank, no fetch happens and no save is ever sent.
        if (likes == null || comment == null || secret == null || sound == null
                || vibration == null || card == null || map == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("type", "");
        params.put("likes", likes + "");
        params.put("comment", comment + "");
        params.put("secret", secret + "");
        params.put("sound", sound + "");
        params.put("vibration", vibration + "");
        params.put("card", card + "");
        params.put("map", map + "");
        postRequest(ApiConfig.ApiPaths.userSystemSettingUrl, 1002, params, this);
    }

    /**
     * Each listener returns early when the new state matches its stored flag. This keeps
     * onResult's setChecked calls from posting back what the server just sent.
     */
    private void bindListeners() {
        swLike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example: likes is "0" and the user checks the box, so likes becomes "1" and all
                // seven flags are posted; checking it again while it is "1" sends nothing.
                if (b) {
                    if ("1".equals(likes)) {
                        return;
                    }
                    likes = "1";
                } else {
                    if ("0".equals(likes)) {
                        return;
                    }
                    likes = "0";
                }
                saveSettings();
            }
        });
        swComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if ("1".equals(comment)) {
                        return;
                    }
                    comment = "1";
                } else {
                    if ("0".equals(comment)) {
                        return;
                    }
                    comment = "0";
                }
                saveSettings();
            }
        });
        swLetter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if ("1".equals(secret)) {
                        return;
                    }
                    secret = "1";
                } else {
                    if ("0".equals(secret)) {
                        return;
                    }
                    secret = "0";
                }
                saveSettings();
            }
        });
        swVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if ("1".equals(sound)) {
                        return;
                    }
                    sound = "1";
                } else {
                    if ("0".equals(sound)) {
                        return;
                    }
                    sound = "0";
                }
                saveSettings();
            }
        });
        swShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if ("1".equals(vibration)) {
                        return;
                    }
                    vibration = "1";
                } else {
                    if ("0".equals(vibration)) {
                        return;
                    }
                    vibration = "0";
                }
                saveSettings();
            }
        });
        hide_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checking also posts type "1" with empty reasons to the cancellation path under
                // code 1005 and sets the find-visible preference to true. This happens before the
                // usual save, and onResult ignores that reply.
                if (b) {
                    if ("1".equals(card)) {
                        return;
                    }
                    card = "1";

                    Map<String, String> params = new HashMap<>();
                    params.put("memberId", memberId + "");
                    params.put("type", "1");
                    params.put("reasonType", "");
                    params.put("reason", "");
                    postRequest(ApiConfig.ApiPaths.cancellationUrl, 1005, params, NotifySettingActivity.this);
                    AppPrefs.setFindVisible(true);
                } else {
                    if ("0".equals(card)) {
                        return;
                    }
                    // Unchecking changes only the local preference and the flag; no cancellation
                    // request is sent.
                    AppPrefs.setFindVisible(false);
                    card = "0";
                }
                saveSettings();
            }
        });
        hide_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if ("1".equals(map)) {
                        return;
                    }
                    map = "1";
                } else {
                    if ("0".equals(map)) {
                        return;
                    }
                    map = "0";
                }
                saveSettings();
            }
        });
    }

    /**
     * Only code 1001 is handled; replies to the 1002 saves and the 1005 cancellation post are
     * ignored.
     */
    @Override
    public void onResult(int what, String json) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                NotifyBean notifyBean = gson.fromJson(json, NotifyBean.class);
                if (null != notifyBean) {
                    // Each flag is assigned before its setChecked call. A listener fired by
                    // setChecked then sees the same value and returns, and during the first load
                    // the later flags are still null, so saveSettings returns too. Example: a
                    // server value of 2 gives likes "2" and an unchecked box, and the listener
                    // then turns that flag into "0".
                    likes = notifyBean.getData().getNotice().getLikes() + "";
                    swLike.setChecked(1 == notifyBean.getData().getNotice().getLikes());
                    comment = notifyBean.getData().getNotice().getComment() + "";
                    swComment.setChecked(1 == notifyBean.getData().getNotice().getComment());
                    secret = notifyBean.getData().getNotice().getSecret() + "";
                    swLetter.setChecked(1 == notifyBean.getData().getNotice().getSecret());
                    sound = notifyBean.getData().getNotice().getSound() + "";
                    swVoice.setChecked(1 == notifyBean.getData().getNotice().getSound());
                    vibration = notifyBean.getData().getNotice().getVibration() + "";
                    swShock.setChecked(1 == notifyBean.getData().getNotice().getVibration());
                    card = notifyBean.getData().getNotice().getCard() + "";
                    hide_card.setChecked(1 == notifyBean.getData().getNotice().getCard());
                    map = notifyBean.getData().getNotice().getMap() + "";
                    hide_location.setChecked(1 == notifyBean.getData().getNotice().getMap());
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        initTitleBar(getResources().getString(R.string.Notification_Settings), "");

        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // With a blank memberId, no fetch is made, the flags stay null and toggles are never
        // saved.
        if (!CommonUtils.isBlank(memberId)) {
            requestSettings();
        }
        bindListeners();
    }


    /**
     * The back arrow only closes the screen; changes have already been posted by the listeners.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


}
