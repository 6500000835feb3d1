/*
 * Shows the user's friends in an A–Z list that can be searched and jumped through by letter, lets
 * a tapped friend be sent an invite message, and shares or copies a link carrying the user's
 * member id and the current time. On start the list is filled from a JSON cache in
 * SharedPreferences. Each onResume then requests the friend list from the server, and a non-empty
 * reply replaces the list, rewrites the cache and re-sorts it. friendlist holds the full list,
 * while shownList holds what the adapter currently shows, so clicked row positions can be mapped
 * back to friends.
 */
package com.ixvafen.gugu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.WorkAllFriendBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.util.MobShareUtils;
import com.ixvafen.gugu.util.PinyinUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.azpaixu.PinyinComparator;
import com.ixvafen.gugu.widget.azpaixu.SideBarAZ;
import com.ixvafen.gugu.widget.azpaixu.SortAdapter;
import com.ixvafen.gugu.widget.dialog.ZilvYaoqingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RequestSuccess so that replies to Post2 requests arrive in sendSuccessResultCallback,
 * keyed by their request code.
 */
public class ZilvfenxiangdaoActivity extends BasesActivity implements BasesActivity.RequestSuccess {


    @BindView(R.id.txt_quxiao)
    TextView txtQuxiao;
    @BindView(R.id.layout_wechat)
    LinearLayout layoutWechat;
    @BindView(R.id.layout_pyq)
    LinearLayout layoutPyq;
    @BindView(R.id.layout_qq)
    LinearLayout layoutQq;
    @BindView(R.id.layout_copy)
    LinearLayout layoutCopy;
    @BindView(R.id.re_friend_list)
    RelativeLayout reFriendList;//工作朋友数据
    /**
     * Avatar path read from the SPUtils key img1_friend; used as the share image when it is not
     * empty.
     */
    private String myImg;
    /**
     * memberId is the stored string and memberid its parsed int, which is sent with the friend
     * request and put into the share link.
     */
    private String memberId;
    private int memberid;
    /**
     * Full friend list from the cache or the server; filtering reads from it and sorting reorders
     * it in place, though setAdapter may swap in a new list parsed from the cache.
     */
    private List<WorkAllFriendBean.DataBean.ListBean> friendlist = new ArrayList();
    /**
     * SharedPreferences file and key under which the friend list is cached as JSON; setAdapter
     * reads them and sendSuccessResultCallback writes them.
     */
    private static final String Work_Friend = "str_work_friend_list";
    private static final String KEY_Work_Friend = "key_work_friend";

