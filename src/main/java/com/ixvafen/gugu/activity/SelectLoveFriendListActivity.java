/*
 * Loads the current user's friend list from the server on every resume and tags each friend with
 * an uppercase pinyin initial. It sorts the friends and shows them in a ListView with an A–Z
 * sidebar and a search box that filters by name. friendlist holds the full sorted list and
 * mSortList the list last given to the adapter, and isSou decides which one a tapped row is read
 * from. Tapping a friend opens a dialog. Confirming it requests a chain id (1003), sends a type 14
 * custom message carrying that id to the friend, then links the chain to the intent's storyId
 * (1004), after which the dialog and screen close.
 */
package com.ixvafen.gugu.activity;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.FriendListLoveBean;
import com.ixvafen.gugu.bean.GetStoryChainIdBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.util.PinyinUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.widget.azpaixu.PinyinComparatorLove;
import com.ixvafen.gugu.widget.azpaixu.SideBarAZ;
import com.ixvafen.gugu.widget.azpaixu.SortLoveAdapter;
import com.ixvafen.gugu.widget.dialog.SelectLoveFriendListDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  选择对方
 */

public class SelectLoveFriendListActivity extends BasesActivity implements BasesActivity.RequestSuccess {

    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;

    @BindView(R.id.ll_null)
    LinearLayout llNull;//空数据
    @BindView(R.id.re_friend_list)
    RelativeLayout reFriend_list;
    /**
     * Created once over friendlist in setAdapter. filterData later replaces what it shows through
     * updateListView.
     */
    private SortLoveAdapter adapter;
    private EditText mEtSearchName;
    private TextView dialog;
    private SideBarAZ sideBar;
    private ListView sortListView;
    /**
     * List last passed to the adapter. It is friendlist itself when the search text is empty,
     * otherwise a new filtered list, and item clicks read it only while isSou is true.
     */
    private List<FriendListLoveBean.DataBean.ListBean> mSortList = new ArrayList<>();
    private String memberId;
    /**
     * Numeric form of memberId, sent with every request. It stays 0 when memberId is empty or not
     * a number.
     */
    private int myId;
    /**
     * Full list from the last successful 1002 response, sorted by PinyinComparatorLove. It is
     * refilled in place rather than replaced, so every holder of this reference sees the new data.
     */
    private List<FriendListLoveBean.DataBean.ListBean> friendlist = new ArrayList<>();
    /**
     * True while the search box has text, so item clicks index mSortList instead of friendlist.
     */
    private boolean isSou = false;
    /**
     * Read from the intent with default 0. A value of 0 stops the 1003 response from sending the
     * message or linking the story.
     */
    private int storyId; //爱心小故事Id
    /**
     * Set when the dialog's send button is tapped, and read by the 1003 response as the message
     * recipient.
     */
    private int fid;//选择的好友id


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_love_friend_list;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(SelectLoveFriendListActivity.this, getResources().getColor(R.color.white), true);
        // A memberId that is not a number leaves myId at its default 0 after the stack trace is
        // printed.
        memberId = (String) SPUtils.get(this, "memberId", "");
        if (!TextUtils.isEmpty(memberId)){
            try {
                myId=Integer.parseInt(memberId);
            }catch (NumberFormatException ne){
                ne.printStackTrace();
            }
        }else {
            myId=0;
        }
        mEtSearchName = (EditText) findViewById(R.id.et_search);
        sideBar=(SideBarAZ)findViewById(R.id.sidrbar);
        dialog=(TextView)findViewById(R.id.dialog);
        sortListView = (ListView) findViewById(R.id.lv_contact);
        storyId=getIntent().getIntExtra("storyId",0);

