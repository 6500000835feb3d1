/*
 * Shows a one-to-one chat with the peer `fid`. It loads that conversation's history into a list
 * adapter, and reloads it on a broadcast and after each successful send. Sending a text or a
 * finished recording first sets `sendtype` and posts a status request (1001). Its response calls
 * `sendText` or `sendYuyin` only when the status is "0". After a text send succeeds, the fragment
 * posts either the accost request or the ten-message request, depending on `ten`. A horizontal
 * fling on the list asks the host activity to switch conversations. Tapping a voice item plays it
 * with a bubble animation.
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ConversationChatUpActivity;
import com.ixvafen.gugu.adapter.ChatMessageAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.bean.ChatupMessgeBean;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.view.customView.AudioPlayer;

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

//单聊fragment
public class MyConversationFragment4 extends BaseFragment implements GestureDetector.OnGestureListener, BaseFragment.SuccessCallback {
    /**
     * Field bindings below are filled in by MyConversationFragment4_ViewBinding and cleared again
     * in its unbind.
     */
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Avatar given to the peer's messages whose run position in `ten` is below 10.
     */
    String img;
    String isten;
    /**
     * Running count over the last history load: the messages after the first of the latest run from
     * one sender (a message of the other side starts a new run). It picks the avatar for the other
     * side's messages and, after a text send, whether sendTen or chaup_accoss is called.
     */
    int ten;
    /**
     * `x1`/`y1` hold the fling start point and `x2`/`y2` its end point; they are compared in
     * `onFling`.
     */
    float x1;
    float x2;
    float y1;
    float y2;
    /**
     * Receives the list's raw touch events, so `onFling` fires for swipes over the messages.
     */
    GestureDetector detector;
    /**
     * Avatar given to the peer's messages once their run position reaches 10 or more.
     */
    String img1;
    String memberId;
    String Myimg;
    @BindView(R.id.imgYuyin)
    ImageView imgYuyin;
    @BindView(R.id.id_recorder_button)
    AudioRecorderButton id_recorder_button;
    /**
     * Peer user id, read from the fragment arguments. It is the history and send target and is
     * posted with every status request.
     */
    String fid;
    /**
     * Recording length in whole seconds, rounded in the recorder callback; it is sent as the voice
     * message duration.
     */
    int voiceTime = 0;
    @BindView(R.id.etContent)
    EditText etContent;
    int voicelenth;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.imgSend)
    ImageView imgSend;
    /**
     * True while the recorder button replaces the text box.
     */
    boolean sendOFF = false;
    @BindView(R.id.llAnniu)
    LinearLayout llAnniu;
    ChatMessageAdapter adapter;
    /**
     * Scratch list rebuilt on each history load; its contents reach the adapter only after the
     * whole loop finishes.
     */
    ArrayList<ChatupMessgeBean> list = new ArrayList<>();
    /**
     * Backing list of the adapter; item clicks index into it by position.
     */
    ArrayList<ChatupMessgeBean> list1 = new ArrayList<>();
    /**
     * Last finished recording; `sendYuyin` reads it once the status check passes.
     */
    File file;
    /**
     * Chooses what the 1001 response sends: 0 sends the text box, 1 sends `file` as voice.
     */
    int sendtype;
    /**
     * 接受发消息广播
     */
    private Chatup4Receiver chatup4Receiver;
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
     * 播放语音效果
     */
    private View mAnimView2;
    /**
     * Animation view of the peer's voice bubble that is playing, or null; it is tracked separately
     * from `mAnimView2`, which serves own bubbles.
     */
    private View mAnimView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myconversation4;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Both values default to the empty string when nothing is stored.
        memberId = (String) SpUtils.getValue(getActivity(), "memberId", "");
        Myimg = (String) SpUtils.getValue(getActivity(), "img1", "");
        Bundle bundle = getArguments();
        // Without arguments, `fid` and the avatars stay null.
        if (bundle != null) {
            fid = bundle.getString("fid");
            img = bundle.getString("img");
            img1 = bundle.getString("img1");
            isten = bundle.getString("ten");
        }
        detector = new GestureDetector(this);
        //聊天记录
        getHisMessge();

        //接受发消息广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.gugu2");
        chatup4Receiver = new Chatup4Receiver();
        // Registered on the activity, so `onDestroy` must unregister it there.
        getActivity().registerReceiver(chatup4Receiver, intentFilter);

        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                // Returning false lets the list still scroll and deliver item clicks after the
                // detector has seen the event.
                return false;
            }
        });

        //录音回调
        id_recorder_button.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Adding 0.5 before truncating rounds to the nearest second: 3.4 s gives 3.9 and
                // then 3, while 3.6 s gives 4.1 and then 4.
                double temp = seconds + 0.5;
                voiceTime = (int) temp;

                file = new File(filePath);

                if (file.exists()) {
                    // Routes the coming 1001 response to `sendYuyin`.
                    sendtype = 1;
                    getAccostStatus();

                } else {
                    ToastUtil.showToast(getActivity(), "文件不存在");
                }
            }
        });


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only voice items ("RC:VcMsg") react to taps; text items and items with an empty
                // type are ignored.
                if (!TextUtils.isEmpty(list1.get(position).getType())) {
                    if (list1.get(position).getType().equals("RC:VcMsg")) {
                        // Own bubbles use `id_recorder_anim` with `play_anim1`; the peer's use
                        // `id_recorder_anim1` with `play_anim`.
                        if (list1.get(position).getSendId().equals(memberId)) {
                            // Before a new clip starts, any bubble still animating on either side
                            // is reset to its static drawable and forgotten.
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


                            // The background was just set to an animation-list drawable, so the
                            // cast gives the `AnimationDrawable` to start.
                            AnimationDrawable animation2 = (AnimationDrawable) mAnimView2.getBackground();
                            animation2.start();

                            // 播放
                            AudioPlayer.play(getContext(), list1.get(position).getPath(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Playback end puts the bubble back on its static drawable.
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
                            // Same steps as the own-message branch, but with the peer's view id
                            // and drawables.
                            mAnimView = view.findViewById(R.id.id_recorder_anim1);
                            mAnimView.setBackgroundResource(R.drawable.play_anim);

                            AnimationDrawable animation = (AnimationDrawable) mAnimView.getBackground();
                            animation.start();

                            // 播放
                            AudioPlayer.play(getContext(), list1.get(position).getPath(), new MediaPlayer.OnCompletionListener() {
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

    //获取消息
    public void getHisMessge() {

        // Loads the private conversation with `fid`; the result arrives later through the
        // callback, not on return.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, fid, -1, -1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // An empty or null result leaves the current list and adapter untouched.
                if (messages != null && messages.size() > 0) {
                    // Reversed in place before the run counting, so index `w - 1` is the message
                    // just before `w` in the shown order.
                    Collections.reverse(messages);
                    int size = messages.size();
                    // Any exception while building beans ends the load and is logged. list may be left
                    // partly rebuilt, but list1 and the adapter keep their previous contents.
                    try {
                        list.clear();
                        // Run counting example: senders A, A, B, B, B give `ten` values 0, 1, 0,
                        // 1, 2, and 2 stays in the field after the loop.
                        for (int w = 0; w < size; w++) {
                            if (w >= 1) {
                                if (TextUtils.equals(messages.get(w - 1).getSenderUserId(), messages.get(w).getSenderUserId())) {
                                    ten = ten + 1;
                                } else {
                                    ten = 0;
                                }

                            } else {
                                ten = 0;
                            }
                            ChatupMessgeBean bean = new ChatupMessgeBean();
                            bean.setSendId(messages.get(w).getSenderUserId());
                            // Only the peer's messages get a run-based avatar: `img` for positions
                            // 0 to 9, `img1` from the eleventh message of a run on. Every other
                            // sender gets `Myimg`.
                            if (TextUtils.equals(messages.get(w).getSenderUserId(), fid)) {
                                if (ten >= 10) {
                                    bean.setImg(img1);
                                } else {
                                    bean.setImg(img);
                                }
                            } else {
                                bean.setImg(Myimg);
                            }

                            if (!TextUtils.isEmpty(messages.get(w).getObjectName())) {
                                bean.setType(messages.get(w).getObjectName());
                                // Text items carry the text body; voice items carry the file URI
                                // as path and the duration as a string. Other object names keep
                                // only their type.
                                if (messages.get(w).getObjectName().equals("RC:TxtMsg")) {
                                    TextMessage textMessage = (TextMessage) messages.get(w).getContent();
                                    if (textMessage != null) {
                                        bean.setContent(textMessage.getContent());
                                    }
                                } else if (messages.get(w).getObjectName().equals("RC:VcMsg")) {
                                    VoiceMessage voiceMessage = (VoiceMessage) messages.get(w).getContent();
                                    if (voiceMessage != null && voiceMessage.getUri() != null) {
                                        bean.setPath(voiceMessage.getUri().toString());
                                        bean.setTimeLong("" + voiceMessage.getDuration());
                                    }
                                }
                            }

                            list.add(bean);
                        }

                        // `list1` is refilled from `list` only after the full build, so a failure
                        // halfway never reaches the adapter.
                        list1.clear();
                        list1.addAll(list);


                        // A fresh adapter is set on every load, which also resets the list's
                        // scroll position.
                        adapter = new ChatMessageAdapter(getContext(), list1);
                        listview.setAdapter(adapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    //横向滑动切换会话
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // The points are updated only when the events carry DOWN and UP actions; otherwise the
        // previous values are reused.
        if (e1.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = e1.getX();
            y1 = e1.getY();
        }

        if (e2.getAction() == MotionEvent.ACTION_UP) {
            x2 = e2.getX();
            y2 = e2.getY();

            // Vertical movement over 150 px wins and does nothing. Otherwise a 150 px horizontal
            // move switches conversations: x1=400 and x2=200 with y within 150 calls `slideNext`.
            if (y1 - y2 > 150) {

            } else if (y2 - y1 > 150) {

            } else if (x1 - x2 > 150) {
                // Playback is paused before the switch, so a clip does not keep playing under the
                // next conversation.
                AudioPlayer.pause();
                ((ConversationChatUpActivity) getActivity()).slideNext();
            } else if (x2 - x1 > 150) {
                AudioPlayer.pause();
                ((ConversationChatUpActivity) getActivity()).slidePrevious();
            }
        }

        // Returning false never consumes the gesture, which leaves normal list scrolling in place.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @OnClick({R.id.imgYuyin, R.id.imgClear, R.id.imgSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgYuyin:
                // Toggles between text input and the recorder button; the icon shows which mode is
                // on.
                if (sendOFF) {
                    sendOFF = false;

                    imgYuyin.setImageResource(R.drawable.chatup_yuyin);
                    id_recorder_button.setVisibility(View.GONE);
                    etContent.setVisibility(View.VISIBLE);
                } else {
                    //先检测权限有木有
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        // The mode is not switched when permission is missing; the user must tap
                        // again after granting it (request code 1).
                        ActivityCompat.requestPermissions(getActivity(), new String[]{
                                Manifest.permission.RECORD_AUDIO}, 1);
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
                // Text is only checked for emptiness here; `sendText` reads the box again when the
                // status response arrives.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    sendtype = 0;

                    getAccostStatus();
                } else {
                    ToastUtil.showToast(getActivity(), "请输入发送内容");
                }
                break;
        }
    }

    /**
     * 获取开聊公共方法
     */
    private void getAccostStatus() {
        // Posts with request code 1001, which `sendSuccessResultCallback` handles.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("fid", "" + fid);
        Post(ApiConfig.ApiPaths.accostStatusUrl, 1001, params, this);
    }

    /*
         * 开聊
         * */
    private void chaup_accoss() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("fid", "" + fid);
        // Request code 1009 has no case in `sendSuccessResultCallback`, so its response is not
        // acted on here.
        Post(ApiConfig.ApiPaths.accostUrl, 1009, params, this);
    }

    @Override
    public void sendSuccessResultCallback(int request, String result) {
        Gson gson = new Gson();
        switch (request) {

            /**
             * 开聊状态
             */
            case 1001:


                ChatupAccostUserBean accostUserBean1 = gson.fromJson(result, ChatupAccostUserBean.class);

                // A null body, missing data or a blank status ends the flow silently, and nothing
                // is sent.
                if (accostUserBean1 != null && accostUserBean1.getData() != null && !CommonUtils.isBlank(accostUserBean1.getData().getStatus())) {

                    try {
                        String status = accostUserBean1.getData().getStatus();

                        // Status "0" sends according to `sendtype`; "1" only shows a toast; any
                        // other value does nothing.
                        if (status.equals("0")) {
                            if (sendtype == 0) {
                                sendText();
                            } else if (sendtype == 1) {
                                sendYuyin();
                            }
                        } else if (status.equals("1")) {
                            ToastUtil.showToast(getContext(), "对方已经离开");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }

    }

    @Override
    public void onDestroy() {
        if (chatup4Receiver != null) {
            // Unregisters from the same activity used in `initView`, then nulls the field so it is
            // not unregistered twice.
            getActivity().unregisterReceiver(chatup4Receiver);
            chatup4Receiver = null;
        }
        super.onDestroy();
    }

    class Chatup4Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads the whole history.
            if (intent.getAction().equals("com.example.gugu2")) {
                getHisMessge();
            }
        }
    }

    /**
     * 发消息
     */
    public void sendText() {
        // The text is checked again because the box may have changed while the status request was
        // pending.
        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
            TextMessage textMessage = TextMessage.obtain(etContent.getText().toString());
            Message message = Message.obtain(fid, type, textMessage);
            // Cleared before the send; onError puts the text back while the box is still empty.
            etContent.setText("");
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    //获取聊天记录
                    getHisMessge();

                    // `getHisMessge` has only been started, so `ten` still holds what the most
                    // recently finished load left. A run below 10 posts accost; otherwise the
                    // ten-message request is posted.
                    if (ten < 10) {
                        //这里也要调用开聊
                        chaup_accoss();
                    } else {
                        //连续十条
                        sendTen();
                    }


                }


                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // The text is restored only if the box is still empty, so anything typed since
                    // the send is kept.
                    if (etContent != null && TextUtils.isEmpty(etContent.getText().toString())) {
                        etContent.setText(textMessage.getContent());
                    }
                    ToastUtil.showToast(getContext(), "发送失败");
                }
            });
        } else {
            ToastUtil.showToast(getContext(), "请输入发送内容");
        }


    }

    /**
     * 发语音消息
     */
    public void sendYuyin() {
        VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + file), voiceTime);
        Message message = Message.obtain(fid, Conversation.ConversationType.PRIVATE, voiceMessage);

        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                //获取聊天记录
                getHisMessge();

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 记录发送十条的次数
     */
    public void sendTen() {
        // Posts with request code 1002; `sendSuccessResultCallback` has no case for it.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + memberId);
        params.put("fid", "" + fid);
        Post(ApiConfig.ApiPaths.tenChatUrl, 1002, params, this);
    }


}
