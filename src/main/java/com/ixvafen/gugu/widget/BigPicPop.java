/*
 * A centred popup sized to the whole display that, once created, binds its views and loads the
 * picture at url into a zoomable photo view.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

/**
 * A chat picture shown full screen, zoomable; back closes it.
 */
public class BigPicPop extends CenterPopupView {
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    private final String url;

    public BigPicPop(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_big_pic;
    }

    @Override
    protected int getPopupWidth() {
        // Width and height come from the display in pixels, so the popup covers the screen.
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getPopupHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before loading, because ivPhoto is only set by ButterKnife.bind.
        ButterKnife.bind(this);
        Glide.with(getContext()).load(url).into(ivPhoto);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        dismiss();
    }
}
