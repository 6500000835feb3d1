/*
 * Shows a list whose data comes from YouZhaPresenter, with paging, layout and adapter wiring
 * supplied by SwipeRefreshFragment. newInstance stores type and flag as arguments: type configures
 * both the presenter and the adapter, while flag is stamped onto a tapped row. Row taps either
 * open a member page or post the row bean on EventBus, and a notice of type 15 arriving on the
 * same bus reloads the list. The fragment registers on the bus while initializing its views and
 * unregisters in onDestroy.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.YouZhaAdapter;
import com.ixvafen.gugu.bean.BaseNoticeBean;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.YouZhaPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class YouZhaFragment extends SwipeRefreshFragment<YouZhaPresenter, YouZhaAdapter, YouZhaBean> {

    /**
     * Both values must be supplied this way, since initAllMembersView and provideAdapter read them
     * from getArguments().
     */
    public static YouZhaFragment newInstance(int type, int flag) {
        YouZhaFragment f = new YouZhaFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("flag", flag);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        EventBus.getDefault().register(this);
        presenter.setType(getArguments().getInt("type"));
        // page and count are inherited from SwipeRefreshFragment. The presenter type must be set
        // before this first request.
        presenter.getList(page, count);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The head icon opens the member page with the row's fid as a String extra.
                if (view.getId() == R.id.iv_head) {
                    Intent intent = new Intent(getContext(), UserDelctivity.class);
                    intent.putExtra("memberId", "" + ((YouZhaBean) ((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position)).fid);
                    startActivity(intent);
                } else if (view.getId() == R.id.iv_type) {
                    ((YouZhaBean) ((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position)).flag = getArguments().getInt("flag");
                    // The type icon marks the row bean with this fragment's flag and with type 1,
                    // or 2 for any other fragment type. It then posts that same bean on EventBus
                    // for subscribers to handle.
                    if (getArguments().getInt("type") == 1) {
                        ((YouZhaBean) ((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position)).type = 1;
                        EventBus.getDefault().post(((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position));
                    } else {
                        ((YouZhaBean) ((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position)).type = 2;
                        EventBus.getDefault().post(((YouZhaAdapter) YouZhaFragment.this.adapter).getData().get(position));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initAllMembersView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onEventMainThread(BaseNoticeBean baseNoticeBean) {
        // Only notice type 15 triggers a reload, using the current page and count; other notices
        // are ignored.
        if (baseNoticeBean.type == 15) {
            presenter.getList(page, count);
        }
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public YouZhaPresenter createPresenter() {
        return new YouZhaPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    protected String provideTitle() {
        // No title is supplied for this list.
        return null;
    }

    @Override
    protected YouZhaAdapter provideAdapter() {
        return new YouZhaAdapter(getArguments().getInt("type"));
    }
}
