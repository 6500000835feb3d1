/*
 * Binds the account-deletion screen's views to the activity's fields and routes taps on four views
 * to the activity's single onViewClicked handler. bind must run before the activity touches any
 * bound field, because it is what fills them. Three of the tapped views also get a field, while
 * tv_miss only gets a listener. unbind later nulls the six fields that bind assigned.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * The type bound on T lets bind write the activity's package-visible fields directly.
 */
public class DeleteAccountctivity$$ViewBinder<T extends DeleteAccountctivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the same lookup
        // serves the cast and the listener.
        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The debouncing listener collapses rapid repeat taps so that onViewClicked is not entered
        // twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a listener are found and cast in one expression, and no local is kept.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_text, "field 'etText'"), R.id.et_text, "field 'etText'");
        target.xhv = (HeaderRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.xhv, "field 'xhv'"), R.id.xhv, "field 'xhv'");
        view = (View) finder.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
        target.tvSumit = (TextView) finder.castView(view, R.id.tv_sumit, "field 'tvSumit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
        target.tvStop = (TextView) finder.castView(view, R.id.tv_stop, "field 'tvStop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_miss has no field on the activity, so only its click is wired here and unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_miss, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared; listeners set in bind remain attached to their views.
        target.ivBack = null;
        target.tvTitle = null;
        target.etText = null;
        target.xhv = null;
        target.tvSumit = null;
        target.tvStop = null;
    }
}
