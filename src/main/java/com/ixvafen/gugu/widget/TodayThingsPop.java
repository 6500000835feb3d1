/*
 * Shows a centred popup with a horizontal strip of calendar days and a swipeable list of the
 * selected day's tasks, and keeps both in step with a remote service. Opening it loads the
 * calendar (request 1002), and that reply selects the current day and loads its tasks (1004);
 * tapping a day loads its tasks the same way. Add, edit, delete and check/uncheck actions each
 * post one request through Post2, and MyStringCallback.onResponse switches on the request id to
 * update rili_list, task_list and their adapters. The position fields posDay, posPage, posIndex
 * and posTaskState are written when the user acts and read when the matching reply arrives, which
 * is how each reply finds the row or day it concerns.
 */
package com.ixvafen.gugu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.TodayThingListAdapter;
import com.ixvafen.gugu.adapter.TodayThingRiliAdapter;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.GuStateBean1;
import com.ixvafen.gugu.bean.QueryDayTaskBean;
import com.ixvafen.gugu.bean.QueryMenologyBean;
import com.ixvafen.gugu.bean.RequestBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.dialog.AddThingDialog;
import com.ixvafen.gugu.widget.dialog.UpdateThingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class TodayThingsPop extends CenterPopupView {
    private String memberId;
    /**
     * Numeric member id sent as memberId in every request; it stays 0 when the stored value is
     * empty or not a number.
     */
    private int myId;
    private String myImg;

    @BindView(R.id.recyclerview_rili)
    SwipeRecyclerView recyclerviewRili;
    @BindView(R.id.img_add_zilv)
    ImageView imgAddZilv;
    @BindView(R.id.recyclerview_thing)
    SwipeRecyclerView recyclerviewThing;
    @BindView(R.id.txt_kong)
    TextView txtKong;
    @BindView(R.id.txt_jinrishi)
    TextView txtJinrishi;

    private TodayThingRiliAdapter adapter_rili;
    private TodayThingListAdapter adapter_task;
    /**
     * These two lists are the ones handed to the adapters, so they are changed in place with
     * clear, addAll and remove rather than replaced.
     */
    private List<QueryMenologyBean.DataBean> rili_list = new ArrayList<>();
    private List<QueryDayTaskBean.DataBean> task_list = new ArrayList<>();

    /**
     * Date text of the selected day in the yyyy-MM-dd form getTime parses; used when adding a task
     * and when reloading the day's tasks, and null until a day is chosen.
     */
    private String posDay;
    /**
     * Index in rili_list of the selected day; the add and delete replies adjust that day's counts.
     */
    private int posPage;
    /**
     * Row in task_list last acted on; the delete reply removes this row.
     */
    private int posIndex;
    /**
     * Status of the task being deleted, taken before the request so the delete reply knows whether
     * to lower the day's fulfilled count.
     */
    private int posTaskState;
    /**
     * Callback shared by every Post2 call; each checkbox tap replaces it with one carrying the
     * tapped task and day, otherwise Post2 creates it on first use.
     */
    private MyStringCallback stringCallback;
    /**
     * Optional receiver of code 4001 replies; while null, those replies only produce a toast.
     */
    private RequestSuccess requestSuccess;
    /**
     * Created lazily by the first reply in onResponse.
     */
    private Gson gson;
    public TodayThingsPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_zilv;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen first, because the init methods below use the bound views.
        ButterKnife.bind(this);
        myImg = (String) SPUtils.get(getContext(), "img1_friend", "");

        memberId = (String) SPUtils.get(getContext(), "memberId", "");
        // An empty id gives 0; a non-numeric one is logged and also leaves myId at 0, its default.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        initRV_rili();
        initRV_thing();

        // Starts the load chain: the calendar reply selects a day and then requests that day's
        // tasks.
        queryMenology();
    }

    private void initRV_rili() {
        //rv日历集合
        recyclerviewRili.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter_rili = new TodayThingRiliAdapter(getContext(), rili_list);
        recyclerviewRili.setAdapter(adapter_rili);
        adapter_rili.setOnPlayClickListener(new TodayThingRiliAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int index, int status, String day) {
                // Status 1 hides the add button for that day and any other status shows it;
                // INVISIBLE keeps the button's space in the layout.
                if (status == 1) {
                    imgAddZilv.setVisibility(View.INVISIBLE);
                } else {
                    imgAddZilv.setVisibility(View.VISIBLE);
                }
                // The selection is recorded before the request so the task reply and any later add
                // use this day.
                posPage = index;
                posDay = day;
                queryDayTask(day);
            }
        });
    }

    private void initRV_thing() {
        //添加左滑菜单
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Each row gets the same two right-side items, edit at menu position 0 and delete
                // at 1; the listener below depends on that order.
                SwipeMenuItem editItem = new SwipeMenuItem(getContext());
                editItem.setBackground(getResources().getDrawable(R.drawable.shape_not_disturb));
                editItem.setText(getResources().getString(R.string.xiugai));
                editItem.setTextColor(Color.WHITE);
                editItem.setTextSize(13);
                editItem.setWidth(185);
                editItem.setHeight(Color.WHITE);
                rightMenu.addMenuItem(editItem);// 在Item右侧添加一个菜单。

                // 创建删除菜单：
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setBackground(getResources().getDrawable(R.drawable.shape_release));
                deleteItem.setText(getResources().getString(R.string.shanchu));
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(13);
                deleteItem.setWidth(185);
                deleteItem.setHeight(Color.WHITE);
                rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。

            }
        };
        recyclerviewThing.setSwipeMenuCreator(swipeMenuCreator);
        //添加左滑菜单监听
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu(); // 关闭被点击的菜单。
                menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition(); // 被点击的菜单项：0 修改，1 删除
                if (menuPosition == 0) {
                    //修改
                    posIndex = position;
                    // The dialog opens with the row's current text; its confirm button ignores
                    // empty text, otherwise it sends the update for that row's task id, and the
                    // reply reloads the day's tasks.
                    UpdateThingDialog dialog = new UpdateThingDialog(getContext());
                    dialog.et_add.setText(task_list.get(position).getContent());
                    dialog.txt_add.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(dialog.et_add.getText().toString())) {
                                return;
                            } else {
                                updateTask(task_list.get(position).getTId(),dialog.et_add.getText().toString());
                                dialog.dismiss();
                            }

                        }
                    });
                    //显示弹窗
                    dialog.show();
                } else if (menuPosition == 1) {
                    //删除
                    posIndex = position;
                    // Status is taken now because the delete reply needs it later, after the
                    // request has gone out.
                    posTaskState = task_list.get(position).getStatus();
                    deleteTask(task_list.get(position).getTId());
                }
            }
        };
        recyclerviewThing.setOnItemMenuClickListener(itemMenuClickListener);
        //rv任务集合
        recyclerviewThing.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter_task = new TodayThingListAdapter(getContext(), task_list);
        recyclerviewThing.setAdapter(adapter_task);
        adapter_task.setOnPlayClickListener(new TodayThingListAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int position, int tId) {
                //点击了勾选框
                posIndex = position;
                // A fresh callback holds the tapped task object and the selected day, so the reply
                // updates those exact objects; it also becomes the shared callback for later
                // requests.
                stringCallback = new MyStringCallback();
                stringCallback.task = task_list.get(position);
                stringCallback.day = rili_list.get(posPage);
                // Status 1 means done, so the tap sends status 0; any other status sends 1.
                if (task_list.get(position).getStatus() == 1) {
                    //已经完成
                    FulfilTask2(tId);//改为没有完成
                } else {
                    FulfilTask(tId);//改为完成
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.img_add_zilv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.img_add_zilv:
                //点击了增加自律
                AddThingDialog dialog = new AddThingDialog(getContext());
                dialog.txt_add.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty text keeps the dialog open and sends nothing.
                        if (TextUtils.isEmpty(dialog.et_add.getText().toString())) {
                            return;
                        } else {
                            addTask(posDay, dialog.et_add.getText().toString());
                            dialog.dismiss();
                        }

                    }
                });
                //显示弹窗
                dialog.show();
                break;
        }
    }

    /**
     * 查询日历
     */
    private void queryMenology() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.queryMenology, 1002, map);
    }

    /**
     * 新增自律
     */
    private void addTask(String day,String name) {
        // An empty name shows a prompt and sends nothing.
        if (TextUtils.isEmpty(name)) {
            ToolsUtils.toast(getContext(), getResources().getString(R.string.qingtianxierenwuneirong));
            return;
        }

        // Date is sent in seconds: the selected day's local midnight via getTime, the current time
        // when no day is given, and 0 when the day text cannot be parsed.
        int time_day = 0;
        if (!TextUtils.isEmpty(day)) {
            String d =  getTime(day);
            if (!TextUtils.isEmpty(d)) {
                try {
                    time_day = Integer.parseInt(d);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }else {
            time_day = (int) (System.currentTimeMillis() / 1000);
        }
        // Any exception while building or posting is swallowed, so a failure here shows nothing to
        // the user.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("memberId", myId);
            map.put("content", name);
            map.put("date", time_day);
            Post2(Const.Url.addTask, 1003, map);
        } catch (Exception e) {

        }
    }


    /**
     * 查询日任务明细
     */
    private void queryDayTask(String day) {
        // No selected day means no request, for example when the calendar reply had no entry
        // marked as today.
        if (TextUtils.isEmpty(day)) {
            return;
        }
        // A day that cannot be parsed is still sent, with date 0.
        int time_day = 0;
        String d =  getTime(day);
        if (!TextUtils.isEmpty(d)) {
            try {
                time_day = Integer.parseInt(d);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("date", time_day);
        Post2(Const.Url.queryDayTask, 1004, map);
    }

    /**
     * 完成任务
     * tId	是	整型	否	任务ID
     */
    private void FulfilTask(int tId) {
        // Request 1005 marks the task done; its reply updates the task and day held by
        // stringCallback.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("status", 1);
        Post2(Const.Url.FulfilTask, 1005, map);
    }

    /**
     * 取消完成任务
     * tId	是	整型	否	任务ID
     */
    private void FulfilTask2(int tId) {
        // Same call as FulfilTask but with status 0 and request id 1006, so the reply takes the
        // undo branch.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("status", 0);
        Post2(Const.Url.FulfilTask, 1006, map);
    }

    /**
     * 修改任务
     */
    private void updateTask(int tId, String name) {
        // Request 1007; its reply reloads the whole day's list instead of patching one row.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        map.put("content", name);
        Post2(Const.Url.updateTask, 1007, map);
    }
    /**
     * 删除任务
     */
    private void deleteTask(int tId) {
        // Request 1008; its reply removes row posIndex and lowers the counts of day posPage.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("tId", tId);
        Post2(Const.Url.deleteTask, 1008, map);
    }


    /************网络请求工具封装**************/
    public void Post2(String url, int requestCode, Map<String, Object> map) {
        //set map值
        map.putAll(common());
        // The common() values are merged in before encryption, so timestamp, version, platform and
        // lang travel inside the encrypted args and overwrite any same-named keys already in map.
        String encrypt = GeneralUtil.encryptParams(map);
        // The network check comes after encryption; when offline only a toast is shown and no
        // callback method runs.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getAppContext())) {
            ToolsUtils.toast(getContext(), "请连接网络~");
            return;
        }
        // Reuses the shared callback; one created here carries no task or day.
        if (stringCallback == null) {
            stringCallback = new MyStringCallback();
        }
        // The request code becomes the call id that onResponse switches on, and the popup itself
        // is the request tag.
        OkHttpUtils.post().url(url)
                .headers(tokenMap())
                .addParams("args", encrypt)
                .id(requestCode)
                .tag(this)
                .build()
                .execute(stringCallback);
    }

    /**
     * zh-CN and zh-TW map to lang 2, any other non-empty value to 1, and an empty stored value
     * adds no lang key; the timestamp is in whole seconds.
     */
    public Map<String, String> common() {
        Map<String, String> map = new HashMap<>();
        String str_language = (String) SPUtils.get(BaseApp.getAppContext(), "str_language", "zh-CN");
        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                map.put("lang", "2");
            } else {
                map.put("lang", "1");
            }
        }
        map.put("timestamp", System.currentTimeMillis() / 1000 + "");
        map.put("version", "4.1.9");
        map.put("platform", "android");
        return map;
    }

    /**
     * Carries the task and day a checkbox tap concerns; both stay null on a callback that Post2
     * creates itself.
     */
    private class MyStringCallback extends StringCallback {
        QueryDayTaskBean.DataBean task;
        QueryMenologyBean.DataBean day;

        /**
         * Looks both objects up again at reply time; when indexOf gives -1 that adapter is not
         * notified.
         */
        private void notifyTaskAndDay() {
            int row = task_list.indexOf(task);
            if (row >= 0) adapter_task.notifyItemChanged(row);
            int page = rili_list.indexOf(day);
            if (page >= 0) adapter_rili.notifyItemChanged(page);
        }

        @Override
        public void onBefore(Request request, int id) {

        }

        @Override
        @SuppressLint({"LogNotTimber"})
        public void onError(Call call, Exception e, int id) {
            // Only call id 1033 shows a message; failures for other ids pass silently.
            if (id == 1033) {
                try {
                    ToolsUtils.toast(getContext(), "服务器维护中~");
                } catch (Exception e1) {
                }
            }
        }

        @Override
        @SuppressLint("LogNotTimber")
        public void onResponse(String response, int id) {
            RequestBean requestBean;
            if (gson == null) gson = new Gson();
            try {
                // A reply that fails to parse as RequestBean is dropped without notice.
                requestBean = gson.fromJson(response, RequestBean.class);
            } catch (Exception e) {
                return;
            }
            if (!StringUtils.isEmpty(response) && requestBean != null) {
                try {
                    // The outer switch is on the server code and the inner one on the request id;
                    // exceptions inside are caught and ignored, so an error partway through leaves
                    // earlier steps applied and skips the rest.
                    switch (requestBean.getCode()) {
                        case 200:    //success
                            QueryMenologyBean queryMenologyBean;
                            QueryDayTaskBean queryDayTaskBean;
                            GuStateBean1 guStateBean1;
                            Gson gson = new Gson();
                            switch (id) {
                                case 1002:
                                    //查询日历
                                    queryMenologyBean = gson.fromJson(response, QueryMenologyBean.class);
                                    if (queryMenologyBean == null) break;
                                    if (queryMenologyBean.getData() != null && queryMenologyBean.getData().size() > 0) {
                                        txtKong.setVisibility(View.INVISIBLE);
                                        rili_list.clear();
                                        rili_list.addAll(queryMenologyBean.getData());
                                        //默认定位当日位置
                                        int size = queryMenologyBean.getData().size();
                                        // Selects the first day with nowDate 1; if none matches,
                                        // posPage and posDay keep their earlier values, so on a
                                        // first load posDay stays null and queryDayTask sends
                                        // nothing.
                                        for (int i = 0; i < size; i++) {
                                            if (rili_list.get(i).getNowDate() == 1) {
                                                rili_list.get(i).setSelected(1);
                                                posPage = i;
                                                posDay = rili_list.get(i).getDate();
                                                break;
                                            }
                                        }
                                        adapter_rili.notifyDataSetChanged();
                                        recyclerviewRili.scrollToPosition(posPage);
                                        queryDayTask(posDay);
                                    } else {
                                        txtKong.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 1003:
                                    //新增任务
                                    guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                                    if (guStateBean1 == null) break;
                                    if (guStateBean1.getData() != null) {
                                        // Status 1 in the reply data means success here and in the
                                        // other change replies; anything else leaves the lists as
                                        // they were.
                                        if (guStateBean1.getData().getStatus() == 1) {
                                            // Raises the selected day's task count locally, then
                                            // reloads that day's tasks to show the new row.
                                            rili_list.get(posPage).setTaskCount(rili_list.get(posPage).getTaskCount() + 1);
                                            adapter_rili.notifyItemChanged(posPage);
                                            queryDayTask(posDay);
                                        }
                                    }
                                    break;
                                case 1004:
                                    //查询日任务明细
                                    queryDayTaskBean = gson.fromJson(response, QueryDayTaskBean.class);
                                    if (queryDayTaskBean == null) break;
                                    // An empty or missing list hides the task list and shows
                                    // txtKong in its place.
                                    if (queryDayTaskBean.getData() != null && queryDayTaskBean.getData().size() > 0) {
                                        txtKong.setVisibility(View.INVISIBLE);
                                        recyclerviewThing.setVisibility(View.VISIBLE);
                                        task_list.clear();
                                        task_list.addAll(queryDayTaskBean.getData());
                                        adapter_task.notifyDataSetChanged();
                                    } else {
                                        recyclerviewThing.setVisibility(View.INVISIBLE);
                                        txtKong.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 1005:
                                    //完成任务
                                    guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                                    if (guStateBean1 == null) break;
                                    if (guStateBean1.getData() != null) {
                                        if (guStateBean1.getData().getStatus() == 1) {
                                            // task and day are the row and day recorded
                                            // when the checkbox was tapped.
                                            task.setStatus(1);

                                            // With fulfillCount 2, a done reply makes it 3, and an
                                            // undo reply (1006) brings it back to 2.
                                            day.setFulfillCount(day.getFulfillCount() + 1);
                                            notifyTaskAndDay();
                                        }
                                    }
                                    break;
                                case 1006:
                                    //取消完成任务
                                    guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                                    if (guStateBean1 == null) break;
                                    if (guStateBean1.getData() != null) {
                                        if (guStateBean1.getData().getStatus() == 1) {
                                            task.setStatus(0);

                                            day.setFulfillCount(day.getFulfillCount() - 1);
                                            notifyTaskAndDay();
                                        }
                                    }
                                    break;
                                case 1007:
                                    //修改任务
                                    guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                                    if (guStateBean1 == null) break;
                                    if (guStateBean1.getData() != null) {
                                        if (guStateBean1.getData().getStatus() == 1) {
                                            queryDayTask(posDay);

                                        }
                                    }
                                    break;
                                case 1008:
                                    //删除任务
                                    guStateBean1 = gson.fromJson(response, GuStateBean1.class);
                                    if (guStateBean1 == null) break;
                                    if (guStateBean1.getData() != null) {
                                        if (guStateBean1.getData().getStatus() == 1) {
                                            // Removes by the stored posIndex, so the row must
                                            // still sit at that position when the reply arrives.
                                            task_list.remove(posIndex);
                                            adapter_task.notifyItemRemoved(posIndex);

                                            rili_list.get(posPage).setTaskCount(rili_list.get(posPage).getTaskCount() - 1);
                                            // A deleted task that was done also lowers the
                                            // fulfilled count: deleting a done task from a day
                                            // with 5 tasks, 3 fulfilled leaves 4 and 2.
                                            if (posTaskState == 1) {
                                                rili_list.get(posPage).setFulfillCount(rili_list.get(posPage).getFulfillCount() - 1);
                                            }
                                            adapter_rili.notifyItemChanged(posPage);
                                        }
                                    }
                                    break;
                            }
                            break;
                        // Codes 10086 and 10087 only show the server's message.
                        case 10086:
                        case 10087:    //maintain
                            ToolsUtils.toast(getContext(), requestBean.getMsg());
                            break;
                        case 4001:    //token fail
                            // The message is shown, as the base activities do for 4001, then the
                            // raw response and request id go to requestSuccess where one is set.
                            ToolsUtils.toast(getContext(), requestBean.getMsg());
                            if (requestSuccess != null)
                                requestSuccess.sendSuccessResultCallback(id, response);
                            break;
                    }
                } catch (Exception ignored) {
                }
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {

        }
    }

    /**
     * Builds the request headers from the stored auth and registration values; lang follows the
     * same rule as common(), and os and device are left out if reading them throws.
     */
    public Map<String, String> tokenMap() {
        Map<String, String> map = new HashMap<>();
        String AppAuthorization = (String) SPUtils.get(BaseApp.getAppContext(), "AppAuthorization", "");
        String registration_id = (String) SPUtils.get(BaseApp.getAppContext(), "registration_id", "");
        // The default here is "zh-CN", the same as in common(), so with nothing stored both send
        // lang 2.
        String str_language = (String) SPUtils.get(BaseApp.getAppContext(), "str_language", "zh-CN");

        if (!TextUtils.isEmpty(str_language)) {
            if (str_language.equals("zh-CN") || str_language.equals("zh-TW")) {
                map.put("lang", "2");
            } else {
                map.put("lang", "1");
            }
        }
        map.put("version", "4.1.9");
        map.put("platform", "android");
        map.put("AppAuthorization", AppAuthorization + "");
        map.put("registration_id", registration_id);

        try {
            map.put("os", StringUtils.getSystemVersion());
            map.put("device", StringUtils.getSystemModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Parses yyyy-MM-dd as local midnight and returns epoch seconds as text by keeping the first
     * 10 digits of the millisecond value, e.g. 1700000000000 gives 1700000000; unparseable input
     * returns null, which the callers treat as empty.
     */
    public static String getTime(String day) {
        String backTime = null;
        try {
            Date today = new SimpleDateFormat("yyyy-MM-dd").parse(day);
            String tim = String.valueOf(today.getTime());
            // 截取 10 位
            backTime = tim.substring(0, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return backTime;
    }

    /**
     * Receives the request id and raw response of replies with code 4001.
     */
    public interface RequestSuccess {
        void sendSuccessResultCallback(int id, String response);
    }
}
