/*
 * Friend list screen that binds a RecyclerView and, when its view is set up, reads the stored
 * member id from SPUtils.
 */
package com.ixvafen.gugu.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.util.SPUtils;

/**
 * 朋友列表界面
 */

public class FriendListLoveFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String memberId;

    @Override
    public void initView() {
        // The third argument is the default handed to SPUtils.get when no memberId is stored.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_friend_list_love;
    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String json) {

    }
}