    private EditText mEtSearchName;
    private SideBarAZ sideBar;
    private TextView dialog;
    private ListView sortListView;
    private SortAdapter adapter;
    /**
     * The list the adapter currently displays, either friendlist itself or a filtered copy; item
     * clicks index into it, so it must change whenever the adapter's list changes.
     */
    private List<WorkAllFriendBean.DataBean.ListBean> shownList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zilvfenxiangdao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the friend list each time the screen comes back to the foreground; the reply
        // is handled under code 1013.
        getAllfriends();
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cb3000000), true);
        myImg = (String) SPUtils.get(this, "img1_friend", "");
        memberId = (String) SPUtils.get(this, "memberId", "");
        // An empty id gives memberid 0, "123" gives 123, and a non-numeric id such as "abc" fails
        // to parse and leaves memberid unchanged, which is 0 unless it was set before.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                memberid = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            memberid = 0;
        }

        mEtSearchName = (EditText) findViewById(R.id.et_search);
        sideBar = (SideBarAZ) findViewById(R.id.sidebar);
        dialog = (TextView) findViewById(R.id.dialog);
        sortListView = (ListView) findViewById(R.id.list_friend);

        // The listeners registered here read adapter and shownList, which setAdapter assigns just
        // below; they only run on later user input.
        initDatas();
        initEvents();

        /**
         * 获取缓存数据。
         */
        setAdapter();

    }

    /**
     * Shows the cached list before any server reply: parses the JSON cache into friendlist, hands
     * it to a new SortAdapter, then sets sort letters and sorts when there are entries. With no
     * cache the adapter starts on the empty list.
     */
    private void setAdapter() {
        SharedPreferences sharedPreferences = getSharedPreferences(Work_Friend, Context.MODE_PRIVATE);
        String friend = sharedPreferences.getString(KEY_Work_Friend, "");
        if (!TextUtils.isEmpty(friend)) {
            Gson gson1 = new Gson();
            // The old list is cleared and then the reference is replaced by the parsed list, so
            // friendlist becomes a new object here.
            friendlist.clear();
            friendlist = gson1.fromJson(friend, new TypeToken<List<WorkAllFriendBean.DataBean.ListBean>>() {
            }.getType());
        }
        adapter = new SortAdapter(this, friendlist);
        shownList = friendlist;

        sortListView.setAdapter(adapter);

        // The null check covers a cache string that Gson parses to null.
        if (friendlist != null && friendlist.size() > 0) {
            filledData2();
            // 根据a-z进行排序源数据
            Collections.sort(friendlist, new PinyinComparator());
            adapter.updateListView(friendlist);
        }
    }

    // 为ListView填充数据
    private List<WorkAllFriendBean.DataBean.ListBean> filledData(List<WorkAllFriendBean.DataBean.ListBean> date) {
        // Builds new items holding only the user name and sort letter, and sets the sidebar index
        // to the sorted distinct A–Z initials; entries whose initial is not a letter are kept but
        // get no sort letter.
        List<WorkAllFriendBean.DataBean.ListBean> mSortList = new ArrayList<WorkAllFriendBean.DataBean.ListBean>();

        List<String> indexString = new ArrayList<String>();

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

        Collections.sort(indexString);
        sideBar.setIndexText(indexString);
        return mSortList;
    }

    // 为ListView填充数据
    private void filledData2() {
        // Sets each friend's sort letter in place from the first letter of its name's pinyin and
        // gives the sidebar the sorted distinct letters. Example: pinyin starting "zhang", "li",
        // "liu" and "8" yields letters Z, L, L and none, and index [L, Z]; the "8" entry keeps
        // whatever sort letter it already had.
        List<String> indexString = new ArrayList<String>();

        for (int i = 0; i < friendlist.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.toPinyin(friendlist.get(i).getUserName());
            // An empty pinyin becomes an empty string, which fails the A–Z test below instead of
            // throwing on substring.
            String sortString = TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                friendlist.get(i).setSortLetters(sortString.toUpperCase());

                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }
            }

        }

        Collections.sort(indexString);
        sideBar.setIndexText(indexString);

    }

    private void initEvents() {
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarAZ.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    //该字母首次出现的位置
                    try {
                        // Finds the first row whose section matches the touched letter; -1 means
                        // no friend has that letter and the list stays where it is. Any exception
                        // from the lookup is ignored.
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
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Opens the invite dialog for the friend at the clicked position in the shown list.
                final ZilvYaoqingDialog dialog = new ZilvYaoqingDialog(ZilvfenxiangdaoActivity.this);
                // Reads shownList rather than friendlist, so a click on a filtered list picks the
                // friend actually shown in that row.
                final WorkAllFriendBean.DataBean.ListBean friend = shownList.get(position);

                if (!TextUtils.isEmpty(friend.getUserName())) {
                    dialog.txt_name.setText(friend.getUserName());
                } else {
                    dialog.txt_name.setText("");
                }

                // Falls back to a bundled image when the friend has no avatar URL; both are
                // cropped to a circle.
                if (!TextUtils.isEmpty(friend.getImg())) {
                    Glide.with(ZilvfenxiangdaoActivity.this).load(friend.getImg()).apply(RequestOptions.circleCropTransform()).into(dialog.img_touxiang);
                } else {
                    Glide.with(ZilvfenxiangdaoActivity.this).load(R.mipmap.yuner).apply(RequestOptions.circleCropTransform()).into(dialog.img_touxiang);
                }

                dialog.txt_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends a custom message of type 21, with empty content and extra, to the
                        // friend's fid as a string, then closes the dialog.
                        int audiocallstart1 = 21;
                        GGMessage message1 = GGMessage.obtain("");
                        message1.setExtra("");
                        message1.setContent("");
                        //告知对方 已加入自旅模式
                        message1.setType(audiocallstart1);
                        SendUtils.sendCustomMessage(message1, friend.getFid() + "");

                        dialog.dismiss();
                    }
                });


                dialog.show();
            }
        });

        mEtSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, so the list follows the search box as it is typed
                // or cleared.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty text shows all of friendlist; otherwise a friend is kept when the upper-cased name
     * contains the upper-cased text or the upper-cased pinyin of the name starts with it. Example:
     * "li" keeps "Alice" because "ALICE" contains "LI". The result is sorted with PinyinComparator
     * before it is shown.
     */
    private void filterData(String filterStr) {
        List<WorkAllFriendBean.DataBean.ListBean> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // Here the list is friendlist itself, so the sort below reorders the full list in
            // place.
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
        // Kept in step with the adapter so click positions map to the right friend.
        shownList = filterDateList;
        adapter.updateListView(filterDateList);
    }

    private void initDatas() {
        // Gives the sidebar the TextView it uses to show the touched letter.
        sideBar.setTextView(dialog);
    }


    /**
     * 分享
     */
    public void getData2(MobShareUtils.SHARE share) {
        // Seconds since the epoch, cast to int, put into the link together with memberid.
        int date = (int) (System.currentTimeMillis() / 1000);
        String url = "http://share.example/?memberId=1&fid=" + memberid + "&date=" + date;
        // COPY puts the link on the clipboard as plain text and shows a toast; every other channel
        // hands the link, title, text and image to MobShareUtils.
        if (share == MobShareUtils.SHARE.COPY) {
//设置粘贴板内容---也就是文本内容
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//参数1：ClipData Label标签---用于显示
//参数2：ClipData Text实际要粘贴的文本内容---用于粘贴
            ClipData clip = ClipData.newPlainText("Label", url);
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.GUGU_Successful_Copy));
        } else {
            // Uses the stored avatar as the share image, or an empty string when none is stored.
            if (!TextUtils.isEmpty(myImg)) {
                MobShareUtils.share(ZilvfenxiangdaoActivity.this, "GUGU\u793e\u4ea4",
                        "\u4f60\u597d\uff0c\u6211\u5728GUGU\u4eba\u8109\u7f51\u7b49\u4f60", myImg,
                        url, share);
            } else {
                MobShareUtils.share(ZilvfenxiangdaoActivity.this, "GUGU\u793e\u4ea4",
                        "\u4f60\u597d\uff0c\u6211\u5728GUGU\u4eba\u8109\u7f51\u7b49\u4f60", "",
                        url, share);
            }
        }
    }

    /**
     * 我的好友
     */
    private void getAllfriends() {
        // Requests page 1 with size 10000 for memberid under request code 1013, the code
        // sendSuccessResultCallback matches.
        Map<String, Object> allfriend = new HashMap<>();
        allfriend.put("memberId", memberid);
        allfriend.put("page", 1);
        allfriend.put("size", 10000);
        Post2(Const.Url.allfriends, 1013, allfriend, this);
    }

    @Override
    public void sendSuccessResultCallback(int what, String result) {
        Gson gson = new Gson();
        switch (what) {
            case 1013:
                WorkAllFriendBean workAllFriendBean = null;
                try {
                    // A reply that fails to parse leaves workAllFriendBean null, so the list, the
                    // cache and the section's visibility all stay as they were.
                    workAllFriendBean = gson.fromJson(result, WorkAllFriendBean.class);
                } catch (Exception ignored) {
                }
                if (workAllFriendBean != null) {
                    try {
                        if (workAllFriendBean.getData() != null) {
                            if (workAllFriendBean.getData().getList() != null && workAllFriendBean.getData().getList().size() > 0) {
                                // A non-empty list shows the friends section and replaces the
                                // contents of friendlist in place.
                                reFriendList.setVisibility(View.VISIBLE);
                                friendlist.clear();
                                friendlist.addAll(workAllFriendBean.getData().getList());

                                /**
                                 * 工作朋友信息本地存储
                                 */
                                SharedPreferences sp = getSharedPreferences(Work_Friend, Context.MODE_PRIVATE);
                                // Writes the new list as JSON under the file and key setAdapter
                                // reads, so the next start can show it before the reply arrives.
                                Gson gson1 = new Gson();
                                String json = gson1.toJson(friendlist);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString(KEY_Work_Friend, json);
                                edit.apply();


                                // Runs after the cache is written, so the JSON is serialized
                                // before sort letters are set and the list is sorted.
                                filledData2();
                                // 根据a-z进行排序源数据
                                Collections.sort(friendlist, new PinyinComparator());
                                // Shows the full list again, replacing any filtered view even if
                                // the search box still holds text.
                                shownList = friendlist;
                                adapter.updateListView(friendlist);

                            } else {
                                // An empty or missing list hides the friends section but leaves
                                // friendlist and the cache as they were.
                                reFriendList.setVisibility(View.GONE);
                            }
                        } else {
                            reFriendList.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;

            default:
                break;
        }
    }


    /**
     * The cancel text closes the screen; each of the four share layouts passes its
     * MobShareUtils.SHARE value to getData2.
     */
    @OnClick({R.id.txt_quxiao, R.id.layout_wechat, R.id.layout_pyq, R.id.layout_qq, R.id.layout_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_quxiao:
                finish();
                break;
            case R.id.layout_wechat:
                getData2(MobShareUtils.SHARE.WECHAT);
                break;
            case R.id.layout_pyq:
                getData2(MobShareUtils.SHARE.WechatMoments);
                break;
            case R.id.layout_qq:
                getData2(MobShareUtils.SHARE.QQ);
                break;
            case R.id.layout_copy:
                getData2(MobShareUtils.SHARE.COPY);
                break;
        }
    }
}
