/*
 * Shows a paged, pull-to-refresh list of followed pin stories and lets the user open, join, hide
 * or report them. initView builds the adapter once over the shared list, wires the row callbacks
 * and sends the first requests. Each request carries a numeric code, and sendSuccessResultCallback
 * switches on that code: 1002 fills or appends feed pages, 1004 handles like replies and 1005
 * stores share and VIP data. The detail screen (209) and the join screen (210) are started for
 * result, and onActivityResult merges what they return back into the list. The pageNum counter is
 * shared by load-more, refresh, hiding a row and the detail result.
 */
package com.ixvafen.gugu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.FaceShibieActivity;
import com.ixvafen.gugu.activity.NewPairActivity;
import com.ixvafen.gugu.activity.PinListActivity;
import com.ixvafen.gugu.activity.PinMainStoryActivity;
import com.ixvafen.gugu.activity.ReleaseStoryActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.PinGuanzhuAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.base.Config;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.bean.ShareBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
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

public class PinGuanzhuFragment extends BaseFragment implements BaseFragment.RequestSuccess, SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {

    /**
     * Packs type and topicId into the argument bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static PinGuanzhuFragment show(int type, String topic_id) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("topicId", topic_id);
        PinGuanzhuFragment pinRecommendFragment = new PinGuanzhuFragment();
        pinRecommendFragment.setArguments(b);
        return pinRecommendFragment;
    }

    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stored member id as a string; myId holds its parsed value, 0 when nothing is stored.
     */
    private String memberId;
    private int myId;
    private int notionStoryId;
    /**
     * Feed rows, passed to the adapter when it is built; each change here is followed by an
     * adapter notify call so the view stays in step.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();

    private PinGuanzhuAdapter adapter;
    /**
     * One-based page number of the last feed request. Load-more and hiding a row raise it, refresh
     * and initView reset it to 1, the detail result overwrites it, and a parse failure lowers it.
     */
    private int pageNum = 1;
    /**
     * Rebuilt for each join result as a one-entry list of the user's own follow story.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> zilist = new ArrayList<>();
    /**
     * Row list sent back by the detail screen; its contents replace list.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> hislist = new ArrayList<>();
    private int positionId;
    /**
     * Row being reported. The report flow takes the story at this index.
     */
    private int posDoc;
    /**
     * Set from the 1005 share reply.
     */
    private int isVip;
    private int canLikeNum;
    /**
     * Stored avatar path, used as the profile photo of a follow entry built on this device.
     */
    private String myImg;

