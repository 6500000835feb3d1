/*
 * Shows one user's stories in a two-column staggered grid, with a profile header above them. The
 * user id arrives as the String argument "fid". initAllMembersView inflates the header and stores
 * fid. When fid is non-empty, it parses fid to an int for both the presenter's story-list request
 * and getUserInfo, which fills the header. Tapping a story opens its detail by storyId, and
 * tapping the avatar opens the user detail screen for fid.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.StoryDegitalActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.adapter.OtherStoryAdapter;
import com.ixvafen.gugu.bean.OtherBean;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.mybase.SwipeRefreshFragment;
import com.ixvafen.gugu.presenter.OtherStoryPresenter;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class OtherStoryFragment extends SwipeRefreshFragment<OtherStoryPresenter, OtherStoryAdapter, OtherStoryBean> {

    /**
     * Holds the "fid" argument as given. getUserInfo and the list request parse it with
     * Integer.parseInt, so a non-empty value that is not a decimal integer throws
     * NumberFormatException.
     */
    public String fid;

    public static OtherStoryFragment getNewFragment(String uid) {
        OtherStoryFragment loadUserInfoFragment = new OtherStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fid", uid);
        loadUserInfoFragment.setArguments(bundle);

        return loadUserInfoFragment;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_story;
    }

    @Override
    public OtherStoryPresenter createPresenter() {
        return new OtherStoryPresenter();
    }

    @Override
    protected OtherStoryAdapter provideAdapter() {
        return new OtherStoryAdapter();
    }

    /**
     * These header views are assigned in initAllMembersView and filled in getUserInfo's success
     * callback, so that callback depends on initAllMembersView having bound them first.
     */
    View header;
    ImageView iv_head;
    ImageView iv_flag;
    TextView tv_name;
    TextView tv_area;
    TextView tv_work;

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * Sends {"uid": fid as an int} as a JSON body to the user-info service, and the anonymous
     * SubscriberRes gets the parsed OtherBean in onSuccess.
     */
    public void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", Integer.parseInt(fid));
        okhttp3.RequestBody s = HttpUtil.getJson(map);
        new SubscriberRes<OtherBean>(Net.getServices().getUserInfo(s)) {
            @Override
            public void onSuccess(OtherBean otherBean) {
                TextUtil.getImagePath(OtherStoryFragment.this.getContext(), otherBean.img, iv_head, 1);
                // When the flag and job fields are empty their views are set to GONE instead of
                // left blank, so the header shrinks rather than showing an empty row.
                if (StringUtils.isEmpty(otherBean.flag)) {
                    iv_flag.setVisibility(View.GONE);
                } else {
                    iv_flag.setVisibility(View.VISIBLE);
                    TextUtil.getImagePath(OtherStoryFragment.this.getContext(), otherBean.flag, iv_flag, 1);
                }
                // For example, user_name "Ann" and age 25 show as "Ann,25", and province and city
                // are joined with a middle dot.
                tv_name.setText(otherBean.user_name + "," + otherBean.age);
                tv_area.setText(otherBean.province + "·" + otherBean.city);
                if (StringUtils.isEmpty(otherBean.job)) {
                    tv_work.setVisibility(View.GONE);
                } else {
                    tv_work.setVisibility(View.VISIBLE);
                    tv_work.setText(otherBean.job);
                }
            }

            // Overridden with an empty body, so no completion step runs for this request.
            @Override
            public void completeDialog() {

            }

        };
    }

    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        header = View.inflate(getContext(), R.layout.ui_head_story, null);
        iv_head = header.findViewById(R.id.iv_head);
        iv_flag = header.findViewById(R.id.iv_flag);
        tv_name = header.findViewById(R.id.tv_name);
        tv_area = header.findViewById(R.id.tv_area);
        tv_work = header.findViewById(R.id.tv_work);
        // The header is added to the adapter before any data is requested, so it appears above the
        // stories as soon as they load.
        adapter.addHeaderView(header);
        fid = getArguments().getString("fid");
        // Requests run only when fid is non-empty; otherwise the grid and header stay empty, while
        // the avatar click below still uses fid as it is.
        if (!StringUtils.isEmpty(fid)) {
            presenter.setUid(Integer.parseInt(fid));
            presenter.getList(page, count);
            getUserInfo();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and that row's storyId is passed on to
                // the detail screen.
                startActivity(new Intent(getContext(), StoryDegitalActivity.class).putExtra("storyId", OtherStoryFragment.this.adapter.getData().get(position).storyId));
            }
        });
        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), UserDelctivity.class).putExtra("memberId", fid + ""));
            }
        });
    }
}
