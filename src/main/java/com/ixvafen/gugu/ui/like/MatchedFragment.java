/*
 * Shows two horizontal lists of paired users, lianai (request type 2) and jiaowang (request type
 * 1). Each list loads ten users per page from user/GetPairList and keeps its own page counter,
 * adapter and header count. initView reads the stored member id, location, address and language,
 * sets up both lists, and then sends a profile request and the first page of each list. The
 * profile reply comes back through sendSuccessResultCallback under code 1008 and fills selfUser,
 * which openChat passes to the chat screen. When either list's first page is empty, an empty view
 * appears whose button stores a mode in AppPrefs and restarts HomeActivity in a new task.
 */
package com.ixvafen.gugu.ui.like;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.adapter.LikePAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.PareLikeMeBean;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.widget.language.LanguageUtils;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MatchedFragment extends BaseFragment implements BaseFragment.SuccessCallback {

    @BindView(R.id.tv_lianai)
    TextView tvLianai;
    @BindView(R.id.rv_lianai)
    RecyclerView rvLianai;
    @BindView(R.id.tv_jiaoyou)
    TextView tvJiaoyou;
    @BindView(R.id.rv_jiaowang)
    RecyclerView rvJiaowang;
    private LikePAdapter lianaiAdapter;
    private LikePAdapter jiaowangAdapter;

    /**
     * Last applied page of each list. Each is set only when a response is shown, so a failed
     * load-more retries the same page.
     */
    private int lianaiPage=1;
    private int jiaowangPage=1;
    /**
     * These four request values are filled from SpUtils in initView and are only sent by
     * requestUserInfo.
     */
    public String longitude;
    public String latitude;
    public String address;
    public String languageId;
    private String memberId;
    /**
     * Stays null until the code 1008 reply holds at least one user. A tap before then passes null
     * in the chat extras.
     */
    public IndexBean2.DataBean.UserBean selfUser;

    /**
     * Sends the own-profile request, with getmyinfo set to 1. Request code 1008 routes the reply
     * to sendSuccessResultCallback on this fragment.
     */
    private void requestUserInfo() {
        Map<String, String> maps = new HashMap<>();
        maps.put("memberId",memberId );
        maps.put("languageId", languageId);
        maps.put("lng", "" + longitude);
        maps.put("lat", "" + latitude);
        maps.put("getmyinfo","1");
        maps.put("address",address);
        Post(ApiConfig.ApiPaths.fastCoverAroundUrl,1008,maps,this);
    }



    /**
     * Inflates a fresh empty view for the lianai list and installs it on the adapter. Its button
     * switches the app to mode 2.
     */
    public void showLianaiEmpty(){
        View  emptyView= LayoutInflater.from(getViewContext()).inflate(R.layout.like_empty, null);
        TextView tvButton= (TextView) emptyView.findViewById(R.id.tv_bt);
        tvButton.setText(R.string.tv_enterlianai);
        tvButton.setBackgroundResource(R.drawable.lianaibg);
        // Padding is given in dp and converted to pixels: left 10, top 15, right 20, bottom 0.
        tvButton.setPadding(DensityUtil.dpToPx(getViewContext(),10),DensityUtil.dpToPx(getViewContext(),15),DensityUtil.dpToPx(getViewContext(),20),0);
        lianaiAdapter.setEmptyView(emptyView);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is stored and then read back from AppPrefs, so HomeActivity receives it
                // in string form under mode_gif.
                AppPrefs.setMode(2);
                Bundle bundle = new Bundle();
                String s= AppPrefs.getMode();
                bundle.putString("mode_gif", s);
                Intent intent = new Intent(getViewContext(), HomeActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so HomeActivity
                // starts as the root of a fresh one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    public void loadLianaiPage( final int pageNum){
        Net.POST("user/GetPairList")
                .params("type","2")
                .params("p",pageNum+"")
                .params("num","10")
                .execute(new ApiCallBack<PareLikeMeBean>(this) {
                    @Override
                    public void onSuccess(PareLikeMeBean result) {
                        showPairList(result);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        lianaiAdapter.loadMoreFail();
                    }

                    public void showPairList(PareLikeMeBean result){
                        // The header shows the server's total, and it is rewritten on every page
                        // response, not only on the first.
                        tvLianai.setText(getString(R.string.like_tv,""+result.getTotal()));
                        lianaiPage=pageNum;
                        lianaiAdapter.loadMoreComplete();
                        // Page 1 either replaces the data or shows the empty view. Later pages
                        // append, and an empty later page ends load-more for this list.
                        if(lianaiPage==1){

                            if(result.getUser().isEmpty()){
                               showLianaiEmpty();
                            }else{
                                lianaiAdapter.setNewData(result.getUser());
                            }
                        }else{
                            if(result.getUser().isEmpty()){
                                lianaiAdapter.loadMoreEnd(true);
                            }else{
                                lianaiAdapter.addData(result.getUser());
                            }
                        }
                    }
                });
    }

    public void openChat(PareLikeMeBean.UserBean item){
        String targetId= ""+item.getMemberId();
        SendUtils.sendTop(targetId);
        // Carries the current user's profile under the key "bean". It may be null if the profile
        // reply has not arrived yet.
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bean",selfUser);
        // Caches the target's name and avatar in the IM client before the conversation opens.
        UserInfo userInfo=new UserInfo(targetId,item.getUserName(), Uri.parse(item.getImg()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        if (!TextUtils.isEmpty(targetId)) {
            // Same conversation URI layout as the search screen, with an extra isnew parameter
            // fixed at "0".
            Uri uri = Uri.parse("rong://" + getViewContext().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation")
                    .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", targetId)
                    .appendQueryParameter("title", item.getUserName())
                    .appendQueryParameter("isHideMap", "" + item.getMap())
                    .appendQueryParameter("isForever", "" + item.getIsForever())
                    .appendQueryParameter("lastTime", "" + item.getLastTime())
                    .appendQueryParameter("addTime", "" + item.getAddtime())
                    .appendQueryParameter("image_head", "" + item.getImg())
                    .appendQueryParameter("sex", ""+item.getSex())
                    .appendQueryParameter("isnew", "0")
                    .build();
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setData(uri);
            i.putExtras(mBundle);
            // Started for a result with request code 100 and the selfUser bundle attached.
            startActivityForResult(i, 100);

        } else {
            RLog.e("Rong", "startPrivateChat. context or targetUserId can not be empty!!!");
        }
        RongIM.getInstance().setMessageAttachedUserInfo(true);

    }

    /**
     * Same as showLianaiEmpty, but it uses the jiaowang text and background and switches the app
     * to mode 1.
     */
    public void showJiaowangEmpty() {
        View emptyView = LayoutInflater.from(getViewContext()).inflate(R.layout.like_empty, null);
        TextView tvButton = (TextView) emptyView.findViewById(R.id.tv_bt);
        tvButton.setText(R.string.tv_enterjiaowang);
        tvButton.setBackgroundResource(R.drawable.jiaowangbg);
        tvButton.setPadding(DensityUtil.dpToPx(getViewContext(), 10), DensityUtil.dpToPx(getViewContext(), 15), DensityUtil.dpToPx(getViewContext(), 20), 0);
        jiaowangAdapter.setEmptyView(emptyView);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPrefs.setMode(1);
                Bundle bundle = new Bundle();
                String s = AppPrefs.getMode();
                bundle.putString("mode_gif", s);
                Intent intent = new Intent(getViewContext(), HomeActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * Pages through type 1 pairs. Its header, counter and adapter are all the jiaowang ones.
     */
    public void loadJiaowangPage( final int pageNum){
        Net.POST("user/GetPairList")
                .params("type","1")
                .params("p",pageNum+"")
                .params("num","10")
                .execute(new ApiCallBack<PareLikeMeBean>(this) {
                    @Override
                    public void onSuccess(PareLikeMeBean result) {
                        showPairList(result);
                    }

                    @Override
                    public void onError(int status, String msg) {
                        jiaowangAdapter.loadMoreFail();
                    }

                    public void showPairList(PareLikeMeBean result){
                        // The total from each response updates the jiaowang header.
                        tvJiaoyou.setText(getString(R.string.likejiaoyou_tv,""+result.getTotal()));
                        jiaowangPage=pageNum;
                        jiaowangAdapter.loadMoreComplete();
                        if(jiaowangPage==1){
                            if(result.getUser().isEmpty()){
                                showJiaowangEmpty();
                            }else{
                                jiaowangAdapter.setNewData(result.getUser());
                            }
                        }else{
                            if(result.getUser().isEmpty()){
                                jiaowangAdapter.loadMoreEnd(true);
                            }else{
                                jiaowangAdapter.addData(result.getUser());
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matched;
    }

    @Override
    public void initView() {
        // Each stored value is read with an empty-string default and cast to String.
        memberId = (String) SpUtils.getValue(getActivity(), "memberId", "");
        longitude = (String) SpUtils.getValue(getActivity(), "lon", "");
        latitude = (String) SpUtils.getValue(getActivity(), "lat", "");
        address = (String) SpUtils.getValue(getActivity(), "address", "");
        // languageId is "1" when LanguageUtils reports "ENGLISH", and "2" for any other language.
        languageId = "ENGLISH".equals(LanguageUtils.getLanguage(getActivity())) ? "1" : "2";
        // Both lists scroll horizontally and use LikeLoadMoreView as their load-more footer.
        rvLianai.setLayoutManager(new LinearLayoutManager(getViewContext(),OrientationHelper.HORIZONTAL,false));
        lianaiAdapter=new LikePAdapter(R.layout.item_like);
        lianaiAdapter.setLoadMoreView(new LikeLoadMoreView());
        lianaiAdapter.bindToRecyclerView(rvLianai);
        lianaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to UserBean because both lists hold pair-list users.
                openChat((PareLikeMeBean.UserBean) lianaiAdapter.getItem(position));
            }
        });
        lianaiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page after the last one applied to the lianai list.
                loadLianaiPage(lianaiPage+1);
            }
        },rvLianai);


        rvJiaowang.setLayoutManager(new LinearLayoutManager(getViewContext(),OrientationHelper.HORIZONTAL,false));
        jiaowangAdapter=new LikePAdapter(R.layout.item_like);
        jiaowangAdapter.setLoadMoreView(new LikeLoadMoreView());
        jiaowangAdapter.bindToRecyclerView(rvJiaowang);
        jiaowangAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openChat((PareLikeMeBean.UserBean) jiaowangAdapter.getItem(position));
            }
        });
        jiaowangAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadJiaowangPage(jiaowangPage+1);
            }
        },rvLianai);
        // All three requests are sent together with no ordering, so a list item can be tapped
        // before selfUser is set.
        requestUserInfo();
        loadLianaiPage(1);
        loadJiaowangPage(1);
    }

    @Override
    public void sendSuccessResultCallback(int callbackCode, String json) {
        // Only callback code 1008 is handled. The first user in the reply becomes selfUser, and an
        // empty or missing user list leaves the previous value as it was.
        Gson gson = new Gson();
        if (callbackCode==1008){
            IndexBean2 bean = gson.fromJson(json, IndexBean2.class);
            if (bean != null) {
                if (!CommonUtils.isListEmpty(bean.getData().getUser())) {
                    selfUser = bean.getData().getUser().get(0);
                    return;
                }
            }
        }

    }
}
