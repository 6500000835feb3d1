/*
 * Connects EmailLoginActivity to its inflated layout. bind looks up each required view by id in
 * source, casts it to the declared field type and stores it on the target. It also gives six
 * clickable views debounced listeners that all forward to the target's single onViewClicked
 * handler, which tells them apart by view id. unbind clears the nine view fields afterwards; the
 * click listeners stay on the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.githang.statusbar.StatusBarView;
import com.ixvafen.gugu.R;

public class EmailLoginActivity$$ViewBinder<T extends EmailLoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is absent from source.
        // castView throws the same way when the view is not of the declared type, so a layout
        // mismatch shows up at bind time rather than as a later null.
        target.lin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin, "field 'lin'"), R.id.lin, "field 'lin'");
        target.sv_content_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sv_content_ll, "field 'sv_content_ll'"), R.id.sv_content_ll, "field 'sv_content_ll'");
        target.etEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'");
        // One lookup serves both the tvGetCode field and its click listener, so the description
        // string names both uses and a missing view reports each of them.
        View view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable
        // step runs, so a double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        target.chAgree = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ch_agree, "field 'chAgree'"), R.id.ch_agree, "field 'chAgree'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = (TextView) finder.castView(view2, R.id.tv_privacy, "field 'tvPrivacy'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linProtocol = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_protocol, "field 'linProtocol'"), R.id.lin_protocol, "field 'linProtocol'");
        target.rlTop = (StatusBarView) finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
        // iv_back, tv_login, tv_login_problem and tv_protocol have no field; they are looked up
        // only to attach the shared handler.
        View view3 = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_login_problem, "method 'onViewClicked'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the same nine references that bind assigned, so any read of these fields after
        // unbind returns null.
        target.lin = null;
        target.sv_content_ll = null;
        target.etEmail = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.chAgree = null;
        target.tvPrivacy = null;
        target.linProtocol = null;
        target.rlTop = null;
    }
}
