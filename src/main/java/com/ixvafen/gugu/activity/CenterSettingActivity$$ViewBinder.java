package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class CenterSettingActivity$$ViewBinder<T extends CenterSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks the id; the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        // castView casts to the field's declared type, so a layout view of another type fails
        // here.
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'mTvDes'");
        target.mTvDes = finder.castView(view, R.id.tv_des, "field 'mTvDes'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
        target.mTvDistance = finder.castView(view, R.id.tv_distance, "field 'mTvDistance'");
        view = finder.findRequiredView(source, R.id.sb_distance, "field 'mSbDistance'");
        target.mSbDistance = finder.castView(view, R.id.sb_distance, "field 'mSbDistance'");
        view = finder.findRequiredView(source, R.id.tv_man, "field 'mTvMan'");
        target.mTvMan = finder.castView(view, R.id.tv_man, "field 'mTvMan'");
        view = finder.findRequiredView(source, R.id.tv_woman, "field 'mTvWoman'");
        target.mTvWoman = finder.castView(view, R.id.tv_woman, "field 'mTvWoman'");
        view = finder.findRequiredView(source, R.id.tv_both, "field 'mTvBoth'");
        target.mTvBoth = finder.castView(view, R.id.tv_both, "field 'mTvBoth'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
        target.mTvAge = finder.castView(view, R.id.tv_age, "field 'mTvAge'");
        view = finder.findRequiredView(source, R.id.sb_age, "field 'mSbAge'");
        target.mSbAge = finder.castView(view, R.id.sb_age, "field 'mSbAge'");
        view = finder.findRequiredView(source, R.id.tv_bind_status, "field 'mTvBindStatus'");
        target.mTvBindStatus = finder.castView(view, R.id.tv_bind_status, "field 'mTvBindStatus'");
        view = finder.findRequiredView(source, R.id.tv_clear_state, "field 'mTvClearState'");
        target.mTvClearState = finder.castView(view, R.id.tv_clear_state, "field 'mTvClearState'");
        view = finder.findRequiredView(source, R.id.ll_option, "field 'll_option'");
        target.ll_option = finder.castView(view, R.id.ll_option, "field 'll_option'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
        target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
        // rl_location is both a bound field and a click source.
        view = finder.findRequiredView(source, R.id.rl_location, "field 'mRlLocation' and method 'onViewClicked'");
        target.mRlLocation = finder.castView(view, R.id.rl_location, "field 'mRlLocation'");
        // Clicks go through a debouncing listener, so a quick second tap on any bound view is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_distance, "field 'mRlDistance'");
        target.mRlDistance = finder.castView(view, R.id.rl_distance, "field 'mRlDistance'");
        view = finder.findRequiredView(source, R.id.rl_sex, "field 'mRlSex'");
        target.mRlSex = finder.castView(view, R.id.rl_sex, "field 'mRlSex'");
        view = finder.findRequiredView(source, R.id.rl_age, "field 'mRlAge'");
        target.mRlAge = finder.castView(view, R.id.rl_age, "field 'mRlAge'");
        // rl_logout is also both a field and a click source; onViewClicked checks the card state
        // before acting on it.
        view = finder.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onViewClicked'");
        target.rl_logout = finder.castView(view, R.id.rl_logout, "field 'rl_logout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.tv_card_status, "field 'tv_card_status'");
        target.tv_card_status = finder.castView(view, R.id.tv_card_status, "field 'tv_card_status'");
        view = finder.findRequiredView(source, R.id.tv_version_num, "field 'tv_version_num'");
        target.tv_version_num = finder.castView(view, R.id.tv_version_num, "field 'tv_version_num'");
        view = finder.findRequiredView(source, R.id.tv_rz_status, "field 'tv_rz_status'");
        target.tv_rz_status = finder.castView(view, R.id.tv_rz_status, "field 'tv_rz_status'");
        // Views used only for clicks get no field, and the view variable is reused for each one.
        view = finder.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_notify, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_bind, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_arrow, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_switch_language, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_Privacy, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_xieyi, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_shiming, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views and still call
        // target.
        target.root = null;
        target.mTvDes = null;
        target.mTvLocation = null;
        target.mTvDistance = null;
        target.mSbDistance = null;
        target.mTvMan = null;
        target.mTvWoman = null;
        target.mTvBoth = null;
        target.mTvAge = null;
        target.mSbAge = null;
        target.mTvBindStatus = null;
        target.mTvClearState = null;
        target.ll_option = null;
        target.iv_arrow = null;
        target.mRlLocation = null;
        target.mRlDistance = null;
        target.mRlSex = null;
        target.mRlAge = null;
        target.rl_logout = null;
        target.tvVersion = null;
        target.tv_card_status = null;
        target.tv_version_num = null;
        target.tv_rz_status = null;
    }
}
