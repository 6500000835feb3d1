package com.ixvafen.gugu.activity;

import androidx.viewpager.widget.ViewPager;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.ui.topic.TopicSquareActivity;

/**
 * The topic square under the name the fragments start (话题广场): the screen of ui.topic.TopicSquareActivity.
 * Pages hosted here ask for the next tab through onSwichRight.
 */
public class TopicsSquareActivity extends TopicSquareActivity {

    /** Shows the tab right of the current one, if there is one. */
    public void onSwichRight() {
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        if (viewpager.getAdapter() != null && viewpager.getCurrentItem() + 1 < viewpager.getAdapter().getCount()) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    }
}
