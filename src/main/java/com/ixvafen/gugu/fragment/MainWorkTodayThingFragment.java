/*
 * Shows a day-by-day to-do page: a horizontal strip of calendar days above a swipeable list of the
 * chosen day's tasks. Changes are sent to the server and mirrored locally. initView reads the
 * member id, sets up both lists, then requests the calendar. That response selects the first day
 * flagged as today and loads its tasks. Tapping a day, or adding, editing, completing, reopening
 * or deleting a task, posts a request tagged with its own code. sendSuccessResultCallback switches
 * on that code to update task_list, the per-day counters in rili_list and the adapters. posPage,
 * posDay, posIndex and posTaskState carry the context of the last action into the matching
 * response.
 */
package com.ixvafen.gugu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.TodayThingListAdapter;
import com.ixvafen.gugu.adapter.TodayThingRiliAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.GuStateBean1;
import com.ixvafen.gugu.bean.QueryDayTaskBean;
import com.ixvafen.gugu.bean.QueryMenologyBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.dialog.AddThingDialog;
import com.ixvafen.gugu.widget.dialog.UpdateThingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页 - 工作台 - 今日待办
 */
public class MainWorkTodayThingFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.recyclerview_rili)
    SwipeRecyclerView recyclerviewRili;
    @BindView(R.id.txt_kong)
    TextView txtKong;
    @BindView(R.id.recyclerview_thing)
    SwipeRecyclerView recyclerviewThing;
    @BindView(R.id.img_add_zilv)
    ImageView imgAddZilv;

    /**
     * rili_list is cleared and refilled in place rather than reassigned, so this adapter keeps
     * working with the same list object.
     */
    private TodayThingRiliAdapter adapter_rili;
    /**
     * Calendar days from the last 1002 response; each entry's task and fulfil counts are also
     * adjusted locally after add, complete, reopen and delete succeed.
     */
    private List<QueryMenologyBean.DataBean> rili_list = new ArrayList<>();
    private TodayThingListAdapter adapter_task;
    /**
     * Tasks of the selected day, replaced on each non-empty 1004 response; posIndex indexes into
     * this list.
     */
    private List<QueryDayTaskBean.DataBean> task_list = new ArrayList<>();

    //  自己的ID[memberId]
    private int myId;
    /**
     * Raw id string read from SPUtils; it is parsed into myId, which every request in this class
     * sends as memberId, and a non-numeric value leaves myId at its default of 0.
     */
    private String memberId;
    private String myImg;       //  自己的头像

    /**
     * Index in rili_list of the selected day, set by a day tap or by the today entry on calendar
     * load; responses that change counts update this entry.
     */
    private int posPage = 0;
    /**
     * Row in task_list of the last swiped or tapped task; the 1005, 1006 and 1008 responses act on
     * this row.
     */
    private int posIndex;
    /**
     * Status of the task being deleted, captured before the request because the row is gone by the
     * time the 1008 response decides whether to lower the fulfil count.
     */
    private int posTaskState;
    /**
     * Selected day as a "yyyy-MM-dd" string, the format getTime parses; it stays null until a day
     * is chosen, and addTask then falls back to the current time.
     */
    private String posDay;

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2; nothing in this class reads them
     * back.
     */
    public static MainWorkTodayThingFragment newInstance(String param1, String param2) {
        MainWorkTodayThingFragment fragment = new MainWorkTodayThingFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_thing;
    }

    /**
     * The id is read first because every request includes myId, and both lists get adapters before
     * queryMenology so its response can notify adapter_rili.
     */
    @Override
    public void initView() {

        myImg = (String) SPUtils.get(getActivity(), "img1_friend", "");
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        // 日历
        initRV_rili();

        // 事件
        initRV_thing();

        // 日历
        queryMenology();
    }

    /**
     * Lays the days out horizontally; the tap callback hands over the position, a state flag and
     * the day's date string.
     */
    private void initRV_rili() {
        recyclerviewRili.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        adapter_rili = new TodayThingRiliAdapter(getActivity(), rili_list);
        recyclerviewRili.setAdapter(adapter_rili);
        adapter_rili.setOnPlayClickListener(new TodayThingRiliAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int position, int sta, String day) {
                // A state of 1 hides the add button so no task can be added for that day; any
                // other value shows it. The selection is then stored and that day's tasks are
                // loaded.
                if (sta == 1) {
                    imgAddZilv.setVisibility(View.INVISIBLE);
                } else {
                    imgAddZilv.setVisibility(View.VISIBLE);
                }
                posPage = position;
                posDay = day;
                queryDayTask(day);
            }
        });
    }

    /**
     * Each task row gets a right-side swipe menu of two items; a plain tap on a row toggles its
     * completion.
     */
    private void initRV_thing() {
        // 创建菜单：
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu,
                                     SwipeMenu rightMenu, int viewType) {

                // 修改。
                SwipeMenuItem editItem = new SwipeMenuItem(getActivity());
                editItem.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                editItem.setText(getResources().getString(R.string.xiugai));
                editItem.setTextColor(Color.WHITE);
                editItem.setTextSize(13);
                editItem.setWidth(185);
                editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Added first, so it is menu index 0, which the click switch below treats as edit.
                rightMenu.addMenuItem(editItem); // 在Item右侧添加一个菜单。

                // 删除。
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                deleteItem.setBackground(getResources().getDrawable(R.drawable.shape_release));
                deleteItem.setText(getResources().getString(R.string.shanchu));
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(13);
                deleteItem.setWidth(185);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Added second, so it is menu index 1, handled as delete.
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        };

        // 设置创建菜单。
        recyclerviewThing.setSwipeMenuCreator(mSwipeMenuCreator);

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // The menu is closed first so the row slides back before the dialog opens or the
                // row is removed.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                // Index of the tapped item within the right menu, in the order the items were
                // added by the creator above.
                int menuPosition = menuBridge.getPosition();
                switch (menuPosition) {
                    case 0:
                        // 修改
                        posIndex = position;
                        final UpdateThingDialog dialog = new UpdateThingDialog(getActivity());
                        // The dialog is pre-filled with the row's current text; a blank submission
                        // does nothing and leaves the dialog open, otherwise the row's tId and new
                        // text go to updateTask.
                        dialog.et_add.setText(task_list.get(position).getContent());
                        dialog.txt_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(dialog.et_add.getText().toString())) {

                                } else {
                                    updateTask(task_list.get(position).getTId(), dialog.et_add.getText().toString());
                                    dialog.dismiss();
                                }

                            }
                        });
                        dialog.show();
                        break;
                    case 1:
                        // 删除
                        posIndex = position;
                        // Captured now, because by the time the response arrives the row is
                        // removed and its status can no longer be read.
                        posTaskState = task_list.get(position).getStatus();
                        deleteTask(task_list.get(position).getTId());
                        break;
                }
            }
        };

        // 菜单点击监听。
        recyclerviewThing.setOnItemMenuClickListener(mItemMenuClickListener);

        recyclerviewThing.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter_task = new TodayThingListAdapter(getActivity(), task_list);
        recyclerviewThing.setAdapter(adapter_task);
        adapter_task.setOnPlayClickListener(new TodayThingListAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int position, int taskId) {
                posIndex = position;
                // Status 1 marks a finished task, so the tap reopens it through FulfilTask2; any
                // other status marks it finished through FulfilTask.
                if (task_list.get(position).getStatus() == 1) {
                    FulfilTask2(taskId);
                } else {
                    FulfilTask(taskId);
                }
            }
        });
    }

    /**
     * Opens AddThingDialog; blank input keeps the dialog open, otherwise the text is added to the
     * currently selected day posDay.
     */
    @OnClick(R.id.img_add_zilv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_zilv:
                final AddThingDialog dialog = new AddThingDialog(getActivity());
                dialog.txt_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(dialog.et_add.getText().toString())) {

                        } else {
                            addTask(posDay, dialog.et_add.getText().toString());
                            dialog.dismiss();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Requests the calendar strip for myId under code 1002.
     */
    private void queryMenology() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.queryMenology, 1002, map, this);
    }

    /**
     * Converts the "yyyy-MM-dd" day to epoch seconds through getTime and requests that day's tasks
     * under code 1004. An empty date sends nothing, and an unparsable one sends 0.
     */
    private void queryDayTask(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        int t = 0;
        String date2 = getTime(date);
        if (!TextUtils.isEmpty(date2)) {
            try {
                t = Integer.parseInt(date2);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("date", t);
        Post2(Const.Url.queryDayTask, 1004, map, this);
    }

    /**
     * Empty content only shows a toast. With no day selected the current time is used; an
     * unparsable day sends 0.
     */
    private void addTask(String date, String content) {
        if (TextUtils.isEmpty(content)) {
            toastShow(getString(R.string.qingtianxierenwuneirong));
            return;
        }
        int t = 0;
        if (!TextUtils.isEmpty(date)) {
            String date2 = getTime(date);
            if (!TextUtils.isEmpty(date2)) {
                try {
                    t = Integer.parseInt(date2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Dividing milliseconds by 1000 gives epoch seconds, the same unit getTime produces
            // for a chosen day.
            t = (int) (System.currentTimeMillis() / 1000);
        }

        try {
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", myId);
            map.put("content", content);
            map.put("date", t);
            Post2(Const.Url.addTask, 1003, map, this);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the new text under code 1007; on success the whole day is reloaded rather than
     * patching the row.
     */
    private void updateTask(int tId, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("content", content);
        Post2(Const.Url.updateTask, 1007, map, this);
    }

    /**
     * Marks the task finished (status 1) under code 1005. The callback from atRow pins the
     * response to the row tapped now, even if posIndex moves before the reply.
     */
    private void FulfilTask(int tId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("status", 1);
        Post2(Const.Url.FulfilTask, 1005, map, atRow(posIndex));
    }

    /**
     * Reopens the task (status 0) under code 1006, pinned to the tapped row in the same way as
     * FulfilTask.
     */
    private void FulfilTask2(int tId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("status", 0);
        Post2(Const.Url.FulfilTask, 1006, map, atRow(posIndex));
    }

    /**
     * Handles a response with posIndex set to the row that was tapped for that request.
     */
    private BaseFragment.RequestSuccess atRow(final int index) {
        return new BaseFragment.RequestSuccess() {
            @Override
            public void sendSuccessResultCallback(int what, String json) {
                // The index captured at request time replaces posIndex only while the shared
                // handler runs, then the previous value is restored for later actions. For
                // example, tapping row 2 and then row 5 before the first reply: that reply is
                // handled with posIndex 2, and posIndex goes back to 5 afterwards.
                int saved = posIndex;
                posIndex = index;
                MainWorkTodayThingFragment.this.sendSuccessResultCallback(what, json);
                posIndex = saved;
            }
        };
    }

    // 取消代办
    private void deleteTask(int tId) {
        // Sent under code 1008 with the plain callback, so its response removes the row at
        // posIndex as it stands when the reply is handled.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        Post2(Const.Url.deleteTask, 1008, map, this);
    }

    /**
     * Parses json with Gson into the bean for the request code. Any exception inside a case is
     * swallowed, leaving the screen as it was. For the write requests, only a data status of 1
     * counts as success.
     */
    @Override
    public void sendSuccessResultCallback(int what, String json) {
        Gson gson = new Gson();
        GuStateBean1 bean;
        switch (what) {
            case 1002:
                QueryMenologyBean bean_mun = gson.fromJson(json, QueryMenologyBean.class);
                if (bean_mun != null) {
                    try {
                        // A non-empty calendar is copied in, and the first entry with nowDate 1 is
                        // marked selected and becomes posPage and posDay. If none matches, both
                        // keep their earlier values before scrolling there and loading its tasks.
                        if (bean_mun.getData() != null && bean_mun.getData().size() > 0) {
                            txtKong.setVisibility(View.INVISIBLE);
                            rili_list.clear();
                            rili_list.addAll(bean_mun.getData());
                            for (int i = 0, len = bean_mun.getData().size(); i < len; i++) {
                                if (rili_list.get(i).getNowDate() == 1) {
                                    rili_list.get(i).setSelected(1);
                                    posPage = i;
                                    posDay = rili_list.get(i).getDate();
                                    break;
                                }
                            }
                            adapter_rili.notifyDataSetChanged();
                            recyclerviewRili.scrollToPosition(posPage);
                            // 事件
                            queryDayTask(posDay);
                        } else {
                            // An empty calendar only shows the empty text; the task list is left
                            // untouched.
                            txtKong.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1003:
                bean = gson.fromJson(json, GuStateBean1.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getStatus() == 1) {

                            // The new task bumps the selected day's count locally, then the day is
                            // re-fetched instead of inserting a row, since this response carries
                            // only a status.
                            rili_list.get(posPage).setTaskCount(rili_list.get(posPage).getTaskCount() + 1);
                            adapter_rili.notifyItemChanged(posPage);

                            queryDayTask(posDay);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1004:
                QueryDayTaskBean bean_task = gson.fromJson(json, QueryDayTaskBean.class);
                if (bean_task != null) {
                    try {
                        // A non-empty day replaces task_list and shows it. An empty or null one
                        // hides the list and shows the empty text, leaving the old rows in
                        // task_list.
                        if (bean_task.getData() != null && bean_task.getData().size() > 0) {
                            txtKong.setVisibility(View.INVISIBLE);
                            recyclerviewThing.setVisibility(View.VISIBLE);
                            task_list.clear();
                            task_list.addAll(bean_task.getData());
                            adapter_task.notifyDataSetChanged();
                        } else {
                            recyclerviewThing.setVisibility(View.INVISIBLE);
                            txtKong.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1005:
                bean = gson.fromJson(json, GuStateBean1.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getStatus() == 1) {
                            // Flags the row finished and raises the day's fulfil count. For
                            // example, a day showing 1 of 3 done then shows 2 of 3.
                            task_list.get(posIndex).setStatus(1);
                            adapter_task.notifyItemChanged(posIndex);

                            rili_list.get(posPage).setFulfillCount(rili_list.get(posPage).getFulfillCount() + 1);
                            adapter_rili.notifyItemChanged(posPage);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1006:
                bean = gson.fromJson(json, GuStateBean1.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getStatus() == 1) {
                            // Reverses the 1005 step: the row goes back to unfinished and the
                            // day's fulfil count drops by one.
                            task_list.get(posIndex).setStatus(0);
                            adapter_task.notifyItemChanged(posIndex);

                            rili_list.get(posPage).setFulfillCount(rili_list.get(posPage).getFulfillCount() - 1);
                            adapter_rili.notifyItemChanged(posPage);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1007:
                bean = gson.fromJson(json, GuStateBean1.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getStatus() == 1) {

                            // An edited task is picked up by reloading the selected day.
                            queryDayTask(posDay);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case 1008:
                bean = gson.fromJson(json, GuStateBean1.class);
                if (bean != null) {
                    try {
                        if (bean.getData() != null && bean.getData().getStatus() == 1) {
                            // notifyItemRemoved lets the rows below shift up. The day's task count
                            // always drops by one, and its fulfil count only when the deleted task
                            // was finished.
                            task_list.remove(posIndex);
                            adapter_task.notifyItemRemoved(posIndex);


                            rili_list.get(posPage).setTaskCount(rili_list.get(posPage).getTaskCount() - 1);
                            if (posTaskState == 1) {
                                //  如果是已完成的，那么就需要 减去一个
                                rili_list.get(posPage).setFulfillCount(rili_list.get(posPage).getFulfillCount() - 1);
                            }
                            adapter_rili.notifyItemChanged(posPage);

                        }
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    /**
     * 将时间转换为时间戳
     */
    public static String getTime(String user_time) {
        // Parses the string as midnight in the default time zone, turns the milliseconds into text
        // and keeps the first ten characters. For a 13-digit value like 1234567890123 that gives
        // "1234567890", the whole seconds. A parse failure returns null, which callers treat as
        // empty.
        String re_time = null;
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = sdf2.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }
}
