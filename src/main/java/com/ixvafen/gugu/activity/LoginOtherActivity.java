/*
 * Shows a list of earlier accounts in a RecyclerView. initView sets the status bar color, gives
 * the list its layout manager and then fills it. The entries are six references to one TestBean
 * with a local avatar and a fixed name.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.AccountHistoryAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.TestBean;
import com.ixvafen.gugu.util.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginOtherActivity extends BasesActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    List<TestBean> accountList = new ArrayList<>();

    private void initAccountAdapter() {

        // One object is added six times, so a change to one entry shows in every row.
        TestBean typeBean = new TestBean(R.mipmap.zero_touxiang, "小明");
        accountList.add(typeBean);
        accountList.add(typeBean);
        accountList.add(typeBean);
        accountList.add(typeBean);
        accountList.add(typeBean);
        accountList.add(typeBean);
        AccountHistoryAdapter accountAdapter = new AccountHistoryAdapter(accountList, LoginOtherActivity.this);
        // The adapter is attached only after bindLayoutManager has run in initView.
        mRecyclerView.setAdapter(accountAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_other;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.colorStart), true);
        RecyclerViewUtil.bindLayoutManager(this, mRecyclerView, 0);
        initAccountAdapter();
    }
}
