/*
 * Pages through images: initView reads a list of image URLs and a start index from the launching
 * intent, gives the list to a pager adapter and jumps to that index.
 */
package com.ixvafen.gugu.activity;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

import java.util.List;

public class PicsActivity extends BasesActivity {
    @BindView(R.id.view_pager)
    ViewPagerFixed mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pics;
    }

    @Override
    protected void initView() {
        List<String> images = (List<String>) getIntent().getSerializableExtra("images");
        // When no position is passed, the pager starts on the first page.
        int position = getIntent().getIntExtra("position", 0);

        // An exception while setting the adapter is printed and ignored, so setCurrentItem still
        // runs.
        try {
            mViewPager.setAdapter(new PicsActivity.ImagePagerAdapter(images));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewPager.setCurrentItem(position);
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View view) {
        // The back button's click is passed on to BasesActivity.onClick.
        super.onClick(view);
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private List<String> imageUrls;
        public ImagePagerAdapter(List<String> images) {
            imageUrls = images;
        }
        public View createItemView(ViewGroup container, final int position){
            return null;
        }
        //滑动切换的时候销毁当前的组件
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewGroup) container).removeView((View) object);
        }

        //    滑动切换的时候实例化一个新的组件
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned object is both the page and its key, which isViewFromObject compares by
            // identity and destroyItem removes from the container.
            View view = createItemView(container,position);
            return view;
        }

        @Override
        public int getCount() {
            // The pager has one page per URL in the list passed at construction.
            return imageUrls.size();
        }

        //判断是否是同一张图片
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
