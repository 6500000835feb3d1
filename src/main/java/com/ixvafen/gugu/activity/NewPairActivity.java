/*
 * Runs a pairing screen with one card built from myIm, otherIm and the user name, plus a text box
 * preset to a greeting. initView reads ids and names from the intent and preferences, fills the
 * card stack and fires a profile request with code 1001. Tapping send fires a second request to
 * the same endpoint with code 1002. onResult then sends the text as a private chat message to fid,
 * closes this screen and UserDelctivity, and posts a PAIR_NOTICE event. Swiping the card away or
 * tapping back also closes both screens.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PairItem;
import com.ixvafen.gugu.adapter.WebCardsAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.bean.RongYunInfoBean;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.view.RemarksBottomView;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.XEditText;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class NewPairActivity extends BasesActivity implements StackCardsView.CardSwipedListener, BasesActivity.ResultListener {

    @BindView(R.id.rl_top)
    TextView rlTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cards_web)
    StackCardsView cardsWeb;
    @BindView(R.id.et_content)
    XEditText etContent;
    @BindView(R.id.im_send)
    ImageView imSend;
    private WebCardsAdapter cardAdapter;
    private String myIm;
    private String otherIm;
    private String memberId;
    /**
     * Comes from preferences and must be read before buildCards, which hands it to PairItem.
     */
    private String mode;
    private String userName;
    /**
     * fid, from the intent's "fid" extra, goes with the 1002 request and becomes the chat target
     * and UserInfo id; message holds the trimmed text captured on send and is read later in
     * onResult.
     */
    private String fid, message;

    /**
     * Returns a one-item list holding a single non-clickable PairItem with subtitle size 11, so
     * the stack holds one card.
     */
    private List<ViewBuilder> buildCards(String myIm, String otherIm, String userName) {
        List<ViewBuilder> list = new ArrayList<ViewBuilder>();
        PairItem item = new PairItem(this, myIm, otherIm, userName, mode);
        item.subtitleSize = 11;
        item.clickable = false;
        list.add(item);
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_pair;
    }

    @Override
    protected void initView() {
        StatusBarHelper.setStatusBar(this, rlTop, 0);

        // Preferences are read before buildCards and requestPairInfo, which use mode and memberId.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        mode = (String) SpUtils.getValue(this, "mode", "");
        myIm = getIntent().getStringExtra("myIm");
        otherIm = getIntent().getStringExtra("otherIm");
        userName = getIntent().getStringExtra("name");
        fid = getIntent().getStringExtra("fid");

        // The preset greeting lets send work without typing; showRemarksPopup can replace it.
        etContent.setText("Nice to meet you!");


        // Registers this activity with the cards view. The onCardScrolled and onCardDismiss
        // overrides below receive its calls.
        cardsWeb.addOnCardSwipedListener(this);
        cardAdapter = new WebCardsAdapter();
        cardsWeb.setAdapter(cardAdapter);
        cardAdapter.addItems(buildCards(myIm, otherIm, userName));

        requestPairInfo();

        // 执行震动
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 震动200毫秒
        vibrator.vibrate(200);
    }

    @OnClick({R.id.iv_back, R.id.iv_tip_more, R.id.im_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes with the act_close animation and also asks BaseApp to finish
                // UserDelctivity.
                finish();
                overridePendingTransition(0, R.anim.act_close);
                BaseApp.getInstance().finishActivity(UserDelctivity.class);
                break;
            case R.id.iv_tip_more:
                showRemarksPopup();
                break;
            case R.id.im_send:
                // The text is trimmed before the blank check, so input of only spaces shows the
                // Please_content toast and sends nothing; otherwise the trimmed text stays in
                // message for onResult.
                message = etContent.getText().toString().trim();
                if (CommonUtils.isBlank(message)) {
                    showToast(getResources().getString(R.string.Please_content));
                    return;
                }
                sendPairRequest();
        }
    }

    /**
     * A chosen remark replaces the whole text box content rather than being appended.
     */
    public void showRemarksPopup() {
        RemarksBottomView remarksBottomView = new RemarksBottomView(this);
        remarksBottomView.setListener(new RemarksBottomView.RemarkSelectListener() {
            @Override
            public void onRemarkSelected(String remark) {
                // 填充到 EditText
                etContent.setText(remark);
            }
        });

        new XPopup.Builder(this)
                .asCustom(remarksBottomView)

                .show();
    }


    @Override
    public void onCardScrolled(View view, float progress, int index) {

    }
    /**
     * Sends memberId with an empty fid under code 1001; the reply becomes the current chat user's
     * info.
     */
    private void requestPairInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("fid", "");
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1001, params, this);
    }

    /**
     * Uses the same endpoint as requestPairInfo but with fid set and code 1002, whose reply starts
     * the chat send in onResult.
     */
    private void sendPairRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("fid", fid);
        postRequest(ApiConfig.ApiPaths.userAvatarUrl, 1002, params, this);
    }

    @Override
    public void onCardDismiss(int status) {
        // A left or right swipe closes this screen and UserDelctivity with the pair_close
        // animation. Any other value is ignored.
        switch (status) {
            case StackCardsView.SWIPE_LEFT:
            case StackCardsView.SWIPE_RIGHT:
                finish();
                overridePendingTransition(0, R.anim.pair_close);
                BaseApp.getInstance().finishActivity(UserDelctivity.class);
                break;
        }
    }

    @Override
    public void onResult(int what, String result) {
        // what routes the reply: 1001 and 1002 are the codes set in requestPairInfo and
        // sendPairRequest, and other codes are ignored.
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                RongYunInfoBean bean = gson.fromJson(result, RongYunInfoBean.class);
                // The parsed bean is stored in BaseApp.rongYunInfo even when parsing yields null;
                // only a non-null bean updates RongIM's current user, keyed by memberId.
                BaseApp.rongYunInfo = bean;
                if (bean != null) {
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(memberId, bean.getData().getUserName(), Uri.parse(bean.getData().getImg())));
                }
                break;
            case 1002:
                RongYunInfoBean bean2 = gson.fromJson(result, RongYunInfoBean.class);
                if (bean2 != null) {
                    // The reply's name and image are cached as fid's UserInfo and attached to the
                    // text message, so the message carries them.
                    UserInfo info = new UserInfo(fid, bean2.getData().getUserName(), Uri.parse(bean2.getData().getImg()));
                    RongIM.getInstance().refreshUserInfoCache(info);
                    // 让消息携带用户信息
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                    }
                    TextMessage textMessage=TextMessage.obtain(message);
                    textMessage.setUserInfo(info);

                    // The send is asynchronous. Failures are logged and shown, and success is not
                    // waited for.
                    RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, fid, textMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            Log.e("message",message.toString());
                            Toast.makeText(getApplicationContext(), R.string.fasongshibaiqingjianchawangluo, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // The screen closes right after sendMessage is called, before its callback
                    // runs; the onError toast uses the application context because this activity
                    // may already be gone.
                    finish();
                    overridePendingTransition(0, R.anim.pair_close);
                    BaseApp.getInstance().finishActivity(UserDelctivity.class);
                    // 发送配对通知事件
                    ItemData data=new ItemData();
                    data.setSubtitle(bean2.getData().getImg());
                    data.setContent(fid);
                    data.setHint(bean2.getData().getUserName());
                    data.setTitle("PAIR_NOTICE");
                    EventBus.getDefault().post(data);
                }
                break;
        }
    }
}
