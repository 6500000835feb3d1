/*
 * Runs the chat-up screen, which shows a horizontal strip of users fetched in pages of 50, a
 * blurred background, and a conversation fragment for the selected user. A selection can come from
 * a tap in the strip, a stop after scrolling, a fling on the root layout, an activity result or
 * slideNext/slidePrevious. Every route updates the adapter highlight, the scroll position,
 * position and currentUser, then calls showUserCard or showUserCardAlt, which report the view and
 * swap the fragment. Liking and unliking post to the server through postLikeAction. All network
 * replies return through onResult by request code, with 1003 handled by its own listener first.
 * initView must run bind before touching views, and initRecycler before loadUsers or
 * setupListeners, because both rely on adapter.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zhouwei.blurlibrary.EasyBlur;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WeekAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.ChatupAccostUserBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment4;
import com.ixvafen.gugu.manager.ToastUtil;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.widget.PoolBallView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Chat-up screen: a horizontal strip of users, a blurred background and a conversation fragment
 * for the selected user. Request codes in onResult: 1001 loads users, 1002 posts a like or unlike;
 * 1003, the report that a user was viewed, marks that user in reportUserLook.
 */
public class ConversationChatUpActivity extends BasesActivity implements GestureDetector.OnGestureListener, View.OnTouchListener, BasesActivity.ResultListener, RongIM.UserInfoProvider {