    // 有相机和存储权限时进入发布接龙页面，否则先提示再申请权限
    @AfterPermissionGranted(1023)
    public void aaa(final int position) {
        // Camera plus external storage read and write; all three must be granted before the join
        // screen opens.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity().getApplicationContext(), perms)) {
            // Passes the parent row's member, story and label to the join screen; posItem is sent
            // back so case 210 knows which row to update.
            Intent intent = new Intent(getActivity(), ReleaseStoryActivity.class);
            intent.putExtra("fid", list.get(position).getMemberId());
            intent.putExtra("followStoryId", list.get(position).getStoryId());
            intent.putExtra("label", list.get(position).getLabelId());
            intent.putExtra("labelName", list.get(position).getLabelName());
            intent.putExtra("join_type", 4);
            intent.putExtra("posItem", position);
            startActivityForResult(intent, 210);
        } else {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            // Without the permissions, a popup first explains why they are needed, and only
            // confirming it starts the request under code 1023.
            TiXingPop mask = new TiXingPop(getContext(), "系统提醒", "使用上传图片功能需要获取相机和读取相册文件权限，是否继续？", "继续", new TiXingPop.OnConfirmListener() {
                @Override
                public void onClickfirm() {
                    EasyPermissions.requestPermissions(PinGuanzhuFragment.this, getResources().getString(R.string.Please_open_permission), 1023, perms);
                }
            });
            builder.asCustom(mask);
            mask.show();
        }
    }

    @Override
    public void initView() {
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        myImg = (String) SPUtils.get(getActivity(), "img1", "");
        if (!TextUtils.isEmpty(memberId)) {
            try {
                // A value that cannot be parsed leaves myId unchanged, which is 0 on the first
                // run.
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        // The adapter is built only once, so a repeated initView keeps the existing adapter and
        // list; myId is fixed into the adapter at that point.
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new PinGuanzhuAdapter(getActivity(), list, myId);
            recyclerview.setAdapter(adapter);
        }

        adapter.setOnPlayClickListener(new PinGuanzhuAdapter.OnPlayClickListener() {
            @Override
            public void onLeftClick(int position) {
            }

            @Override
            public void onRightClick(int position) {
            }

            @Override
            public void onAddClick(int position) {
                aaa(position);
            }

            @Override
            public void onTopClick(int position) {
                //详情
                Intent intent = new Intent(getActivity(), PinMainStoryActivity.class);
                // The detail screen gets the whole list, the tapped position and the current page,
                // and returns all three under request code 209.
                intent.putExtra("positionId", position);
                intent.putExtra("p", pageNum);
                intent.putExtra("pin_list", (Serializable) list);
                startActivityForResult(intent, 209);
            }

            @Override
            public void onTouxiangClick(int position) {
                Intent it = new Intent(getActivity(), UserDelctivity.class);
                it.putExtra("memberId", "" + list.get(position).getMemberId());
                startActivity(it);
            }


            @Override
            public void onMyClick(int position) {
                //自己看自己的接龙
                if (list.get(position).getMyFollowStory() != null &&
                        list.get(position).getMyFollowStory().size() > 0) {
                    Intent intent = new Intent(getActivity(), PinListActivity.class);
                    intent.putExtra("storyId", list.get(position).getMyFollowStory().get(0).getStoryId());
                    startActivity(intent);
                }
            }

            @Override
            public void onJubaoClick(int position) {
                //举报
                if (list != null && list.size() > 0) {
                    // The user's own stories get the hide/delete sheet; anyone else's go to the
                    // report flow.
                    if (list.get(position).getMemberId() == myId) {
                        SquareStoryDelBottom bottom = new SquareStoryDelBottom(getActivity(), list.get(position).getStoryId(), 0);
                        bottom.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                            @Override
                            public void onYincang(int fathPosition) {
                                // Removes the row by the index the sheet reports. When a single
                                // row is left, the next page is fetched to refill the list, for
                                // example two rows, hide one, then page 1 becomes 2 and is
                                // requested.
                                list.remove(fathPosition);
                                adapter.notifyItemRemoved(fathPosition);
                                if (list.size() == 1) {
                                    pageNum++;
                                    getPeekMe(pageNum);
                                }
                            }
                        });
                        new XPopup.Builder(getViewContext()).asCustom(bottom);
                        bottom.show();
                    } else {
                        // Set before jubao because jubao reads the row from posDoc.
                        posDoc = position;
                        jubao(list.get(position).getStoryId());
                    }
                }
            }

        });
        //刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);

        //加载
        SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and the 1002 reply appends because
                // pageNum is then above 1.
                pageNum++;
                getPeekMe(pageNum);
            }
        };
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        // Start from page 1, then send the share, feed and chat-data requests.
        pageNum = 1;
        GetShare();
        getPeekMe(pageNum);
        getNotion();
        queryChatData();
    }



    private void GetShare() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        // Reply comes back under code 1005.
        Post(Const.Url.GetShare, 1005, map, this);
    }

    private void getPeekMe(int page) {
        Map<String, Object> map = new HashMap<>();
        // Ten stories per page for this member; reply handled as code 1002.
        map.put("memberId", myId);
        map.put("page", page);
        map.put("count", 10);
        Post2(Const.Url.getStoryPinAttention, 1002, map, this);
    }

    private void queryChatData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 8);
        map.put("isios", 2);
        Post2(Const.Url.queryChatData, 1022, map, this);
    }


    private void selectLike(String type, String fid) {
        // Does nothing unless logged in; otherwise sends the like with index "1", and the reply is
        // handled as code 1004.
        if (!Utils.checkLogin()) return;
        Map map = new HashMap();
        map.put("memberId", memberId + "");
        map.put("fid", fid + "");
        map.put("type", type);
        map.put("index", "1");
        Post(Const.Url.LIKE, 1004, map, this);
    }
    private void getNotion() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pin;
    }

    /**
     * Sends the chosen complaint type for this story. On success it removes the row taken from posDoc.
     */
    public void jubao(final int squareId) {
        // Keeps the row object rather than its index. When the reply arrives, the row is found
        // again with indexOf, so rows removed meanwhile do not shift the target. Example: posDoc
        // is 3, row 1 is hidden, and the report then removes index 2. If a refresh has dropped the
        // row, indexOf gives -1 and nothing is removed.
        final GetStoryPinPageBean.DataBean.ListBean reported = list.get(posDoc);
        JubaoCenter bottom = new JubaoCenter(getActivity());
        bottom.setOnJubaoCallback(new JubaoCenter.OnJubaoCallback() {
            @Override
            public void onJubao(int type) {
                Map map = new HashMap();
                map.put("memberId", myId);
                map.put("storyId", squareId);
                map.put("type", type);
                // Member, story and complaint type are encrypted into one "args" field and sent
                // with the token headers.
                String s = GeneralUtil.encryptParams(map);
                String uRl = Const.Url.addStoryComplaints;
                OkHttpUtils.post().url(uRl)
                        .headers(tokenMap())
                        .addParams("args", s)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                toastShow(getResources().getString(R.string.fasongshibaiqingjianchawangluo));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                toastShow(getResources().getString(R.string.chenggong));
                                // Any successful HTTP reply counts: the toast shows and the kept
                                // row is removed if it is still in the list.
                                int idx = list.indexOf(reported);
                                if (idx >= 0) {
                                    list.remove(idx);
                                    adapter.notifyItemRemoved(idx);
                                }
                            }
                        });
            }
        });
        XPopup.Builder winPopupCenter = new XPopup.Builder(getActivity());
        winPopupCenter.asCustom(bottom);
        bottom.show();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 209:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Replaces the rows with the detail screen's list, adopts its page number and
                // scrolls back to its position. This happens only when the list is not empty, and
                // any failure leaves the list unchanged.
                if (list != null && list.size() > 0) {
                    try {
                        positionId = data.getIntExtra("positionId", 0);
                        pageNum = data.getIntExtra("p", 1);
                        hislist = (List) data.getSerializableExtra("pin_list");
                        list.clear();
                        list.addAll(hislist);
                        adapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(positionId);
                    } catch (Exception e) {
                    }
                }
                break;
            case 210:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Builds a follow entry from the ids and image paths the join screen returned,
                // plus the parent row's label. It is set as that row's only follow story, so the
                // row shows the new contribution without a reload.
                int posItem = data.getIntExtra("posItem", 0);
                int storyId = data.getIntExtra("StoryId", 0);
                int imgId = data.getIntExtra("ImgId", 0);
                String img = data.getStringExtra("ImgPath");
                String thumbnail = data.getStringExtra("Thumbnail");
                zilist = new ArrayList<>();
                GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean myFollowStoryBean = new GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean();
                myFollowStoryBean.setStoryId(storyId);
                // The parent story id is stored as a string.
                myFollowStoryBean.setFollowStoryId(String.valueOf(list.get(posItem).getStoryId()));
                myFollowStoryBean.setMemberId(myId);
                if (!TextUtils.isEmpty(myImg)) {
                    myFollowStoryBean.setProfilePhoto(myImg);
                }
                myFollowStoryBean.setLabelId(list.get(posItem).getLabelId());
                // A missing label name, image or thumbnail is stored as an empty string rather
                // than null.
                if (!TextUtils.isEmpty(list.get(posItem).getLabelName())) {
                    myFollowStoryBean.setLabelName(list.get(posItem).getLabelName());
                }else myFollowStoryBean.setLabelName("");

                GetStoryPinPageBean.DataBean.ListBean.ImgListBean imgListBean = new GetStoryPinPageBean.DataBean.ListBean.ImgListBean();
                imgListBean.setId(imgId);
                if (!TextUtils.isEmpty(img)) {
                    imgListBean.setImg(img);
                } else imgListBean.setImg("");
                if (!TextUtils.isEmpty(thumbnail)) {
                    imgListBean.setThumbnail(thumbnail);
                } else imgListBean.setThumbnail("");
                List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> listt = new ArrayList<>();
                listt.add(imgListBean);
                myFollowStoryBean.setImgList(listt);
                zilist.add(myFollowStoryBean);
                list.get(posItem).setMyFollowStory(zilist);
                adapter.notifyItemChanged(posItem);
                break;
            case 1024:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                int buy = data.getIntExtra("buy", 0);
                // Only a reply with buy set to 1 fetches the share data again.
                if (buy == 1) {
                    GetShare();
                }
                break;
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the dialog leading to settings; an ordinary denial does
        // nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //权限被永久拒绝时，弹窗引导用户去设置页开启

            final CameraDialog cameraDialog = new CameraDialog(getActivity());
            cameraDialog.txt_qukaiqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraDialog.dismiss();
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        // Opens this app's own details page in system settings.
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
                    }
                    startActivity(localIntent);
                }
            });
            cameraDialog.show();
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String josn) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                try {
                    // Stops the refresh spinner before parsing, so a failed parse still ends it.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    GetStoryPinPageBean getStoryPageBean = gson.fromJson(josn, GetStoryPinPageBean.class);
                    if (getStoryPageBean != null && getStoryPageBean.getData() != null) {
                        if (getStoryPageBean.getData().getList() != null
                                && getStoryPageBean.getData().getList().size() > 0) {
                            // Page 1 replaces the rows and later pages append.
                            // loadMoreFinish(false, true) tells the list that more pages may
                            // follow.
                            if (pageNum == 1) {
                                list.clear();
                            }
                            list.addAll(getStoryPageBean.getData().getList());
                            adapter.notifyDataSetChanged();
                            recyclerview.loadMoreFinish(false, true);
                        } else {
                            // An empty page clears the list when it is page 1; on later pages
                            // loadMoreFinish(false, false) marks the end of the feed.
                            if (pageNum == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                recyclerview.loadMoreFinish(false, false);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure steps the page back so the next load-more asks for the same
                    // page again, for example page 3 fails, pageNum goes to 2, and the next
                    // load-more requests 3.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    recyclerview.loadMoreFinish(false, true);
                }
                break;
            case 1003:
                notionStoryId = 23;
                break;
            case 1004:
                // Shows a success toast, then opens the pair screen when ispair is 1, using pair
                // entry 0 for the own image and entry 1 for the other member. Then face
                // verification opens: with seniorVerify 1 when the reply asks for senior
                // verification, else with 0 when isverify is 1.
                final LikePeopleBean data = gson.fromJson(josn, LikePeopleBean.class);
                try {
                    if (data != null && data.getData() != null) {
                        T.showShort(getActivity(), getResources().getString(R.string.chenggong));
                        if (1 == data.getData().getIspair()) {
                            if (!StringUtils.isEmpty(data.getData().getPairs())) {
                                String myIm = data.getData().getPairs().get(0).getImg();
                                String otherIm = data.getData().getPairs().get(1).getImg();
                                String otherName = data.getData().getPairs().get(1).getUserName();
                                String fid = data.getData().getPairs().get(1).getMemberId() + "";
                                Bundle bundle = new Bundle();
                                bundle.putString("myIm", myIm);
                                bundle.putString("otherIm", otherIm);
                                bundle.putString("name", otherName);
                                bundle.putString("fid", fid);
                                openActivity(NewPairActivity.class, bundle);
                                getActivity().overridePendingTransition(R.anim.act_open_dyn, 0);
                            }
                        }
                        if (data.getData().getSeniorVerify() == 1) {
                            // The face SDK is initialized on a new thread, and the verification
                            // screen is started from that thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                    int verify = data.getData().getVerify();
                                    Intent it = new Intent(getActivity(), FaceShibieActivity.class);
                                    it.putExtra("toor", 0);
                                    it.putExtra("Verify", verify);
                                    it.putExtra("fanhui", 0);
                                    it.putExtra("seniorVerify",1);
                                    startActivity(it);
                                }
                            }).start();
                        } else {
                            if (1 == data.getData().getIsverify()) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FaceSDKManager.getInstance().initialize(getContext(), Config.licenseID, Config.licenseFileName);
                                        int verify = data.getData().getVerify();
                                        Intent it = new Intent(getActivity(), FaceShibieActivity.class);
                                        it.putExtra("toor", 0);
                                        it.putExtra("Verify", verify);
                                        it.putExtra("fanhui", 0);
                                        it.putExtra("seniorVerify",0);
                                        startActivity(it);
                                    }
                                }).start();
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            case 1005:
                // Stores the leave flag and copies the VIP state and remaining count. The hot
                // number is applied only when it is above zero.
                ShareBean bean = gson.fromJson(josn, ShareBean.class);
                try {
                    if (bean != null && bean.getData() != null) {
                        SPUtils.put(getActivity(), "isLeave", bean.getData().getLeave());
                        if (bean.getData().getHotNum() > 0) {
                            Utils.setStartNum("" + bean.getData().getHotNum());
                        }
                        isVip = bean.getData().getIsVip();
                        canLikeNum = bean.getData().getRemainCount();
                    }
                } catch (Exception e) {

                }
                break;

        }
    }


    @Override
    public void onRefresh() {
        //下拉刷新
        if (!StringUtils.isEmpty(list)) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        pageNum = 1;
        getPeekMe(1);
        getNotion();
    }

}
