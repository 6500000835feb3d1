package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Binds the five views of HelpActivity and attaches click listeners to three of them.
 */
public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        View view2 = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view2, R.id.iv_back, "field 'ivBack'");
        // iv_back and lin_sumit both go to onViewClicked(View), which tells them apart by id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.lv_problem = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_problem, "field 'lv_problem'"), R.id.lv_problem, "field 'lv_problem'");
        View view1 = (View) finder.findRequiredView(source, R.id.lin_sumit, "field 'lin_sumit' and method 'onViewClicked'");
        target.lin_sumit = (LinearLayout) finder.castView(view1, R.id.lin_sumit, "field 'lin_sumit'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view = (View) finder.findRequiredView(source, R.id.tv_lable1, "field 'tvLable1' and method 'onViewClicked'");
        target.tvLable1 = (TextView) finder.castView(view, R.id.tv_lable1, "field 'tvLable1'");
        // tv_lable1 goes to the no-argument onViewClicked, which opens the video screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.ivBack = null;
        target.lv_problem = null;
        target.lin_sumit = null;
        target.tvLable1 = null;
    }

}
