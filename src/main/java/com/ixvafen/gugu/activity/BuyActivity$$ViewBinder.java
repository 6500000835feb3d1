/*
 * Binds BuyActivity's pager, close icon and circle indicator to the views with matching ids in the
 * given source. bind throws through the finder if any of the three is missing or has the wrong
 * type, and unbind clears the same three fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.NoSwipeViewPager;

import me.relex.circleindicator.CircleIndicator;

public class BuyActivity$$ViewBinder<T extends BuyActivity> implements ButterKnife.ViewBinder<T> {
    public BuyActivity$$ViewBinder() {
    }

    /**
     * The strings only label the field in the error a failed lookup or cast produces.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = (NoSwipeViewPager)finder.castView(view, R.id.viewPager, "field 'mViewPager'");
        view = (View)finder.findRequiredView(source, R.id.iv_finish, "field \'iv_finish\'");
        target.iv_finish = (ImageView)finder.castView(view, R.id.iv_finish, "field \'iv_finish\'");
        view = (View)finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
        target.mIndicator = (CircleIndicator)finder.castView(view, R.id.indicator, "field 'mIndicator'");
    }

    public void unbind(T target) {
        target.mViewPager = null;
        target.iv_finish = null;
        target.mIndicator = null;
    }
}
