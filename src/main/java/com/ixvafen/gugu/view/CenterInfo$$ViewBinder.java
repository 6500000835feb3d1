/*
 * Binds the two text views of the info dialog to CenterInfo's fields and routes clicks on both to
 * its onViewClicked.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class CenterInfo$$ViewBinder<T extends CenterInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up once, then used both for the field after castView casts it to
        // TextView and for the debounced click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable' and method 'onViewClicked'");
        target.tvLable = (TextView) finder.castView(view, R.id.tv_lable, "field 'tvLable'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = (TextView) finder.castView(view, R.id.tv_affirm, "field 'tvAffirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvLable = null;
        target.tvAffirm = null;
    }
}
