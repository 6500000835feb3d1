/*
 * Supplies the topic search layout id to BasesActivity and adds no setup of its own, since
 * onCreate only calls the superclass and initView is empty.
 */
package com.ixvafen.gugu.ui.topic;

import android.os.Bundle;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

public class TopicSearchActivity extends BasesActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }
}
