/*
 * Shows a swipe-refresh chat message list, with a header view placed above the rows; the
 * SwipeRefreshFragment hooks supply its presenter, adapter, layout and linear layout manager.
 * initAllMembersView inflates that header, looks up its views and hands it to the adapter. It then
 * reloads a user list that is cached in shared preferences as Gson JSON. When the inner MyCount
 * timer is started, each tick walks the adapter's data, counts down rest_time on type-2 rows and
 * refreshes each row with a "time" payload.
 */
package com.ixvafen.gugu.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MyLoveMessageAdapter;
import com.ixvafen.gugu.bean.ChatListBean;
import com.ixvafen.gugu.bean.MyLoveMessageBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.NewChatPresenter;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List fragment typed on NewChatPresenter, MyLoveMessageAdapter and MyLoveMessageBean rows; the
 * header setup and the timer both work on the inherited adapter field.
 */
public class NewChatMessageFragment extends SwipeRefreshFragment<NewChatPresenter, MyLoveMessageAdapter, MyLoveMessageBean> {
    /**
     * Preferences key under which the chat user list is kept as a JSON array string.
     */
    private static final String KEY_SEARCH_MSG = "key_chat_list";
    /**
     * Default returned when the key is absent; comparing the stored value against it decides
     * whether any JSON is parsed.
     */
    private static final String KEY_DANGER_TEXT = "";
    /**
     * Public so that callers can create, start and cancel the countdown; nothing in this class
     * assigns it.
     */
    public MyCount myCount;
     HeaderRecyclerView xhvDyn;
    ImageView imgSuperlikeTouxiang;
    TextView txtSuperlikeName;
    ImageView imgSuperlikeChaohao;
    ImageView imgSuperlikeDuihao;
    RelativeLayout llSuperlike;
    ImageView imgHiTouxiang;
    TextView txtHiName;
    TextView txtHiContent;
    ImageView imgHiChaohao;
    ImageView imgHiDuihao;
    RelativeLayout llHi;
    ImageView imgLikeme;
    TextView txtLikeme1;
    TextView txtChakan;
    RelativeLayout rlLikeme;
    /**
     * Header inflated in initAllMembersView; every view field above is looked up inside this
     * header, not in the fragment layout.
     */
    public View header;
    /**
     * Cached users restored from preferences; it stays the initial empty ArrayList when the stored
     * value equals the default.
     */
    private List<ChatListBean.DataBean.UserBean> list = new ArrayList<>();
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public NewChatPresenter createPresenter() {
        return new NewChatPresenter();
    }

