/*
 * Drives a swipeable card feed of stories. It loads them ten to a page, caches the loaded rows as
 * JSON in SharedPreferences, and shows that cache at once on the next start, before the server
 * answers. Requests sent through the BaseFragment Post/Post2 helpers come back through
 * sendSuccessResultCallback, keyed by request code: 1002 is a feed page, 1004 a like result and
 * 1005 the VIP and like quota. The super-like count and reports use direct OkHttp calls. Card
 * actions read the shared quota fields isVip, canLikeNum and superLikeNum. Child screens answer
 * through onActivityResult (209, 210, 1024), which patches list in place or refreshes quotas.
 */
package com.ixvafen.gugu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rey.material.app.Dialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.PinListActivity;
import com.ixvafen.gugu.activity.PinMainStoryActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.TopicsSquareActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.PinAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.BuyBean;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.presenter.network.BaseMap;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.ItemTouchHelper.MainWorkTouchHelperCallback;
import com.ixvafen.gugu.view.JubaoCenter;
import com.ixvafen.gugu.view.SquareStoryDelBottom;
import com.ixvafen.gugu.widget.TiXingPop;
import com.ixvafen.gugu.widget.dialog.CameraDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own listener for BaseFragment responses, pull-to-refresh and EasyPermissions
 * results, so each of those callbacks arrives on the methods below.
 */
public class PinFragment extends BaseFragment implements BaseFragment.RequestSuccess, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {
    /**
     * Built once in initRecyclerView from list. Later code changes list in place with clear,
     * addAll and remove, then notifies this adapter.
     */
    private PinAdapter adapter;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private TopicsSquareActivity parentActivity;
    /**
     * Integer form of memberId. It stays 0 when the stored id is empty or not numeric.
     * onJubaoClick compares it with each card's member id to choose between the delete sheet and
     * the report dialog.
     */
    private int myId;
    private String memberId, myImg;
    /**
     * pageNumber is the 1-based page last requested. A 1002 response while it is 1 replaces the
     * list instead of appending. isVip and canLikeNum are filled only by a 1005 response, and
     * until then both stay 0.
     */
    private int pageNumber = 1,
            isVip//1:表示是Vip
            , canLikeNum;
    /**
     * Index of the card being reported. It is stored before the report dialog opens, so the
     * asynchronous success callback knows which row to drop.
     */
    private int posDoc;
    private int notionStoryId;
    public AnimationDrawable ad;
    /**
     * Rows currently shown. They are restored from the cache at start and extended page by page.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Rebuilt on each 210 result and holds the single follow story just released.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> zilist = new ArrayList<>();
    //主题：用来保存集合的方法-------------------------------------------------------
    private static final String KEY_Pin_List = "key_pin_list";
    /**
     * Receives the list handed back by the detail viewer before it is copied into list.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> hislist = new ArrayList<>();
    /**
     * Row to scroll back to after the detail viewer returns.
     */
    private int positionId;//记录滑到第几条
    /**
     * Static, so every instance reads the same count. getSuperLikeCount sets it from the server,
     * and onSuperLikeClick lowers it by one per use.
     */
    public static int superLikeNum;//超级喜欢的总数

