/*
 * Binds the view fields of BindActivity to views looked up by id in the given source, and sends
 * clicks on seven of those views to the activity's single onViewClicked method. bind fills eleven
 * fields and attaches debouncing click listeners. unbind later clears the same eleven fields. bind
 * must run before the activity touches any of these fields.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * The type bound T lets one binder serve BindActivity and any subclass, writing straight into its
 * package-visible fields.
 */
public class BindActivity$$ViewBinder<T extends BindActivity> implements ButterKnife.ViewBinder<T> {
    public BindActivity$$ViewBinder() {
    }

    /**
     * target is final because each anonymous click listener captures it. The description strings
     * are only used in the error ButterKnife raises when a required view is missing or has the
     * wrong type.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.lin, "field 'lin'");
        target.lin = (LinearLayout)finder.castView(view, R.id.lin, "field 'lin'");
        view = (View)finder.findRequiredView(source, R.id.sv_content_ll, "field 'sv_content_ll'");
        target.sv_content_ll = (LinearLayout)finder.castView(view, R.id.sv_content_ll, "field 'sv_content_ll'");
        view = (View)finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText)finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = (View)finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = (EditText)finder.castView(view, R.id.et_code, "field 'etCode'");
        // This view is both stored in a field and wired for clicks, so one lookup serves both and
        // its description names both uses.
        view = (View)finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = (TextView)finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
        // DebouncingOnClickListener drops a second click that arrives before the previous one has
        // been dispatched, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onViewClicked'");
        target.ivEnter = (ImageView)finder.castView(view, R.id.iv_enter, "field 'ivEnter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_language, "field 'tvLanguage'");
        target.tvLanguage = (TextView)finder.castView(view, R.id.tv_language, "field 'tvLanguage'");
        view = (View)finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
        target.linLanguage = (LinearLayout)finder.castView(view, R.id.lin_language, "field 'linLanguage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
        target.tvRegion = (TextView)finder.castView(view, R.id.tv_region, "field 'tvRegion'");
        view = (View)finder.findRequiredView(source, R.id.tv_have_bind, "field 'tvHaveBind' and method 'onViewClicked'");
        target.tvHaveBind = (TextView)finder.castView(view, R.id.tv_have_bind, "field 'tvHaveBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
        target.tvLoginProblem = (TextView)finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back and tv_jum get only a click listener and no field, so the activity can reach
        // them only through the View passed to onViewClicked or through findViewById.
        view = (View)finder.findRequiredView(source, R.id.iv_back, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_jum, "method \'onViewClicked\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are nulled. The click listeners stay on the views, so a late click would
     * still reach the target.
     */
    public void unbind(T target) {
        target.lin = null;
        target.sv_content_ll = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.ivEnter = null;
        target.tvLanguage = null;
        target.linLanguage = null;
        target.tvRegion = null;
        target.tvHaveBind = null;
        target.tvLoginProblem = null;
    }
}
