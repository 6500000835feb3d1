/*
 * Pages through share-poster templates in a ViewPager, one inflated item_generate_poster page per
 * template. Each page shows the template's background image, QR-code image and invite-code text.
 * setData swaps in a new list and calls notifyDataSetChanged; getCount and getDataRealSize both
 * report that list's size. Each page has left and right tap areas that report its position to the
 * OnPlayClickListener. The listener is checked for null at tap time, so it can be set after pages
 * are built.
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
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GetShareTemplateBean;

import java.util.ArrayList;
import java.util.List;

public class GeneratePosterAdapter extends PagerAdapter {
    private static final String TAG = "GeneratePosterAdapter";
    /**
     * Starts as an empty list, so getCount returns 0 and no page is built before setData is
     * called.
     */
    private List<GetShareTemplateBean.DataBean.TemplateBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public GeneratePosterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setData(List<GetShareTemplateBean.DataBean.TemplateBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public int getDataRealSize() {
        return mList.size();
    }

    private Context context;

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = mInflater.inflate(R.layout.item_generate_poster, container, false);
        ImageView imgBg = (ImageView) view.findViewById(R.id.img_bg);
        View viewLeft = view.findViewById(R.id.view_left);
        View viewRight = view.findViewById(R.id.view_right);
        ImageView imgErweima = (ImageView) view.findViewById(R.id.img_erweima);
        TextView txtYaoqingma = (TextView) view.findViewById(R.id.txt_yaoqingma);
        // Each field is set only when present in the template; otherwise the page keeps the
        // layout's defaults.
        if (mList != null && mList.size() > 0) {
            if (!TextUtils.isEmpty(mList.get(position).getSmall()))
                Glide.with(context).load(mList.get(position).getSmall()).into(imgBg);
            if (mList.get(position).getErweima() != null)
                Glide.with(context).load(mList.get(position).getErweima()).into(imgErweima);
            if (!TextUtils.isEmpty(mList.get(position).getYaoqingma()))
                txtYaoqingma.setText(mList.get(position).getYaoqingma());
        }
        viewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onLeftClick(position);
                }
            }
        });
        viewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemPlayClick != null) {
                    onItemPlayClick.onRightClick(position);
                }
            }
        });
        // The inflated view is added to the container and also returned as the page key. That is
        // why isViewFromObject compares by identity, and why destroyItem can cast the key back to
        // a View to remove it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Callbacks for the two tap areas on each poster page; position is the page index captured
     * when the page was instantiated.
     */
    public interface OnPlayClickListener {
        void onLeftClick(int position);

        void onRightClick(int position);
    }

    OnPlayClickListener onItemPlayClick;

    public void setOnPlayClickListener(OnPlayClickListener onItemPlayClick) {
        this.onItemPlayClick = onItemPlayClick;
    }

}
