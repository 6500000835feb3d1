/*
 * Shows a vertical carousel of member cards and sends the user's left or right choice on each card
 * to the server. Logged-in users get cards from the recommendation request; guests get pages of
 * twenty from the dummy request, and their choices only drop cards locally. Every request goes
 * through Post2 with a request code, and its reply comes back to sendSuccessResultCallback, which
 * parses it with Gson and branches on that code. The shared list backs the adapter and is always
 * changed in place, followed by a notify call. Two more values shape card actions: ischecked,
 * refreshed on every resume, and work_slide_num, a persisted counter that triggers a
 * profile-completion prompt every work_ziliao_num successful actions.
 */
package com.ixvafen.gugu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.CdialogAboutmeActivity;
import com.ixvafen.gugu.activity.CdialogEduActivity;
import com.ixvafen.gugu.activity.CdialogFriendActivity;
import com.ixvafen.gugu.activity.CdialogInfoActivity;
import com.ixvafen.gugu.activity.CdialogTableActivity;
import com.ixvafen.gugu.activity.CdialogWorkActivity;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.activity.NewPairWorkActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.WorkMainDetailActivity;
import com.ixvafen.gugu.activity.WorkMainDetailTaActivity;
import com.ixvafen.gugu.adapter.WorkMainAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.ModeSwitchInfoBean;
import com.ixvafen.gugu.bean.NeedToImproveBean;
import com.ixvafen.gugu.bean.WorkCheckedStatusBean;
import com.ixvafen.gugu.bean.WorkFirstPageBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.ScreenUtil;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TimeTrans;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ItemTouchHelper.MainWorkTouchHelperCallback;
import com.ixvafen.gugu.view.RecyclerView.CarouselMyLayoutManager;
import com.ixvafen.gugu.view.RecyclerView.CarouselZoomPostLayoutListenerMy;
import com.ixvafen.gugu.view.RecyclerView.DefaultChildSelectionListenerMy;
import com.ixvafen.gugu.view.customView.CustomScrollView;
import com.ixvafen.gugu.view.customView.CustomerFlowLayout;
import com.ixvafen.gugu.widget.WeakDataHolder;
import com.ixvafen.gugu.widget.dialog.FriendSwichDialog;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;
import com.ixvafen.gugu.widget.dialog.WorkNoImgDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MainWorkRecommendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainWorkRecommendFragment extends BaseFragment implements BaseFragment.RequestSuccess {
    @BindView(R.id.txt_work_update)
    TextView txtWork_update;
    @BindView(R.id.img_shaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.view_BG)
    View view_BG;
    /**
     * Carousel of cards. It is hidden in favour of llKongkongruye whenever a load returns no
     * cards.
     */
    @BindView(R.id.list_vertical)
    RecyclerView listVertical;

    @BindView(R.id.txt_shuaxin)
    TextView txtShuaxin;
    /**
     * Empty-state container. Its visibility is always set opposite to listVertical.
     */
    @BindView(R.id.ll_kongkongruye)
    LinearLayout llKongkongruye;
    @BindView(R.id.ll_weishenhe)
    LinearLayout llWeishenhe;

    /**
     * Created once in initView and kept when the view is rebuilt, so it always wraps the same list
     * instance.
     */
    private WorkMainAdapter adapter;
    private RelativeLayout.LayoutParams layoutParams;
    private MainActivity parentActivity;
    private String memberId;
    private int myId;
    /**
     * Cards shown by the carousel. Loads fill it with clear and addAll, and card actions call
     * remove, so the adapter and this list stay in step only if each change is followed by a
     * notify call.
     */
    private List<WorkFirstPageBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Review status from reply 1005. Card actions go ahead only for 0, 1 or 2. Any other value,
     * for example 3, opens WorkNoImgDialog instead. The starting value 2 lets actions work before
     * the first status reply arrives.
     */
    private int ischecked = 2;
    /**
     * Number of successful card actions between profile-completion prompts. The server supplies it
     * in replies 1003 and 1004, and it is read back from preferences with 30 as the fallback.
     */
    private int work_ziliao_num = 30;
    /**
     * Running count of successful add-friend replies. It is stored under "work_slide_num" so the
     * count carries over between sessions, and it is reloaded in onResume.
     */
    private int work_slide_num;
    private boolean isSmooth = false;
    /**
     * Carousel position returned by the detail screen, used to scroll back after the list is
     * replaced.
     */
    private int pos;
    /**
     * Page number for the guest dummy feed. Each initial guest load resets it to 1, and it goes up
     * by one each time a guest clears every card.
     */
    private int pageIndex = 1;
    /**
     * Receives the list that the detail screen sends back under "work_list".
     */
    private List<WorkFirstPageBean.DataBean.ListBean> hislist = new ArrayList<>();

    public MainWorkRecommendFragment() {
    }

    /**
     * Packs the two strings into the fragment's argument Bundle under fixed keys.
     */
    public static MainWorkRecommendFragment newInstance(String param1, String param2) {
        MainWorkRecommendFragment fragment = new MainWorkRecommendFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Layout resource used for this fragment's view.
        return R.layout.fragment_main_work_recommend;
    }

    @Override
    public void initView() {
        // The host must be a MainActivity, or this cast throws ClassCastException. parentActivity
        // is used later to trigger the host's reload and mode switch.
        parentActivity = (MainActivity) getActivity();
        // The member id is stored as a string in preferences. An empty string means no id is
        // saved.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A value that is not numeric is only logged, and myId keeps its earlier value,
                // which is 0 on a fresh instance.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Reusing the adapter keeps its link to list when initView runs again for a rebuilt view.
        if (adapter == null) {
            adapter = new WorkMainAdapter(getActivity(), list);
        }
        //获取Recyclerview！以下两句
        initRecyclerView(listVertical, new CarouselMyLayoutManager(
                RecyclerView.VERTICAL, false), adapter);
        // The daily login-time report is sent before the first page request. It is skipped when no
        // user is logged in.
        dayaddtime();
        // Guests get the paged dummy feed from page 1, while logged-in users get the server's
        // recommendations.
        if (!Utils.checkLogin()) {
            pageIndex = 1;
            queryDummy(1);
        } else {
            firstPageRecommand();
        }
        // Sent for guests and users alike. Its reply code 1022 has no case in
        // sendSuccessResultCallback, so the reply is ignored.
        queryChatData();
    }

    /**
     * Sets up the carousel: a zoom effect with at most three visible cards, swipe handling, left
     * and right button actions, centre-click navigation to the detail screen, and a vibration when
     * the centred card changes.
     */
    private void initRecyclerView(final RecyclerView recyclerView, final CarouselMyLayoutManager layoutManager,
                                  final WorkMainAdapter adapter) {
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListenerMy());
        layoutManager.setMaxVisibleItems(3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The screen width in pixels is passed to the swipe callback along with the adapter.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        MainWorkTouchHelperCallback callback = new MainWorkTouchHelperCallback(width, adapter);
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        // Left and right card actions. Guests only drop the card. Logged-in users have the choice
        // sent through addfriends, with type 0 for left and type 1 for right.
        adapter.setOnPlayClickListener(new WorkMainAdapter.OnPlayClickListener() {
            @Override
            public void onLeftClick(int position) {
                if (!Utils.checkLogin()) {
                    // Guest path: the card is removed locally and nothing is sent. Once the last
                    // card goes, the next dummy page is requested. For example, after emptying
                    // page 1, pageIndex becomes 2 and queryDummy(2) runs.
                    if (list != null && list.size() > 0 && position < list.size()) {
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (list == null || list.size() == 0) {
                            pageIndex = pageIndex + 1;
                            queryDummy(pageIndex);
                        }
                    }
                    return;
                }
                // Review statuses other than 0, 1 and 2 block the action. The dialog offers a path
                // to WorkMainDetailActivity, and the card stays in place.
                if (ischecked != 2 && ischecked != 1 && ischecked != 0) {
                    WorkNoImgDialog workNoImgDialog = new WorkNoImgDialog(getActivity());
                    workNoImgDialog.txtGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(WorkMainDetailActivity.class);
                            workNoImgDialog.dismiss();
                        }
                    });
                    workNoImgDialog.show();
                } else if (position >= 0 && position < list.size()) {
                    // The member id must be read before the card is removed, because removing it
                    // shifts the later cards into this position.
                    addfriends(list.get(position).getMemberId(), 0);
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            @Override
            public void onRightClick(int position) {
                if (!Utils.checkLogin()) {
                    if (list != null && list.size() > 0 && position < list.size()) {
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (list == null || list.size() == 0) {
                            pageIndex = pageIndex + 1;
                            queryDummy(pageIndex);
                        }
                    }
                    return;
                }
                if (ischecked != 2 && ischecked != 1 && ischecked != 0) {
                    WorkNoImgDialog workNoImgDialog = new WorkNoImgDialog(getActivity());
                    workNoImgDialog.txtGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openActivity(WorkMainDetailActivity.class);
                            workNoImgDialog.dismiss();
                        }
                    });
                    workNoImgDialog.show();
                } else if (position >= 0 && position < list.size()) {
                    // Only cards with isLoveFriends equal to 0 can get a type 1 request. For any
                    // other value, a FriendSwichDialog is shown and the card is kept.
                    if (list.get(position).getIsLoveFriends() == 0) {
                        addfriends(list.get(position).getMemberId(), 1);
                        list.remove(position);
                        adapter.notifyItemRemoved(position);
                    } else {
                        FriendSwichDialog friendSwichDialog = new FriendSwichDialog(getActivity());
                        friendSwichDialog.txtGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                friendSwichDialog.dismiss();
                            }
                        });
                        friendSwichDialog.show();
                    }
                }
            }
        });
        // Carousel scroll listener from the carousel library, which settles the list on a centred
        // card.
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // Tapping the centred card opens the detail screen for that member. Guests get no
        // response. The whole list is placed in WeakDataHolder under "work_list" so the detail
        // screen can use it. The result comes back under request code 10076, which
        // onActivityResult handles.
        DefaultChildSelectionListenerMy.initCenterItemListener(new DefaultChildSelectionListenerMy.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(RecyclerView parent, CarouselMyLayoutManager manager, View v) {
                // The adapter index is taken from the tapped child's layout position, and the
                // extras below are read from list at that index.
                int childLayoutPosition = parent.getChildLayoutPosition(v);
                if (!Utils.checkLogin()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WorkMainDetailTaActivity.class);
                intent.putExtra("fid", list.get(childLayoutPosition).getMemberId());
                intent.putExtra("isLoveFriends", list.get(childLayoutPosition).getIsLoveFriends());
                intent.putExtra("shuzi", list.get(childLayoutPosition).getShuzi());
                intent.putExtra("positionId", childLayoutPosition);
                WeakDataHolder.getInstance().saveData("work_list", list);
                // The tapped view is shared under two transition names, so the detail screen can
                // animate both its image and its scroll view from this card.
                startActivityForResult(intent, 10076,
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                                Pair.create(v, getString(R.string.iv_img_transitionName)),
                                Pair.create(v, getString(R.string.scrollview_detail_transitionName))).toBundle());
            }
        }, recyclerView, layoutManager);
        // Each time a new card settles in the centre, a 40 ms vibration plays if the
        // "Notify_vibration" preference equals "1". An adapterPosition of -1 means no card is
        // centred and is skipped.
        layoutManager.addOnItemSelectionListener(new CarouselMyLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int adapterPosition) {
                if (-1 != adapterPosition) {
                    vibra = (String) SPUtils.get(getActivity(), "Notify_vibration", "");
                    if (!TextUtils.isEmpty(vibra) && "1".equals(vibra)) {
                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(40L);
                    }
                }
            }
        });
    }

    /**
     * Fields that getBgHight fills and then saves to preferences.
     */
    private String main_bg_time;
    private int color;
    private int colorNum;
    private int viewHight;
    private int hightNum = 0;
    private int screenHeight;

    //取得背景色
    public void getBgColor(int num) {
        // Picks one of twelve card background colours from num modulo 12. For example, 14 % 12 = 2
        // selects workcard_bg3. A negative num gives a negative remainder, which matches no case,
        // so color keeps its previous value (0 on a fresh instance). The chosen colour is applied
        // to view_BG and saved as "main_bg_color".
        switch (num % 12) {
            case 0:
                color = getResources().getColor(R.color.workcard_bg1);
                break;
            case 1:
                color = getResources().getColor(R.color.workcard_bg2);
                break;
            case 2:
                color = getResources().getColor(R.color.workcard_bg3);
                break;
            case 3:
                color = getResources().getColor(R.color.workcard_bg4);
                break;
            case 4:
                color = getResources().getColor(R.color.workcard_bg5);
                break;
            case 5:
                color = getResources().getColor(R.color.workcard_bg6);
                break;
            case 6:
                color = getResources().getColor(R.color.workcard_bg7);
                break;
            case 7:
                color = getResources().getColor(R.color.workcard_bg8);
                break;
            case 8:
                color = getResources().getColor(R.color.workcard_bg9);
                break;
            case 9:
                color = getResources().getColor(R.color.workcard_bg10);
                break;
            case 10:
                color = getResources().getColor(R.color.workcard_bg11);
                break;
            case 11:
                color = getResources().getColor(R.color.workcard_bg12);
                break;
        }
        view_BG.setBackgroundColor(color);
        SPUtils.put(BaseApp.getAppContext(), "main_bg_color", color);
    }

    /**
     * 取得背景高度
     */
    private void getBgHight(int num) {
        // Height grows in steps of one thirtieth of the usable height. Example: a full height of
        // 2340 gives 2190, and 2190 / 30 = 73 in integer division, so num = 10 gives 150 + 730 =
        // 880 px, and num = 30 gives 2340, the full height.
        screenHeight = ScreenUtil.getScreenHeightAll(getActivity()) - 150;
        viewHight = 150 + screenHeight / 30 * num;
        // The params are copied from view_BG's current params only the first time. Later calls
        // reuse that object and change only width and height.
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(view_BG.getLayoutParams());
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = viewHight;
        view_BG.setLayoutParams(layoutParams);
        // The time and step count are saved so the same background height can be restored from
        // preferences.
        main_bg_time = TimeTrans.getTime();
        SPUtils.put(BaseApp.getAppContext(), "main_bg_time", main_bg_time);
        SPUtils.put(BaseApp.getAppContext(), "main_bg_hightNum", num);
    }

    /**
     * Public reload entry that uses the same guest or logged-in branch as initView. The guest path
     * always restarts at page 1.
     */
    public void getData() {
        if (!Utils.checkLogin()) {
            pageIndex = 1;
            queryDummy(1);
        } else {
            firstPageRecommand();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed return from the detail screen opened by a centre click, and
        // only when cards are already loaded.
        if (requestCode == 10076 && resultCode == Activity.RESULT_OK) {
            if (list != null && list.size() > 0) {
                try {
                    pos = data.getIntExtra("pos", 0);
                    // The returned list replaces the current cards in place. Any exception, for
                    // example from a null Intent, is swallowed, and the carousel is left unchanged
                    // or partly updated.
                    hislist = (List<WorkFirstPageBean.DataBean.ListBean>) data.getSerializableExtra("work_list");
                    list.clear();
                    list.addAll(hislist);
                    adapter.notifyDataSetChanged();
                    // Lists with more than 8 cards return to the position reported by the detail
                    // screen. Shorter lists go back to the top.
                    if (list.size() > 8) {
                        listVertical.smoothScrollToPosition(pos);
                    } else {
                        listVertical.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view, and ButterKnife binds the annotated fields to it
        // before they are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The review status is fetched again on every resume, so a change made on another screen
        // takes effect before the next card action.
        getCheckedStatus();
        // The counter is reloaded from preferences so that the value saved in reply 1002 survives
        // a restart.
        work_slide_num = (int) SPUtils.get(getActivity(), "work_slide_num", 0);
    }

    @OnClick({R.id.txt_work_update, R.id.img_shaixuan, R.id.txt_shuaxin})
    public void onViewClicked(View view) {
        // txt_work_update switches to mode 2, requests mode-switch info and asks the host to
        // reload. img_shaixuan opens the filter sheet. txt_shuaxin reloads the recommendations.
        // Guests who tap either text are sent to the login screen.
        switch (view.getId()) {
            case R.id.txt_work_update:
                if (!Utils.checkLogin()) {
                    Login();
                } else {
                    Utils.setMode(2);
                    getModeSwitchInfo(0);
                    parentActivity.onReload();
                    parentActivity.onSwichLove(0);
                }
                break;
            case R.id.img_shaixuan:
                customDialog6();
                break;
            case R.id.txt_shuaxin:
                if (!Utils.checkLogin()) {
                    Login();
                } else {
                    firstPageRecommand();
                }
                break;
        }
    }


    /**
     * Opens the login screen with the "OffAnimation" flag and finishes the host activity, so
     * pressing back does not return to this screen.
     */
    public void Login() {
        Intent intentLogin = new Intent(getActivity(), StartLoginActivity.class);
        intentLogin.putExtra("OffAnimation", 1);
        startActivity(intentLogin);
        getActivity().finish();
    }

    /**
     * 加好友
     */
    private void addfriends(int fid, int type) {
        // Guests never reach the server here, because their card actions return earlier in the
        // click handlers.
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("type", type);
        // The reply arrives as request code 1002. The sender's id comes from myId, so it is 0 when
        // the stored member id was missing or could not be parsed.
        Post2(Const.Url.addfriends, 1002, map, this);
    }

    /**
     * 获取工作模式首页资料
     */
    private void firstPageRecommand() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply is code 1003, which replaces the whole card list.
        Post2(Const.Url.firstPageRecommand, 1003, map, this);
    }

    /**
     * 加载更多工作模式首页资料
     */
    private void updataPageRecommand() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // Uses the same URL and parameters as firstPageRecommand. Only request code 1004 differs,
        // and it makes the reply append to the list instead of replacing it.
        Post2(Const.Url.firstPageRecommand, 1004, map, this);
    }

    /**
     * 获取审核状态
     */
    private void getCheckedStatus() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply is code 1005, which updates ischecked.
        Post2(Const.Url.getCheckedStatus, 1005, map, this);
    }

    /**
     * 获取需要完成资料
     */
    private void getInfoUserNeedToImprove() {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // The reply is code 1006, which opens the screen for whichever profile section the server
        // names.
        Post2(Const.Url.getInfoUserNeedToImprove, 1006, map, this);
    }

    /**
     * 记录每天登陆时间
     */
    private void dayaddtime() {
        if (!Utils.checkLogin()) {
            return;
        }
        // The date is formatted as year-month-day in the device's default time zone, so the value
        // sent is the local calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String format = sdf.format(new Date(System.currentTimeMillis()));
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("addtime", format);
        // Reply code 1007 has no case in the callback, so only the request itself has an effect.
        Post2(Const.Url.dayaddtime, 1007, map, this);
    }

    /**
     * 获取模式切换信息
     */
    private void getModeSwitchInfo(int type) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("type", type);
        // The reply is code 1008, which caches the returned user name and image in preferences.
        Post2(Const.Url.charcategorys, 1008, map, this);
    }

    private void queryChatData() {
        Map<String, Object> map = new HashMap<>();
        // Sends fixed parameters and does not check login, so it is sent for guests too.
        map.put("type", 3);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, map, this);
    }

    /**
     * 获取虚拟首页数据
     */
    private void queryDummy(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Pages hold 20 cards. The reply is code 1023, which replaces the list the same way a
        // recommendation load does.
        map.put("size", 20);
        Post2(Const.Url.queryDummy, 1023, map, this);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002: {
                final AddfriendsBean bean = gson.fromJson(json, AddfriendsBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            //请求更新列表
                            if (list.size() < 10) {
                                updataPageRecommand();
                            }
                            // The count is saved at once, so it survives a restart. With the
                            // default of 30, the 30th, 60th and later successful replies each
                            // request the profile-completion prompt. A stored value of 0 makes the
                            // modulo throw ArithmeticException, which the catch below swallows,
                            // and the status checks that follow are then skipped.
                            work_slide_num += 1;
                            SPUtils.put(getActivity(), "work_slide_num", work_slide_num);
                            work_ziliao_num = (int) SPUtils.get(getActivity(), "work_ziliao_num", 30);
                            if (work_slide_num % work_ziliao_num == 0) {
                                getInfoUserNeedToImprove();
                            }
                            if (bean.getData().getStatus() == 3) {//工作配对成功了
                                Intent intent = new Intent(getActivity(), NewPairWorkActivity.class);
                                intent.putExtra("otherIm", bean.getData().getImg());
                                intent.putExtra("name", bean.getData().getUserName());
                                intent.putExtra("fid", bean.getData().getFid() + "");
                                startActivity(intent);
                            } else if (bean.getData().getStatus() == 10) {//对加过你的人加好友
                                WorkFriendDialog dialog28 = new WorkFriendDialog(1, getActivity());
                                dialog28.txtGo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog28.dismiss();
                                        Intent intent = new Intent(getActivity(), WorkMainDetailActivity.class);
                                        intent.putExtra("firstjoin", true);
                                        startActivity(intent);
                                    }
                                });
                                dialog28.show();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1003: {
                final WorkFirstPageBean bean = gson.fromJson(json, WorkFirstPageBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            // The server's action threshold is stored on every first-page load, so
                            // the next reply 1002 uses it.
                            SPUtils.put(getActivity(), "work_ziliao_num", bean.getData().getSlideTimesToImproveInfo());
                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                llKongkongruye.setVisibility(View.GONE);
                                listVertical.setVisibility(View.VISIBLE);
                                // The list is replaced in place to keep the adapter's reference
                                // valid.
                                list.clear();
                                list.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Lists with more than 8 cards start at index 4 so that cards sit
                                // on both sides of the centre. Shorter lists start at the top.
                                if (list.size() > 8) {
                                    listVertical.scrollToPosition(4);
                                } else {
                                    listVertical.scrollToPosition(0);
                                }
                                isSmooth = false;
                                int component3 = (int) SPUtils.get(getActivity(), "component3", 0);
                                if (component3 == 0) {
                                    String mode = (String) SPUtils.get(getActivity(), "mode", "");
                                    if (!StringUtils.isEmpty(mode)) {
                                        if ("friend".equals(mode)) {
                                        }
                                    }
                                }
                            } else {
                                // The empty state shows both when the list is empty and, in the
                                // branch below, when the data object is missing.
                                llKongkongruye.setVisibility(View.VISIBLE);
                                listVertical.setVisibility(View.GONE);
                            }
                        } else {
                            llKongkongruye.setVisibility(View.VISIBLE);
                            listVertical.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1004: {
                final WorkFirstPageBean bean = gson.fromJson(json, WorkFirstPageBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            SPUtils.put(getActivity(), "work_ziliao_num", bean.getData().getSlideTimesToImproveInfo());
                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                // Cards are appended after the existing ones, so the current
                                // scroll position is kept.
                                list.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty follow-up page leaves the current cards alone. The
                                // empty state appears only if no cards are left.
                                if (list != null && list.size() > 0) {

                                } else {
                                    llKongkongruye.setVisibility(View.VISIBLE);
                                    listVertical.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1005: {
                final WorkCheckedStatusBean bean = gson.fromJson(json, WorkCheckedStatusBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            ischecked = bean.getData().getChecked();//0暂无审核信息，1审核通过 2未审核 3审核未通过 4审核中
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1006: {
                final NeedToImproveBean bean = gson.fromJson(json, NeedToImproveBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            // Types 1 to 6 each open one profile-section screen with "isnext" set
                            // to false. Any other type does nothing.
                            switch (bean.getData().getType()) {
                                case 1://1基本资料
                                    Intent intent1 = new Intent(getActivity(), CdialogInfoActivity.class);
                                    intent1.putExtra("isnext", false);
                                    startActivity(intent1);
                                    break;
                                case 2://2自己
                                    Intent intent2 = new Intent(getActivity(), CdialogAboutmeActivity.class);
                                    intent2.putExtra("isnext", false);
                                    startActivity(intent2);
                                    break;
                                case 3://3择偶标准
                                    Intent intent3 = new Intent(getActivity(), CdialogTableActivity.class);
                                    intent3.putExtra("isnext", false);
                                    startActivity(intent3);
                                    break;
                                case 4://4教育背景
                                    Intent intent4 = new Intent(getActivity(), CdialogEduActivity.class);
                                    intent4.putExtra("isnext", false);
                                    startActivity(intent4);
                                    break;
                                case 5://5职业信息
                                    Intent intent5 = new Intent(getActivity(), CdialogWorkActivity.class);
                                    intent5.putExtra("isnext", false);
                                    startActivity(intent5);
                                    break;
                                case 6://6朋友选择
                                    Intent intent6 = new Intent(getActivity(), CdialogFriendActivity.class);
                                    intent6.putExtra("isnext", false);
                                    startActivity(intent6);
                                    break;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1008: {
                ModeSwitchInfoBean fromJson = gson.fromJson(json, ModeSwitchInfoBean.class);
                if (null != fromJson) {
                    try {
                        if (fromJson.getData() != null) {
                            // Only non-empty values overwrite the cached "userName" and "img1", so
                            // a partial reply keeps the older values.
                            if (!TextUtils.isEmpty(fromJson.getData().getUserName())) {
                                SPUtils.put(getActivity(), "userName", fromJson.getData().getUserName() + "");
                            }
                            if (!TextUtils.isEmpty(fromJson.getData().getImg())) {
                                SPUtils.put(getActivity(), "img1", fromJson.getData().getImg() + "");
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case 1023: {
                // Guest feed reply. It fills the list like reply 1003 but does not store a slide
                // threshold, since guests never send add-friend requests.
                final WorkFirstPageBean bean = gson.fromJson(json, WorkFirstPageBean.class);
                if (null != bean) {
                    try {
                        if (bean.getData() != null) {
                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                llKongkongruye.setVisibility(View.GONE);
                                listVertical.setVisibility(View.VISIBLE);
                                list.clear();
                                list.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                                // Uses the same start position rule as a first-page load: index 4
                                // when there are more than 8 cards, otherwise 0.
                                if (list.size() > 8) {
                                    listVertical.scrollToPosition(4);
                                } else {
                                    listVertical.scrollToPosition(0);
                                }
                                isSmooth = false;
                            } else {
                                llKongkongruye.setVisibility(View.VISIBLE);
                                listVertical.setVisibility(View.GONE);
                            }
                        } else {
                            llKongkongruye.setVisibility(View.VISIBLE);
                            listVertical.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }
                }
            }
            break;
        }
    }

    /**
     * Builds and shows the bottom-sheet filter panel. The sheet object is reused, but a fresh
     * layout is inflated on each call, so every control and its highlight state start from the
     * layout defaults each time the panel opens.
     */
    private void customDialog6() {

        // The navigation bar height comes from the system "navigation_bar_height" dimension, and
        // it is 0 when the device reports no navigation bar.
        if (Utils.checkDeviceHasNavigationBar(getActivity())) {
            Resources resources = getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            NavHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            NavHeight = 0;
        }

        // The BottomSheetDialog is created only on the first call and reused afterwards.
        // setContentView below replaces its content each time.
        if (customdialog6 == null) {
            customdialog6 = new BottomSheetDialog(getActivity(), R.style.NormalDialogStyle);
        }

        View inflate = View.inflate(getActivity(), R.layout.dialog_main_shaixuan_zhiye, null);

        LinearLayout llwodedingwei = (LinearLayout) inflate.findViewById(R.id.llwodedingwei);
        TextView txt_Myaddress = (TextView) inflate.findViewById(R.id.txt_Myaddress);
        ImageView imgUpdateMap = (ImageView) inflate.findViewById(R.id.img_UpdataMap);
        LinearLayout llManyouweizhi = (LinearLayout) inflate.findViewById(R.id.llManyouweizhi);
        txt_qitachengshi6 = (TextView) inflate.findViewById(R.id.txt_qitachengshi);
        ImageView imgGoAddress = (ImageView) inflate.findViewById(R.id.img_goaddress);
        TextView txtJuliyouxian = (TextView) inflate.findViewById(R.id.txtJuliyouxian);
        TextView txtShijianyouxian = (TextView) inflate.findViewById(R.id.txtShijianyouxian);
        TextView txtnan = (TextView) inflate.findViewById(R.id.txtnan);
        TextView txtnv = (TextView) inflate.findViewById(R.id.txtnv);
        TextView txtquanbu = (TextView) inflate.findViewById(R.id.txtquanbu);
        TextView tv_age = (TextView) inflate.findViewById(R.id.tv_age);
        RangeSeekBar sb_age6 = (RangeSeekBar) inflate.findViewById(R.id.sb_age6);
        TextView txtZhongwen = (TextView) inflate.findViewById(R.id.txtZhongwen);
        TextView txtYingyu = (TextView) inflate.findViewById(R.id.txtYingyu);
        RelativeLayout re_work_sel = (RelativeLayout) inflate.findViewById(R.id.re_work_sel);
        TextView txt_work_sel = (TextView) inflate.findViewById(R.id.txt_work_sel);
        ImageView img_clear_sel = (ImageView) inflate.findViewById(R.id.img_clear_sel);
        final EditText et_search_Work = (EditText) inflate.findViewById(R.id.et_search_Work);
        ImageView img_clear = (ImageView) inflate.findViewById(R.id.img_clear);
        listviewPos6 = (ListView) inflate.findViewById(R.id.listview);
        final CustomScrollView scrollView = (CustomScrollView) inflate.findViewById(R.id.scrollView);
        CustomerFlowLayout custom_biaoqian = (CustomerFlowLayout) inflate.findViewById(R.id.custom_biaoqian);
        TextView txt_Chongzhi = (TextView) inflate.findViewById(R.id.txt_Chongzhi);
        TextView txtGo = (TextView) inflate.findViewById(R.id.txtGo);

        customdialog6.setContentView(inflate);
        customdialog6.setCanceledOnTouchOutside(true);
        // The sheet window fills the screen width, sizes its height to its content and sits at the
        // bottom.
        Window window = customdialog6.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        String province = (String) SPUtils.get(getActivity(), "province", "");
        String city = (String) SPUtils.get(getActivity(), "city", "");
        // Shows the saved province and city joined by a comma. Empty preferences give just ",".
        txt_Myaddress.setText(province + "," + city);
        // When both stored ages are 0, the label shows "18" and the seek bar keeps the layout's
        // default range. Otherwise the label and the bar are set to the stored range.
        if (minage6 == 0 && maxage6 == 0) {
            tv_age.setText("18");
        } else {
            tv_age.setText(minage6 + " - " + maxage6);
            sb_age6.setProgress(minage6, maxage6);
        }
        sb_age6.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The float thumbs are cut down to whole years, so 22.7 becomes 22. The upper end
                // at 50 is shown as "50+".
                int minAge = (int) min;
                int maxAge = (int) max;
                if (maxAge == 50) {
                    tv_age.setText(minAge + " - " + 50 + "+");
                } else {
                    tv_age.setText(minAge + " - " + maxAge);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        listviewPos6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        et_search_Work.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides the tag scroll area, and clearing the text hides the result list.
                // img_clear below empties the field and shows the scroll area again.
                if (s != null && s.length() > 0) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    listviewPos6.setVisibility(View.GONE);
                }
            }
        });
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search_Work.setText("");
                listviewPos6.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        });
        // The two location choices behave like radio buttons: the tapped one gets the selected
        // background and the other gets the plain one.
        llwodedingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.manyou_bg_select);
                llManyouweizhi.setBackgroundResource(R.mipmap.biaoqian_sousuo_bg);
            }
        });
        llManyouweizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.manyou_bg_select);
                llwodedingwei.setBackgroundResource(R.mipmap.biaoqian_sousuo_bg);
            }
        });
        // Re-reads the saved province and city so the label shows any location saved since the
        // sheet opened.
        imgUpdateMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = (String) SPUtils.get(getActivity(), "province", "");
                String city = (String) SPUtils.get(getActivity(), "city", "");
                txt_Myaddress.setText(province + "," + city);
            }
        });
        // The sort-order choices swap highlights as a pair, with the tapped one selected.
        txtJuliyouxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtShijianyouxian.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
        });
        txtShijianyouxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtJuliyouxian.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
        });
        // The three gender choices form a group. The tapped one is highlighted and the other two
        // are reset.
        txtnan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtnv.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
                txtquanbu.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);

            }
        });
        txtnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtnan.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
                txtquanbu.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);

            }
        });
        txtquanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtnan.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
                txtnv.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
        });
        // The language choices swap highlights as a pair.
        txtZhongwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtYingyu.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
        });
        txtYingyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                txtZhongwen.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
        });
        // Closes the sheet. Because the layout is inflated again on the next open, every choice is
        // reset then.
        txt_Chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customdialog6.dismiss();
            }
        });
        txtGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        customdialog6.show();
    }

    /**
     * Created lazily by customDialog6 and kept for reuse across openings.
     */
    private BottomSheetDialog customdialog6 = null;
    private ListView listviewPos6;
    private TextView txt_qitachengshi6;
    private int fidId;
    /**
     * Stored age range shown when the filter sheet opens. When both are 0, the sheet shows its
     * default label.
     */
    private int minage6;
    private int maxage6;
    /**
     * Last value read from the "Notify_vibration" preference by the centre-selection listener.
     */
    private String vibra;
    /**
     * Navigation bar height in pixels, worked out each time the filter sheet opens.
     */
    int NavHeight;
}
