/*
 * Shows a pairing screen with the current user's and the other user's avatars as circles, and lets
 * the user type a first message that is sent through RongIM as a private chat to the user whose id
 * arrives in the "fid" extra. initView reads the stored memberId and the intent extras, starts
 * request 1001 to register the current user with RongIM, and vibrates once. Pressing send stores
 * the trimmed text in content and starts request 1002. Its reply sends that text, closes the
 * screen and posts a PAIR_NOTICE event, and a successful send then starts request 1010 to add one
 * to the chat count. Every server reply comes back through sendSuccessResultCallback, matched by
 * the request code passed to Post or Post2.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AddChatCountBean;
import com.ixvafen.gugu.bean.GetGreetWordBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.EventCustom;
import com.ixvafen.gugu.view.customView.GlideCircleTransformWithBorder;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Server replies arrive through RequestSuccess and swipe events through CardSwipedListener, so
 * this one class handles both the network flow and closing the screen by swipe.
 */
public class NewPairWorkActivity extends BasesActivity implements BasesActivity.RequestSuccess, StackCardsView.CardSwipedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.im_send)
    ImageView imSend;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    private String name;
    private String myIm;
    private String otherIm;
    /**
     * fid is the other user's id as text from the intent and is used as the RongIM target id. ffid
     * is the same id as an int for the chat-count request, for example "42" gives 42, and it is 0
     * when fid is empty.
     */
    private String fid;
    private int ffid;
    /**
     * Current user's id as stored in SPUtils, sent as text by Post requests; myId is its int form
     * for Post2 requests, which take Object values.
     */
    private String memberId;
    private String mode;
    /**
     * Filled on the send click and read later by the 1002 reply handler, which sends exactly this
     * text.
     */
    private String content;
    private int myId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_pair_work;
    }


    @Override
    protected void initView() {
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.c23D1D1), true);
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {

            // A non-numeric memberId is only logged, so myId keeps its default of 0; "12" gives
            // 12.
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } else {
            myId = 0;
        }
        mode = (String) SPUtils.get(this, "mode", "");
        myIm = (String) SPUtils.get(this, "img1", "");
        otherIm = getIntent().getStringExtra("otherIm");
        name = getIntent().getStringExtra("name");
         fid = getIntent().getStringExtra("fid");
        if (!TextUtils.isEmpty(fid)) {
            // As with memberId, a non-numeric fid only logs, leaving ffid at 0.
            try {
                ffid = Integer.parseInt(fid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            ffid = 0;
        }
        // Each avatar loads only when its URL is non-empty; otherwise the image view keeps
        // whatever the layout gives it.
        if (!TextUtils.isEmpty(myIm)) {
            Glide.with(this).load(myIm).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleTransformWithBorder(6, Color.parseColor("#ffffff"))))
                    .into(imgLeft);
        }
        if (!TextUtils.isEmpty(otherIm)) {
            Glide.with(this).load(otherIm).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new GlideCircleTransformWithBorder(6, Color.parseColor("#ffffff"))))
                    .into(imgRight);
        }
        // With an empty name the two strings are joined directly, with nothing between them.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(getResources().getString(R.string.niyitianjia) + name + getResources().getString(R.string.weihaoyou));
        } else {
            txtName.setText(getResources().getString(R.string.niyitianjia) +  getResources().getString(R.string.weihaoyou));
        }
        // Registers the current user early, so the user info is in place before a message can be
        // sent.
        getIm();

        // Vibrates once for 200 ms each time the screen opens.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);

    }


    @Override
    public void onCardDismiss(int orientation) {
        // Only orientations 1 and 2 close the screen; a dismiss in any other direction leaves it
        // open.
        if (orientation == 1 || orientation == 2) {
            finish();
            overridePendingTransition(0, R.anim.pair_close);
        }
    }

    @Override
    public void onCardScrolled(View view, float progress, int index) {

    }

    @OnClick({R.id.im_send,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(0, R.anim.act_close);
                break;
            case R.id.im_send:
                // Whitespace-only input trims to empty, so it shows the toast and sends no
                // request.
                content = etContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    showToast(getResources().getString(R.string.Please_content));
                } else {
                    getOntherIm();
                }
                break;
        }
    }

    /**
     * Request 1001 asks for the current user's profile with an empty fid; its reply sets the
     * RongIM current user.
     */
    private void getIm() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("fid", "");
        Post(Const.Url.GET_INFO, 1001, map, this);

    }

    /**
     * Request 1002 sends the user's own id as an int with type 1. The name and image in its reply
     * label the fid user before the message goes out.
     */
    private void getOntherIm() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", 1);
        Post2(Const.Url.charcategorys, 1002, map, this);

    }

    /**
     * Request 1010 adds a count of 1 for the pair myId and ffid; it is called only from the send
     * success callback.
     */
    private void addChatCount() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", ffid);
        map.put("count", 1);
        Post2(Const.Url.addChatCount, 1010, map, this);
    }

    /**
     * Parses each reply with Gson into the bean that matches its request code.
     */
    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                RongYunInfoBean rongYunInfoBean = gson.fromJson(result, RongYunInfoBean.class);
                // The parsed result is stored globally before the null check, so a null parse also
                // overwrites BaseApp.rongYunInfo.
                BaseApp.rongYunInfo = rongYunInfoBean;
                if (rongYunInfoBean != null) {
                    // The current user is registered under the memberId text, not myId, so the
                    // string form must match the id RongIM knows.
                    UserInfo userInfo = new UserInfo(memberId, rongYunInfoBean.getData().getUserName(), Uri.parse(rongYunInfoBean.getData().getImg()));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);


                }


                break;
            case 1002:
                ModeSwitchInfoBean modeSwitchInfoBean = gson.fromJson(result, ModeSwitchInfoBean.class);
                if (modeSwitchInfoBean != null) {


                    // Builds user info for the fid user from the 1002 reply and refreshes the
                    // RongIM cache, so the conversation can show that name and image.
                    final UserInfo userInfo1 = new UserInfo(fid, modeSwitchInfoBean.getData().getUserName(), Uri.parse(modeSwitchInfoBean.getData().getImg()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo1);
                    if (RongIM.getInstance() != null)
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                    // The text is taken from content as it was at the send click, not from the
                    // edit box at reply time.
                    MessageContent messageContent = TextMessage.obtain(content);

                    messageContent.setUserInfo(userInfo1);
                    // Sends a private text message to fid with null push content and push data;
                    // the result arrives asynchronously in the callback below.
                    RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, fid, messageContent, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // The chat is counted only after RongIM accepts the message; a failed
                            // send shows a toast and counts nothing.
                            addChatCount();

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            message.toString();
                            Toast.makeText(getApplicationContext(), R.string.fasongshibaiqingjianchawangluo, Toast.LENGTH_SHORT).show();
                        }
                    });


                    // The screen closes right after the send is queued, without waiting for the
                    // callback. It also closes any open UserDelctivity and posts PAIR_NOTICE
                    // carrying the image, fid and name as content1 to content3.
                    finish();
                    overridePendingTransition(0, R.anim.pair_close);
                    BaseApp.getInstance().finishActivity(UserDelctivity.class);
                    EventCustom eventCustom = new EventCustom();
                    eventCustom.setContent1(modeSwitchInfoBean.getData().getImg());
                    eventCustom.setContent2(fid);
                    eventCustom.setContent3(modeSwitchInfoBean.getData().getUserName());
                    eventCustom.setTag("PAIR_NOTICE");
                    EventBus.getDefault().post(eventCustom);

                }


                break;

            case 1004:
                // Fills the edit box with the greet word's name only when data, greetWord and name
                // are all present; any exception here is swallowed.
                GetGreetWordBean getGreetWordBean = gson.fromJson(result, GetGreetWordBean.class);
                if (getGreetWordBean != null) {
                    try {
                        if (getGreetWordBean.getData() != null && getGreetWordBean.getData().getGreetWord() != null && !TextUtils.isEmpty(getGreetWordBean.getData().getGreetWord().getName())) {
                            etContent.setText(getGreetWordBean.getData().getGreetWord().getName());

                        }
                    } catch (Exception e) {

                    }


                }

                break;
            case 1010:
                AddChatCountBean addChatCountBean = gson.fromJson(result, AddChatCountBean.class);

                break;

        }
    }


    /**
     * Request 1004 asks for the current user's greet word, which the 1004 case puts into the edit
     * box.
     */
    private void GetGreetWord() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        Post(Const.Url.GetGreetWord, 1004, params, this);

    }

    /**
     * Request 1005 sends text as the label for memberId.
     */
    private void SaveGreetWord(String text) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("label", text);


        Post(Const.Url.SaveGreetWord, 1005, params, this);

    }
}
