/*
 * Lets the user type a greeting to another member and send it in two stages. initView fills the id
 * fields from the stored member id and the Intent extras, and the send button runs SayHiPair,
 * which posts the greeting, both story ids and fid under request code 1002. The 1002 case of
 * sendSuccessResultCallback sends the returned chain id to fid as a custom GGMessage. sendText
 * then delivers the typed text as a private RongIM message. The screen closes on cancel or when
 * that text send succeeds.
 */
package com.ixvafen.gugu.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetStoryPinChainIdBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送打招呼消息界面
 */
public class PinSendMsgActivity extends BasesActivity implements BasesActivity.RequestSuccess {


    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.txt_quxiao)
    TextView txtQuxiao;
    @BindView(R.id.txt_fasong)
    TextView txtFasong;
    /**
     * These are filled once in initView. The Intent ints default to 0 when absent, and fid is also
     * used, as a string, as the RongIM target id.
     */
    private int myId, isFriend, fid, zhuStoryId, genStoryId;
    private String memberId;

    /**
     * 跟对方打招呼
     */
    private void SayHiPair() {

        // Empty text only shows a prompt and posts nothing; whitespace-only text is not empty, so
        // it is sent.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            T.showShort(this, getResources().getString(R.string.qingshurufasongneirong));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("storyIdMe", zhuStoryId);
        map.put("storyIdHe", genStoryId);
        map.put("helloContent", etContent.getText().toString());
        // Code 1002 routes the reply to the matching case in sendSuccessResultCallback, which
        // later reads the box text again through sendText.
        Post2(Const.Url.getStoryPinChainId, 1002, map, this);


    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        // Parsing turns a stored "42" into 42; a non-numeric value leaves myId at its default 0.
        memberId = (String) SPUtils.get(PinSendMsgActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        isFriend = getIntent().getIntExtra("isFriend", 0);
        fid = getIntent().getIntExtra("fid", 0);
        zhuStoryId = getIntent().getIntExtra("zhuStoryId", 0);
        genStoryId = getIntent().getIntExtra("genStoryId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_send_msg;
    }

    @OnClick({R.id.txt_quxiao, R.id.txt_fasong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_quxiao:
                finish();
                break;
            case R.id.txt_fasong:
                SayHiPair();
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int reqCode, String result) {
        Gson gson = new Gson();
        switch (reqCode) {
            case 1002:
                // A null bean or null data stops here: neither message goes out and the screen
                // stays open.
                GetStoryPinChainIdBean mBean = gson.fromJson(result, GetStoryPinChainIdBean.class);
                if (mBean != null) {
                    try {
                        if (mBean.getData() != null) {
                            GGMessage barrageMsg = GGMessage.obtain("");
                            // String concatenation turns chain id 305 into the extra "305".
                            String key = "" + mBean.getData().getChainId();
                            barrageMsg.setContent("");
                            barrageMsg.setExtra(key);
                            barrageMsg.setType(14);
                            SendUtils.sendCustomMessage(barrageMsg, "" + fid);
                            // The custom message goes first and the typed text second, both
                            // addressed to fid.
                            sendText();
                        }
                    } catch (Exception e) {
                    }


                }
                break;
        }
    }

    public void sendText() {
        String name = (String) SPUtils.get(this, "userName", "");
        String content = "";

        // With stored name N the push text is N followed by the new-message phrase; with no stored
        // name it uses the generic friend phrase.
        if (!TextUtils.isEmpty(name)) {
            content = name + "向您发送了一条新消息";
        } else {
            content = "有好友向您发送了一条新消息";
        }
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;


        String targetid = "" + fid;
        // 发送消息。


        final TextMessage textMessage = TextMessage.obtain(etContent.getText().toString());
        Message message = Message.obtain(targetid, conversationType, textMessage);
        // content is passed as the push content argument, and the callback runs after this method
        // has returned.
        RongIM.getInstance().sendMessage(message, content, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                showToast(getResources().getString(R.string.chenggong));
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The box was already cleared, so a failed send puts the text back from
                // textMessage for a retry.
                etContent.setText(textMessage.getContent());
                showToast(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
            }
        });
        // This runs before the callback, so the box is empty while the send is in flight.
        etContent.setText("");

    }


}
