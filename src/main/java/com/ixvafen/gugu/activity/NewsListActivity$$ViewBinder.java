/*
 * Wires NewsListActivity's views once its layout exists. It looks up the edit text and the list by
 * id, casts them into the activity's fields, and sends clicks on the edit view and on tv_dianzi to
 * the same onViewClicked handler through debouncing listeners. unbind nulls both fields so the
 * activity stops holding the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

@SuppressWarnings("unchecked")
public class NewsListActivity$$ViewBinder<T extends NewsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClicked(arg0);
            }
        });
        target.revNew = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.rev_new, "field 'revNew'"), R.id.rev_new, "field 'revNew'");
        // tv_dianzi has no field, so only its click is bound, and onViewClicked tells the two
        // views apart by id.
        view = (View) finder.findRequiredView(source, R.id.tv_dianzi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClicked(arg0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvEdit = null;
        target.revNew = null;
    }
}
