/*
 * Shows a full-screen popup with an auto-playing image carousel built from the posts it is given.
 * The constructor inflates the layout and sets up the window. It then copies each post's image
 * path into mList, in the same order, and passes that list to initBanner. initBanner configures
 * the Banner and attaches MyLoader, which hands each page's image to GlideLoadUtils. A
 * determineListen can be stored through setDetermineListen.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.FriendLoopBean;
import com.ixvafen.gugu.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicDelPopWindow extends PopupWindow {
    private DynamicDelPopWindow.determineListen determineListen;
    private List<String> mList;

    public DynamicDelPopWindow(Context context, List<FriendLoopBean.DataBean.BbsBeanX> mList) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.activity_dynamic_del, null, false);
        Banner banner = mView.findViewById(R.id.banner);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwin_dyn);
        // A fully transparent colour (alpha 0) gives the window a background without drawing
        // anything, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.mList = new ArrayList<>();
        // The loop reads the constructor parameter, which shadows the field, and writes into the
        // field. An empty list therefore gives a carousel with no pages.
        for(int i=0;i<mList.size();i++){
            this.mList.add(mList.get(i).getImagepath());
        }
        initBanner(banner,this.mList,context);
    }

    public interface determineListen {
        public void onItemClick();
    }

    /**
     * Pages change every 2000 ms with the default transition, and a circle indicator is centred
     * below them. start() comes last so that the loader and images are already set when the banner
     * begins playing.
     */
    public void initBanner(Banner mBanner,List<String> list,Context mContext){
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new MyLoader(mContext));//设置图片加载器，通过Glide加载图片
        mBanner.setImages(list);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setDelayTime(2000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.start();
    }
    private class MyLoader extends ImageLoader {
        Context context;
        public MyLoader(Context context){
            this.context = context;
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads with the context that the banner passes in, not with the context stored in the
            // field.
            GlideLoadUtils.getInstance().glideLoad(context,path,imageView,1,4);
        }
    }


    public void setDetermineListen(DynamicDelPopWindow.determineListen determineListen) {
        this.determineListen = determineListen;
    }
}
