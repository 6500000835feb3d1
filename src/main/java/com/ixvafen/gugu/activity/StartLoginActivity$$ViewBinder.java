/*
 * Connects the login screen's views to a StartLoginActivity instance. bind looks up each view by
 * resource id in the given source, casts it and stores it in the matching package-visible field.
 * It also attaches click listeners that all forward to the single onViewClicked method, which
 * tells the views apart by id. unbind later clears the same fields. bind must run before the
 * activity reads any of these fields, as initView does. A missing view or one of the wrong type
 * makes the finder fail, and its message includes the quoted field or method description.
 */
package com.ixvafen.gugu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

/**
 * Typed on T so that subclasses of the activity can use the same binder; the activity's own fields
 * are written directly, which is why they are package-visible rather than private.
 */
public class StartLoginActivity$$ViewBinder<T extends StartLoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout without any of these ids fails here instead
     * of leaving a null field. The one view local is reused, so a single lookup serves both the
     * field cast and the listener.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.im_wexin, "field 'imWexin' and method 'onViewClicked'");
        target.imWexin = (ImageView) finder.castView(view, R.id.im_wexin, "field 'imWexin'");
        // DebouncingOnClickListener drops further clicks until its re-enable runnable, posted to
        // the view, has run. A quick double tap on the icon therefore starts one authorization
        // instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are looked up and cast in one expression, without
        // touching the shared view local.
        target.iv_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'"), R.id.iv_logo, "field 'iv_logo'");
        view = (View) finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
        target.tvProtocol = (TextView) finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_protocol_en, "field 'tv_protocol_en' and method 'onViewClicked'");
        target.tv_protocol_en = (TextView) finder.castView(view, R.id.tv_protocol_en, "field 'tv_protocol_en'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = (TextView) finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_privacy_en, "field 'tv_privacy_en' and method 'onViewClicked'");
        target.tv_privacy_en = (TextView) finder.castView(view, R.id.tv_privacy_en, "field 'tv_privacy_en'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linProtocol = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_protocol, "field 'linProtocol'"), R.id.lin_protocol, "field 'linProtocol'");
        view = (View) finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
        target.tvLoginProblem = (TextView) finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.chAgree = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ch_agree, "field 'chAgree'"), R.id.ch_agree, "field 'chAgree'");
        target.ch_agree_en = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ch_agree_en, "field 'ch_agree_en'"), R.id.ch_agree_en, "field 'ch_agree_en'");
        // The rl_top id is stored as a TextView, so castView fails at bind time if the inflated
        // view under that id is of another type.
        target.mTvTop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'mTvTop'"), R.id.rl_top, "field 'mTvTop'");
        target.lin_protocol_en = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_protocol_en, "field 'lin_protocol_en'"), R.id.lin_protocol_en, "field 'lin_protocol_en'");
        target.poolBal = (PoolBallView) finder.castView((View) finder.findRequiredView(source, R.id.pool_bal, "field 'poolBal'"), R.id.pool_bal, "field 'poolBal'");
        target.pool_bal2 = (PoolBallView) finder.castView((View) finder.findRequiredView(source, R.id.pool_bal2, "field 'pool_bal2'"), R.id.pool_bal2, "field 'pool_bal2'");
        target.svStart = (SurfaceView) finder.castView((View) finder.findRequiredView(source, R.id.sv_start, "field 'svStart'"), R.id.sv_start, "field 'svStart'");
        target.fm_video = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_video, "field 'fm_video'"), R.id.fm_video, "field 'fm_video'");
        // The next four ids only get click listeners and no field, so unbind has nothing to clear
        // for them.
        view = (View) finder.findRequiredView(source, R.id.lin_sumit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_facebook, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_email, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears only the fields that bind set. The click listeners stay attached to the views and
     * keep their reference to target.
     */
    @Override
    public void unbind(T target) {
        target.imWexin = null;
        target.iv_logo = null;
        target.tvProtocol = null;
        target.tv_protocol_en = null;
        target.tvPrivacy = null;
        target.tv_privacy_en = null;
        target.linProtocol = null;
        target.tvLoginProblem = null;
        target.tvLogin = null;
        target.chAgree = null;
        target.ch_agree_en = null;
        target.mTvTop = null;
        target.lin_protocol_en = null;
        target.poolBal = null;
        target.pool_bal2 = null;
        target.svStart = null;
        target.fm_video = null;
    }
}
