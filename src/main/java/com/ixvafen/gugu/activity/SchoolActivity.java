/*
 * Shows a vertical list of school entries in mRecyclerView. initView sets the status bar color,
 * attaches a vertical layout manager through RecyclerViewUtil and hands locally built data to a
 * SchoolAdapter.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.SchoolAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.SchoolBean;
import com.ixvafen.gugu.util.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BasesActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary), true);
        RecyclerViewUtil.createVerticalLayoutManager(getApplicationContext(), mRecyclerView);
        List<SchoolBean.SchoolData> list = new ArrayList<>();
        // Builds five identical entries from literal name and address strings. SchoolData is an
        // inner class, so each entry is created through a SchoolBean instance.
        for (int i = 0; i < 5; i++) {
            SchoolBean schoolBean = new SchoolBean();
            SchoolBean.SchoolData schoolData = schoolBean.new SchoolData("北京大学", "临沂市沂蒙路");
            list.add(schoolData);
        }
        SchoolAdapter schoolAdapter = new SchoolAdapter(list, getApplicationContext());
        mRecyclerView.setAdapter(schoolAdapter);

    }

    @OnClick(R.id.bt_go)
    public void onViewClicked() {
    }
}
