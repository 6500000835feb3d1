/*
 * Shows a paged list of story entries for the signed-in member, with pull-to-refresh and
 * load-more, and a separate view in place of the list when the first page is empty. initView reads
 * the member id, builds the adapter and its row callbacks, and requests page 1. Responses arrive
 * in sendSuccessResultCallback under code 1002, which appends rows to the shared list or replaces
 * them depending on the field page. Load-more, hiding a row, refresh and a returned result from
 * another screen all change page, so it must be set before each request. onActivityResult merges
 * data returned by other screens: one case attaches a single followed entry to one row, the other
 * swaps in a whole list and scroll position.
 */
package com.ixvafen.gugu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.PinListActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.PinMyAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.GetStoryPinPageBean;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.view.SquareStoryDelBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PinMyFragment extends BaseFragment implements BaseFragment.RequestSuccess, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.re_kongkongruye)
    RelativeLayout reKongkongruye;
    private PinMyAdapter adapter;
    /**
     * Never reassigned in this class: rows are cleared, added and removed in place, and each
     * change is followed by an adapter notify call.
     */
    private List<GetStoryPinPageBean.DataBean.ListBean> list = new ArrayList<>();
    private int page = 1;
    private String memberId;
    private int myId;
    private int positionId;
    private List<GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean> zilist = new ArrayList<>();//随手拍关注图片
    private List<GetStoryPinPageBean.DataBean.ListBean> hislist = new ArrayList<>();
    private String myImg;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pin;
    }


    /**
     * Asks for 10 items of page p for myId. The response handler decides between clearing and
     * appending from the field page, not from p, so each caller assigns page first.
     */
    private void getPeekMe(int p) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("memberId", myId);
        obj.put("page", p);
        obj.put("count", 10);
        Post2(Const.Url.getStoryMyAndFollowStory, 1002, obj, this);
    }

    /**
     * The values go into the fragment's argument Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static PinMyFragment show(int position, String selectedId) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        args.putString("topicId", selectedId);
        PinMyFragment fragment = new PinMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        memberId = (String) SPUtils.get(getViewContext(), "memberId", "");
        myImg = (String) SPUtils.get(getActivity(), "img1", "");
        // If the stored id is not a number, myId keeps its earlier value, which is 0 on first use,
        // and that 0 is what the request and the adapter receive.
        if (!TextUtils.isEmpty(memberId)) {
            try {
                myId = Integer.parseInt(memberId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            myId = 0;
        }
        if (adapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter = new PinMyAdapter(getActivity(), list, myId);
            recyclerview.setAdapter(adapter);
        }

        adapter.setOnPlayClickListener(new PinMyAdapter.OnPlayClickListener() {
            @Override
            public void onJubaoClick(int position) {
                if (list != null && list.size() > 0) {
                    // The bottom sheet is given the story id and row index of the tapped row.
                    SquareStoryDelBottom squareStoryJubao = new SquareStoryDelBottom(getActivity(), list.get(position).getStoryId(), position);
                    squareStoryJubao.setSquareInter(new SquareStoryDelBottom.SquareInter() {
                        @Override
                        public void onYincang(int pos) {
                            // The row at the tapped position is removed. If only one row is left,
                            // the next page is requested so the list is not left nearly empty.
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            if (list.size() == 1) {
                                page = page + 1;
                                getPeekMe(page);
                            }
                        }
                    });

                    new XPopup.Builder(getViewContext())
                            .asCustom(squareStoryJubao);
                    squareStoryJubao.show();
                }
            }


            @Override
            public void onTopClick(int position) {
                if (list != null && list.size() > 0) {
                    // The bounds check covers a tap that arrives after the row was removed.
                    if (position < list.size()) {
                        Intent intent = new Intent(getActivity(), PinListActivity.class);
                        intent.putExtra("storyId", list.get(position).getStoryId());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onTouxiangClick(int position) {
                Intent intent = new Intent(getActivity(), UserDelctivity.class);
                intent.putExtra("memberId", "" + list.get(position).getMemberId());
                startActivity(intent);
            }


        });

        swipeRefreshLayout.setColorSchemeResources(R.color.c49B47B, R.color.cF18D32);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Each load-more moves page forward before requesting it. sendSuccessResultCallback then
        // reports through loadMoreFinish whether the footer should keep loading.
        SwipeRecyclerView.LoadMoreListener loadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                getPeekMe(page);
            }
        };
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(loadMoreListener);

        // page is reset here so that the first response clears the list instead of appending to
        // rows left over from an earlier view.
        page = 1;
        getPeekMe(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 210:
                // Both cases return early on a non-OK result or missing data. All the extras
                // default to 0 or null when absent.
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null) return;
                int posItem = data.getIntExtra("posItem", 0);
                int StoryId = data.getIntExtra("StoryId", 0);
                int ImgId = data.getIntExtra("ImgId", 0);
                String ImgPath = data.getStringExtra("ImgPath");
                String Thumbnail = data.getStringExtra("Thumbnail");
                // zilist is replaced with a new list holding one entry built from the returned extras.
                zilist = new ArrayList<>();
                GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean b = new GetStoryPinPageBean.DataBean.ListBean.MyFollowStoryBean();
                b.setStoryId(StoryId);
                // Example: posItem 2, StoryId 55, ImgId 7. Row 2 gets a one-entry list whose
                // followStoryId is row 2's own storyId as a string, whose memberId is myId and
                // whose single image has id 7. Missing paths and label name become empty strings.
                b.setFollowStoryId(String.valueOf(list.get(posItem).getStoryId()));
                b.setMemberId(myId);
                if (!TextUtils.isEmpty(myImg))
                    b.setProfilePhoto(myImg);
                b.setLabelId(list.get(posItem).getLabelId());
                if (!TextUtils.isEmpty(list.get(posItem).getLabelName()))
                    b.setLabelName(list.get(posItem).getLabelName());
                else b.setLabelName("");
                GetStoryPinPageBean.DataBean.ListBean.ImgListBean imgListBean = new GetStoryPinPageBean.DataBean.ListBean.ImgListBean();
                imgListBean.setId(ImgId);
                if (!TextUtils.isEmpty(ImgPath)) imgListBean.setImg(ImgPath);
                else imgListBean.setImg("");
                if (!TextUtils.isEmpty(Thumbnail)) imgListBean.setThumbnail(Thumbnail);
                else imgListBean.setThumbnail("");
                List<GetStoryPinPageBean.DataBean.ListBean.ImgListBean> img_list = new ArrayList<>();
                img_list.add(imgListBean);
                b.setImgList(img_list);
                zilist.add(b);
                //被关注随心拍实体，赋值给原集合本页的这条，刷新
                list.get(posItem).setMyFollowStory(zilist);
                // Only the changed row is redrawn.
                adapter.notifyItemChanged(posItem);
                break;
            case 209://重新赋值刷新list集合
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null) return;
                // The rows are replaced only when the list already holds some.
                if (list != null && list.size() > 0) {
                    try {
                        positionId = data.getIntExtra("positionId", 0);
                        // page is taken from the other screen, default 1, so the next load-more
                        // continues after the pages that screen already loaded.
                        page = data.getIntExtra("p", 1);
                        // The cast of the Serializable extra is unchecked. Any exception in this
                        // block is caught and dropped.
                        hislist = (List<GetStoryPinPageBean.DataBean.ListBean>) data.getSerializableExtra("pin_list");
                        list.clear();
                        list.addAll(hislist);
                        adapter.notifyDataSetChanged();
                        recyclerview.scrollToPosition(positionId);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (!StringUtils.isEmpty(list)) {
            // Old rows are cleared at once, before the response arrives. Setting page to 1 then
            // makes the response replace the list rather than append to it.
            list.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        getPeekMe(1);
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1002:
                try {
                    // The refresh spinner is stopped before parsing, so it stops even when the
                    // body fails to parse and the exception is dropped.
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    GetStoryPinPageBean data = gson.fromJson(result, GetStoryPinPageBean.class);
                    if (data != null && data.getData() != null) {
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            reKongkongruye.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            // Example: page 1 with 10 items clears the list and adds 10 rows. Page
                            // 3 with 4 items adds 4 rows after the existing ones.
                            if (page == 1)
                                list.clear();
                            list.addAll(data.getData().getList());
                            adapter.notifyDataSetChanged();
                            // A non-empty page always reports more data, even with fewer than 10
                            // items. The end is found only when a later page comes back empty.
                            recyclerview.loadMoreFinish(false, true);
                        } else {
                            // An empty first page hides the refresh layout and shows
                            // reKongkongruye. An empty later page only turns off further loading.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                swipeRefreshLayout.setVisibility(View.GONE);
                                reKongkongruye.setVisibility(View.VISIBLE);
                            } else {
                                recyclerview.loadMoreFinish(false, false);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
        }

    }

}
