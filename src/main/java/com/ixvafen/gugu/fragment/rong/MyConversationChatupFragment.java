/*
 * Shows one private conversation with the peer whose id arrives as the "fid" argument, loads its
 * history from the Rong IM client into a list, and lets the user send text or recorded voice to
 * that peer. Every send first posts an accost-status request with code 1001, and sendText or
 * sendYuyin runs only when the reply status is "0"; sendtype records which of the two was asked
 * for. After a successful send the history is reloaded, and a text send also fires one of two
 * follow-up requests chosen by the ten counter from the last history load. Horizontal flings on
 * the list ask the host ConversationChatUpActivity to page next or previous, and a
 * "com.example.gugu2" broadcast reloads history while the fragment is resumed.
 */
package com.ixvafen.gugu.fragment.rong;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ConversationChatUpActivity;
import com.ixvafen.gugu.adapter.ChatupAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.bean.ChatupMessgeBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.MediaManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing RequestSuccess lets Post deliver server replies to sendSuccessResultCallback, and
 * implementing OnGestureListener lets the GestureDetector built in initView report flings to
 * onFling.
 */
public class MyConversationChatupFragment extends BaseFragment implements BaseFragment.RequestSuccess, GestureDetector.OnGestureListener  {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.imgYuyin)
    ImageView imgYuyin;
    @BindView(R.id.id_recorder_button)
    AudioRecorderButton id_recorder_button;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.imgSend)
    ImageView imgSend;
    @BindView(R.id.llAnniu)
    LinearLayout llAnniu;
    @BindView(R.id.txtAnzhushuohua)
    TextView txtAnzhushuohua;
    @BindView(R.id.imgSendvioce)
    NiceImageView imgSendvioce;
    @BindView(R.id.txtBiansheng)
    TextView txtBiansheng;
    @BindView(R.id.txtYuyin)
    TextView txtYuyin;
    @BindView(R.id.txtLuyin)
    TextView txtLuyin;
    @BindView(R.id.llYuyin)
    LinearLayout llYuyin;
    @BindView(R.id.llDibu)
    LinearLayout llDibu;
    /**
     * The voice icon now animating, for a received message (mAnimView) or a sent one (mAnimView2);
     * each tap resets both before choosing one, so at most one stays set.
     */
    private View mAnimView, mAnimView2;
    /**
     * voiceTime is the recorded length rounded to the nearest second; ten is rebuilt by each
     * non-empty history load and decides the peer avatar and which follow-up request a text send
     * makes.
     */
    int voiceTime = 0, ten;
    /**
     * True while the record button replaces the text box.
     */
    boolean sendOFF = false;
    /**
     * The last recording that exists on disk; sendYuyin reads it after the status reply arrives.
     */
    File file;
    /**
     * memberId and Myimg are the user's own id and avatar from shared preferences; fid is the peer
     * id and img and img1 are the peer's two avatars.
     */
    String memberId, fid, img, img1, isten, Myimg;
    ChatupAdapter adapter;
    /**
     * list is filled by getHisMessge and then copied into list1, which backs the adapter, so list1
     * positions match list view positions in the item click handler.
     */
    ArrayList<ChatupMessgeBean> list = new ArrayList<>();
    ArrayList<ChatupMessgeBean> list1 = new ArrayList<>();
    int voicelenth, sendtype;// 0:text;1:yuyin

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Both values default to an empty string when nothing is stored.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        Myimg = (String) SPUtils.get(getActivity(), "img1", "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            fid = bundle.getString("fid");
            img = bundle.getString("img");
            img1 = bundle.getString("img1");
            isten = bundle.getString("ten");

        }
        detector = new GestureDetector(this);
        // The load is asynchronous; the adapter is set only in its success callback, so the list
        // stays empty until then.
        getHisMessge();
        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The detector only observes the events; returning false leaves scrolling and item
                // clicks to the ListView.
                detector.onTouchEvent(event);
                return false;
            }
        });
        id_recorder_button.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Adding 0.5 before the int cast rounds to the nearest second: 3.4 s gives 3, 3.5
                // s gives 4.
                voiceTime = (int) (seconds + 0.5);
                file = new File(filePath);
                // Setting sendtype to 1 makes the later 1001 reply call sendYuyin instead of
                // sendText.
                if (file.exists()) {
                    sendtype = 1;
                    getAccostStatus();
                } else {
                    T.showShort(getActivity(), "文件不存在");
                }
            }

            @Override
            public void onStart() {
                // Permission is requested with request code 1 when recording starts without it.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                }
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only rows whose type is "RC:VcMsg" play audio; rows with an empty type are
                // skipped before the equals call.
                if (!TextUtils.isEmpty(list1.get(position).getType())) {

                    if (list1.get(position).getType().equals("RC:VcMsg")) {


                        // Own messages use the id_recorder_anim view with play_anim1 and rest on
                        // v1_anim3; peer messages use id_recorder_anim1 with play_anim and rest on
                        // v_anim3.
                        if (list1.get(position).getSendId().equals(memberId)) {


                            // Any icon still animating from an earlier tap is returned to its
                            // still frame and cleared, so only the tapped row animates.
                            if (mAnimView2 != null) {
                                mAnimView2.setBackgroundResource(R.drawable.v1_anim3);
                                mAnimView2 = null;
                            }
                            if (mAnimView != null) {
                                mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                mAnimView = null;
                            }
                            mAnimView2 = view.findViewById(R.id.id_recorder_anim);

                            mAnimView2.setBackgroundResource(R.drawable.play_anim1);
                            // The cast needs the background set just above to be an animation list
                            // drawable.
                            AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView2
                                    .getBackground();
                            animationDrawable.start();
                            // The path is the voice URI string saved by getHisMessge.
                            MediaManager.playSound(getContext(), list1.get(position)
                                    .getPath(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mAnimView2.setBackgroundResource(R.drawable.v1_anim3);

                                }
                            });
                        } else {

                            if (mAnimView2 != null) {
                                mAnimView2.setBackgroundResource(R.drawable.v1_anim3);
                                mAnimView2 = null;
                            }
                            if (mAnimView != null) {
                                mAnimView.setBackgroundResource(R.drawable.v_anim3);
                                mAnimView = null;
                            }
                            mAnimView = view.findViewById(R.id.id_recorder_anim1);

                            mAnimView.setBackgroundResource(R.drawable.play_anim);
                            AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView
                                    .getBackground();
                            animationDrawable.start();
                            MediaManager.playSound(getContext(), list1.get(position)
                                    .getPath(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mAnimView.setBackgroundResource(R.drawable.v_anim3);

                                }
                            });
                        }


                    }
                }
            }
        });
    }

    /**
     * Sends memberId and fid to CHATUP_Accost with code 1009; sendSuccessResultCallback acts only
     * on 1001, so this reply is not used here.
     */
    private void chaup_accoss() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" stores a null id as the text "null" rather than a null map value.
        map.put("memberId", "" + memberId);
        map.put("fid", "" + fid);

        Post(Const.Url.CHATUP_Accost, 1009, map, this);
    }

    /**
     * Every text or voice send goes through this request; its reply, code 1001, decides whether
     * the message is actually sent.
     */
    private void getAccostStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("fid", "" + fid);
        Post(Const.Url.CHATUP_getAccostStatus, 1001, map, this);
    }

    GestureDetector detector;
    /**
     * Coordinates of the fling's down and up points, kept across calls.
     */
    float x1, x2;
    float y1, y2;

    /**
     * A fling counts only when vertical travel is at most 150 px and horizontal travel exceeds 150
     * px; down at (400,300) and up at (200,350) gives dy 50 and x1 - x2 = 200, so playback pauses
     * and slideNext runs. Travel of exactly 150 px moves neither way.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //判断当前手势的滑动方向
        if (e1.getAction() == MotionEvent.ACTION_DOWN) {
            /**
             * 当手势按下时记下按下时的坐标
             */
            x1 = e1.getX();
            y1 = e1.getY();
        }

        if (e2.getAction() == MotionEvent.ACTION_UP) {
            /**
             * 当手势抬起时记下抬起时的坐标
             */
            x2 = e2.getX();
            y2 = e2.getY();
            // 仅处理水平滑动
            if (!(y1 - y2 > 150) && !(y2 - y1 > 150)) {
                // The cast requires the host activity to be ConversationChatUpActivity.
                if (x1 - x2 > 150) {
                    MediaManager.pause();
                    ((ConversationChatUpActivity) getActivity()).slideNext();
                } else if (x2 - x1 > 150) {
                    MediaManager.pause();
                    ((ConversationChatUpActivity) getActivity()).slidePrevious();
                }
            }
        }
        return false;
    }

    /**
     * These callbacks do nothing; only onFling changes state.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Rebuilds list and list1 from the stored private history with fid, then sets a new adapter.
     */
    public void getHisMessge() {
        // 加载历史消息并用adapter显示
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, -1, -1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The peer's unread count is cleared on every successful load; the result is
                // ignored.
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "" + fid, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });

                // A null or empty history changes nothing: the old rows, adapter and ten value
                // stay.
                if (messages != null && messages.size() > 0) {

                    // The returned list is reversed before beans are built, so both display order
                    // and the ten count follow the reversed order.
                    Collections.reverse(messages);
                    int sss = messages.size();
                    try {
                        list.clear();
                        for (int i = 0; i < sss; i++) {
                            // ten restarts at 0 for the first message and grows by one for each
                            // later message whose predecessor's sender id equals its own target
                            // id; if that holds at positions 1, 2 and 4 of five messages, ten ends
                            // at 3.
                            if (i >= 1) {
                                if (messages.get(i - 1).getSenderUserId().equals(messages.get(i).getTargetId())) {
                                    ten++;
                                }
                            } else {
                                ten = 0;
                            }

                            ChatupMessgeBean bean = new ChatupMessgeBean();
                            bean.setSendId(messages.get(i).getSenderUserId());
                            if (messages.get(i).getSenderUserId().equals(fid)) {
                                // ten is the running count, so earlier peer messages can get img
                                // while later ones, once ten reaches 10, get img1.
                                if (ten >= 10) {
                                    bean.setImg(img1);
                                } else {
                                    bean.setImg(img);
                                }
                            } else {
                                bean.setImg(Myimg);
                            }
                            // Text messages keep their content and voice messages their URI string
                            // and duration as text; any other type keeps only sender, avatar and
                            // type.
                            if (!TextUtils.isEmpty(messages.get(i).getObjectName())) {

                                bean.setType(messages.get(i).getObjectName());

                                if (messages.get(i).getObjectName().equals("RC:TxtMsg")) {
                                    // The cast relies on the object name matching the content
                                    // class.
                                    TextMessage textMessage = (TextMessage) messages.get(i).getContent();
                                    bean.setContent(textMessage.getContent());

                                } else if (messages.get(i).getObjectName().equals("RC:VcMsg")) {
                                    VoiceMessage voiceMessage = (VoiceMessage) messages.get(i).getContent();
                                    bean.setPath(voiceMessage.getUri().toString());
                                    bean.setTimeLong("" + voiceMessage.getDuration());

                                }
                            }
                            list.add(bean);
                        }
                        // list1 and the adapter are replaced only after the loop completes, so an
                        // exception inside the loop leaves the shown rows untouched while list may
                        // hold a partial rebuild.
                        list1.clear();
                        list1.addAll(list);
                        adapter = new ChatupAdapter(getContext(), list1);
                        listview.setAdapter(adapter);

                    } catch (Exception e) {
                    }
                }

            }

            // A failed load is ignored and the list keeps its previous rows.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myconversation4;
    }


    class Chatup4Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // That action is the only one this receiver reacts to.
            if (intent.getAction().equals("com.example.gugu2")) {
                getHisMessge();
            }
        }
    }

    private Chatup4Receiver chatup4Receiver;

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so history reloads from the broadcast
        // only while the fragment is visible; the null check prevents a second registration.
        if (chatup4Receiver == null) {
            chatup4Receiver = new Chatup4Receiver();
            getActivity().registerReceiver(chatup4Receiver, new IntentFilter("com.example.gugu2"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (chatup4Receiver != null) {
            getActivity().unregisterReceiver(chatup4Receiver);
            chatup4Receiver = null;
        }
    }

    @OnClick({R.id.imgYuyin, R.id.imgClear, R.id.imgSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgYuyin:
                // Toggles between record and text mode; without record permission it asks for it
                // and stays in text mode until the next tap.
                if (sendOFF) {
                    sendOFF = false;
                    imgYuyin.setImageResource(R.drawable.chatup_yuyin);
                    id_recorder_button.setVisibility(View.GONE);
                    etContent.setVisibility(View.VISIBLE);
                } else {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        sendOFF = true;
                        imgYuyin.setImageResource(R.drawable.chatup_yuyin_blue);
                        id_recorder_button.setVisibility(View.VISIBLE);
                        etContent.setVisibility(View.GONE);
                    }

                }
                break;
            case R.id.imgClear:
                etContent.setText("");
                break;
            case R.id.imgSend:
                // An empty box shows a toast and sends no status request.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    sendtype = 0;
                    getAccostStatus();
                } else {
                    T.showShort(getActivity(), "请输入发送内容");
                }

                break;
        }
    }

    /**
     * Only code 1001 is handled: status "0" sends by sendtype, "1" shows a toast, and a missing
     * body, missing data or empty status does nothing.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                ChatupAccostUserBean accostUserBean = gson.fromJson(result, ChatupAccostUserBean.class);
                if (accostUserBean != null && accostUserBean.getData() != null && !StringUtils.isEmpty(accostUserBean.getData().getStatus())) {
                    try {
                        String status = accostUserBean.getData().getStatus();
                        if (status.equals("0")) {
                            if (sendtype == 0) {
                                sendText();
                            } else if (sendtype == 1) {
                                sendYuyin();
                            }
                        } else if (status.equals("1")) {
                            T.showShort(getContext(), "对方已经离开");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Used instead of chaup_accoss once ten reaches 10; reply code 1002 is not acted on in
     * sendSuccessResultCallback.
     */
    public void sendTen() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("fid", "" + fid);
        Post(Const.Url.CHATUP_isTen, 1002, map, this);
    }

    /**
     * The text is read now, after the status reply, so it is checked again.
     */
    public void sendText() {
        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            String userName = (String) SPUtils.get(getActivity(), "userName", "");
            String mypushContent;
            // The push text names the stored user name when there is one.
            if (!TextUtils.isEmpty(userName)) {
                mypushContent = userName + "向您发送了一条新消息";
            } else {
                mypushContent = "有好友向您发送了一条新消息";
            }


            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;// 单聊
            TextMessage myTextMessage = TextMessage.obtain(etContent.getText().toString());
            Message myMessage = Message.obtain(fid, type, myTextMessage);
            // The box is cleared right after this call returns, not on success, so a failed send
            // still loses the typed text.
            RongIM.getInstance().sendMessage(myMessage, mypushContent, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    getHisMessge();
                    // getHisMessge above is asynchronous, so ten still holds the count from the
                    // previous load when this choice is made.
                    if (ten < 10) {
                        chaup_accoss();
                    } else {
                        sendTen();
                    }

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
            etContent.setText("");
        } else {
            T.showShort(getContext(), "请输入发送内容");
        }
    }

    public void sendYuyin() {
        VoiceMessage msg = VoiceMessage.obtain(Uri.parse("file://" + file), (int) voiceTime);
        Message myMessage1 = Message.obtain(fid, Conversation.ConversationType.PRIVATE, msg);

        RongIM.getInstance().sendMessage(myMessage1, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                getHisMessge();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }
}