    /**
     * ButterKnife.bind in initView fills these fields from the layout, and the matching ViewBinder
     * assigns and later nulls the same set.
     */
    @BindView(R.id.reChatup)
    RelativeLayout reChatup;
    @BindView(R.id.imgFanhui)
    ImageView imgFanhui;
    @BindView(R.id.reTitle)
    RelativeLayout reTitle;
    @BindView(R.id.rv_height)
    RecyclerView rvHeight;
    @BindView(R.id.llPeople)
    LinearLayout llPeople;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.txtUnlike)
    TextView txtUnlike;
    @BindView(R.id.txtLike)
    TextView txtLike;
    @BindView(R.id.reSuccess)
    RelativeLayout reSuccess;
    @BindView(R.id.pool_bal)
    PoolBallView poolBal;
    @BindView(R.id.llXin)
    LinearLayout llXin;
    @BindView(R.id.fm_content)
    FrameLayout fmContent;

    /**
     * Caches the first child of android.R.id.content once, so later calls to setContentFitsWindows
     * reuse it.
     */
    private View contentView;
    /**
     * Sent as "P" in loadUsers. Nothing in this class reassigns it, so every request asks for page
     * 1.
     */
    private int page = 1;
    /**
     * Holds the list from the latest 1001 reply. The users list keeps its own copies of the
     * references, so clearing this list later leaves users untouched.
     */
    private List<ChatupAccostUserBean.DataBean.UserBean> fetchedUsers = new ArrayList<>();
    /**
     * Passed to WeekAdapter when it is created, so the adapter reads this same list. Appending to
     * it or removing from it shows up after notifyDataSetChanged. The position field indexes into
     * it.
     */
    private List<ChatupAccostUserBean.DataBean.UserBean> users = new ArrayList<>();
    /**
     * Holds the previous accelerometer readings after int truncation, so an unchanged reading does
     * not push the balls again.
     */
    private int lastSensorX;
    private int lastSensorY;
    private String memberId;
    private WeekAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ScaleAnimation animation;
    /**
     * Index into users of the selected entry. Every navigation path updates it together with
     * currentUser.
     */
    public int position;
    private GestureDetector gestureDetector;
    private RelativeLayout chatupLayout;
    public ChatupAccostUserBean.DataBean.UserBean currentUser;

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Uses reflection to read the int resource id of status_bar_height from the platform's
        // internal dimen class, then resolves that id to a pixel size. If any step throws, it
        // returns -1.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds a resource id, so its value is turned into a string and parsed back
            // to an int before getDimensionPixelSize.
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
            sbar = -1;
        }
        return sbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_chat_up;
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the lines below use reChatup and other bound views.
        ButterKnife.bind(this);
        setStatusBarTransparent();    //设置状态栏透明
        // The content is allowed to draw under the transparent status bar, then reChatup is padded
        // at the top by the bar height so its children start below the bar.
        setContentFitsWindows(false);
        int statusBarHeight = getStatusBarHeight(this);
        reChatup.setPadding(0, statusBarHeight, 0, 0);
        // Registers this activity as the user-info provider. Its getUserInfo returns null for
        // every id, and onDestroy clears the registration.
        RongIM.setUserInfoProvider(this, true);
        // The member id defaults to an empty string and is sent with every request this class
        // makes.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        chatupLayout = (RelativeLayout) findViewById(R.id.reChatup);
        // Touches on the root go through onTouch to the gesture detector. onDown returns false, so
        // onTouch does not consume ACTION_DOWN. Because the view is long-clickable, its own touch
        // handling consumes that event, and the later move and up events keep reaching this
        // listener so that onFling can fire.
        chatupLayout.setOnTouchListener(this);
        chatupLayout.setLongClickable(true);
        gestureDetector = new GestureDetector(this);

        // initRecycler creates the adapter, which the 1001 reply and setupListeners both rely on.
        initRecycler();
        loadUsers();
        setupListeners();
    }

    /**
     * Takes "1" for a like and "2" for an unlike, as onViewClicked passes them. It returns without
     * a request when the user is not logged in. The reply comes back to onResult as 1002.
     */
    private void postLikeAction(String flg, String fid) {
        if (!AppPrefs.isLoggedIn()) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId", "" + memberId);
        maps.put("fid", "" + fid);
        LogUtil.log(">>>>fid", fid);
        maps.put("type", flg);
        maps.put("index", "1");
        postRequest(ApiPaths.enjoyUrl, 1002, maps, this);

    }

    /**
     * Uses its own listener instead of the activity's. On 1003 it sets look to 1 on this very user
     * object, which is shared with users, and refreshes the strip.
     */
    private void reportUserLook(final ChatupAccostUserBean.DataBean.UserBean user) {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId", "" + memberId);
        maps.put("fid", "" + user.getMemberId());
        postRequest(ApiPaths.accostReadUrl, 1003, maps, new BasesActivity.ResultListener() {
            @Override
            public void onResult(int what, String result) {
                // Only this request's reply (1003) is expected here; any other goes on to onResult.
                if (what != 1003) {
                    ConversationChatUpActivity.this.onResult(what, result);
                    return;
                }
                user.setLook(1);
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void setupListeners() {
        // 星期适配器点击事件
        adapter.setItemClickListener(new WeekAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A negative position is ignored. Otherwise the tapped item is highlighted,
                // scrolled to the left edge with offset 0, and shown through showUserCardAlt.
                if (position >= 0) {
                    adapter.setSelectedPosition(position);
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    layoutManager.setStackFromEnd(true);
                    currentUser = users.get(position);
                    ConversationChatUpActivity.this.position = position;
                    showUserCardAlt(currentUser);
                }
            }
        });
        // 用户列表滚动监听
        rvHeight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // This acts only once scrolling has stopped, and only when there are more than 5
                // users. The first fully visible item then becomes the selection and is shown
                // through showUserCard, whose background image differs from the tap path's.
                if (users != null && users.size() > 5 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The index is whatever layoutManager.findFirstCompletelyVisibleItemPosition() returns; it becomes the new
                    // selection.
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    adapter.setSelectedPosition(firstVisibleItemPosition);
                    layoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, 0);
                    layoutManager.setStackFromEnd(true);
                    currentUser = users.get(firstVisibleItemPosition);
                    position = firstVisibleItemPosition;
                    showUserCard(currentUser);
                }
            }
        });
    }

    /**
     * Asks for up to 50 users for the current page. The reply goes to onResult as 1001.
     */
    private void loadUsers() {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId", "" + memberId);
        maps.put("P", "" + page);
        maps.put("num", "50");
        postRequest(ApiPaths.accostUserUrl, 1001, maps, this);
    }

    /**
     * Reply 1001 appends the fetched users and selects index 0. Any exception while handling the
     * list is printed and swallowed. Reply 1002 only shows a toast, when ispair is 1 and pairs is
     * non-empty. Any other code is ignored.
     */
    @Override
    public void onResult(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1001:
                ChatupAccostUserBean userBean = gson.fromJson(result, ChatupAccostUserBean.class);
                if (userBean != null && !CommonUtils.isListEmpty(userBean.getData().getUser())) {
                    try {

                        // Empties the previous reply's list before the field is pointed at the new
                        // one. users already holds its own references, so it is unaffected.
                        fetchedUsers.clear();
                        fetchedUsers = userBean.getData().getUser();
                        users.addAll(fetchedUsers);
                        adapter.notifyDataSetChanged();
                        if (users != null && users.size() > 0) {
                            // Each successful load resets the selection to index 0 of the combined
                            // list, even when earlier pages were already loaded.
                            currentUser = users.get(0);
                            position = 0;
                            showUserCardAlt(users.get(0));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                break;

            case 1002:

                LikePeopleBean likePeopleBean = gson.fromJson(result, LikePeopleBean.class);
                if (likePeopleBean != null) {
                    LogUtil.log(">>>>配对id", likePeopleBean.getData().getIspair() + "和" + (likePeopleBean.getData().getPairs() == null ? 0 : likePeopleBean.getData().getPairs().size()));
                    if (1 == likePeopleBean.getData().getIspair() && !CommonUtils.isListEmpty(likePeopleBean.getData().getPairs())) {
                        ToastUtil.showToast(ConversationChatUpActivity.this,
                                "恭喜你已和对方配对成功，成为好友");


                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Puts the user's id, both images and the isTen flag into the bundle, then places a
     * MyConversationFragment4 in fm_content using the member id as its tag.
     */
    public void openConversation(ChatupAccostUserBean.DataBean.UserBean user) {
        Bundle bundle = new Bundle();
        bundle.putString("fid", "" + user.getMemberId());
        bundle.putString("img", user.getImg());
        bundle.putString("img1", user.getTrueImg());
        bundle.putString("ten", "" + user.getIsTen());
        int memberId = user.getMemberId();
        switchFragment(MyConversationFragment4.class, bundle, R.id.fm_content, true, "" + memberId);
    }

    /**
     * 让内容布局的顶部置于状态栏之下(设置状态栏透明的时候不会有问题)
     */
    protected void setContentFitsWindows(boolean fit) {
        // The lookup happens only on the first call, and later calls reuse the cached view.
        if (contentView == null) contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        contentView.setFitsSystemWindows(fit);
    }

    /**
     * Identical to showUserCard except that the blurred background comes from chatup_ceshitu3. The
     * heart row is visible only when getEnjoy() is 1. The like button becomes INVISIBLE, keeping
     * its space, when getMyEnjoy() is 1. Every call also sends a 1003 report and replaces the
     * conversation fragment.
     */
    public void showUserCardAlt(ChatupAccostUserBean.DataBean.UserBean user) {
        if (user == null) { return; }
        if (user.getEnjoy() == 1) { llXin.setVisibility(View.VISIBLE); } else {
            llXin.setVisibility(View.GONE);
        }
        txtLike.setVisibility(user.getMyEnjoy() == 1 ? View.INVISIBLE : View.VISIBLE);
        Glide.with(this).asBitmap().load(R.drawable.chatup_ceshitu3).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is blurred with radius 25 and scale 8 once it has loaded, and the
                // result becomes reChatup's background.
                Bitmap bitmap = EasyBlur.with(ConversationChatUpActivity.this).bitmap(resource).radius(25).scale(8).blur();
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                reChatup.setBackground(drawable);
            }
        });
        reportUserLook(user);
        openConversation(user);
    }

    public void showUserCard(ChatupAccostUserBean.DataBean.UserBean user) {
        if (user == null) {
            return;
        }
        if (user.getEnjoy() == 1) {
            llXin.setVisibility(View.VISIBLE);
        } else {
            llXin.setVisibility(View.GONE);
        }
        txtLike.setVisibility(user.getMyEnjoy() == 1 ? View.INVISIBLE : View.VISIBLE);
        Glide.with(this).asBitmap().load(R.drawable.chatup_ceshitu2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = EasyBlur.with(ConversationChatUpActivity.this).bitmap(resource).radius(25).scale(8).blur();
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                reChatup.setBackground(drawable);
            }
        });
        reportUserLook(user);
        openConversation(user);
    }

    /**
     * Sets a horizontal, non-reversed layout manager. The adapter is created once over users, and
     * a repeated call only refreshes it. The same blurred background used by showUserCard is
     * applied before any user has loaded.
     */
    protected void initRecycler() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvHeight.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new WeekAdapter(getApplicationContext(), users);
            rvHeight.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        Glide.with(this).asBitmap().load(R.drawable.chatup_ceshitu2).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Bitmap bitmap = EasyBlur.with(ConversationChatUpActivity.this).bitmap(resource).radius(25).scale(8).blur();
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                reChatup.setBackground(drawable);
            }
        });
    }

    @Override
    public UserInfo getUserInfo(String s) {
        return null;
    }

    /**
     * Moves to the next user if one exists. Otherwise it shows a toast and re-selects the current
     * user. For example, with 3 users at position 2, 3 < 3 fails, so position stays 2. Either way
     * the selection is shown again through showUserCardAlt.
     */
    public void slideNext() {
        if (position + 1 < users.size()) {
            adapter.setSelectedPosition(position + 1);
            layoutManager.scrollToPositionWithOffset(position + 1, 0);
            layoutManager.setStackFromEnd(true);
            currentUser = users.get(position + 1);
            position = position + 1;
        } else {
            ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到最后一个牌子");
            adapter.setSelectedPosition(position);
            layoutManager.scrollToPositionWithOffset(position, 0);
            layoutManager.setStackFromEnd(true);
            currentUser = users.get(position);
        }
        showUserCardAlt(currentUser);
    }

    /**
     * Mirrors slideNext. Position 0 stays at 0 with a toast, and any higher position steps back by
     * one before the selection is shown.
     */
    public void slidePrevious() {
        if (position > 0) {
            adapter.setSelectedPosition(position - 1);
            layoutManager.scrollToPositionWithOffset(position - 1, 0);
            layoutManager.setStackFromEnd(true);
            currentUser = users.get(position - 1);
            position = position - 1;
        } else {
            ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到第一个牌子");
            adapter.setSelectedPosition(position);
            layoutManager.scrollToPositionWithOffset(position, 0);
            layoutManager.setStackFromEnd(true);
            currentUser = users.get(position);
        }
        showUserCardAlt(currentUser);
    }

    /**
     * 设置状态栏透明
     */
    protected void setStatusBarTransparent() {
        // On 5.0 and later the translucent flag is replaced by a fully transparent bar that the
        // layout extends under. On 4.4 only the translucent-status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //android5.0全透明着色
            Window window = getWindow();
            //移除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个flag contentView才能延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4以上全透明着色
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 here is an activity request code, separate from the 1001 network request code.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("data_return");
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals("up")) {
                        if (position > 0) {
                            adapter.setSelectedPosition(position - 1);
                            layoutManager.scrollToPositionWithOffset(position - 1, 0);
                            layoutManager.setStackFromEnd(true);
                            currentUser = users.get(position - 1);
                            position = position - 1;
                        } else {
                            ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到第一个牌子");
                            adapter.setSelectedPosition(position);
                            layoutManager.scrollToPositionWithOffset(position, 0);
                            layoutManager.setStackFromEnd(true);
                            currentUser = users.get(position);
                        }
                        showUserCardAlt(currentUser);

                    } else if (result.equals("next")) {
                        if (position + 1 < users.size()) {
                            adapter.setSelectedPosition(position + 1);
                            layoutManager.scrollToPositionWithOffset(position + 1, 0);
                            layoutManager.setStackFromEnd(true);
                            currentUser = users.get(position + 1);
                            position = position + 1;
                        } else {
                            ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到最后一个牌子");
                            adapter.setSelectedPosition(position);
                            layoutManager.scrollToPositionWithOffset(position, 0);
                            layoutManager.setStackFromEnd(true);
                            currentUser = users.get(position);
                        }
                        showUserCardAlt(currentUser);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The user-info provider registration and the EventBus registration made in initView are
        // both undone here.
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        RongIM.setUserInfoProvider(null, false);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    // 根据重力感应移动小球
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                int x = (int) sensorEvent.values[SensorManager.DATA_X];
                int y = (int) (sensorEvent.values[SensorManager.DATA_Y] * 2);
                if (lastSensorX != x || lastSensorY != y) {
                    poolBal.getBallView().applyVelocityToBodies(-x, y);
                }

                lastSensorX = x;
                lastSensorY = y;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float v1) {

        // 快速左滑切到下一个
        if (motionEvent.getX() - motionEvent1.getX() > 100 && Math.abs(velocityX) > 200) {
            if (position + 1 < users.size()) {
                adapter.setSelectedPosition(position + 1);
                layoutManager.scrollToPositionWithOffset(position + 1, 0);
                layoutManager.setStackFromEnd(true);
                currentUser = users.get(position + 1);
                position = position + 1;
            } else {
                ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到最后一个牌子");
                adapter.setSelectedPosition(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
                layoutManager.setStackFromEnd(true);
                currentUser = users.get(position);
            }
            showUserCardAlt(currentUser);
        }
        // 其余慢速滑动切回上一个
        if (motionEvent.getX() - motionEvent1.getX() < 100 && Math.abs(velocityX) < 200) {
            if (position > 0) {
                adapter.setSelectedPosition(position - 1);
                layoutManager.scrollToPositionWithOffset(position - 1, 0);
                layoutManager.setStackFromEnd(true);
                currentUser = users.get(position - 1);
                position = position - 1;
            } else {
                ToastUtil.showToast(ConversationChatUpActivity.this, "已滑到第一个牌子");
                adapter.setSelectedPosition(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
                layoutManager.setStackFromEnd(true);
                currentUser = users.get(position);
            }
            showUserCardAlt(currentUser);
        }

        return false;
    }

    @OnClick({R.id.imgFanhui, R.id.txtLike, R.id.txtUnlike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgFanhui:
                finish();
                break;
            case R.id.txtLike:
                if (currentUser != null) {
                    //点赞
                    postLikeAction("1", currentUser.getMemberId() + "");
                    ToastUtil.showToast(this, "已成功将对方纳入后宫~");
                }
                break;
            case R.id.txtUnlike:
                if (currentUser != null) {
                    //取消赞
                    postLikeAction("2", currentUser.getMemberId() + "");
                    // The entry is removed locally right after posting. position and currentUser
                    // move to the entry now at that index, or the last one.
                    users.remove(position);
                    // For example, removing index 2 from 3 users leaves 2, and min(2, 1) gives
                    // position 1. Removing the last user gives min(0, -1) = -1, which is raised to
                    // 0, and currentUser becomes null. No show call follows, so the background and
                    // fragment keep their previous content.
                    position = Math.max(0, Math.min(position, users.size() - 1));
                    currentUser = users.isEmpty() ? null : users.get(position);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Passes every touch to the gesture detector and returns its result.
        return gestureDetector.onTouchEvent(motionEvent);
    }


    @Override
    protected void onStart() {

        super.onStart();

        // The ball view resumes in onStart and pauses in onStop, so it runs only while the
        // activity is visible.
        poolBal.getBallView().resume();

    }

    @Override
    protected void onPause() {
        // Cancels the animation only when one exists. The field starts out null, and onDestroy
        // also cancels it and clears it.
        if (animation != null) {
            animation.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (animation != null) {
            animation.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        poolBal.getBallView().pause();
    }
}
