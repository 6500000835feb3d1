/*
 * Wires PersonalInfoActivity to its inflated layout: bind looks up the root layout, recycler view
 * and back button by id, casts each into the target's fields and sends back-button clicks to
 * onViewClicked, while unbind clears the same three fields.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // layout must contain every bound id.
        target.root = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the view.
        target.root = null;
        target.mRecyclerView = null;
        target.ivBack = null;
    }
}
