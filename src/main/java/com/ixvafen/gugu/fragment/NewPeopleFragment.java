/*
 * Shows a grid of member avatars loaded from the NewComer endpoint, with like and dislike buttons
 * on each bubble, a sex filter, a time or distance sort and a pull gesture for the next page. Each
 * request goes through Post or Post2 with a numeric sign, and sendSuccessResultCallback parses the
 * JSON reply by that sign. A like or dislike marks the item, plays a frame animation and, 1500 ms
 * later, has handler remove the item from imglist; it also reruns the account check, whose failure
 * opens a blocking dialog. initView must run first, since it loads memberId, the filters and the
 * scroll thresholds.
 */
package com.ixvafen.gugu.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cunoraz.gifview.library.GifView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.EditImageNewActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.CheckImAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.CheckFailBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.NewComerBean;
import com.ixvafen.gugu.bean.NewpeopleResult;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.ScrollSpeedGridLayoutManger;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.XDialog;
import com.ixvafen.gugu.view.XHorizontalListView;
import com.ixvafen.gugu.view.customView.DrawView;
import com.ixvafen.gugu.widget.MyInfoPopwindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewPeopleFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created or replaced only by the 1001 reply, when pageIndex is 1 or no adapter exists yet; it
     * reads imglist directly, so the two must stay in step.
     */
    private NewPeopleImgAdapter adapter;
    /**
     * The items the adapter shows. It is changed by the 1001 reply, the Event subscriber, the like
     * buttons and the removal handler, and each 1001 reply replaces its whole content.
     */
    private List<NewComerBean.DataBean.ResultBean> imglist = new ArrayList<>();
    /**
     * Page number sent as p. It starts at 1, and each pull-to-refresh adds one before requesting;
     * the filter clicks request page 1 without resetting it.
     */
    private int pageIndex = 1;
    private String memberId;
    @BindView(R.id.txtMan)
    ImageView txtMan;
    @BindView(R.id.txtWoman)
    ImageView txtWoman;
    /**
     * Sex filter sent with each NewComer request. The buttons set it to 1 or 2, and initView
     * derives it from the stored own sex; it stays 0 when neither applies.
     */
    private int sex = 0;
    private String img1;
    @BindView(R.id.imgMy)
    ImageView imgMy;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtDistance)
    TextView txtDistance;
    /**
     * Sort mode sent as type: 0 when txtTime is chosen, 1 when txtDistance is chosen.
     */
    private int type = 0;
    private int mFirstVisiblePosition;
    private int mLastVisiblePosition;
    private int widthPixels;
    private int hightPixels;
    /**
     * Set in initView from the display height. imgTop is where the scroll listener slides children
     * sideways, and hightZhongdian is the y end point of every DrawView line.
     */
    private int imgTop;
    private int imgBotton;
    private int hightZhongdian;
    private static final int COMPLETED = 0;
    private MyInfoPopwindow myInfoPopwindow;
    private int isVip;
    @BindView(R.id.reAll)
    RelativeLayout reAll;
    //检测被封控
    TextView tv_lable;
    TextView tv_content;
    ImageView img_bg;
    XHorizontalListView xlv;
    private String msg;
    private int paddingPx;
    /**
     * Created lazily on the first failed account check and reused after that; the four view fields
     * above are taken from it once and kept.
     */
    private XDialog CheckImFailDlg;
    private String mysex;
    private String language;
    private IndexBean2.DataBean.UserBean userBean;
    private CheckFailBean.DataBean checkFailBeanData;

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so the removals
     * posted by the adapter's delay threads run there and not on those worker threads.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == COMPLETED) {
                    // indexOf compares with equals, so the item is found wherever it sits now. An
                    // item no longer in the list yields -1, and nothing is removed. Any exception
                    // here is swallowed.
                    int index = imglist != null ? imglist.indexOf(msg.obj) : -1;
                    if (index >= 0) {
                        imglist.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * 列表数据
     *
     * @param p
     */
    private void NewComer(int p) {
        // Requests one page of 66 members for the current sex and type filters under sign 1001;
        // the reply replaces imglist rather than appending to it.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("p", "" + p);
        map.put("num", "" + "66");
        map.put("sex", "" + sex);
        map.put("type", "" + type);
        Post(Const.Url.NewComer, 1001, map, this);

    }


    /**
     * 检测被封控
     */
    private void checkIm() {
        // Asks the server, under sign 1025, about this member's account state; the reply either
        // opens checkImFailDialog or dismisses it.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.CHECK_IM, 1025, map, this);
    }

    private void checkImFailDialog(List<CheckFailBean.DataBean.ContentBean> contentBeans) {
        // Built once with five view ids. The casts below take getViews entries by these positions:
        // 0 the list, 1 the label, 2 the content and 4 the background.
        if (CheckImFailDlg == null) {
            CheckImFailDlg = new XDialog(getActivity(), R.layout.layout_check_fail, new int[]
                    {R.id.xhlv, R.id.tv_lable, R.id.tv_content, R.id.tv_change_im, R.id.img_bg}, 0, false, true, Gravity.CENTER);
        }
        // Repeated checks while the dialog is up do nothing, so the text and adapter are set once
        // per showing.
        if (CheckImFailDlg.isShowing()) {
            return;
        }
        CheckImFailDlg.show();
        CheckImFailDlg.setCanceledOnTouchOutside(false);
        if (xlv == null) {
            xlv = (XHorizontalListView) CheckImFailDlg.getViews().get(0);
        }
        if (tv_lable == null) {
            tv_lable = (TextView) CheckImFailDlg.getViews().get(1);
        }
        if (tv_content == null) {
            tv_content = (TextView) CheckImFailDlg.getViews().get(2);
        }
        if (img_bg == null) {
            img_bg = (ImageView) CheckImFailDlg.getViews().get(4);
        }
        // Joins two resource strings into HTML with two font colours, which Html.fromHtml turns
        // into styled text.
        String lable = "<font color=\"#000014\">" + getResources().getString(R.string.Please_upload) + "</font>" +
                "<font color=\"#FEA213\">" + getResources().getString(R.string.Real_avatar);
        tv_lable.setText(Html.fromHtml(lable));


        String content = "<font color=\"#5B5B7F\">" + getResources().getString(R.string.shield) + "</font><br/>" +
                "<font color=\"#5B5B7F\">" + getResources().getString(R.string.Unable_paired) + "</font>";
        tv_content.setText(Html.fromHtml(content));

        // The adapter is set 200 ms after show(), through the list's own message queue, using
        // contentBeans as passed in.
        xlv.postDelayed(new Runnable() {
            @Override
            public void run() {
                CheckImAdapter checkImAdapter = new CheckImAdapter(BaseApp.getAppContext(), contentBeans);
                xlv.setAdapter(checkImAdapter);
            }
        },200);
        CheckImFailDlg.setOnDialogItemClickListener(new XDialog.OnCustomDialogItemClickListener() {

            @Override
            public void OnCustomDialogItemClick(XDialog dialog, View view) {
                // Only the change button closes the dialog, and it then opens
                // EditImageNewActivity. With outside touches disabled above and the back key
                // consumed below, this is the only user control that closes it.
                if (view.getId() == R.id.tv_change_im) {
                    CheckImFailDlg.dismiss();
                    openActivity(EditImageNewActivity.class);
                }
            }
        });
        // Returning true for KEYCODE_BACK consumes the key, so back cannot dismiss the dialog;
        // every other key falls through.
        CheckImFailDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // 屏蔽返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 我的基本信息
     */
    private void getIndex() {
        // Skips the request when Utils.checkLogin fails. It sends fixed coordinates 0,0 and an
        // empty address with getmyinfo=1, and the 1002 reply fills userBean and isVip for the
        // profile popup.
        if (!Utils.checkLogin()) return;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("languageId", "" + language);
        map.put("lng", "" + "0");
        map.put("lat", "" + "0");
        map.put("getmyinfo", "" + "1");
        map.put("address", "" + "");


        Post(Const.Url.GET_INDEX, 1002, map, this);
    }

    private void queryChatData() {
        // Sends type 10 and isios 2 as Object values through Post2 under sign 1022.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 10);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, map, this);
    }

    //喜欢
    private void selectLike(String type, String fid) {
        // Requires login. Each like or dislike first reruns the account check (1025), then posts
        // the choice under 1010 with type 1 for like or 2 for dislike, as the adapter buttons pass
        // them.
        if (!Utils.checkLogin()) return;
        checkIm();

        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("fid", "" + fid);
        map.put("type", type);
        map.put("index", "1");

        Post(Const.Url.LIKE, 1010, map, this);

    }

    /**
     * Factory that stores position under the key type, and also topicId, in the arguments Bundle
     * before returning the new fragment.
     */
    public static NewPeopleFragment show(int position, String topicId) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        args.putString("topicId", topicId);
        NewPeopleFragment fragment = new NewPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscriber
    public void Event(NewpeopleResult msgInfo) {
        // EventBus handler: it writes the message onto the item at getPos and sets quan, so the
        // next bind of that row plays the effect and schedules its removal. A position past the
        // end is ignored; any exception, such as one from a negative position, is swallowed.
        if (msgInfo != null) {
            try {
                msg = msgInfo.getMessage();
                if (imglist != null && imglist.size()>0) {
                    if (msgInfo.getPos()<imglist.size()){
                        imglist.get(msgInfo.getPos()).setMsg(msg);
                        imglist.get(msgInfo.getPos()).setQuan(true);
                        adapter.notifyItemChanged(msgInfo.getPos());
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_people;
    }

    @Override
    public void initView() {

        // memberId and img1 come from SharedPreferences with empty defaults. Language code 2 is
        // sent for zh-CN or zh-TW and 1 for any other stored value; it stays null only if the
        // stored value is empty.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        img1 = (String) SPUtils.get(getActivity(), "img1", "");
        String str_language = (String) SPUtils.get(getActivity(), "str_language", "en");

        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {//中文
                language = "2";
            } else {
                language = "1";
            }
        }
        mysex = (String) SPUtils.get(getActivity(), "sex1", "");
        // The filter is set opposite to the stored own sex: stored 1 gives sex 2 and stored 2
        // gives sex 1. Anything else leaves 0, so neither button is highlighted.
        if (!TextUtils.isEmpty(mysex)) {
            if (mysex.equals("1")) {//男
                sex = 2;
            } else if (mysex.equals("2")) {//女

                sex = 1;
            }
        }
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        paddingPx = StringUtils.dp2px(mContext, 5);

        widthPixels = dm.widthPixels;
        hightPixels = dm.heightPixels;
        // The thresholds are offsets from the bottom of the display. For a 1920 px screen where
        // 120 dp is 360 px and 95 dp is 285 px, imgTop is 1560 and hightZhongdian is 1635.
        imgTop = hightPixels - StringUtils.dp2px(mContext, 120);
        imgBotton = hightPixels - StringUtils.dp2px(mContext, 30);

        hightZhongdian = hightPixels - StringUtils.dp2px(mContext, 95);
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(img1)) {
            Glide.with(this).load(img1)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imgMy);
        }


        // The chosen sex button gets zero padding and the other gets 5 dp on each side, the same
        // rule onViewClicked applies.
        if (sex == 1) {
            txtMan.setPadding(0, 0, 0, 0);
            txtWoman.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        } else if (sex == 2) {
            txtMan.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            txtWoman.setPadding(0, 0, 0, 0);
        }


        swipeRefreshLayout.setColorSchemeResources(Utils.getModeColor());
        // Pull-to-refresh advances to the next page; since the 1001 reply replaces the list, each
        // pull swaps in a different page rather than growing the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex++;
                NewComer(pageIndex);
            }
        });


        // Shows the refresh spinner and loads the current page 100 ms after initView; the 1001
        // reply turns the spinner off.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                NewComer(pageIndex);
            }
        }, 100);

        // On every scroll, rebuilds the overlay in reAll with one DrawView per visible child,
        // drawn from the child's mid height to (widthPixels/2, hightZhongdian), and slides
        // children sideways as they cross the imgTop band.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                //判断是当前layoutManager是否为LinearLayoutManager
                // 只有LinearLayoutManager才有查找第一个和最后一个可见view位置的方法
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    mFirstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    mLastVisiblePosition = linearManager.findLastVisibleItemPosition();


                    // Old lines are discarded first, so reAll holds only the lines from the latest
                    // scroll event.
                    reAll.removeAllViews();


                    // i is the child index inside the RecyclerView, not the adapter position, so
                    // the even/odd choice below follows on-screen order. Example: first 4 and last
                    // 9 give six passes, i 0 to 5. A missing child leaves relativeLayout null, and
                    // the resulting exception is caught for that child alone.
                    for (int i = 0; i <= mLastVisiblePosition - mFirstVisiblePosition; i++) {
                        RelativeLayout relativeLayout = (RelativeLayout) recyclerView.getChildAt(i);
                        try {
                            if (dy < 0) {
                                // Scrolling up (dy < 0): a child whose bottom lies in the 20 px
                                // band [imgTop, imgTop+20) slides 80 px over 150 ms, left for even
                                // i and right for odd i.
                                if (relativeLayout.getBottom() >= imgTop && (relativeLayout.getBottom() < (imgTop + 20))) {
                                    if (i % 2 == 0) {//偶数
                                        ObjectAnimator obj = ObjectAnimator.ofFloat(relativeLayout, "translationX", new float[]{0, -80});
                                        obj.setDuration(150);
                                        obj.setInterpolator(new LinearInterpolator());//设置动画运动方式
                                        obj.setRepeatCount(0);//设置动画的时间执行次数
                                        obj.start();
                                        // Even children take x as half the right edge, while odd
                                        // children use the midpoint of left and right; y is the
                                        // vertical midpoint in both cases.
                                        int i1 = (int) relativeLayout.getRight() / 2;
                                        int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                        DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                        drawView.setMinimumHeight(1000);
                                        drawView.setMinimumWidth(500);
                                        drawView.invalidate();
                                        reAll.addView(drawView);
                                    } else {//奇数
                                        ObjectAnimator obj = ObjectAnimator.ofFloat(relativeLayout, "translationX", new float[]{0, 80});
                                        obj.setDuration(150);
                                        obj.setInterpolator(new LinearInterpolator());//设置动画运动方式
                                        obj.setRepeatCount(0);//设置动画的时间执行次数
                                        obj.start();
                                        int i1 = (int) (relativeLayout.getLeft() / 2) + (int) (relativeLayout.getRight() / 2);
                                        int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                        DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                        drawView.setMinimumHeight(1000);
                                        drawView.setMinimumWidth(500);
                                        drawView.invalidate();
                                        reAll.addView(drawView);
                                    }
                                } else {
                                    // Children outside the band only get their line, with no
                                    // slide.
                                    int i1 = (int) (relativeLayout.getLeft() / 2) + (int) (relativeLayout.getRight() / 2);
                                    int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                    DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                    drawView.setMinimumHeight(1000);
                                    drawView.setMinimumWidth(500);
                                    drawView.invalidate();
                                    reAll.addView(drawView);
                                }
                            } else if (dy > 0) {
                                // Scrolling down (dy > 0): a child whose top lies in (imgTop-50,
                                // imgTop-20] slides back from ±80 px to 0, undoing the move made
                                // while scrolling up. With imgTop at 1560, that band is 1511 to
                                // 1540.
                                if (relativeLayout.getTop() <= (imgTop - 20) && relativeLayout.getTop() > (imgTop - 50)) {

                                    if (i % 2 == 0) {//偶数
                                        ObjectAnimator obj = ObjectAnimator.ofFloat(relativeLayout, "translationX", new float[]{-80, 0});
                                        obj.setDuration(150);
                                        obj.setInterpolator(new LinearInterpolator());//设置动画运动方式
                                        obj.setRepeatCount(0);//设置动画的时间执行次数
                                        obj.start();
                                        int i1 = (int) relativeLayout.getRight() / 2;
                                        int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                        DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                        drawView.setMinimumHeight(1000);
                                        drawView.setMinimumWidth(500);
                                        drawView.invalidate();
                                        reAll.addView(drawView);
                                    } else {//奇数
                                        ObjectAnimator obj = ObjectAnimator.ofFloat(relativeLayout, "translationX", new float[]{80, 0});
                                        obj.setDuration(150);
                                        obj.setInterpolator(new LinearInterpolator());//设置动画运动方式
                                        obj.setRepeatCount(0);//设置动画的时间执行次数
                                        obj.start();
                                        int i1 = (int) (relativeLayout.getLeft() / 2) + (int) (relativeLayout.getRight() / 2);
                                        int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                        DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                        drawView.setMinimumHeight(1000);
                                        drawView.setMinimumWidth(500);
                                        drawView.invalidate();
                                        reAll.addView(drawView);
                                    }

                                } else {
                                    int i1 = (int) (relativeLayout.getLeft() / 2) + (int) (relativeLayout.getRight() / 2);
                                    int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                    DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                    drawView.setMinimumHeight(1000);
                                    drawView.setMinimumWidth(500);
                                    drawView.invalidate();
                                    reAll.addView(drawView);
                                }

                            } else {
                                int i1 = (int) (relativeLayout.getLeft() / 2) + (int) (relativeLayout.getRight() / 2);
                                int i2 = (int) (relativeLayout.getBottom() - relativeLayout.getTop()) / 2 + relativeLayout.getTop();
                                DrawView drawView = new DrawView(getActivity(), i1, i2, widthPixels / 2, hightZhongdian);
                                drawView.setMinimumHeight(1000);
                                drawView.setMinimumWidth(500);
                                drawView.invalidate();
                                reAll.addView(drawView);
                            }
                        } catch (Exception e) {

                        }


                    }
                }
            }
        });
        // Fetches the own profile (1002), page 1 of the feed (1001) and chat data (1022); the
        // delayed task above also requests pageIndex, which is still 1 unless a refresh has run.
        getIndex();
        NewComer(1);
        queryChatData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the bus stops delivering NewpeopleResult to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.imgMy, R.id.txtTime, R.id.txtDistance, R.id.txtMan, R.id.txtWoman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The sex buttons set the filter to 1 or 2, move the zero-padding highlight and reload
            // page 1. pageIndex keeps its value, so the adapter is rebuilt only while pageIndex is
            // still 1.
            case R.id.txtMan:
                sex = 1;
                txtMan.setPadding(0, 0, 0, 0);
                txtWoman.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                NewComer(1);
                break;
            case R.id.txtWoman:
                sex = 2;
                txtMan.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                txtWoman.setPadding(0, 0, 0, 0);
                NewComer(1);
                break;
            // The sort buttons pick type 0 or 1, swap the white and black text colours and reload
            // page 1.
            case R.id.txtTime:
                type = 0;
                txtTime.setTextColor(getResources().getColor(R.color.white));
                txtDistance.setTextColor(getResources().getColor(R.color.black));
                NewComer(1);
                break;
            case R.id.txtDistance:
                type = 1;
                txtTime.setTextColor(getResources().getColor(R.color.black));
                txtDistance.setTextColor(getResources().getColor(R.color.white));
                NewComer(1);
                break;
            case R.id.imgMy:
                // Builds a new popup on every tap from userBean and isVip; both keep their
                // defaults, null and 0, until the 1002 reply has arrived.
                myInfoPopwindow = new MyInfoPopwindow(getActivity(), userBean, isVip, 0);
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.isRequestFocus(Boolean.FALSE);
                builder.asCustom(myInfoPopwindow);
                myInfoPopwindow.show();
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestSign, String content) {
        // Dispatches each successful reply by the sign used when posting: 1001 feed page, 1002 own
        // profile, 1010 like result and 1025 account check.
        Gson gson = new Gson();
        switch (requestSign) {
            case 1001:
                swipeRefreshLayout.setRefreshing(false);
                NewComerBean bean = gson.fromJson(content, NewComerBean.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getResult() != null) {
                            // The new page is shuffled in place before it replaces imglist, so the
                            // same page shows its members in a different order each time.
                            imglist.clear();
                            Collections.shuffle(bean.getData().getResult());
                            imglist.addAll(bean.getData().getResult());

                            // A new layout manager and adapter are set up for page 1 or on first
                            // use; for later pages the existing adapter is kept and told that
                            // everything changed.
                            if (pageIndex == 1 || adapter == null) {
                                ScrollSpeedGridLayoutManger scrollSpeedGridLayoutManger = new ScrollSpeedGridLayoutManger(getActivity(), 2, 1, false);
                                recyclerView.setLayoutManager(scrollSpeedGridLayoutManger);
                                adapter = new NewPeopleImgAdapter(getActivity());
                                recyclerView.setAdapter(adapter);
                            }

                            adapter.notifyDataSetChanged();

                            // Jumps to the last item after every load.
                            recyclerView.scrollToPosition(imglist.size() - 1);
                        }
                    } catch (Exception e) {

                    }
                }

                break;
            case 1002:
                IndexBean2 indexBean2 = gson.fromJson(content, IndexBean2.class);
                if (indexBean2 != null) {
                    // When StringUtils.isEmpty reports the user list as non-empty, only its first
                    // user is kept, for both the profile and the VIP flag.
                    if (!StringUtils.isEmpty(indexBean2.getData().getUser())) {
                        userBean = indexBean2.getData().getUser().get(0);
                        isVip = indexBean2.getData().getUser().get(0).getIsvip();
                    }
                }
                break;
            case 1010://喜欢
                LikePeopleBean beanlike = gson.fromJson(content, LikePeopleBean.class);
                if (beanlike != null && beanlike.getData() != null ) {
                    try {
                        // A mutual match (ispair 1) reads two pairs: index 0 supplies this
                        // member's image, and index 1 supplies the other member's image, name and
                        // id. With fewer pairs, get(1) throws and the catch also skips the face
                        // check below.
                        if (1==beanlike.getData().getIspair()&&!StringUtils.isEmpty(beanlike.getData().getPairs())){
                            String myimg = beanlike.getData().getPairs().get(0).getImg();
                            String heImg = beanlike.getData().getPairs().get(1).getImg();
                            String username = beanlike.getData().getPairs().get(1).getUserName();
                            String uid = beanlike.getData().getPairs().get(1).getMemberId()+"";

                            Bundle bundle = new Bundle();
                            bundle.putString("myIm",myimg);
                            bundle.putString("otherIm",heImg);
                            bundle.putString("name",username);
                            bundle.putString("fid",uid);
                            openActivity(NewPairActivity.class,bundle);
                            getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                        }

                        // 检测人脸识别
                        if (beanlike.getData().getSeniorVerify() == 1) {//大人脸识别
                            // seniorVerify 1 starts the face screen with seniorVerify 1. Otherwise
                            // isverify 1 starts it with seniorVerify 0, and when neither flag is
                            // set nothing opens. The SDK is initialised and the activity started
                            // on a new thread, off the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                    int Verify = beanlike.getData().getVerify();

                                    Intent intentface = new Intent(getActivity(), FaceShibieActivity.class);
                                    intentface.putExtra("toor", 0);
                                    intentface.putExtra("Verify", Verify);
                                    intentface.putExtra("fanhui", 0);
                                    intentface.putExtra("seniorVerify", 1);

                                    startActivity(intentface);
                                }
                            }).start();
                        } else {//小人脸识别
                            if (beanlike.getData().getIsverify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int Verify = beanlike.getData().getVerify();
                                        Intent intentface = new Intent(getActivity(), FaceShibieActivity.class);
                                        intentface.putExtra("toor", 0);
                                        intentface.putExtra("Verify", Verify);
                                        intentface.putExtra("fanhui", 0);
                                        intentface.putExtra("seniorVerify", 0);

                                        startActivity(intentface);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1025://CheckIm
                // When the stored tel equals this fixed value, the reply is ignored entirely: no
                // dialog is opened or dismissed.
                if (SPUtils.get(getContext(), "tel", "").equals("15555550100")) {
                    return;
                }
                CheckFailBean checkFailBean = gson.fromJson(content, CheckFailBean.class);
                if (checkFailBean != null) {
                    checkFailBeanData = checkFailBean.getData();
                    List<CheckFailBean.DataBean.ContentBean> contents = checkFailBeanData == null ? null : checkFailBeanData.getContent();
                    if (checkFailBeanData != null && contents != null) {
                        LogUtil.log(">>>>type",checkFailBeanData.getResult()+"和"+contents.size());
                    }
                    // The dialog opens only for result 2 with a non-empty content list; any other
                    // reply closes a dialog that is still showing, which is how a later passing
                    // check clears it.
                    if (checkFailBeanData != null && contents != null && 2==checkFailBeanData.getResult()&&!StringUtils.isEmpty(contents)){
                        checkImFailDialog(checkFailBeanData.getContent());
                    }else {
                        if (CheckImFailDlg != null && CheckImFailDlg.isShowing()) {
                            CheckImFailDlg.dismiss();
                        }
                    }
                }
                break;

        }
    }

    /**
     * Inner, non-static adapter: it reads and edits the fragment's imglist, calls selectLike and
     * posts to the fragment's handler.
     */
    public class NewPeopleImgAdapter extends RecyclerView.Adapter<NewPeopleImgAdapter.MyHolder> {
        private Context context;
        AnimationDrawable animationDrawable1;


        public NewPeopleImgAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = View.inflate(context, R.layout.item_newpeople_img, null);
            return new MyHolder(view);
        }

        @Override
        public int getItemCount() {
            return imglist.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder myHolder, @SuppressLint("RecyclerView") int i) {
            NewComerBean.DataBean.ResultBean bean = imglist.get(i);

            // Position modulo 10 picks one of ten size and margin presets for the bubble, so the
            // pattern repeats every ten items. Example: position 13 gives preset 3, a 125 dp
            // square with a 25 dp top margin and a 27 dp left margin.
            int i2 = i % 10;
            if (i2 == 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 130);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 130);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 5);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 10);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 10);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 1) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 20);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 10);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 30);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 2) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 120);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 120);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 13);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 13);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 30);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 3) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 25);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 10);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 27);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 4) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 124);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 124);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 21);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 14);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 15);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 5) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 128);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 128);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 38);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 11);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 12);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 6) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 125);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 20);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 30);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 7);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 7) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 118);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 118);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 40);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 13);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 12);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 8) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 127);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 127);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 20);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 25);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 9);
                myHolder.reBg.setLayoutParams(layoutParams);
            } else if (i2 == 9) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) myHolder.reBg.getLayoutParams();
                layoutParams.height = (int) StringUtils.dp2px(mContext, 122);
                layoutParams.width = (int) StringUtils.dp2px(mContext, 122);
                layoutParams.leftMargin = (int) StringUtils.dp2px(mContext, 28);
                layoutParams.topMargin = (int) StringUtils.dp2px(mContext, 10);
                layoutParams.bottomMargin = (int) StringUtils.dp2px(mContext, 10);
                myHolder.reBg.setLayoutParams(layoutParams);
            }


            Glide.with(context).load(bean.getImg())
                    .apply(RequestOptions.circleCropTransform())
                    .into(myHolder.img);

            // The effect plays once: the flag is cleared at once, and 1500 ms later a worker
            // thread posts removal of this item to the handler.
            if (imglist.get(i).isQuan()) {
                // A single AnimationDrawable of four 200 ms frames is shared by every row bound
                // with quan set; it is dropped whenever a row without the flag is bound.
                if (animationDrawable1 == null) {
                    animationDrawable1 = new AnimationDrawable();
                    animationDrawable1.addFrame(getResources().getDrawable(R.mipmap.newpeople_img_texiao_1), 200);
                    animationDrawable1.addFrame(getResources().getDrawable(R.mipmap.newpeople_img_texiao_2), 200);
                    animationDrawable1.addFrame(getResources().getDrawable(R.mipmap.newpeople_img_texiao_3), 200);
                    animationDrawable1.addFrame(getResources().getDrawable(R.mipmap.newpeople_img_texiao_4), 200);
                }
                myHolder.imgquan.setImageDrawable(animationDrawable1);
                animationDrawable1.start();
                imglist.get(i).setQuan(false);
                try {
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(1500);                 //延时后移除该项
                                Message msg = new Message();
                                msg.what = COMPLETED;               //消息标识
                                // The item itself is sent. The handler looks up its current
                                // index once the delay ends and removes it if still present.
                                msg.arg1 = i;
                                msg.obj = bean;
                                handler.sendMessage(msg);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();				//启动线程
                } catch (Exception e) {
                }
            } else {
                // Rows without the flag show the static new_people_wai_bg2 background instead.
                animationDrawable1 = null;
                myHolder.imgquan.setImageDrawable(getResources().getDrawable(R.mipmap.newpeople_wai_bg2));
            }


            // msg 1 shows new_people_duihao and msg 2 shows new_people_chahao; any other or empty
            // value hides the centre icon.
            if (!TextUtils.isEmpty(imglist.get(i).getMsg())) {
                if (imglist.get(i).getMsg().equals("1")) {//表情
                    myHolder.imgCenter.setVisibility(View.VISIBLE);
                    myHolder.imgCenter.setImageResource(R.mipmap.new_people_duihao);
                } else if (imglist.get(i).getMsg().equals("2")) {
                    myHolder.imgCenter.setVisibility(View.VISIBLE);
                    myHolder.imgCenter.setImageResource(R.mipmap.new_people_chahao);
                } else {
                    myHolder.imgCenter.setVisibility(View.GONE);
                }
            } else {
                myHolder.imgCenter.setVisibility(View.GONE);
            }

            myHolder.imgDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so it still
                    // matches the item after earlier rows are removed; NO_POSITION (-1) fails the
                    // range check.
                    int pos = myHolder.getAdapterPosition();
                    if (imglist != null && imglist.size() > 0 && pos >= 0 && pos < imglist.size()) {
                        selectLike("2", "" + imglist.get(pos).getMemberId());
                        imglist.get(pos).setMsg("2");
                        imglist.get(pos).setQuan(true);
                        // The full rebind makes this row play the effect, which clears quan and
                        // starts the 1500 ms removal of the item.
                        notifyDataSetChanged();
                    }
                }
            });
            myHolder.imgLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = myHolder.getAdapterPosition();
                    if (imglist != null && imglist.size() > 0 && pos >= 0 && pos < imglist.size()) {
                        selectLike("1", "" + imglist.get(pos).getMemberId());
                        imglist.get(pos).setMsg("1");
                        imglist.get(pos).setQuan(true);
                        notifyDataSetChanged();
                    }
                }
            });
            myHolder.reBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses i and bean captured at bind time: while i is within the list, it opens
                    // UserDelctivity with that member id and position.
                    if (imglist != null && imglist.size() > 0 && i < imglist.size()) {
                        Intent intent = new Intent(context, UserDelctivity.class);
                        intent.putExtra("memberId", "" + bean.getMemberId());
                        intent.putExtra("pos", i);
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * Holds the seven views of one item layout; its fields are filled by the generated binding
         * class.
         */
        public class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.reBg)
            RelativeLayout reBg;
            @BindView(R.id.coffe)
            GifView coffe;
            @BindView(R.id.imgCenter)
            ImageView imgCenter;
            @BindView(R.id.imgquan)
            ImageView imgquan;
            @BindView(R.id.img_dislike)
            ImageView imgDislike;
            @BindView(R.id.img_like)
            ImageView imgLike;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                // ButterKnife.bind fills the @BindView fields through the _ViewBinding class and
                // throws if a required view is missing.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
