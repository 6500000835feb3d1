/*
 * Hosts a private chat with one contact and adds menu actions and a tilt-driven emoji animation
 * around it. initView reads the current member id from preferences and the contact id, title and
 * map flag from the launch URI, then places the chat fragment. It fetches recent history twice:
 * once to turn received emojis into balls dropped into a physics view, and once to remember the id
 * of the last message, which is returned to the caller when the screen closes. The accelerometer
 * listener pushes those balls while the activity is resumed. Unpairing, renaming, reporting and
 * push events from EventBus can each end the screen.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.JPushBean;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.view.ButtonDialog;
import com.ixvafen.gugu.widget.PoolBallView;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConversationActivity extends BasesActivity implements BasesActivity.ResultListener {

    private TextView titleView;
    /**
     * Placed into R.id.conversation by initView; its canBack() decides whether the back arrow and
     * back key may leave.
     */
    private MyConversationFragment conversationFragment;
    private ImageView backButton;
    /**
     * Current user's id, read from preferences in initView; it is empty when nothing is stored,
     * and is sent with the unpair request.
     */
    String memberId;
    private PoolBallView poolBallView;
    /**
     * Emoji strings in the order of R.array.rc_emoji_code, so a position in this list is also a
     * position in the rc_emoji_res image array.
     */
    private List<String> emojiList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    /**
     * Character.toChars yields one char for a code point in the Basic Multilingual Plane and a
     * surrogate pair (two chars) above it, so the result matches how the emoji appears inside
     * message text.
     */
    private String codePointToString(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
    ButtonDialog checkDialog;
    /**
     * The dialog is built once and cached in checkDialog; the click and key listeners are set
     * again on every call, so each fid passed in is the one that is used.
     */
    private void showClearChatDialog(final String fid) {
        if (null == checkDialog) {
            checkDialog = new ButtonDialog(this, R.layout.layout_check, new int[]{R.id.tv_dismiss, R.id.tv_affirm},
                    0, false, true, Gravity.CENTER);
        }
        checkDialog.show();
        checkDialog.getWindow().setWindowAnimations(R.style.act_animation);
        checkDialog.setCanceledOnTouchOutside(false);
        checkDialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog dialog, View view) {
                int id = view.getId();
                // Taps on any other registered view leave the dialog open.
                if (id != R.id.tv_affirm) {
                    if (id == R.id.tv_dismiss) {
                        checkDialog.dismiss();
                    }
                } else {
                    checkDialog.dismiss();
                    // Local history with this contact is cleared first; the callback results are
                    // not acted upon, so a failed clear does not stop the server unpair below.
                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, "" + fid, new RongIMClient.ResultCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onClearDone((Boolean) o);
                        }

                        public void onClearDone(Boolean aBoolean) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }
                    });
                    HashMap<String, String> map = new HashMap<>();
                    map.put("memberId", "" + memberId);
                    map.put("fid", "" + fid);
                    // Request code 1006 sends the reply to onResult, which toasts and closes this
                    // screen.
                    postRequest(ApiPaths.unPairUrl, 1006, map, ConversationActivity.this);
                }
            }
        });
        checkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key means the dialog can only be closed with its two buttons,
                // since touches outside are also disabled.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Must run before findEmojiIndices, which looks matches up in this list; loadHistoryEmojis
     * calls it before fetching history.
     */
    private void loadEmojiList() {
        emojiList = new ArrayList<>();
        int[] codes = getResources().getIntArray(R.array.rc_emoji_code);
        for (int code : codes) {
            String str = codePointToString(code);
            emojiList.add(str);
        }
    }

    @Override
    public void onResult(int requestCode, String resultStr) {
        Gson gson = new Gson();
        if (requestCode == 1006) {
            ToastUtil.showToast(ConversationActivity.this, "您已成功与对方解除配对");
            finish();
        }
    }

    @Override
    public void openActivityWithBundle(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A new dialog is created on each call, unlike the cached unpair dialog.
     */
    public void showReportDialog(final String fid) {
        ButtonDialog dialog = new ButtonDialog(this, R.layout.layout_complaint,
                new int[]{R.id.tv_harass, R.id.tv_fraud, R.id.tv_porn, R.id.tv_malice, R.id.tv_onther, R.id.tv_cancel, R.id.tv_title, R.id.tv_title_subtitle},
                0, false, true, Gravity.CENTER);
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.act_animation);
        dialog.setCanceledOnTouchOutside(false);

        // Indices 6 and 7 follow the order of the id array passed to the constructor, where the
        // two title views come last; reordering that array breaks these casts.
        TextView tv_title = (TextView) dialog.getClickedViews().get(6);
        TextView tv_title_subtitle = (TextView) dialog.getClickedViews().get(7);
        if ("ENGLISH".equals(LanguageUtils.getLanguage(this))){
            tv_title.setText("Please tell us the reason for the report, help the GUGU to create a better dating environment");
        }else {
            tv_title.setText("请告诉我们举报原因，帮主GUGU营造一个");
            tv_title_subtitle.setText("更好的交友环境");
        }
        dialog.setClickListener(new ButtonDialog.ClickListener() {
            @Override
            public void onItemClick(ButtonDialog clickedDialog, View view) {
                Bundle b = new Bundle();
                b.putString("fid", "" + fid);
                // Each reason button closes the dialog and opens ReportActivity with the contact
                // id and a type from "1" to "5"; cancel only closes it.
                switch (view.getId()) {
                    case R.id.tv_harass:
                        dialog.dismiss();
                        b.putString("type", "1");
                        openActivityWithBundle(ReportActivity.class, b);
                        break;
                    case R.id.tv_fraud:
                        dialog.dismiss();
                        b.putString("type", "2");
                        openActivityWithBundle(ReportActivity.class, b);
                        break;
                    case R.id.tv_porn:
                        dialog.dismiss();
                        b.putString("type", "3");
                        openActivityWithBundle(ReportActivity.class, b);
                        break;
                    case R.id.tv_malice:
                        dialog.dismiss();
                        b.putString("type", "4");
                        openActivityWithBundle(ReportActivity.class, b);
                        break;
                    case R.id.tv_onther:
                        dialog.dismiss();
                        b.putString("type", "5");
                        openActivityWithBundle(ReportActivity.class, b);
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * An empty or null remark returns at once without a request.
     */
    public void updateRemark(final String remark) {
        if(TextUtils.isEmpty(remark)){
            return;
        }
        BaseMap map = new BaseMap();
        map.put("memberId", targetId);
        map.put("nickName", remark);
        String url = ApiPaths.editNickNameUrl;
        // Both fields travel as one encrypted "args" parameter built by
        // TextUtil.buildEncryptedArgs, not as separate form fields.
        String value = TextUtil.buildEncryptedArgs(map);
        if (NetworkUtils.isConnected(this)) {
            OkHttpUtils.post().url(url).headers(getHeaderParams()).addParams("args", value).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                // The title is changed only after the server replies, and the reply content is not
                // checked; on a network error the old title stays and nothing is shown.
                @Override
                public void onResponse(String response, int id) {
                    titleView.setText(remark);
                }
            });
        } else {
            ToastUtil.showToast(this, getString(R.string.Please_connect_network));
        }
    }

    /**
     * Returns positions in emojiList for each emoji found, in text order; null text gives an empty
     * list.
     */
    public List<Integer> findEmojiIndices(String targetText) {
        List<Integer> indices = new ArrayList<>();
        if (targetText != null) {
            Pattern emojiPattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            Matcher matcher = emojiPattern.matcher(targetText);
            while (matcher.find()) {
                String group = matcher.group();
                // Matches not present in emojiList are dropped, and repeats are kept, so text
                // holding the same listed emoji twice yields its index twice and later two balls.
                int index = emojiList.indexOf(group);
                if (index >= 0) {
                    indices.add(index);
                }
            }
        }
        return indices;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; onEventBus only receives events while
        // registered.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        memberId = (String) SpUtils.getValue(this,"memberId","");
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        conversationFragment = new MyConversationFragment();
        transaction.replace(R.id.conversation,conversationFragment);
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        transaction.commitAllowingStateLoss();
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.iv_back);
        poolBallView = findViewById(R.id.pool_bal);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.cffffff),true);
        Uri data = getIntent().getData();
        // The title comes from the launch URI's "title" query parameter; with no URI it is set to
        // null.
        titleView.setText(data != null ? data.getQueryParameter("title") : null);
        Log.e("type","type is:"+(data != null ? data.getPath() : null));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is allowed only when the fragment agrees; the result carries
                // lastMessageId as text, which is "0" if the last-message lookup has not finished
                // yet.
                if(conversationFragment.canBack()){
                    Intent intent = new Intent();
                    intent.putExtra("data_return", ""+lastMessageId);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Order matters: loadHistoryEmojis sets targetId from the URI, and loadLastMessageId
        // queries history with that id.
        loadHistoryEmojis();
        loadLastMessageId();
        findViewById(R.id.iv_beizhu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示修改备注弹窗
                new XPopup.Builder(ConversationActivity.this)
                        .asInputConfirm(getString(R.string.Alert_Modify_Notes), null,
                                null, getString(R.string.input_Modify_Notes), new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                updateRemark(text);
                            }
                        })
                        .show();
            }
        });
        mapView = findViewById(R.id.im_map);
        // Menu positions follow the array order below: map, report, unpair, rate friend.
        mapView.setOnClickListener(view -> {
            // 显示操作菜单弹窗
            String[] list = {
                    getString(R.string.fmap),//0
                    getString(R.string.Home_Complaint_Report),//1
                    getString(R.string.Jiechupeidui),//2
                    getString(R.string.Pingjiahaoyou),//3
            };

            new XPopup.Builder(this)
                    .atView(mapView) // 依附于所点击的View
                    .asAttachList(list,
                            null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    Intent intent;
                                    switch (position){
                                        case 0:
                                            // When the launch URI's isHideMap parameter is "1",
                                            // the map is not opened and a toast is shown instead.
                                            if("1".equals(isHideMap)){
                                                ToastUtil.showToast(ConversationActivity.this,getString(R.string.Hidden_location_tip));
                                                return;
                                            }
                                            intent = new Intent(ConversationActivity.this, NearMapActivity.class);
                                            intent.putExtra("fid", targetId);
                                            startActivity(intent);
                                            break;
                                        case 1:
                                            showReportDialog(targetId);
                                            break;
                                        case 2:
                                            showClearChatDialog(targetId);
                                            break;
                                        case 3:
                                            intent = new Intent(ConversationActivity.this, CommentActivity.class);
                                            intent.putExtra("memberId", targetId);
                                            startActivity(intent);
                                            break;
                                        default:
                                            showReportDialog(targetId);
                                            break;
                                    }
                                }
                            })
                    .show();
        });
    }
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Returns early when the activity was started without a URI, leaving targetId and isHideMap
     * unset.
     */
    public void loadHistoryEmojis() {
        Uri uri = getIntent().getData();
        if(uri==null){
            return;
        }
        loadEmojiList();
        targetId = uri.getQueryParameter("targetId");
        // Contact id "1" shows the llKefuTop bar and view1; every other id hides them.
        if(targetId.equals("1")){
            llKefuTop.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        }else{
            llKefuTop.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        isHideMap = uri.getQueryParameter("isHideMap");
        // Requests up to 20 messages of this private conversation; emojis come only from received
        // text messages, so ones the user sent never become balls.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(final List<Message> list) {
                onHistoryLoaded(list);
            }

            public void onHistoryLoaded(List<Message> content) {
                List<Integer> allEmojiList = new ArrayList<>();
                for(int i=0;i<content.size();i++){
                    MessageContent mc = content.get(i).getContent();
                    if(mc instanceof TextMessage){
                        if(content.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE){
                            String tempMc = ((TextMessage) mc).getContent();
                            List<Integer> emojis = findEmojiIndices(tempMc);
                            allEmojiList.addAll(emojis);
                        }
                    }
                }

                // Emoji positions index directly into rc_emoji_res, which must list images in the
                // same order as rc_emoji_code; e.g. indices [5, 12] create two balls showing
                // entries 5 and 12 of that array.
                List<ImageView> emojiDrawables = new ArrayList<>();
                TypedArray typedArray = getResources().obtainTypedArray( getResources().getIdentifier("rc_emoji_res", "array", getPackageName()));
                // Each ball is 30dp square and enters at the top centre of the physics view.
                int size20dpi = DensityUtil.dpToPx( ConversationActivity.this,30);
                android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(size20dpi, size20dpi);
                params.gravity = Gravity.CENTER | Gravity.TOP;// 设置表情进入的起始位置
                for (int j=0;j<allEmojiList.size();j++) {
                    ImageView imageView = new ImageView(ConversationActivity.this);
                    imageView.setImageResource(typedArray.getResourceId(allEmojiList.get(j),-1));
                    emojiDrawables.add(imageView);
                    // Ball views are tagged through R.id.circle_tag before being added to
                    // PoolBallView.
                    imageView.setTag(R.id.circle_tag, true);
                    poolBallView.addView(imageView, params);
                }
                typedArray.recycle();
                // A small upward push of (0, -1) is given to the bodies once all balls are added.
                poolBallView.getBallView().applyVelocityToBodies(0, -1);
                // After 5 seconds the whole ball view fades out over 1.5 seconds and is then set
                // to GONE, so the effect plays once per launch.
                poolBallView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        YoYo.with(Techniques.FadeOut).duration(1500).withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {}

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                poolBallView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {}

                            @Override
                            public void onAnimationRepeat(Animator animation) {}
                        }).playOn(poolBallView);
                    }
                },5000);

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }
    /**拿到最后一条消息的id*/
    int lastMessageId;
    /**
     * Raw isHideMap query value from the launch URI; only "1" blocks the map menu entry.
     */
    private String isHideMap;
    /**拿到最后一条消息的id*/
    public void loadLastMessageId(){
        // Asks for one message starting from id -1, so the list holds at most one entry; an empty
        // or null list leaves lastMessageId unchanged.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 1, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                onLastLoaded(list);
            }

            public void onLastLoaded(List<Message> messages) {
                if(messages!=null&&messages.size()>0){
                    lastMessageId = messages.get(0).getMessageId();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });

    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("data_return", ""+lastMessageId);
        setResult(RESULT_OK, intent);
        if(conversationFragment.canBack()){
            super.onBackPressed();
        }
    }

    private ScaleAnimation animation;
    private View mapView;

    @Override
    protected void onDestroy() {
        // Cancels the scale animation if one was set, then drops EventBus registration made in
        // initView.
        if(animation!=null){
            animation.cancel();
            animation = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscriber
    public void onEventBus(JPushBean bean) {
        boolean dislike = bean.getType() == 9;
        if (dislike&&targetId.equals(""+bean.getId())) {
            new XPopup.Builder(this)
                    .asConfirm("提示", "对方已与您解除配对",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            })
                    .show();
        }
    }
    @Override
    protected void onPause() {
        // The sensor listener registered in onResume is removed here, so tilt input only moves the
        // balls while the screen is in the foreground.
        if(animation!=null){
            animation.cancel();
        }
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI sets the rate of readings; each reading goes to sensorListener below.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        if(animation!=null){
            animation.cancel();
            mapView.startAnimation(animation);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Ball physics runs between onStart and onStop and is paused while the activity is not
        // visible.
        poolBallView.getBallView().resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        poolBallView.getBallView().pause();
    }

    /**
     * Last truncated readings, starting at 0, used to skip velocity updates when the tilt has not
     * changed.
     */
    private int lastSensorX;
    private int lastSensorY;
    @BindView(R.id.txtChangjianwenti)
    TextView txtChangjianwenti;
    @BindView(R.id.txtShipinjieshao)
    TextView txtShipinjieshao;
    @BindView(R.id.llKefuTop)
    LinearLayout llKefuTop;
    @BindView(R.id.view1)
    TextView view1;
    private String targetId;
    private SensorEventListener sensorListener = new SensorEventListener(){
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Casting truncates toward zero, so any X reading between -1 and 1 becomes 0.
                int sensorX = (int) event.values[0];    //向左是向右
                // Y is doubled before truncation, making front-back tilt count twice as much as
                // side tilt.
                int sensorY = (int) (event.values[1] * 2);    //向后是向前  手机直立时

                // Example: readings 3.7 and 4.6 give sensorX 3 and sensorY 9 (4.6 × 2 = 9.2),
                // pushing the balls by (-3, 9); a later 3.2 and 4.7 gives the same 3 and 9, so no
                // new push is sent.
                if (lastSensorX != sensorX || lastSensorY != sensorY) {
                    poolBallView.getBallView().applyVelocityToBodies(-sensorX,sensorY);
                }
                // Updated on every reading, whether or not a push was sent.
                lastSensorX = sensorX;
                lastSensorY = sensorY;
            }
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };
    /**
     * Bound by ButterKnife in initView; each of the two views opens its own screen with no extras.
     */
    @OnClick({R.id.txtChangjianwenti, R.id.txtShipinjieshao})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.txtChangjianwenti:
                i = new Intent(this, HelpActivity.class);
                startActivity(i);
                break;
            case R.id.txtShipinjieshao:
                i = new Intent(this, VideoPlayActivity.class);
                startActivity(i);
                break;
        }
    }

}
