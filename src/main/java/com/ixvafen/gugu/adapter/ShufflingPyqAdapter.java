/*
 * Shows a carousel of PhotoBean pages. Each page has a rounded image, a time label and an address.
 * The image uses 7 dp rounded corners, falls back to screen_01 when the URL is empty, and shows
 * the holder image on a failed load. The time is hidden when empty, formatted as a date when
 * numeric, and shown as given otherwise. setData replaces the list and notifies, while the default
 * PagerAdapter position policy keeps pages that already exist.
 */
package com.ixvafen.gugu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.PhotoBean;
import com.ixvafen.gugu.util.DateUtils;
import com.ixvafen.gugu.util.GlideRoundTransform;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShufflingPyqAdapter extends PagerAdapter {

    private static final String TAG = "ShufflingPyqAdapter";
    private LayoutInflater mInflater;
    /**
     * Empty until setData replaces it with the caller's list, stored by reference. Passing null
     * would make getCount fail on size().
     */
    private List<PhotoBean> mList = new ArrayList<>();
    private Context context;

    public ShufflingPyqAdapter(Context context) {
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
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = mInflater.inflate(R.layout.item_shuffling_pyq, container, false);

        ImageView imgBg = (ImageView) view.findViewById(R.id.img_bg);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);

        // Options are built per page: no crossfade, rounded corners of 7 dp via StringUtils.dp2px,
        // and the holder image when loading fails.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .transform(new GlideRoundTransform(context, StringUtils.dp2px(context,7)))
                .error(R.mipmap.holder);

        if (!TextUtils.isEmpty(mList.get(position).img)) {
            Glide.with(context).load(mList.get(position).img).apply(options).into(imgBg);
        }else{
            Glide.with(context).load(R.drawable.screen_01).apply(options).into(imgBg);
        }

        // An empty times value hides the label. Visibility is set in both branches because pages
        // are inflated fresh but the rule should not depend on layout defaults.
        if (StringUtils.isEmpty(mList.get(position).times)) {
            tvTime.setVisibility(View.GONE);
        }else {
            tvTime.setVisibility(View.VISIBLE);
            // A numeric times string is treated as seconds and multiplied by 1000 for
            // DateUtils.getDateTime. For example, "90" becomes 90000 ms. Any non-numeric text is
            // shown unchanged.
            if (TextUtil.isNumeric(mList.get(position).times)) {
                tvTime.setText(DateUtils.getDateTime(Long.parseLong(mList.get(position).times) * 1000L));
            }else{
                tvTime.setText(mList.get(position).times);
            }
        }
        // The address is set as is, whatever its value.
        tvAddress.setText(mList.get(position).addr);

        // The added page is removed again in destroyItem, which receives this view as its object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setData(List<PhotoBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}