        // setAdapter must run before any filterData call, because filterData calls
        // adapter.updateListView.
        initDatas();
        initEvents();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new SortLoveAdapter(this, friendlist);
        sortListView.setAdapter(adapter);
    }

    private void initEvents() {
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBarAZ.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // A -1 result is skipped so the list does not move, and any exception
                        // thrown by the adapter is swallowed.
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            sortListView.setSelection(position);
                        }
                    } catch (Exception e) {

                    }
                }

            }
        });


        //ListView的点击事件
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Row positions refer to whichever list the adapter was last given, so the search
                // flag picks the list to index.
                if (isSou){
                    goChat(mSortList.get(position));
                }else {
                    goChat(friendlist.get(position));
                }

            }
        });

        mEtSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (charSequence == null || charSequence.length() <= 0) {
                    isSou=false;
                } else {
                    isSou=true;
                }
                // Runs on every edit, including deleting back to empty, which restores the full
                // list.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Matching ignores case. A friend passes if the query appears anywhere in the name or is a
     * prefix of the name's pinyin, so the query "zh" matches a name whose pinyin starts with "ZH".
     * An empty query reuses friendlist itself, so the sort below reorders the source list in
     * place.
     */
    private void filterData(String filterStr) {
        if (TextUtils.isEmpty(filterStr)){
            mSortList=friendlist;
        }else {
            // 新建列表，避免清空后与 friendlist 共用的同一列表
            mSortList = new ArrayList<>();
            for (FriendListLoveBean.DataBean.ListBean item : friendlist){
                String content=item.getUserName();
                if (content.toUpperCase().indexOf(filterStr.toString().toUpperCase()) != -1
                        || PinyinUtils.toPinyin(content).toUpperCase()
                        .startsWith(filterStr.toString().toUpperCase())) {
                    mSortList.add(item);
                }
            }
        }
        //根据a-z进行排序
        Collections.sort(mSortList,new PinyinComparatorLove());
        adapter.updateListView(mSortList);
    }

    /**
     * 为ListView填充数据
     */
    private List<FriendListLoveBean.DataBean.ListBean> filledData(List<FriendListLoveBean.DataBean.ListBean> date) {

        // Builds new beans that carry only the user name and sort letter, and pushes the sorted
        // distinct initials to the sidebar.
        List<FriendListLoveBean.DataBean.ListBean> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            // 汉字转换成拼音
            FriendListLoveBean.DataBean.ListBean bean=new FriendListLoveBean.DataBean.ListBean();
            bean.setUserName(date.get(i).getUserName());
            String pinyin = PinyinUtils.toPinyin(date.get(i).getUserName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                bean.setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }

            }
            mSortList.add(bean);
        }
        // 排序
        Collections.sort(indexString);
        // 将(A-Z)传入SideBar中做提示
        sideBar.setIndexText(indexString);
        return mSortList;

    }

    /**
     * Tags each friend in friendlist in place with the uppercase first letter of its pinyin name
     * and gives the sorted distinct letters to the sidebar. Example: pinyin "li", "Lu" and "wang"
     * give the letters L, L and W, and the index [L, W]. A name whose first pinyin character is
     * not A–Z gets no letter and adds nothing to the index.
     */
    private void filledData2() {

        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < friendlist.size(); i++) {
            // 汉字转换成拼音
            String pinyin = PinyinUtils.toPinyin(friendlist.get(i).getUserName());
            // An empty pinyin keeps its sortLetters and adds no index letter.
            if (TextUtils.isEmpty(pinyin)) {
                continue;
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                friendlist.get(i).setSortLetters(sortString.toUpperCase());
                if (!indexString.contains(sortString)) {
                    indexString.add(sortString);
                }

            }
        }
        // 排序
        Collections.sort(indexString);
        // 将(A-Z)传入SideBar中做提示
        sideBar.setIndexText(indexString);

    }

    private void initDatas() {
        sideBar.setTextView(dialog);//设置字母索引右侧显示的字母文本

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the friends when the user returns to this screen. The
        // 1002 handler then reapplies the current search text.
        getAllfriends();

    }

    private void getAllfriends() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // Request code 1002 routes the response back to the list-filling branch of
        // sendSuccessResultCallback.
        Post2(Const.Url.getFriendList, 1002, map, this);
    }

    @OnClick({R.id.img_fanhui})
    public void onViewClicked() {
        finish();
    }

    public void goChat(FriendListLoveBean.DataBean.ListBean userBean) {
        // A new dialog is built for each tap and stored in dialog_p, which the 1004 response later
        // dismisses.
        dialog_p = new SelectLoveFriendListDialog(SelectLoveFriendListActivity.this);
        if (!TextUtils.isEmpty(userBean.getUserName())){
            dialog_p.txt_name.setText(userBean.getUserName());
        }

        if (!TextUtils.isEmpty(userBean.getImg())){
            Glide.with(SelectLoveFriendListActivity.this).load(userBean.getImg()).apply(RequestOptions.circleCropTransform()).into(dialog_p.img_touxiang);
        }

        dialog_p.txt_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fid must be set before the chain id request, because the 1003 response reads it
                // as the message target.
                fid=userBean.getMemberId();
                //获取爱心小故事Id
                getStoryChainId();
            }
        });

        dialog_p.txt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_p.dismiss();
            }
        });
        dialog_p.show();
    }

    /**
     * Dialog for the friend chosen most recently. goChat and the 1004 response share it.
     */
    SelectLoveFriendListDialog dialog_p;
    /**
     * 获取爱心小故事Id
     */
    private void getStoryChainId() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        // Only the current member is sent. The chosen friend is applied later, when the 1003
        // response arrives.
        Post2(Const.Url.getStoryChainId, 1003, map, this);
    }


    /**
     * 关联爱心小故事
     */
    private void addStoryChain(int chainId,int stoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("chainId", chainId);
        map.put("storyId", stoId);
        // The 1004 response closes the dialog and the screen without reading the response body.
        Post2(Const.Url.addStoryChain, 1004, map, this);
    }


    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson=new Gson();
        switch (requestCode){
            case 1002: {
                FriendListLoveBean bean=gson.fromJson(result,FriendListLoveBean.class);
                if (bean!=null){
                    try {
                        if (bean.getData()!=null){
                            // A null or empty list shows the empty-data layout and hides the list
                            // container.
                            if (bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                                llNull.setVisibility(View.GONE);
                                reFriend_list.setVisibility(View.VISIBLE);
                                // Refilled in place because filterData and the adapter both work
                                // from this same list reference.
                                friendlist.clear();
                                friendlist.addAll(bean.getData().getList());
                                //为listView填充数据
                                filledData2();
                                //根据a-z进行排序源数据
                                Collections.sort(friendlist, new PinyinComparatorLove());
                                // Reapplying the current search text keeps an active filter across
                                // a refresh and pushes the new data to the adapter.
                                filterData(mEtSearchName.getText().toString());
                            }else {
                                llNull.setVisibility(View.VISIBLE);
                                reFriend_list.setVisibility(View.GONE);
                            }
                        }else {
                            llNull.setVisibility(View.VISIBLE);
                            reFriend_list.setVisibility(View.GONE);
                        }
                    }catch (Exception oe){

                    }
                }

                break;
            }
            case 1003: {
                GetStoryChainIdBean bean = gson.fromJson(result, GetStoryChainIdBean.class);
                if (bean != null) {
                    try {
                        // Nothing is sent or linked when storyId is 0, so in that case the dialog
                        // stays open.
                        if (bean.getData() != null && storyId != 0) {
                            // The message carries no content. The chain id, written as decimal
                            // text, travels in extra with type 14.
                            GGMessage ggMessage = GGMessage.obtain("");
                            StringBuilder sbu = new StringBuilder();
                            sbu.append(bean.getData().getChainId());
                            ggMessage.setContent("");
                            ggMessage.setExtra(sbu.toString());
                            ggMessage.setType(14);
                            // fid + "" turns the friend's numeric id into the String target id
                            // that sendCustomMessage takes.
                            SendUtils.sendCustomMessage(ggMessage, fid + "");

                            //关系链接
                            addStoryChain(bean.getData().getChainId(), storyId);
                        }
                    } catch (Exception oe) {
                    }
                }

                break;
            }
            case 1004:
                // dialog_p is set here because 1004 is only requested from the 1003 branch, which
                // follows a send tap inside a dialog built by goChat.
                dialog_p.dismiss();
                finish();
                break;
            default:
                break;
        }
    }
}
