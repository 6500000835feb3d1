/*
 * Searches people by keyword as the user types and lets them send a friend request from a result
 * row. Each edit of the search field posts a first-page query under request code 1002, and its
 * reply replaces the shared list the adapter shows. Tapping a row's action records the position
 * and item and posts an add request under code 1003. That reply marks the row and, for some
 * statuses, opens a pairing screen or a dialog. Both replies arrive in sendSuccessResultCallback,
 * which branches on the request code.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ZilvSearchPeopleAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.AddfriendsBean;
import com.ixvafen.gugu.bean.WorkFuzzySearchBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.widget.dialog.WorkFriendDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZilvSearchPeopleActivity extends BasesActivity implements BasesActivity.RequestSuccess{

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    private String memberId;//会员ID
    private ZilvSearchPeopleAdapter adapter;
    /**
     * This is the numeric form of memberId, sent with every request; it stays 0 when memberId is
     * empty or not a number.
     */
    private int myId;
    private int posIndex;//元素的索引
    private WorkFuzzySearchBean.DataBean tappedItem;
    /**
     * The adapter is given this same instance, so replies must change it in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<WorkFuzzySearchBean.DataBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zilv_search_people;
    }
    @Override
    protected void initView() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // A missing memberId reads as the empty string, which takes the else branch below.
        memberId = (String) SPUtils.get(this, "memberId", "");//取memberId
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                // A stored value such as abc ends up here and leaves myId at its default 0, so
                // requests still go out with memberId 0.
                e.printStackTrace();
            }
        } else
            myId = 0;


        // This watcher searches only on non-empty text. With the second watcher below, each
        // non-empty edit sends the 1002 query twice, and clearing the field sends it once with
        // empty content.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    workFuzzySearch(editable.toString());
                }
            }
        });
        initRV_people();

        //搜索好友
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // This watcher fires on every change, including one that empties the field, because it
            // checks only for null.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    workFuzzySearch(editable.toString());
                }
            }
        });
        // Focuses the search field and requests the soft keyboard so typing can begin at once.
        hideKeyBoard3(etSearch);
    }

    //初始化 好友列表
    private void initRV_people() {
        // The list is vertical, and the adapter is built over the shared list field, so in-place
        // updates appear after a notify call.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ZilvSearchPeopleAdapter(this, list);
        recyclerview.setAdapter(adapter);
        //点持续添加好友
        adapter.setOnPlayClickListener(new ZilvSearchPeopleAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(int position, int fid) {
                // Only the latest tapped position and its item are kept. The 1003 reply updates
                // the row only if that item is still at that index when it arrives.
                posIndex = position;
                tappedItem = position >= 0 && position < list.size() ? list.get(position) : null;
                // If the user is not logged in, addfriends returns without posting, but posIndex
                // and tappedItem have already been replaced.
                addfriends(fid);
            }
        });
    }

    //检索好友--工作
    private void workFuzzySearch(String keysords) {
        // Every query asks for page 1 with 15 results, so at most 15 matches are shown; code 1002
        // routes the reply to the search branch of sendSuccessResultCallback.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("content", keysords);//关键字
        params.put("page", 1);
        params.put("size", 15);
        Post2(Const.Url.workFuzzySearch, 1002, params, this);
    }
    /**
     * 控制软键盘自动弹出
     */
    public void hideKeyBoard3(final EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    @OnClick(R.id.img_fanhui)
    public void onViewClicked() {
        finish();
    }

    //持续添加好友
    private void addfriends(int fid) {
        // No request is sent when checkLogin fails.
        if (!Utils.checkLogin()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", myId);
        params.put("fid", fid);//用户ID
        params.put("type", 1);//1-工作
        // Code 1003 sends the reply to the add-friend branch of sendSuccessResultCallback.
        Post2(Const.Url.addfriends, 1003, params, this);
    }
    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // One callback serves both requests: the request code decides how result is parsed, and
        // codes other than 1002 and 1003 are ignored.
        Gson gson = new Gson();
        switch (requestCode) {
            //检索好友结果
            case 1002:
                WorkFuzzySearchBean workFuzzySearchBean = gson.fromJson(result, WorkFuzzySearchBean.class);
                if (null != workFuzzySearchBean) {
                    try {
                        if (null != workFuzzySearchBean.getData()
                                && workFuzzySearchBean.getData().size() > 0) {
                            // Results replace the list rather than being appended, because every
                            // query asks for page 1.
                            list.clear();
                            list.addAll(workFuzzySearchBean.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty or missing data array empties the list, so a search with no
                            // matches clears the previous rows.
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }  catch (Exception e) {
                    }
                }
                break;
            case 1003://添加好友结果
                AddfriendsBean addfriendsBean = gson.fromJson(result, AddfriendsBean.class);
                if (null != addfriendsBean) {
                    try {
                        if (null != addfriendsBean.getData()) {
                            // If the list was replaced since the tap, the row is left as is.
                            if (posIndex >= 0 && posIndex < list.size() && list.get(posIndex) == tappedItem) {
                                // The change goes to the same object the adapter holds, and
                                // notifyItemChanged redraws only that row. Example: a tap at
                                // position 2 followed by a search that rebuilds the list puts a
                                // new object at index 2, so the identity check fails and nothing
                                // is marked.
                                list.get(posIndex).setUnpair(1);
                                adapter.notifyItemChanged(posIndex);
                            }
                            // Status 3 opens NewPairWorkActivity with the other member's image,
                            // name and id. Status 10 shows a WorkFriendDialog whose button opens
                            // WorkMainDetailActivity. Any other status only updates the row.
                            if (addfriendsBean.getData().getStatus() == 3) {
                                Intent intent = new Intent(ZilvSearchPeopleActivity.this, NewPairWorkActivity.class);
                                intent.putExtra("otherIm", addfriendsBean.getData().getImg());
                                intent.putExtra("name", addfriendsBean.getData().getUserName());
                                // fid is sent as a String, for example 42 becomes "42", so the
                                // receiving screen has to read it as a string extra.
                                intent.putExtra("fid", "" + addfriendsBean.getData().getFid());
                                startActivity(intent);
                            } else if (addfriendsBean.getData().getStatus() == 10) {
                                WorkFriendDialog dialog = new WorkFriendDialog(1, this);
                                dialog.txtGo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The dialog is closed first, then WorkMainDetailActivity
                                        // starts with no extras.
                                        dialog.dismiss();
                                        Intent intent = new Intent(ZilvSearchPeopleActivity.this, WorkMainDetailActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
