/*
 * Shows a paged vertical list of BangBean rows for one member, using the swipe-refresh base that
 * supplies the presenter, adapter, page and count fields. newInstance stores a member id and a
 * type in the arguments. initAllMembersView reads them back, passes both to the presenter and asks
 * for the first page. Tapping a child view in a row opens the user detail screen for that row's
 * member_id.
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
import com.ixvafen.gugu.adapter.OtherBangAdapter;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.OtherBangPresenter;

public class OtherBangFragment extends SwipeRefreshFragment<OtherBangPresenter, OtherBangAdapter, BangBean> {

    /**
     * Build instances through this factory, because initAllMembersView reads "memberId" and "type"
     * from the arguments, and an int key missing from a Bundle reads back as 0.
     */
    public static OtherBangFragment newInstance(int uid, int type) {
        OtherBangFragment fragment = new OtherBangFragment();
        Bundle args = new Bundle();
        args.putInt("memberId", uid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent3 = new Intent(getContext(), UserDelctivity.class);
                // Appending "" turns the int member_id into a String, so the detail screen always
                // gets its "memberId" extra as text.
                intent3.putExtra("memberId", OtherBangFragment.this.adapter.getData().get(position).member_id + "");
                startActivity(intent3);
            }
        });
        String s = "当前查看用户的ID";
        s += getArguments().getInt("memberId");

        // Both values must be set before getList, since the request uses whatever member id and
        // type the presenter holds at that moment.
        presenter.setMemberId(getArguments().getInt("memberId"));
        presenter.setType(getArguments().getInt("type"));
        presenter.getList(page, count);
    }


    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_list;
    }

    @Override
    public OtherBangPresenter createPresenter() {
        return new OtherBangPresenter();
    }

    @Override
    protected OtherBangAdapter provideAdapter() {
        return new OtherBangAdapter();
    }
}