    /**
     * Factory that stores the type and topicId as fragment arguments, so Android can rebuild the
     * fragment with them.
     */
    public static PinFragment show(int type, String topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("topicId", topicId);
        PinFragment fragment = new PinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the release screen for the card at titleDescId and passes that card's member, story
     * and label along with join_type 4. The result returns as request 210, and the echoed posItem
     * lets onActivityResult attach the new follow story to the same card. If any permission is
     * missing, it shows a reminder popup instead.
     */
    @AfterPermissionGranted(1023)
    public void startReleaseWithPermission(int titleDescId) {
        String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // All three permissions must be granted together; one missing grant sends the flow to the
        // popup.
        if (EasyPermissions.hasPermissions(getActivity().getApplicationContext(), permission)) {
            Intent intent = new Intent(getActivity(), ReleaseStoryActivity.class);
            intent.putExtra("fid", list.get(titleDescId).getMemberId());
            intent.putExtra("followStoryId", list.get(titleDescId).getStoryId());
            intent.putExtra("label", list.get(titleDescId).getLabelId());
            intent.putExtra("labelName",list.get(titleDescId).getLabelName());
            intent.putExtra("join_type", 4);
            intent.putExtra("posItem", titleDescId);
            startActivityForResult(intent, 210);
        } else {
            XPopup.Builder dialogBuilder = new XPopup.Builder(getContext());
            // Pressing confirm on the popup requests the permissions under code 1023. A denial
            // arrives at onPermissionsDenied.
            BasePopupView basePopupView = new TiXingPop(getContext(), "\u7cfb\u7edf\u63d0\u9192", "\u4f7f\u7528\u4e0a\u4f20\u56fe\u7247\u529f\u80fd\u9700\u8981\u83b7\u53d6\u76f8\u673a\u548c\u8bfb\u53d6\u76f8\u518c\u6587\u4ef6\u6743\u9650\uff0c\u662f\u5426\u7ee7\u7eed\uff1f", "\u7ee7\u7eed", new TiXingPop.OnConfirmListener() {
                @Override
                public void onClickfirm() {
                    EasyPermissions.requestPermissions(PinFragment.this, getResources().getString(R.string.Please_open_permission), 1023, permission);
                }
            });
            dialogBuilder.asCustom(basePopupView);//这里设置显示的类。
            basePopupView.show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pin;
    }

    @Override
    public void initView() {
        // The host activity is cast once here. onLeftMisClick relies on it to switch tabs.
        parentActivity = (TopicsSquareActivity) getActivity();
        // memberId is kept as a string for the form-style maps, while myId holds the parsed
        // integer for the other requests.
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        myImg = (String) SPUtils.get(getActivity(), "img1", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // The loading dialog shown here is hidden by the first 1002 response.
        showDialog();
        // The recycler is set up before any request goes out, so the adapter exists by the time a
        // response calls notify on it.
        initRecyclerView();
        pageNumber = 1;
        // Fills isVip and canLikeNum through response 1005. Until that arrives both are 0, so a
        // like sends the user to the buy screen.
        GetShare();
        getPeekMe(pageNumber);
        getNotion();
        queryChatData();
        getSuperLikeCount();
    }

    /**
     * Sends the member id; the reply is handled as case 1005.
     */
    private void GetShare() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        Post(Const.Url.GetShare, 1005, map, this);
    }

    /**
     * Posts type 8 and isios 2 under request code 1022.
     */
    private void queryChatData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 8);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, map, this);
    }

    private void getNotion() {

    }

    /**
     * Requests page p with 10 rows per page. For example, a load-more after page 1 sends page 2,
     * and the 1002 handler appends rows 11 to 20.
     */
    private void getPeekMe(int p) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("page", p);
        map.put("count", 10);
        Post2(Const.Url.getStoryPinPage, 1002, map, this);
    }

    /**
     * Restores the cached rows, creates the adapter once, attaches the swipe touch helper, wires
     * the card callbacks and sets up pull-to-refresh and load-more.
     */
    private void initRecyclerView() {
        //主要是用来获取集合数据的
        SharedPreferences preferences = getActivity().getSharedPreferences("str_pin_list", Context.MODE_PRIVATE);
        // An empty string means nothing has been cached, and list stays as it is.
        String str_discover_request = preferences.getString(KEY_Pin_List, "");
        if (!TextUtils.isEmpty(str_discover_request)) {
            //用Gson把Json 第集合翻译
            Gson gson = new Gson();
            list.clear();
            // list is reassigned here, before the adapter is created below, so the adapter starts
            // with the cached rows.
            list = gson.fromJson(str_discover_request, new TypeToken<List<GetStoryPinPageBean.DataBean.ListBean>>() {
            }.getType());
        }
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new PinAdapter(getActivity(), list, myId);
            recyclerview.setAdapter(adapter);
        }
        // The screen width in pixels goes to the swipe callback together with the adapter.
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        MainWorkTouchHelperCallback touchHelperCallback = new MainWorkTouchHelperCallback(screenWidth, adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(recyclerview);
        adapter.setOnPlayClickListener(new PinAdapter.OnPlayClickListener() {
            @Override
            public void onLeftClick(int postion) {


            }

            @Override
            public void onRightClick(int postion) {

            }

            // Opens the profile of the card's owner; the id is passed as a string.
            @Override
            public void onTouxiangClick(int postion) {
                Intent in = new Intent(getActivity(), UserDelctivity.class);
                in.putExtra("memberId", "" + list.get(postion).getMemberId());
                startActivity(in);
            }

            // Hands the viewer the whole list, the current page and the tapped index. The 209
            // result returns all three so the feed can resume where the viewer stopped.
            @Override
            public void onTopClick(int position) {
                Intent tovi = new Intent(getActivity(), PinMainStoryActivity.class);
                tovi.putExtra("positionId", position);
                tovi.putExtra("p", pageNumber);
                // The cast works because list is an ArrayList: either the initial one or the one
                // Gson builds for a List type.
                tovi.putExtra("pin_list", (Serializable) list);
                startActivityForResult(tovi, 209);
            }

            // A super like sends type "3" and uses up one of superLikeNum. At zero, the card is
            // rebound instead of removed, and the buy screen opens with position 1 under request
            // 1024.
            @Override
            public void onSuperLikeClick(int postion) {
                try {
                    if (superLikeNum > 0) {
                        selectLike("3", "" + list.get(postion).getMemberId());
                        // The count is kept in step locally until the next getSuperLikeCount reply
                        // overwrites it.
                        superLikeNum = superLikeNum - 1;
                        list.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        // When the last card has been swiped away, the feed is fetched again from
                        // page 1 so the deck refills.
                        if (list.size() == 0) {
                            pageNumber = 1;
                            getPeekMe(pageNumber);
                        }
                    } else {
                        adapter.notifyItemChanged(postion);
                        Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                        intent.putExtra("position", 1);
                        intent.putExtra("intentNum", 1024);
                        startActivityForResult(intent, 1024);
                    }
                } catch (Exception e) {

                }
            }

            // A dislike sends type "2" and has no quota; like the other actions, it removes the
            // card and reloads page 1 once the list is empty.
            @Override
            public void onDislikeClick(int postion) {
                try {
                    selectLike("2", "" + list.get(postion).getMemberId());
                    list.remove(postion);
                    adapter.notifyItemRemoved(postion);
                    if (list.size() == 0) {
                        pageNumber = 1;
                        getPeekMe(pageNumber);
                    }
                } catch (Exception e) {
                }
            }

            // A like sends type "1". VIP members (isVip 1) are not limited. Others need canLikeNum
            // above 0, and that value is not lowered here; it changes only when a 1005 response
            // arrives.
            @Override
            public void onLikeClick(int postion) {
                try {
                    if (isVip == 1) {
                        selectLike("1", "" + list.get(postion).getMemberId());
                        list.remove(postion);
                        adapter.notifyItemRemoved(postion);
                        if (list.size() == 0) {
                            pageNumber = 1;
                            getPeekMe(pageNumber);
                        }
                    } else {
                        if (canLikeNum > 0) {
                            selectLike("1", "" + list.get(postion).getMemberId());
                            list.remove(postion);
                            adapter.notifyItemRemoved(postion);
                            if (list.size() == 0) {
                                pageNumber = 1;
                                getPeekMe(pageNumber);
                            }
                        } else {
                            // Rebinding the row keeps the card on screen instead of removing it
                            // while the buy screen opens, with position 4 here.
                            adapter.notifyItemChanged(postion);
                            Intent intent = new Intent(getActivity(), BuyVipActivity.class);
                            intent.putExtra("position", 4);
                            intent.putExtra("intentNum", 1024);
                            startActivityForResult(intent, 1024);
                        }
                    }
                } catch (Exception e) {

                }
            }

            // On the user's own story, a sheet opens that can hide the story. On anyone else's
            // story, the report dialog opens for it.
            @Override
            public void onJubaoClick(int postion) {
                if (list != null && list.size() > 0) {
                    if (list.get(postion).getMemberId() == myId) {
                        SquareStoryDelBottom ppview = new SquareStoryDelBottom
                                (getActivity(), list.get(postion).getStoryId(), 0);
                        ppview.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                            @Override
                            public void onYincang(int postion) {
                                // The position comes from the sheet's callback. When one row is
                                // left after the removal, the next page is requested.
                                list.remove(postion);
                                adapter.notifyItemRemoved(postion);
                                if (list.size() == 1) {
                                    pageNumber = pageNumber + 1;
                                    getPeekMe(pageNumber);
                                }
                            }
                        });
                        new XPopup.Builder(getViewContext())
                                .asCustom(ppview)
                                .show();
                    } else {
                        // Saved so the report's success callback removes this same row.
                        posDoc = postion;
                        jubao(list.get(postion).getStoryId());
                    }
                }
            }

            // Opens the first follow story attached to this card. Nothing happens when the card
            // has none, for example before a 210 result has added one.
            @Override
            public void onMyClick(int postion) {
                if (list.get(postion).getMyFollowStory() != null && list.get(postion).getMyFollowStory().size() > 0) {
                    Intent intent = new Intent(getActivity(), PinListActivity.class);
                    intent.putExtra("storyId", list.get(postion).getMyFollowStory().get(0).getStoryId());
                    startActivity(intent);
                }
            }

            // Permission checks and the launch of the release screen happen in
            // startReleaseWithPermission.
            @Override
            public void onAddClick(int postion) {
                startReleaseWithPermission(postion);
            }

            // Forwarded to the host activity, which switches its view.
            @Override
            public void onLeftMisClick() {
                parentActivity.onSwichRight();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B,
                R.color.cF18D32);
        PinFragment.this.swipeRefreshLayout.setOnRefreshListener(this);

        // Each load-more request asks for the next page. The 1002 handler appends it, or it
        // reports that no more data exists when the page comes back empty.
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNumber = pageNumber + 1;
                getPeekMe(pageNumber);
            }
        };
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(mLoadMoreListener);

    }

    /**
     * 选择喜欢不喜欢
     */
    private void selectLike(String postion, String id) {
        if (!Utils.checkLogin()) {
            return;
        }
        Map map = new HashMap();
        map.put("memberId", "" + memberId);
        map.put("fid", "" + id);
        map.put("type", postion);
        map.put("index", "1");
        Post(Const.Url.LIKE, 1004, map, this);
    }

    /**
     * Shows a report-type picker. Once the user picks, it posts the member, story and type,
     * encrypted into one "args" field with the token headers. It depends on posDoc having been set
     * by the caller.
     */
    public void jubao(int storyId) {
        JubaoCenter jb = new JubaoCenter(getActivity());
        jb.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map<String, Object> maps = new HashMap<>();
                maps.put("memberId", myId);
                maps.put("storyId", storyId);
                maps.put("type", type);
                String args = GeneralUtil.encryptParams(maps);
                String urlRemove = Const.Url.addStoryComplaints;
                OkHttpUtils.post()
                        .url(urlRemove)
                        .headers(tokenMap())
                        .addParams("args", args)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                toastShow(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // On success the reported row is removed from the feed. A failure
                                // shows a toast, and the row stays.
                                toastShow(getResources().getString(R.string.chenggong));
                                list.remove(posDoc);
                                adapter.notifyItemRemoved(posDoc);
                            }
                        });
            }
        });
        new XPopup.Builder(getActivity())
                .asCustom(jb)
                .show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Acts only when a permission was denied permanently. The dialog's button then opens this
     * app's system settings page, since the app can no longer request that permission itself.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            final CameraDialog dialog = new CameraDialog(getActivity());
            dialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    int sdkVersion = android.os.Build.VERSION.SDK_INT;
                    // API 9 and above use the app-details settings action with a package URI; the
                    // else branch targets the older settings activity by class name.
                    if (sdkVersion >= 9) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    } else if (sdkVersion <= 8) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings",
                                "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName",
                                getActivity().getPackageName());
                    }
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * Sorts results by request code: 209 is the detail viewer, 210 the release screen and 1024 the
     * buy screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewer returns its possibly extended list, its page and the last position. For
        // example, if the viewer loaded page 3, p comes back as 3 and the next load-more here asks
        // for page 4.
        if (requestCode == 209) {
            //主题：重写后退返回处理----------------------------------------------------------------------------
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data == null) {
                        return;
                    }
                    // With no rows on screen, the returned list is ignored.
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    try {
                        positionId = data.getIntExtra("positionId", 0);
                        pageNumber = data.getIntExtra("p", 1);
                        hislist = (List<GetStoryPinPageBean.DataBean.ListBean>) data.getSerializableExtra("pin_list");
                        // list is cleared and refilled rather than reassigned, so the adapter
                        // keeps working on the same list object.
                        list.clear();
                        list.addAll(hislist);
                        adapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(positionId);
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        } else if (requestCode == 210) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            // posItem echoes the index sent in startReleaseWithPermission and defaults to 0 when
            // absent.
            int posItem = data.getIntExtra("posItem", 0);
            int storyId = data.getIntExtra("StoryId", 0);
            int ImgId = data.getIntExtra("ImgId", 0);
            String imgPath = data.getStringExtra("ImgPath");
            String thumbnail = data.getStringExtra("Thumbnail");
            zilist = new ArrayList<>();
            GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean zi = new GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean();
            zi.setStoryId(storyId);
            zi.setFollowStoryId(String.valueOf(list.get(posItem).getStoryId()));
            zi.setMemberId(myId);
            if (!TextUtils.isEmpty(myImg)) {
                zi.setProfilePhoto(myImg);
            }
            zi.setLabelId(list.get(posItem).getLabelId());
            if(!TextUtils.isEmpty(list.get(posItem).getLabelName())){
                zi.setLabelName(list.get(posItem).getLabelName());
            }else {
                zi.setLabelName("");
            }
            GetStoryPinPageBean.DataBean.ListBean.ImgListBean imz = new GetStoryPinPageBean.DataBean.ListBean.ImgListBean();
            imz.setId(ImgId);
            // A missing image path or thumbnail is stored as an empty string, not null.
            if (!TextUtils.isEmpty(imgPath)) {
                imz.setImg(imgPath);
            } else {
                imz.setImg("");
            }
            if (!TextUtils.isEmpty(thumbnail)) {
                imz.setThumbnail(thumbnail);
            } else {
                imz.setThumbnail("");
            }
            List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> immz = new ArrayList<>();
            immz.add(imz);
            zi.setImgList(immz);
            zilist.add(zi);
            list.get(posItem).setMyFollowStory(zilist);
            adapter.notifyItemChanged(posItem);
        } else if (requestCode == 1024) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            int buy = data.getIntExtra("buy", 0);
            if (buy == 1) {
                GetShare();
                getSuperLikeCount();
            }
        }
    }

    /**
     * Clears the visible rows first, unless StringUtils reports the list empty, and then reloads
     * from page 1. The 1002 handler stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getPeekMe(pageNumber);
        getNotion();
    }

    /**
     * Set by showDialogLoading and closed by dissmissDialogLoading.
     */
    public Dialog dialogloading;//全局弹窗

    /**
     * Shared callback for every Post/Post2 request here, sorted by request code. Parse failures in
     * the cases below are swallowed by their catch blocks.
     */
    @Override
    public void sendSuccessResultCallback(int requestCode, String data) {
        Gson gson = new Gson();
        GetStoryPinPageBean bean = null;
        switch (requestCode) {
            // Stops both the pull-to-refresh spinner and the loading dialog whatever the page
            // contains.
            case 1002:
                hideDialog();
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    bean = gson.fromJson(data, GetStoryPinPageBean.class);

                    if (bean != null && bean.getData() != null) {

                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            // The page is checked when the response arrives, so any reply while
                            // pageNumber is 1 replaces the list.
                            if (pageNumber == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getList());

                            //主题:保存集合  这里用的SharedPreferences---------------------------------------------------------------------
                            SharedPreferences sp_pinlist = getActivity().getSharedPreferences("str_pin_list", Context.MODE_PRIVATE);
                            Gson gson_pinlist = new Gson();
                            String str_pinlist = gson_pinlist.toJson(list);
                            SharedPreferences.Editor editor = sp_pinlist.edit();
                            editor.putString(KEY_Pin_List, str_pinlist);
                            editor.apply();
                            //----------------------------------------------------------------------------------------------------------------

                            adapter.notifyDataSetChanged();
                            // The arguments mean the data is not empty and more may follow; the
                            // empty-page branch below passes false for more, which ends load-more.
                            recyclerview.loadMoreFinish(false, true);
                        } else {
                            if (pageNumber == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                recyclerview.loadMoreFinish(false, false);
                            }
                        }
                    }

                } catch (Exception e) {
                }
                break;
            case 1003:
                notionStoryId = 23;
                break;
            // Like result. When ispair is 1, entry 0 of pairs supplies the user's own image and
            // entry 1 the other member, and the pairing screen opens. Separately, seniorVerify 1
            // or isverify 1 starts the face SDK on a new thread and opens verification with the
            // matching seniorVerify flag.
            case 1004:
                LikePeopleBean mdata = gson.fromJson(data, LikePeopleBean.class);
                if (mdata != null) {
                    try {
                        if (mdata.getData() != null) {
                            if (1 == mdata.getData().getIspair() && !StringUtils.isEmpty(mdata.getData().getPairs())) {
                                String myIm = mdata.getData().getPairs().get(0).getImg();
                                String otherIm = mdata.getData().getPairs().get(1).getImg();
                                String name = mdata.getData().getPairs().get(1).getUserName();
                                String fid = "" + mdata.getData().getPairs().get(1).getMemberId();
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", myIm);
                                bundle.putString("otherIm", otherIm);
                                bundle.putString("name", name);
                                bundle.putString("fid", fid);
                                openActivity(NewPairActivity.class, bundle);
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            }
                            // seniorVerify is checked first, so isverify matters only when
                            // seniorVerify is not 1.
                            if (mdata.getData().getSeniorVerify() == 1) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //初始化人脸识别
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID,
                                                Config.licenseFileName);
                                        int verify = mdata.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", verify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 1);
                                        startActivity(intent);
                                    }
                                }).start();
                            } else if (1 == mdata.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //初始化人脸识别
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID,
                                                Config.licenseFileName);
                                        int verify = mdata.getData().getVerify();
                                        Intent intent = new Intent(getActivity(), FaceShibieActivity.class);
                                        intent.putExtra("toor", 0);
                                        intent.putExtra("Verify", verify);
                                        intent.putExtra("fanhui", 0);
                                        intent.putExtra("seniorVerify", 0);
                                        startActivity(intent);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {
                    }

                }
                break;
            // Saves the leave flag in preferences, pushes the hot count only when it is positive,
            // and sets the VIP flag and remaining like count used by onLikeClick.
            case 1005:
                ShareBean sbean = gson.fromJson(data, ShareBean.class);
                if (sbean != null) {
                    try {
                        if (sbean.getData() != null) {
                            SPUtils.put(getActivity(), "isLeave", sbean.getData().getLeave());
                            if (sbean.getData().getHotNum() > 0) {
                                Utils.setStartNum("" + sbean.getData().getHotNum());
                            }
                            isVip = sbean.getData().getIsVip();
                            canLikeNum = sbean.getData().getRemainCount();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Returns early when the user is not logged in or the network is down. Otherwise it posts an
     * empty encrypted BaseMap and sets superLikeNum from the num string of the first content
     * entry. Errors and malformed replies leave the previous value.
     */
    public void getSuperLikeCount() {
        if (!Utils.checkLogin()) {
            return;
        }
        BaseMap baseMap = new BaseMap();
        String args = GeneralUtil.encryptParams(baseMap);
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return;
        }
        String urlRemove = Const.Url.BuyCount;
        OkHttpUtils.post()
                .url(urlRemove)
                .headers(tokenMap())
                .addParams("args", args)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BuyBean bean = JsonUtils.GsonToBean(response, BuyBean.class);
                            if (bean != null && bean.getData() != null) {
                                if (bean.getData().getContent() != null && bean.getData().getContent().size() > 0) {
                                    // If num is not numeric, parseInt throws, the catch below
                                    // swallows it, and superLikeNum keeps its old value.
                                    superLikeNum = Integer.parseInt(bean.getData().getContent().get(0).getNum());
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Builds a loading dialog that cannot be dismissed by the user and starts the animated image
     * inside it. The dialog is stored in dialogloading so dissmissDialogLoading can close it. The
     * cast requires the image in ui_dialog_loading to be an animation drawable.
     */
    public void showDialogLoading() {
        //1:新建一个dialog
        Dialog dialog = new Dialog(getContext());
        dialog.backgroundColor(Color.parseColor("#fffaee"));
        dialog.titleColor(Color.parseColor("#877652"));
        //5:加载布局。
        dialog.contentView(R.layout.ui_dialog_loading);
        dialog.cancelable(false);
        this.dialogloading = dialog;
        loads = (ImageView) dialog.findViewById(R.id.imageView);
        //套用XML文件 在代码中获取。
        ad = (AnimationDrawable) loads.getDrawable();
        //激活动画
        ad.start();
        //7:这里是显示dialog
        dialogloading.show();
    }

    /**
     * The null check allows this to be called before showDialogLoading has ever run.
     */
    public void dissmissDialogLoading() {
        //这里难得是最后要让dialog消失
        if (dialogloading != null) {
            dialogloading.dismiss();
        }
    }

    /**
     * 全局加载动画
     */
    public ImageView loads;
}
