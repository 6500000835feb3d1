/*
 * Shows the follow-story entries of one story as a three-column grid, together with one picture in
 * imgMy. initView reads the user id from SPUtils and the story id from the launching Intent, wires
 * the adapter and sends the first page request. sendSuccessResultCallback picks a parser by
 * request code and fills list, which the adapter shares, before notifying the adapter. Tapping a
 * grid entry opens PinDetailsActivity or PinSendMsgActivity with that entry's ids, while the two
 * bound areas either close the screen or open PinListActivity.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.PinPushDialogAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetStoryOneFriendBean;
import com.ixvafen.gugu.bean.PinPushDialogBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinPushDialogActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    /**
     * Backing list handed to the adapter by reference. Responses replace its contents in place, so
     * the adapter sees the change after notifyDataSetChanged.
     */
    private List<PinPushDialogBean.DataBean.FollowStoryBean> list = new ArrayList<>();
    private PinPushDialogAdapter adapter;

    @BindView(R.id.re_all)
    RelativeLayout reAll;
    @BindView(R.id.img_My)
    ImageView imgMy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String memberId;
    private int myId;        //  自己用户id
    private int storyId;        //  故事id （群聊展示的是首故事Id，就群主的主故事Id）
    /**
     * Page number sent with the list request; the shown code only ever requests page 1.
     */
    private int page = 1;

    /**
     * 默认接口加载数据
     */
    private void getList(int page) {
        // Requests one page of 15 entries for storyId with request code 1002, which
        // sendSuccessResultCallback uses to parse the reply as PinPushDialogBean.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("storyId", storyId);      //    storyId  自己或好友的故事Id
        map.put("page", page);
        map.put("count", 15);
        Post2(Const.Url.getStoryPinNoticeByStoryId, 1002, map, this);
    }

    /**
     * 作为 群主
     */
    private void getStoryOneFriend() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", myId);
        map.put("fid", myId);      //    好友Id
        map.put("count", 3);
        Post2(Const.Url.getStoryOneFriend, 1003, map, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_push_dialog;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.cCC000000), true);
        // The empty default comes back when no id is saved, and then myId is set to 0. An id that
        // is not a number is logged and leaves myId at its field default of 0 on a new instance,
        // so requests then go out with memberId 0.
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");        //  自己的用户Id
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }

        Intent intent = getIntent();
        // A missing extra gives 0, which also stops the re_My tap from opening PinListActivity.
        storyId = intent.getIntExtra("storyId", 0);       //    发布故事ID

        // Three columns, so for example the 15 entries of one page fill five rows.
        recyclerview.setLayoutManager(new GridLayoutManager(PinPushDialogActivity.this, 3));
        adapter = new PinPushDialogAdapter(PinPushDialogActivity.this, list);
        recyclerview.setAdapter(adapter);

        // posi indexes list directly, so it is valid only while the adapter is showing the current
        // contents of list.
        adapter.setOnPlayClickListener(new PinPushDialogAdapter.OnPlayClickListener() {
            @Override
            public void onImgClick(int posi) {    //  头像点击
                Intent intent = new Intent(PinPushDialogActivity.this, PinDetailsActivity.class);
                intent.putExtra("look_type", 2);
                intent.putExtra("isFriend", list.get(posi).getIsFriend());
                intent.putExtra("zhuStoryId", storyId);
                intent.putExtra("storyId", list.get(posi).getStoryId());
                startActivity(intent);
            }

            @Override
            public void onQipaoClick(int posi) {  //  气泡点击
                Intent intent = new Intent(PinPushDialogActivity.this, PinSendMsgActivity.class);
                intent.putExtra("isFriend", list.get(posi).getIsFriend());    //    好友关系
                intent.putExtra("fid", list.get(posi).getMemberId());         //    好友id
                intent.putExtra("zhuStoryId", storyId);                           //    主故事Id
                intent.putExtra("genStoryId", list.get(posi).getStoryId());       //    故事ID
                startActivity(intent);
            }
        });
        // Resetting page before the call makes the first load start at page 1.
        page = 1;
        getList(page);
    }


    @OnClick({R.id.re_all, R.id.re_My})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_all:
                finish();
                break;
            case R.id.re_My:
                // Only a positive story id is passed on; when storyId is 0 the tap does nothing.
                if (storyId > 0) {
                    Intent intent = new Intent(PinPushDialogActivity.this, PinListActivity.class);
                    intent.putExtra("storyId", storyId);      //  你的故事id
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        // The response is parsed before the try. The try then swallows any exception raised while
        // reading the bean, so a partly handled response simply stops at the point where it
        // failed.
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:      //  晒晒发布 通知接口
                PinPushDialogBean pinPushDialogBean = gson.fromJson(result, PinPushDialogBean.class);
                try {
                    if (pinPushDialogBean != null) {
                        if (pinPushDialogBean.getData() != null) {
                            // The picture falls back in order: imgPath first, then profilePhoto,
                            // then a bundled drawable when both are empty or null.
                            if (!TextUtils.isEmpty(pinPushDialogBean.getData().getImgPath())) {
                                Glide.with(PinPushDialogActivity.this)
                                        .load(pinPushDialogBean.getData().getImgPath())
                                        .into(imgMy);
                            } else if (!TextUtils.isEmpty(pinPushDialogBean.getData().getProfilePhoto())) {
                                Glide.with(PinPushDialogActivity.this)
                                        .load(pinPushDialogBean.getData().getProfilePhoto())
                                        .into(imgMy);
                            } else {
                                Glide.with(PinPushDialogActivity.this)
                                        .load(R.drawable.chatup_ceshitu3)
                                        .into(imgMy);
                            }

                            // An empty or missing followStory leaves the previous entries on
                            // screen, because list is cleared only when new entries exist.
                            if (pinPushDialogBean.getData().getFollowStory() != null && pinPushDialogBean.getData().getFollowStory().size() > 0) {
                                list.clear();
                                list.addAll(pinPushDialogBean.getData().getFollowStory());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            case 1003:      //  我的 故事群聊接口
                GetStoryOneFriendBean getStoryOneFriendBean = gson.fromJson(result, GetStoryOneFriendBean.class);
                try {
                    if (getStoryOneFriendBean != null) {
                        if (getStoryOneFriendBean.getData() != null && getStoryOneFriendBean.getData().getList() != null && getStoryOneFriendBean.getData().getList().size() > 0) {
                            // Only the first entry's story id is used. It replaces storyId and
                            // page 1 is requested again, so a non-empty 1003 reply always leads to
                            // a new 1002 request.
                            storyId = getStoryOneFriendBean.getData().getList().get(0).getStoryId();          //  获取 群主故事id

                            page = 1;
                            getList(page);
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
        }
    }
}
