/*
 * Binds FriendLoopActivity's views to its fields with Butter Knife. bind looks up each required
 * view by id, casts it to the field's type and assigns it, and wires the back button's click to
 * onViewClicked. unbind clears the same five fields. The description strings go into the error
 * Butter Knife raises when a view is missing or has the wrong type.
 */
package com.ixvafen.gugu.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class FriendLoopActivity$$ViewBinder<T extends FriendLoopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view1 = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view1, R.id.iv_back, "field 'ivBack'");
        // Clicks go through Butter Knife's debouncing listener, which ignores a click that arrives
        // right after another, and then call onViewClicked on the activity.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.rcyFriend = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcy_friend, "field 'rcyFriend'"), R.id.rcy_friend, "field 'rcyFriend'");
        target.root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.ivLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the activity drops its view references; the click
        // listener set in bind stays on the view.
        target.ivBack = null;
        target.rcyFriend = null;
        target.root = null;
        target.swipeRefreshLayout = null;
        target.ivLogo = null;
    }

}
