/*
 * Shows a horizontal strip of dates and, below it, a list of friends' tasks for the chosen date,
 * with request codes matching each POST to its reply. initView reads the member id, builds both
 * lists and requests the dates (1002). That reply selects the entry flagged as today, stores its
 * date in posDay and requests that day's tasks (1003). Picking a date in the strip requests type
 * 0. The left and right arrows request type 1 or 2 and record it in posType, which decides which
 * arrow hides when a reply is empty. Tapping remind on a task sends a chat message to that friend
 * and posts a remind request (1004).
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ZilvSearchPeopleActivity;
import com.ixvafen.gugu.activity.ZilvfenxiangdaoActivity;
import com.ixvafen.gugu.adapter.KeepNeighborAdapter;
import com.ixvafen.gugu.adapter.KeepNeighborRiliAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.GuStateBean1;
import com.ixvafen.gugu.bean.QueryDateBean;
import com.ixvafen.gugu.bean.QueryFriendsTaskBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link MainWorkKeepNeighborFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainWorkKeepNeighborFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.recyclerview_rili)
    SwipeRecyclerView recyclerviewRili;
    @BindView(R.id.recyclerview_thing)
    SwipeRecyclerView recyclerviewThing;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_touxiang_zilv)
    ImageView imgTouxiangZilv;
    @BindView(R.id.txt_wutishi)
    TextView txtWutishi;
    @BindView(R.id.txt_quyaoqing)
    TextView txtQuyaoqing;
    @BindView(R.id.txt_tianjia)
    ImageView txtTianjia;
    /**
     * Backing list handed to adapter_rili; it is refilled in place so the adapter keeps seeing the
     * same instance.
     */
    private List<QueryDateBean.DataBean> rili_list = new ArrayList<>();
    private KeepNeighborRiliAdapter adapter_rili;
    /**
     * Index of the entry flagged as today in the last date reply; stays 0 when no entry is
     * flagged.
     */
    private int posPage;
    private List<QueryFriendsTaskBean.DataBean> keep_list = new ArrayList<>();
    private KeepNeighborAdapter adapter_keep;
    /**
     * Member id of the first task in the last non-empty task reply.
     */
    private int fid;
    /**
     * Parsed from the stored memberId; 0 when that string is empty.
     */
    private int myId;
    /**
     * Set only by the arrow clicks; picking a date leaves it unchanged. 0 means neither arrow has
     * been used.
     */
    private int posType;
    /**
     * Null until the date reply finds today or the user picks a date; queryFriendsTask does
     * nothing while this is empty.
     */
    private String posDay;
    private String memberId;

    /**
     * 日期转时间戳（秒），解析失败时返回 null
     *
     * @param date yyyy-MM-dd
     * @return 10 位秒级时间戳字符串
     */
    public static String getTime(String date) {
        String ts = null;
        // SimpleDateFormat uses the device's default time zone, so the result is local midnight of
        // that day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = format.parse(date);
            long l = d.getTime();
            ts = String.valueOf(l);
            // Keeping the first 10 digits of the 13-digit millisecond string gives seconds, e.g.
            // 1600000000000 → 1600000000.
            ts = String.valueOf(ts.substring(0, 10));
        } catch (Exception e) {
            // A parse failure, a null date or a string too short to cut all end here and yield
            // null.
            e.printStackTrace();
            ts = null;
        }
        return ts;
    }

    private void initRV_rili() {
        recyclerviewRili.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter_rili = new KeepNeighborRiliAdapter(getActivity(), rili_list);
        recyclerviewRili.setAdapter(adapter_rili);

        // Picking a day in the strip stores it as the current day and reloads that day's tasks
        // with type 0.
        adapter_rili.setOnPlayClickListener(new KeepNeighborRiliAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(String time) {
                posDay = time;
                queryFriendsTask(posDay, 0);
            }
        });
    }

    private void initRV_thing() {
        recyclerviewThing.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter_keep = new KeepNeighborAdapter(getActivity(), keep_list);
        recyclerviewThing.setAdapter(adapter_keep);

        adapter_keep.setOnPlayClickListener(new KeepNeighborAdapter.OnPlayClickListener() {
            @Override
            public void onTixingClick(int id, int fid, String msg) {
                // Builds a type 20 custom message with an empty extra and the given text, then
                // sends it to the friend's id as a string.
                GGMessage message = GGMessage.obtain("");
                message.setExtra("");
                message.setContent(msg);
                message.setType(20);
                SendUtils.sendCustomMessage(message, fid + "");

                // The server-side remind is posted after the chat message; its reply comes back
                // under code 1004.
                remindNeighbor(id, fid);
            }
        });
    }


    public static MainWorkKeepNeighborFragment newInstance(String param1, String param2) {
        MainWorkKeepNeighborFragment fragment = new MainWorkKeepNeighborFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keep_neighbor;
    }


    /**
     * The reply is routed by code 1002 to sendSuccessResultCallback, which fills the date strip.
     */
    private void queryDate() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.queryDate, 1002, map, this);
    }

    private void queryFriendsTask(String day, int i) {
        // With no day selected, no request is sent.
        if (TextUtils.isEmpty(day)) {
            return;
        }
        String utc = getTime(day);

        // time stays 0 when getTime returns null or its string does not parse as an int; the
        // request is still sent with date 0.
        int time = 0;
        if (!TextUtils.isEmpty(utc)) {
            try {
                time = Integer.parseInt(utc);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("date", time);
        // Callers pass 0 for a chosen day, 1 for the left arrow and 2 for the right arrow.
        map.put("type", i);
        Post2(Const.Url.queryFriendsTask, 1003, map, this);
    }

    private void remindNeighbor(int id, int fid) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        // tId is the task's id and fid is the friend who owns it.
        map.put("tId", id);
        Post2(Const.Url.remindNeighbor, 1004, map, this);
    }


    @Override
    public void initView() {
        // Reads the preference with "" as the default, so a missing id falls into the else branch.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                // An unparsable id leaves myId at its current value, which is 0 on a new instance.
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // Both adapters must exist before queryDate, because its reply calls adapter_rili and the
        // chained request's reply calls adapter_keep.
        initRV_rili();
        initRV_thing();

        queryDate();
    }


    @OnClick({R.id.img_left, R.id.img_right, R.id.img_touxiang_zilv, R.id.txt_quyaoqing, R.id.txt_tianjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // posType is set before the request so that an empty reply can hide this same
                // arrow.
                posType = 1;
                queryFriendsTask(posDay, 1);
                break;
            case R.id.img_right:
                posType = 2;
                queryFriendsTask(posDay, 2);
                break;
            case R.id.txt_quyaoqing:
                openActivity(ZilvfenxiangdaoActivity.class);
                break;
            case R.id.txt_tianjia:
                openActivity(ZilvSearchPeopleActivity.class);
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int next_num, String json) {
        switch (next_num) {
            case 1002:
                // Gson yields null for an empty body, which the null check below covers.
                QueryDateBean queryDateBean = new Gson().fromJson(json, QueryDateBean.class);
                if (queryDateBean != null) {
                    // Any exception while updating the views or lists is swallowed, leaving the
                    // screen as it was.
                    try {
                        if (queryDateBean.getData() != null && queryDateBean.getData().size() > 0) {
                            // Only a non-empty reply replaces the strip; an empty one keeps the
                            // previous dates.
                            rili_list.clear();
                            rili_list.addAll(queryDateBean.getData());
                            int size = queryDateBean.getData().size();
                            // Selects the first entry flagged as today. For example, with 7
                            // entries and index 4 flagged, posPage becomes 4 and posDay becomes
                            // that entry's date. With no flag, both keep their earlier values.
                            for (int i = 0; i < size; i++) {
                                if (rili_list.get(i).getNowDate() == 1) {
                                    rili_list.get(i).setSelected(1);
                                    posPage = i;
                                    posDay = rili_list.get(i).getDate();
                                    break;
                                }
                            }
                            adapter_rili.notifyDataSetChanged();
                            recyclerviewRili.scrollToPosition(posPage);      //跳转到指定位置

                            // Chains the task query for the selected day; if posDay is still null,
                            // the query returns without a request.
                            queryFriendsTask(posDay, 0);
                        }
                    } catch (Exception e) {
                        // errors while updating the list are ignored
                    }
                }
                break;
            case 1003:
                QueryFriendsTaskBean queryFriendsTaskBean = new Gson().fromJson(json, QueryFriendsTaskBean.class);
                if (queryFriendsTaskBean != null) {
                    try {
                        if (queryFriendsTaskBean.getData() != null && queryFriendsTaskBean.getData().size() > 0) {
                            // A non-empty reply shows both arrows, the avatar and the list, and
                            // hides the three empty-state views.
                            imgLeft.setVisibility(View.VISIBLE);
                            imgRight.setVisibility(View.VISIBLE);
                            txtWutishi.setVisibility(View.INVISIBLE);
                            txtQuyaoqing.setVisibility(View.INVISIBLE);
                            txtTianjia.setVisibility(View.INVISIBLE);
                            imgTouxiangZilv.setVisibility(View.VISIBLE);
                            recyclerviewThing.setVisibility(View.VISIBLE);

                            keep_list.clear();
                            keep_list.addAll(queryFriendsTaskBean.getData());
                            adapter_keep.notifyDataSetChanged();
                            // The avatar and fid follow the first task's member.
                            fid = keep_list.get(0).getMemberId();
                            if (!TextUtils.isEmpty(keep_list.get(0).getImg())) {
                                Glide.with(getActivity()).load(keep_list.get(0).getImg()).apply(RequestOptions.circleCropTransform()).into(imgTouxiangZilv);
                            } else {
                                // Falls back to a bundled image when the first task has no image
                                // URL.
                                Glide.with(getActivity()).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(imgTouxiangZilv);
                            }
                        } else {
                            // An empty reply hides the arrow in the direction just tried; for
                            // example, posType 1 hides the left arrow. With posType 0 neither
                            // arrow changes. keep_list is not cleared, so the hidden list still
                            // holds the previous data.
                            if (posType == 1) {
                                imgLeft.setVisibility(View.INVISIBLE);
                                imgRight.setVisibility(View.VISIBLE);
                            } else if (posType == 2) {
                                imgLeft.setVisibility(View.VISIBLE);
                                imgRight.setVisibility(View.INVISIBLE);
                            }
                            imgTouxiangZilv.setVisibility(View.INVISIBLE);
                            recyclerviewThing.setVisibility(View.INVISIBLE);
                            txtWutishi.setVisibility(View.VISIBLE);
                            txtQuyaoqing.setVisibility(View.VISIBLE);
                            txtTianjia.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // errors while updating the list are ignored
                    }
                }

                break;
            case 1004:
                GuStateBean1 guStateBean1 = new Gson().fromJson(json, GuStateBean1.class);
                break;
        }
    }
}
