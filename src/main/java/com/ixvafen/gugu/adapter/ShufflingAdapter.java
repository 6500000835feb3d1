/*
 * Pages through a list of ImagesBean photos, one page per entry. When face is 60, page 0 gets a
 * special layout: a large background from backImg, or a default drawable, with a small
 * circle-cropped photo from the first entry and two extra overlay views shown. Every other page,
 * and page 0 when face is not 60, shows only the large image, falling back to a placeholder when
 * the path is empty. setData swaps the list, face and backImg together. getItemPosition returns
 * POSITION_NONE, so every notify rebuilds all live pages with the new values.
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
import com.ixvafen.gugu.bean.ImagesBean;

import java.util.ArrayList;
import java.util.List;

public class ShufflingAdapter extends PagerAdapter {

    private static final String TAG = "ShufflingAdapter";
    private LayoutInflater mInflater;
    /**
     * Starts empty so getCount returns 0 before setData is called. setData stores the caller's
     * list reference, and getCount calls size() on it, so a null list must not be passed.
     */
    private List<ImagesBean> mList = new ArrayList<>();
    private Context context;

    private String backImg;
    private int face;
    public ShufflingAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /** 返回数据集的个数 */
    public int getDataRealSize(){
        // Returns the same value as getCount, since no page repetition is added.
        return mList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated without attaching to the container and then added once at the end
        // of instantiateItem, so it is not added twice.
        View view = mInflater.inflate(R.layout.item_shuffling, container, false);

        ImageView imgPhotoDa = (ImageView) view.findViewById(R.id.img_Photo_Da);
        ImageView img60Da = (ImageView) view.findViewById(R.id.img_60_Da);

        ImageView imgPhotoXiao = (ImageView) view.findViewById(R.id.img_Photo_Xiao);
        ImageView img60Xiao = (ImageView) view.findViewById(R.id.img_60_xiao);
        Integer placeholderRes = R.drawable.screen_02;
        if (position == 0){

            // Only page 0 with face equal to 60 shows img60Da, img60Xiao and the small photo.
            // Every other case sets these three to GONE.
            if (face == 60){
                if (!TextUtils.isEmpty(backImg)){
                    Glide.with(context).load(backImg).into(imgPhotoDa);
                }else {
                    Glide.with(context).load(R.drawable.screen_01).into(imgPhotoDa);
                }

                if (!TextUtils.isEmpty(mList.get(position).getImagepath())) {
                    Glide.with(context).load(mList.get(position).getImagepath()).apply(RequestOptions.circleCropTransform()).into(imgPhotoXiao);
                }else {
                    Glide.with(context).load(R.drawable.chatup_baixuegongzhu).apply(RequestOptions.circleCropTransform()).into(imgPhotoXiao);
                }
                img60Da.setVisibility(View.VISIBLE);
                img60Xiao.setVisibility(View.VISIBLE);
                imgPhotoXiao.setVisibility(View.VISIBLE);
            }else {
                img60Da.setVisibility(View.GONE);
                img60Xiao.setVisibility(View.GONE);
                imgPhotoXiao.setVisibility(View.GONE);
                if (mList != null && mList.size() > 0){
                    if (!TextUtils.isEmpty(mList.get(position).getImagepath())) {
                        Glide.with(context).load(mList.get(position).getImagepath()).into(imgPhotoDa);
                    }else {
                        Glide.with(context).load(placeholderRes).into(imgPhotoDa);
                    }
                }
            }
        }else {

            img60Da.setVisibility(View.GONE);
            img60Xiao.setVisibility(View.GONE);
            imgPhotoXiao.setVisibility(View.GONE);
            if (mList != null && mList.size() > 0){
                if (!TextUtils.isEmpty(mList.get(position).getImagepath())) {
                    Glide.with(context).load(mList.get(position).getImagepath()).into(imgPhotoDa);
                }else {
                    Glide.with(context).load(placeholderRes).into(imgPhotoDa);
                }
            }
        }

        // The addView here pairs with removeView in destroyItem; the returned view is the object
        // later passed back there.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the ViewPager destroy and re-create its visible pages
        // on notifyDataSetChanged. Without this, a change of face or backImg would not redraw an
        // existing page 0.
        return POSITION_NONE;
    }

    /**
     * All three fields are assigned before the notify, so pages rebuilt by that call read the new
     * values.
     */
    public void setData(List<ImagesBean> list, int face, String backImg) {
        this.mList = list;
        this.face = face;
        this.backImg = backImg;
        notifyDataSetChanged();
    }
}
