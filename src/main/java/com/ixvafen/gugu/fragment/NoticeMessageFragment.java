/*
 * Lists notices and routes taps by notice type. initAllMembersView requests the first page, then
 * installs two adapter listeners. A row tap first sends a request to clear the count for that
 * notice, then opens a chat for type 5 or the story screen for types 6 to 8. A tap on a child view
 * opens the profile for the notice's otherId. ClearMyNoticeNum builds the request map and hands
 * the call to SubscriberRes.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.NewChatActivity;
import com.ixvafen.gugu.activity.StoryDegitalActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.NoticeMessageAdapter;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.NoticeMessagePresenter;
import com.ixvafen.gugu.util.SPUtils;

import java.util.HashMap;

public class NoticeMessageFragment extends SwipeRefreshFragment<NoticeMessagePresenter, NoticeMessageAdapter, NoticeBean> {
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public NoticeMessagePresenter createPresenter() {
        return new NoticeMessagePresenter();
    }

    @Override
    protected NoticeMessageAdapter provideAdapter() {
        return new NoticeMessageAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        presenter.getList(page, count);
        // position comes from the adapter and is used directly as an index into getData().
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing happens for every type, including those whose branches open nothing,
                // and always before any screen is started.
                ClearMyNoticeNum(((NoticeBean)adapter.getData().get(position)).id);
                if (((NoticeBean) adapter.getData().get(position)).notice_type == 1) {
                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 2) {

                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 3) {

                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 4) {

                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 5) {
                    // Chat opens with the other user's id, image and name; the three remaining
                    // extras are sent as blank strings.
                    Intent intent = new Intent(getActivity(), NewChatActivity.class);

                        intent.putExtra("fid",((NoticeBean) adapter.getData().get(position)).otherId);
                        intent.putExtra("img",((NoticeBean) adapter.getData().get(position)).otherImg);
                        intent.putExtra("title",((NoticeBean) adapter.getData().get(position)).otherName);
                        intent.putExtra("isHideMap", "");
                        intent.putExtra("isnew", "");
                        intent.putExtra("pairTime", "");
                    startActivity(intent);

                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 6) {
                    // Types 6, 7 and 8 take the same path: the story screen keyed by storyId.
                    startActivity(new Intent(getContext(), StoryDegitalActivity.class).putExtra("storyId", ((NoticeBean) adapter.getData().get(position)).storyId));
                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 7) {
                    startActivity(new Intent(getContext(), StoryDegitalActivity.class).putExtra("storyId", ((NoticeBean) adapter.getData().get(position)).storyId));
                } else if (((NoticeBean) adapter.getData().get(position)).notice_type == 8) {
                    startActivity(new Intent(getContext(), StoryDegitalActivity.class).putExtra("storyId", ((NoticeBean) adapter.getData().get(position)).storyId));
                }else if (((NoticeBean) adapter.getData().get(position)).notice_type==9){
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // otherId is turned into a String before it is put as memberId.
                startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId",((NoticeBean) adapter.getData().get(position)).otherId+""));
            }
        });
    }

    /**
     * Request map holds the current user's memberId, type fixed at 2 and the notice id, and goes
     * through HttpUtil.getMap before Net.getService().ClearMyNoticeNum.
     */
    public void  ClearMyNoticeNum(int id){
        HashMap map = new HashMap();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 2);
        map.put("id", id);
        // Neither callback acts on the result, so the list is not refreshed after the count is
        // cleared.
        new SubscriberRes<String>(Net.getService().ClearMyNoticeNum(HttpUtil.getMap(map))){
            @Override
            public void onSuccess(String  data) {

            }

            @Override
            public void completeDialog() {

            }
        };
    }
}
