/*
 * Shows one topic's page by placing a RecommentTopicFragment, built from 3 and the topicId intent
 * extra, into fm_content. The screen uses a white status bar with dark icons, and a back button
 * that calls onBackPressed.
 */
package com.ixvafen.gugu.ui.topic;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class TopicActivity extends BasesActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView() {
        // The caller passes topicId as a string; TopicFragment makes it by appending "" to the
        // topic's id. It is null if the extra was not set.
        String topicId = getIntent().getStringExtra("topicId");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fm_content, RecommentTopicFragment.newInstance(3, topicId));
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the risk of the fragment being lost on restore.
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


}
