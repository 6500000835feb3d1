/*
 * Shows one page per story image, loading each URL with 7 dp rounded corners through
 * GlideRoundTransform. A page whose URL is empty shows the local screen_01 drawable instead, and a
 * failed load shows the holder image. setData replaces the list and notifies. Because
 * getItemPosition is not overridden, PagerAdapter's default POSITION_UNCHANGED keeps pages that
 * already exist, and only the page count updates.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetStoryPinByStoryIdBean;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShufflingPinListAdapter extends PagerAdapter {

    private static final String TAG = "ShufflingPyqAdapter";
    private LayoutInflater mInflater;
    /**
     * Begins as an empty list so the pager shows no pages before setData. setData assigns the
     * caller's list directly rather than copying it.
     */
    private List<GetStoryPinByStoryIdBean.DataBean.ListBean.ImgListBean> mList = new ArrayList<>();
    private Context context;

    public ShufflingPinListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /** 返回数据集的个数 */
    public int getDataRealSize(){
        return mList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view itself, so identity is the
        // match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = mInflater.inflate(R.layout.item_shuffling_pyq, container, false);

        ImageView imgBg = (ImageView) view.findViewById(R.id.img_bg);

        // Options are rebuilt for each page. dontAnimate skips the fade-in, the transform rounds
        // the corners, and error swaps in the holder image when a load fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context,7)))
                .error(R.mipmap.holder);

        // An empty or null URL loads screen_01 through the same options, so that fallback is also
        // rounded.
        if (!TextUtils.isEmpty(mList.get(position).getImg())) {
            Glide.with(context).load(mList.get(position).getImg()).apply(options).into(imgBg);
        }else{
            Glide.with(context).load(R.drawable.screen_01).apply(options).into(imgBg);
        }

        // The page is added here and removed in destroyItem; the two must stay paired or pages
        // will pile up in the container.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setData(List<GetStoryPinByStoryIdBean.DataBean.ListBean.ImgListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
