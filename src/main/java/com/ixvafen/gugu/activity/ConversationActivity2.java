/*
 * Shows a bottom-anchored chat window for one private RongIM conversation, with a conversation
 * fragment, a text or voice input bar and a physics pool of emoji balls. During setup the window
 * is sized, the fragment is placed, and loadHistoryMessages reads targetId from the intent URI. It
 * also turns emoji in recent received text messages into balls that fade out after five seconds. A
 * send first sets sendMode and calls requestFriendStatus, and onSuccess2 then sends the text or
 * voice message only if the returned status is "0". The accelerometer nudges the balls while the
 * activity is resumed.
 */
package com.ixvafen.gugu.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.Bases2Activity;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment3;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.ixvafen.gugu.widget.PoolBallView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class ConversationActivity2 extends Bases2Activity implements Bases2Activity.ResultCallback {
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
    @BindView(R.id.frag)
    FrameLayout frag;
    private String targetId;
    private MyConversationFragment3 conversationFragment;
    private PoolBallView poolBallView;
    /**
     * Written only in onViewClicked; nothing shown here reads it.
     */
    public int messageType = 0; // 0：语音，1：变声，3：录音
    /**
     * Set by the recorder listener and read later by sendVoiceMessage, once the status check for
     * that send has returned.
     */
    File audioFile;
    /**
     * Recounted asynchronously by countSentMessages, so the text-send callback compares against
     * the count left by an earlier call, starting from 0.
     */
    int sentCount;
    String memberId;
    /**
     * Recording length in whole seconds, rounded half up from the recorder's float value.
     */
    int voiceDuration = 0;
    /**
     * True while the recorder button replaces the text field; flipped by the imgYuyin click or by
     * a granted permission.
     */
    boolean voiceMode = false;
    private ArrayList<TouchEventListener> touchListeners = new ArrayList<>();
    /**
     * 0 for text, 1 for voice; it must be set before requestFriendStatus because onSuccess2 picks
     * the sender from it.
     */
    int sendMode;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * lastX and lastY hold the previous truncated accelerometer reading, so a repeated reading
     * applies no new push.
     */
    private int lastX;
    private int lastY;

    /**
     * Implementations receive every touch this activity dispatches, before the view hierarchy
     * handles it.
     */
    public interface TouchEventListener {
        void onTouchEvent(MotionEvent event);
    }

    /**
     * Adding the same listener twice makes it run twice per event.
     */
    public void addTouchListener(TouchEventListener listener) {
        touchListeners.add(listener);
    }

    public static int getDensityDpi(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Character.toChars yields one char below U+10000 and a surrogate pair above it, so stored
     * codes compare equal to the regex matches in findEmojiIndexes.
     */
    private String codePointToString(int codePoint) {
        char[] chars = Character.toChars(codePoint);
        return new String(chars);
    }

    @Override
    public void openActivity(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each listener's handling does not affect dispatch; normal dispatch always follows, and its
     * result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (ConversationActivity2.TouchEventListener listener : touchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scans only the direct children of the decor view for one whose id resource name is
     * "navigationBarBackground".
     */
    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        if (null != group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                String packageName = group.getChildAt(i).getContext().getPackageName();
                if (group.getChildAt(i).getId() != View.NO_ID
                        && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(group.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the platform dimen id through reflection on the internal R$dimen class and resolves it
     * in pixels; any exception leaves the result at -1.
     */
    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;

        Object obj = null;

        Field field = null;

        int x = 0;

        int statusBarHeight = -1;

        try {

            c = Class.forName("com.android.internal.R$dimen");

            obj = c.newInstance();

            field = c.getField("status_bar_height");

            x = Integer.parseInt(field.get(obj).toString());

            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {

            e1.printStackTrace();

        }

        return statusBarHeight;
    }

    /**
     * Full display height minus usable height; for example, a real height of 2340 and a usable
     * height of 2210 give 130.
     */
    public static int getNavigationBarHeight(Context context) {
        return getRealScreenHeight(context) - getScreenHeight(context);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Calls Display.getRealMetrics through reflection; if the lookup or call throws, 0 is
     * returned.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            realHeight = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return realHeight;
    }

    /**
     * The response returns to onSuccess2 under code 1001, which performs the pending send chosen
     * by sendMode.
     */
    private void requestFriendStatus() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null".
        map.put("memberId", memberId + "");
        map.put("fid", targetId + "");
        request(ApiConfig.ApiPaths.accostStatusUrl, 1001, map, this);
    }

    /**
     * Position i holds the emoji for entry i of rc_emoji_code; the same position indexes
     * rc_emoji_res when drawing balls, so the two arrays must stay in the same order.
     */
    private List<String> emojiList;

    /**
     * Rebuilds the list from scratch on each call, converting each integer code point to its
     * string form.
     */
    private void loadEmojiCodes() {
        emojiList = new ArrayList<>();
        int[] emojiCodes = getResources().getIntArray(R.array.rc_emoji_code);
        for (int code : emojiCodes) {
            emojiList.add(codePointToString(code));
        }
    }

    /**
     * Sent under request code 1009 after a successful text send while sentCount is below 10.
     */
    private void requestChatCount() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("fid", targetId + "");
        request(ApiConfig.ApiPaths.accostUrl, 1009, map, this);
    }

    /**
     * Returns the emojiList position of each recognised emoji, in text order and with repeats
     * kept; for example, two copies of the emoji at position 5 give [5, 5] and so two balls. Null
     * text gives an empty list.
     */
    public List<Integer> findEmojiIndexes(String text) {
        List<Integer> indexes = new ArrayList<>();
        if (text != null) {
            // The first two classes match surrogate pairs with high halves D83C and D83D; the
            // third matches single chars from U+2600 to U+27FF.
            String emojiRegex = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
            Pattern pattern = Pattern.compile(emojiRegex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                String emojiCode = matcher.group();
                // Matches absent from emojiList return -1 and are dropped, which keeps every index
                // valid for the resource array.
                int index = emojiList.indexOf(emojiCode);
                if (index >= 0) {
                    indexes.add(index);
                }
            }
        }
        return indexes;
    }

    /**
     * Only code 1001 is handled; responses for other request codes pass through the switch with no
     * effect.
     */
    @Override
    public void onSuccess2(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001: // 检测两个用户的状态
                ChatupAccostUserBean userBean = gson.fromJson(result, ChatupAccostUserBean.class);
                if (userBean != null) {
                    // A null bean, null data or blank status leaves the send unperformed and shows
                    // nothing.
                    if (userBean.getData() != null && !CommonUtils.isBlank(userBean.getData().getStatus())) {
                        try {
                            String status = userBean.getData().getStatus();
                            // Status "0" performs the pending send, "1" shows a notice, and any
                            // other value does nothing.
                            if (status.equals("0")) {
                                if (sendMode == 0) {
                                    sendTextMessage();
                                } else if (sendMode == 1) {
                                    sendVoiceMessage();
                                }
                            } else if (status.equals("1")) {
                                ToastUtil.showToast(this, "对方已经离开");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation2;
    }

    @Override
    protected void initView() {
        // Touching outside the window finishes the activity.
        setFinishOnTouchOutside(true); // 点击窗口外关闭窗口
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        int realHeight = getRealScreenHeight(this);
        int height = getScreenHeight(this);
        int navigationBarHeight = getNavigationBarHeight(this);
        int statusBarHeight = getStatusBarHeight(this);
        int densityDpi = getDensityDpi(this);
        // densityDpi / 160 is integer division, so it truncates before the multiply: 480 dpi gives
        // 3 * 240 = 720, 420 dpi gives 2 * 240 = 480, and anything below 160 gives 0.
        int defaultWindowHeight = densityDpi / 160 * 240;
        // With a navigation bar, the height is height - default + navigation bar; for example,
        // 2210 - (720 - 130) = 1620.
        if (hasNavigationBar(this)) {
            // 有虚拟按钮栏
            layoutParams.height = height - (defaultWindowHeight - navigationBarHeight);
        } else {
            // 无虚拟按钮栏
            layoutParams.height = height - defaultWindowHeight;
        }
        // Anchors the shortened window to the bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llDibu.getLayoutParams();
        // The bottom margin equal to the navigation bar height keeps the input bar above that bar.
        params.setMargins(0, 0, 0, navigationBarHeight);
        llDibu.setLayoutParams(params);
        // Falls back to an empty string when no member id is stored.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        conversationFragment = new MyConversationFragment3();
        transaction.replace(R.id.conversation, conversationFragment);
        // commitAllowingStateLoss does not throw if the state has already been saved.
        transaction.commitAllowingStateLoss();
        poolBallView = (PoolBallView) findViewById(R.id.pool_bal);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cffffff), true);
        Log.e("type", "type is:" + getIntent().getData().getPath());
        // onResume and onPause use these to register and unregister sensorListener.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Sets targetId, which every later request and sent message uses.
        loadHistoryMessages();
        id_recorder_button.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Adding 0.5 before the int cast rounds to the nearest second, so 2.4 becomes 2
                // and 2.5 becomes 3.
                voiceDuration = (int) (seconds + 0.5);
                audioFile = new File(filePath);
                // Only an existing file starts a voice send; the send itself waits for the status
                // response.
                if (audioFile.exists()) {
                    sendMode = 1;
                    requestFriendStatus();
                } else {
                    ToastUtil.showToast(ConversationActivity2.this, "文件不存在");
                }
            }
        });
    }


    /**
     * A missing intent URI returns early, leaving targetId and emojiList unset.
     */
    public void loadHistoryMessages() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        loadEmojiCodes();
        targetId = uri.getQueryParameter("targetId");
        // Asks for up to 20 private messages, using -1 as the starting message id.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        List<Integer> emojiIndexes = new ArrayList<>();
                        for (int i = 0; i < messages.size(); i++) {
                            MessageContent mc = messages.get(i).getContent();
                            if (mc instanceof TextMessage) {
                                // Only received text messages feed the pool; sent messages and
                                // other content types are ignored.
                                if (messages.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                                    String textMessage = ((TextMessage) mc).getContent();
                                    emojiIndexes.addAll(findEmojiIndexes(textMessage));
                                }
                            }
                        }
                        List<View> views = new ArrayList<>();
                        // The drawable array is resolved by name at runtime and recycled after the
                        // loop.
                        TypedArray emojiResArray = getResources().obtainTypedArray(getResources().getIdentifier("rc_emoji_res", "array", getPackageName()));
                        int mBallWidth = DensityUtil.dpToPx(ConversationActivity2.this, 30);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mBallWidth, mBallWidth);
                        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        for (int i = 0; i < emojiIndexes.size(); i++) {
                            ImageView imageView = new ImageView(ConversationActivity2.this);
                            // getResourceId falls back to -1 if an entry holds no resource.
                            imageView.setImageResource(emojiResArray.getResourceId(emojiIndexes.get(i), -1));
                            views.add(imageView);
                            // Every ball is tagged under circle_tag with true.
                            imageView.setTag(R.id.circle_tag, true);
                            poolBallView.addView(imageView, lp);
                        }
                        emojiResArray.recycle();
                        // An initial push of (0, -1) is applied to all bodies once the balls are
                        // added.
                        poolBallView.getBallView().applyVelocityToBodies(0, -1);
                        // After 5000 ms a 1500 ms fade starts, and the view is set to GONE when it
                        // ends, so the pool disappears about 6.5 s after the history arrives.
                        poolBallView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.FadeOut)
                                        .duration(1500)
                                        .withListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                poolBallView.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {

                                            }
                                        }).playOn(poolBallView);

                            }
                        }, 5000);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });

    }

    /**
     * Called from onSuccess2 after the status check, so it reads the field as it is at that point.
     */
    public void sendTextMessage() {
        if (!TextUtils.isEmpty(etContent.getText().toString())) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
            TextMessage message;
            message = TextMessage.obtain(etContent.getText().toString());
            Message myMessage = Message.obtain(targetId, conversationType, message);
            RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    // Below 10 counted messages, a success refreshes the count and reports to the
                    // chat-count endpoint; from 10 upward it calls the message-limit endpoint.
                    if (sentCount < 10) {
                        countSentMessages();
                        requestChatCount();
                    } else {
                        requestMessageLimit();
                    }

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                }
            });
            // The field is cleared right after sendMessage is called, without waiting for the send
            // result.
            etContent.setText("");
        } else {
            ToastUtil.showToast(ConversationActivity2.this, "请输入发送内容");
        }
    }

    /**
     * Builds a file URI from audioFile's path and the rounded duration; its callbacks take no
     * action.
     */
    public void sendVoiceMessage() {
        VoiceMessage voiceMessage = VoiceMessage.obtain(Uri.parse("file://" + audioFile), voiceDuration);
        Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, voiceMessage);
        RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void countSentMessages() {
        // Passes -1 as both the starting id and the count to RongIMClient.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                targetId, -1, -1, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages != null && messages.size() > 0) {
                            int size = messages.size();
                            // Each neighbouring pair is compared, so n messages give n - 1 checks,
                            // and an empty or one-message history adds nothing. sentCount is
                            // recounted from zero on each call.
                            sentCount = 0;
                            for (int i = 0; i < size - 1; i++) {
                                // Compares the sender of message i with the target of message i +
                                // 1.
                                if (messages.get(i).getSenderUserId().equals(messages.get(i + 1).getTargetId())) {
                                    sentCount++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    /**
     * Sent under request code 1002 once sentCount has reached 10.
     */
    public void requestMessageLimit() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId + "");
        map.put("fid", targetId + "");
        request(ApiConfig.ApiPaths.tenChatUrl, 1002, map, this);
    }

    /**
     * Back closes the activity only when the fragment's canBack returns true.
     */
    @Override
    public void onBackPressed() {
        if (conversationFragment.canBack()) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.txtYuyin, R.id.txtBiansheng, R.id.txtLuyin, R.id.imgYuyin, R.id.imgClear, R.id.imgSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClear:
                etContent.setText("");
                break;
            case R.id.imgSend:
                // The send button only starts the status check; the message itself is sent in
                // onSuccess2.
                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    sendMode = 0;
                    requestFriendStatus();
                } else {
                    ToastUtil.showToast(ConversationActivity2.this, "请输入发送内容");
                }
                break;
            case R.id.txtBiansheng:
                messageType = 1;
                imgSendvioce.setImageResource(R.drawable.chat_fayuyin_red);
                break;
            case R.id.txtYuyin:
                messageType = 0;
                imgSendvioce.setImageResource(R.drawable.chat_fayuyin_blue);

                break;
            case R.id.txtLuyin:
                messageType = 3;
                break;
            case R.id.imgYuyin:
                // Turning voice mode off needs no permission; turning it on requires RECORD_AUDIO,
                // requested with code 1 if it has not been granted.
                if (voiceMode == true) {
                    voiceMode = false;
                    imgYuyin.setImageResource(R.drawable.chatup_yuyin);
                    id_recorder_button.setVisibility(View.GONE);
                    etContent.setVisibility(View.VISIBLE);
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    } else {
                        voiceMode = true;
                        imgYuyin.setImageResource(R.drawable.chatup_yuyin_blue);
                        id_recorder_button.setVisibility(View.VISIBLE);
                        etContent.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant under code 1 repeats the UI switch from onViewClicked; a denial, or any result
        // whose request code is not 1, shows the refusal toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            voiceMode = true;
            imgYuyin.setImageResource(R.drawable.chatup_yuyin_blue);
            id_recorder_button.setVisibility(View.VISIBLE);
            etContent.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, "用户拒绝了权限", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI delivers readings while resumed, and onPause unregisters the listener.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The ball simulation runs only between onStart and onStop.
        poolBallView.getBallView().resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        poolBallView.getBallView().pause();
    }

    /**
     * Readings are truncated to int, with y doubled first; for example, values of 3.7 and 4.6 give
     * x 3 and y 9, and a push of (-3, 9).
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                int x = (int) event.values[0];
                int y = (int) (event.values[1] * 2);
                // A push is applied only when the truncated reading changes; the stored reading is
                // updated every time.
                if (lastX != x || lastY != y) {
                    poolBallView.getBallView().applyVelocityToBodies(-x, y);
                }
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

}
