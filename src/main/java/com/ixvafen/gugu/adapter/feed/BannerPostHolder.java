/*
 * Feed row holder for image posts. It passes type 1 to PostHolder, inflates the image body layout
 * into the row's ViewStub, and keeps the banner and multi-image container for binding code to
 * fill.
 */
package com.ixvafen.gugu.adapter.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ixvafen.gugu.R;

/**
 * Desc:图片贴子使用的布局
 */
public class BannerPostHolder extends PostHolder {

    public BGABanner bannerView;
    public RelativeLayout multiImgLayout;

    public BannerPostHolder(View itemView, Context context) {
        super(itemView, context, 1);
    }

    /**
     * This runs from the PostHolder constructor, before this class's own constructor body. The two
     * fields must therefore keep no initializers, or they would be reset to null afterwards.
     * Either field stays null if its id is absent from the layout.
     */
    @Override
    public void initBodyView(int viewType, ViewStub stub) {
        if (stub != null) {
            stub.setLayoutResource(R.layout.viewstub_imgbody);
            View inflateView = stub.inflate();
            BGABanner bannerView = inflateView.findViewById(R.id.view_banner);
            RelativeLayout multiImgLayout = inflateView.findViewById(R.id.rl_mutiImg);
            if (bannerView != null) {
                this.bannerView = bannerView;
            }
            if (multiImgLayout != null) {
                this.multiImgLayout = multiImgLayout;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }


}
