/*
 * Shows the pending friend requests for the stored memberId and lets the user answer each one.
 * initView parses the id, attaches the adapter and asks for the list, and
 * sendSuccessResultCallback sorts the replies by request code: 1002 fills the list and 1003
 * handles an answer. Each answer removes its row at once and posts the update. When the reply's
 * status is 1, a private text message goes to that member and addsussess is set, and onBackPressed
 * returns that flag to the caller as the activity result.
 */
package com.ixvafen.gugu.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WorkFriendRequestAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.UpdatafriendBean;
import com.ixvafen.gugu.bean.WorkFriendRequestBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkFriendRequestActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    /**
     * Numeric form of memberId, sent with both requests. It is 0 when no id is stored, and it also
     * stays at its default 0 when the stored text is not an integer and the parse fails.
     */
    private int myId;
    private String memberId;
    private WorkFriendRequestAdapter adapter;
    /**
     * Shared with the adapter by reference. Rows are added only by the 1002 reply and removed only
     * by the click callbacks, so every change must be followed by a notify call.
     */
    private List<WorkFriendRequestBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_friend_request;
    }

    /**
     * Set to true by the first update reply carrying status 1 and never set back to false, so one
     * acceptance is enough for the caller to see true.
     */
    private boolean addsussess=false;

    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(WorkFriendRequestActivity.this, getResources().getColor(R.color.white), true);

        memberId = (String) SPUtils.get(WorkFriendRequestActivity.this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(WorkFriendRequestActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter and its listener are created only when absent, so exactly one pair stays
        // bound to list.
        if (adapter == null) {
            adapter = new WorkFriendRequestAdapter(WorkFriendRequestActivity.this, list);
            recyclerview.setAdapter(adapter);
            adapter.setOnPlayClickListener(new WorkFriendRequestAdapter.OnPlayClickListener() {
                @Override
                public void onLeftClick(int pos) {
                    // The member id is read before the row is removed, because after
                    // list.remove(pos) the same index points at the next row.
                    if (pos >= 0) {
                        // Left sends status 2 and right sends status 1. Only a reply whose data
                        // status is 1 leads to the chat message and the result flag.
                        addfriends(list.get(pos).getMemberId(), 2);
                        list.remove(pos);
                        // Only that row is animated out. ll_Null is not shown here even when the
                        // last row goes, because only the 1002 reply switches between the list and
                        // the empty view.
                        adapter.notifyItemRemoved(pos);
                    }
                }

                @Override
                public void onRightClick(int pos) {
                    if (pos >= 0) {
                        addfriends(list.get(pos).getMemberId(), 1);
                        list.remove(pos);
                        adapter.notifyItemRemoved(pos);
                    }
                }
            });
        }

        getFriendRequest();
    }

    /**
     * The reply comes back under code 1003 to this activity's sendSuccessResultCallback.
     */
    private void addfriends(int fid, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", fid);
        map.put("status", status);
        Post2(Const.Url.updatafriends, 1003, map, this);
    }

    /**
     * Called once, from initView, so the rows are not reloaded after answers are sent.
     */
    private void getFriendRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        Post2(Const.Url.pending, 1002, map, this);
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_OK on every exit, so the caller tells the outcomes apart only by
        // the addsussess extra. For example, answering only with status 2 returns false.
        Intent intent=new Intent();
        intent.putExtra("addsussess", addsussess);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;

    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        onBackPressed();
    }

    @BindView(R.id.ll_null)
    LinearLayout ll_Null;

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                // A non-empty list replaces the current rows and shows the RecyclerView. A null
                // data object or a null or empty list hides the RecyclerView and shows ll_Null
                // instead.
                WorkFriendRequestBean bean = gson.fromJson(result, WorkFriendRequestBean.class);
                if (bean != null) {
                    try {

                        if (bean.getData() != null) {
                            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                                ll_Null.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                list.clear();
                                list.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }else {
                                recyclerview.setVisibility(View.GONE);
                                ll_Null.setVisibility(View.VISIBLE);
                            }

                        }else {
                            recyclerview.setVisibility(View.GONE);
                            ll_Null.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1003:
                UpdatafriendBean updatafriendBean = gson.fromJson(result, UpdatafriendBean.class);
                if (updatafriendBean != null) {
                    try {

                        if (updatafriendBean.getData() != null) {
                            // Both status and fid are read from the reply, not from the clicked
                            // row, so the message goes to the member that the reply names.
                            if (updatafriendBean.getData().getStatus() == 1) {
                                addsussess=true;
                                // The conversation target is fid converted to a string by
                                // concatenation, so fid 42 becomes "42". The message text comes
                                // from a string resource.
                                Message message = Message.obtain("" + updatafriendBean.getData().getFid(), Conversation.ConversationType.PRIVATE, TextMessage.obtain(getResources().getString(R.string.yihouduojiaoliu)));
                                // The send outcome is not acted on: all three callbacks are empty,
                                // and addsussess has already been set before sending.
                                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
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

                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


}
