/*
 * Shows the signed-in member's friends as an A–Z list with a letter side index, a search box and
 * tap-to-chat. initView finds the views and attaches the listeners, then setAdapter shows any
 * friend list cached as JSON in SharedPreferences. onResume requests every friend (code 1013), and
 * the reply refills friendlist, rewrites the cache and re-sorts. Before each sort, filledData2
 * sets each friend's sort letter and rebuilds the side index. friendlist is the source that search
 * filters, and shownList records what filterData last gave the adapter, so a tapped position maps
 * to the right friend.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.WorkAllFriendBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.PinyinUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.azpaixu.PinyinComparator;
import com.ixvafen.gugu.widget.azpaixu.SideBarAZ;
import com.ixvafen.gugu.widget.azpaixu.SortAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkFriendListActivity extends BasesActivity implements BasesActivity.RequestSuccess {
      @BindView(R.id.ll_null)
    LinearLayout llNull;
    @BindView(R.id.re_friend_list)
    RelativeLayout reFriend_list;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    private String memberId;
    private int myId;
    private EditText mEtSearchName;
    private SideBarAZ sideBar;
    private TextView dialog;
    private SortAdapter adapter;//列表
    private ListView sortListView;
    /**
     * Source list for sorting and filtering. setAdapter may replace the instance with the cached
     * one; after that it is only cleared and refilled in place.
     */
    private List<WorkAllFriendBean.DataBean.ListBean> friendlist=new ArrayList<>();
    // Rows currently shown after filtering; null means the whole friendlist is shown.
    private List<WorkAllFriendBean.DataBean.ListBean> shownList;

    /**
     * Builds new beans that carry only the user name and, when the first pinyin letter is A–Z,
     * that letter. Names starting otherwise get no letter and add nothing to the index. The
     * distinct letters, sorted, become the side bar's index.
     */
    private List<WorkAllFriendBean.DataBean.ListBean> filledData(List<WorkAllFriendBean.DataBean.ListBean> date) {
        List<WorkAllFriendBean.DataBean.ListBean> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            WorkAllFriendBean.DataBean.ListBean sortModel = new WorkAllFriendBean.DataBean.ListBean();
            sortModel.setUserName(date.get(i).getUserName());
            //汉字转换成拼音
            String pinyin = PinyinUtils.toPinyin(date.get(i).getUserName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }
            mSortList.add(sortModel);
        }
        //排序
        Collections.sort(indexString);
        sideBar.setIndexText(indexString);
        return mSortList;
    }

    /**
     * Sets sort letters on friendlist's own beans and rebuilds the side index, so it must run
     * after friendlist is filled; both call sites sort right after. Example: pinyin starting with
     * z, a, z and 9 gives letters Z, A, Z and the index [A, Z], while the 9 entry keeps whatever
     * letter it had.
     */
    private void filledData2() {
        //用来筛选右侧索引表的
        ArrayList<String> mIndexString = new ArrayList<>();
        String sortString2;
        for (int i = 0; i < friendlist.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.toPinyin(friendlist.get(i).getUserName());
            // An empty pinyin becomes an empty string, which fails the A–Z match, so substring is
            // never called on it.
            sortString2 = TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString2.matches("[A-Z]")) {
                friendlist.get(i).setSortLetters(sortString2.toUpperCase());
                if (!mIndexString.contains(sortString2)) {
                    mIndexString.add(sortString2);
                }
            }
        }
        //排序
        Collections.sort(mIndexString);
        sideBar.setIndexText(mIndexString);
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty filter shows friendlist itself rather than a copy, so the sort below reorders
        // friendlist and shownList then refers to it. Otherwise a friend matches if the name
        // contains the text ignoring case, or if its pinyin starts with it. For example, "li"
        // matches a name containing "Li" and also one whose pinyin begins "LI".
        List<WorkAllFriendBean.DataBean.ListBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = friendlist;
        } else {
            filterDateList.clear();
            for (WorkAllFriendBean.DataBean.ListBean sortModel : friendlist) {
                String name = sortModel.getUserName();
                if (name.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1 || PinyinUtils.toPinyin(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, new PinyinComparator());
        adapter.updateListView(filterDateList);
        // Recorded so item clicks index the same list the adapter was given.
        shownList = filterDateList;
    }

    private void initDatas() {
        sideBar.setTextView(dialog);
    }

    private void initEvents() {
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarAZ.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The letter maps to the adapter position of the first row in that section. -1
                // means no friend is under that letter, so the list does not move.
                if (!TextUtils.isEmpty(s)) {
                    // 该字母首次出现的位置
                    try {
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            sortListView.setSelection(position);
                        }
                    } catch (Exception e) {

                    }

                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                //点击列表跳转聊天
                List<WorkAllFriendBean.DataBean.ListBean> list = shownList != null ? shownList : friendlist;
                goChat(list.get(position));
            }
        });

        // 根据输入框输入值的改变来过滤搜索
        mEtSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, including deleting back to empty, which restores the
                // full list.
                filterData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    //初始化好友列表方法
    private void setAdapter() {

        //获取本地好友列表数据展示
        SharedPreferences sharedPreferences = getSharedPreferences("str_work_friend_list", Context.
                MODE_PRIVATE);
        // The cache holds the JSON written by the last non-empty 1013 reply, so the list can
        // appear before the network answers.
        final String friendlist_json = sharedPreferences.getString(KEY_Work_Friend, "");
        if (!TextUtils.isEmpty(friendlist_json)) {//本地有就先展示本地的,再请求接口
            Gson gson = new Gson();
            friendlist.clear();
            // Replaces the instance with Gson's list, so the adapter must be created after this
            // step to show the cached rows.
            friendlist = gson.fromJson(friendlist_json, new TypeToken< List<WorkAllFriendBean.DataBean.ListBean> >() {
            }.getType());
        }

        // 根据a-z进行排序源数据
        adapter = new SortAdapter(this, friendlist);
        sortListView.setAdapter(adapter);
        // Gson returns null for a JSON null, hence the check. With no cache, the adapter starts on
        // the empty list.
        if (friendlist != null && friendlist.size() > 0) {
            filledData2();
            Collections.sort(friendlist, new PinyinComparator());
            adapter.updateListView(friendlist);
        }
    }
    //点击跳转聊天
    public void goChat(WorkAllFriendBean.DataBean.ListBean data) {
        String fid = data.getFid() + "";
        String img = data.getImg();
        String title = data.getUserName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", null);
        Intent intent = new Intent(this, ChatNewVsActivity.class);
        intent.putExtra("fid", fid);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("isHideMap","");
        intent.putExtra("isnew", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Asks for a single page of up to 10000 friends, so there is no paging here; the reply arrives
     * under code 1013.
     */
    private void getAllfriends() {

        Map<String, Object> mapParame = new HashMap<>();
        mapParame.put("memberId", myId);
        mapParame.put("page", 1);
        mapParame.put("size", 10000);
        Post2(Const.Url.allfriends, 1013, mapParame, this);
    }
    private static final String KEY_Work_Friend="key_work_friend";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_friend_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // An empty or non-numeric stored id leaves myId at 0, its default.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        mEtSearchName = (EditText) findViewById(R.id.et_search);
        sideBar = (SideBarAZ) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sortListView = (ListView) findViewById(R.id.lv_contact);
        // The views are found first because initDatas, initEvents and setAdapter all use them.
        // setAdapter goes last, so the cached list fills a list view whose listeners are already
        // set.
        initDatas();
        initEvents();
       setAdapter();
    }

    @Override
    protected void onResume() {
        // Runs each time the activity resumes, so the friend list is refetched on every return to
        // the screen.
        super.onResume();
        getAllfriends();
    }

    @OnClick({
            R.id.img_fanhui})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1013:
                //获取所有好友
                WorkAllFriendBean allfriendbean = gson.fromJson(result, WorkAllFriendBean.class);
                if (allfriendbean != null) {
                    try {
                        if (allfriendbean.getData() != null) {
                            // A non-empty list is copied into friendlist in place and cached
                            // before filledData2 and sorting. The cache therefore holds server
                            // order, and setAdapter sorts it again on load.
                            if (allfriendbean.getData().getList() != null && allfriendbean.getData().getList().size() > 0) {
                                llNull.setVisibility(View.GONE);
                                reFriend_list.setVisibility(View.VISIBLE);
                                friendlist.clear();
                                friendlist.addAll(allfriendbean.getData().getList());


                                SharedPreferences sharedPreferences;
                                sharedPreferences = getSharedPreferences("str_work_friend_list", Context.MODE_PRIVATE);

                                String friendlist_json = new Gson().toJson(friendlist);

                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(KEY_Work_Friend, friendlist_json);
                                editor.apply();
                                filledData2();
                                Collections.sort(friendlist, new PinyinComparator());
                                adapter.updateListView(friendlist);
                                // Cleared so taps index friendlist, which the adapter now shows in
                                // full.
                                shownList = null;
                            }else {
                                // A missing or empty list shows the placeholder and leaves
                                // friendlist and the cache as they were.
                                llNull.setVisibility(View.VISIBLE);
                                reFriend_list.setVisibility(View.GONE);
                            }
                        }else {
                            llNull.setVisibility(View.VISIBLE);
                            reFriend_list.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {

                    }

                }
                break;
        }
    }
}
