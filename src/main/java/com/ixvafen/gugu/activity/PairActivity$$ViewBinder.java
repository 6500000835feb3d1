/*
 * Binds PairActivity's iv_heart view into mIvHeart as a MyGiftView and sends its clicks,
 * debounced, to onViewClicked. unbind nulls the field so the activity stops holding the view.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.MyGiftView;

@SuppressWarnings("unchecked")
public class PairActivity$$ViewBinder<T extends PairActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_heart, "field 'mIvHeart' and method 'onViewClicked'");
        target.mIvHeart = (MyGiftView) finder.castView(view, R.id.iv_heart, "field 'mIvHeart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mIvHeart = null;
    }
}