    @Override
    protected MyLoveMessageAdapter provideAdapter() {

        return new MyLoveMessageAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
    /**
     * Base setup runs first, before adapter is used below for the header.
     */
    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Inflated with no parent; it only joins the view hierarchy through adapter.addHeaderView
        // below.
        header = View.inflate(getContext(), R.layout.ui_header_chat_message, null);
        xhvDyn = (HeaderRecyclerView)header.findViewById(R.id.xhv_dyn);
        imgSuperlikeTouxiang = (ImageView) header.findViewById(R.id.img_superlike_touxiang);
        txtSuperlikeName = (TextView) header.findViewById(R.id.txt_superlike_name);
        imgSuperlikeChaohao = (ImageView) header.findViewById(R.id.img_superlike_chaohao);
        imgSuperlikeDuihao = (ImageView) header.findViewById(R.id.img_superlike_duihao);
        llSuperlike = (RelativeLayout) header.findViewById(R.id.ll_superlike);
        imgHiTouxiang = (ImageView) header.findViewById(R.id.img_hi_touxiang);
        txtHiName = (TextView) header.findViewById(R.id.txt_hi_name);
        txtHiContent = (TextView) header.findViewById(R.id.txt_hi_content);
        imgHiChaohao = (ImageView) header.findViewById(R.id.img_hi_chaohao);
        imgHiDuihao = (ImageView) header.findViewById(R.id.img_hi_duihao);
        llHi = (RelativeLayout) header.findViewById(R.id.ll_hi);
        imgLikeme = (ImageView) header.findViewById(R.id.img_likeme);
        txtLikeme1 = (TextView) header.findViewById(R.id.txt_likeme_1);
        txtChakan = (TextView) header.findViewById(R.id.txt_chakan);
        rlLikeme = (RelativeLayout) header.findViewById(R.id.rl_likeme);
        // Adds the header only after all lookups, so it shows above the message rows with its
        // views already found.
        adapter.addHeaderView(header);

        // Private preferences file "str_list", opened through the hosting activity, so
        // getActivity() must be non-null at this point.
        SharedPreferences share = getActivity().getSharedPreferences("str_list", Activity.MODE_PRIVATE);
        String str = share.getString(KEY_SEARCH_MSG, KEY_DANGER_TEXT);

        // Parses only when something other than the default was stored, so a missing key leaves
        // list as the empty list.
        if (!str.equals(KEY_DANGER_TEXT)) {
            Gson gson = new Gson();
            list.clear();
            // TypeToken keeps the generic element type, so Gson builds UserBean objects rather
            // than maps; the assignment replaces the list instance, so the clear above acts on the
            // old one.
            list = gson.fromJson(str, new TypeToken<List<ChatListBean.DataBean.UserBean>>() {
            }.getType());
        }

        // Swipe menu with "do not disturb", "clear messages" and "unpair" actions; not attached to a list here
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // All three items share the same text color, text size and width; only the
                // background and label differ.
                SwipeMenuItem rightItem_notDisturb = new SwipeMenuItem(getActivity());
                rightItem_notDisturb.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                rightItem_notDisturb.setText(getResources().getString(R.string.TableView_Action_NO_Disturb));
                rightItem_notDisturb.setTextColor(Color.WHITE);
                rightItem_notDisturb.setTextSize(13);
                rightItem_notDisturb.setWidth(185);
                rightItem_notDisturb.setHeight(Color.WHITE);
                swipeRightMenu.addMenuItem(rightItem_notDisturb);
                SwipeMenuItem rightItem_clear = new SwipeMenuItem(getActivity());
                rightItem_clear.setBackground(getResources().getDrawable(R.drawable.shape_clear));
                rightItem_clear.setText(getResources().getString(R.string.TableView_Action_Empty_Msg));
                rightItem_clear.setTextColor(Color.WHITE);
                rightItem_clear.setTextSize(13);
                rightItem_clear.setWidth(185);
                rightItem_clear.setHeight(Color.WHITE);
                swipeRightMenu.addMenuItem(rightItem_clear);
                SwipeMenuItem rightItem_Unpair = new SwipeMenuItem(getActivity());
                rightItem_Unpair.setBackground(getResources().getDrawable(R.drawable.shape_release));
                rightItem_Unpair.setText(getResources().getString(R.string.TableView_Action_Unpair));
                rightItem_Unpair.setTextColor(Color.WHITE);
                rightItem_Unpair.setTextSize(13);
                rightItem_Unpair.setWidth(185);
                rightItem_Unpair.setHeight(Color.WHITE);
                swipeRightMenu.addMenuItem(rightItem_Unpair);
            }
        };


    }

    /**
     * CountDownTimer whose ticks decrement per-row countdowns; it reads the outer fragment's
     * adapter, so it must only run while that adapter is set.
     */
    public class MyCount extends CountDownTimer {

        /**
         * Total duration and tick spacing in milliseconds, passed straight to CountDownTimer.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        /**
         * Ignores millisUntilFinished, so each tick subtracts exactly 1 from rest_time; for
         * example, with 1000 ms ticks a rest_time of 5 reaches 0 after five ticks.
         */
        @Override
        public void onTick(long millisUntilFinished) {

            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).types == 2) {
                    // Stops at zero so the value never goes negative; rows of any other type are
                    // left unchanged.
                    if (adapter.getData().get(i).rest_time != 0) {
                        adapter.getData().get(i).rest_time = adapter.getData().get(i).rest_time - 1;
                    }
                }

                // Runs for every row, including rows that are not counted down; the "time" payload
                // lets the adapter do a partial rebind instead of a full one.
                adapter.notifyItemChanged(i,"time");
            }

        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {

        }
    }
}
