package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

@SuppressWarnings("unchecked")
public class NotifySettingActivity$$ViewBinder<T extends NotifySettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // iv_back is bound as a field, and its clicks go to the no-argument onViewClicked, which
        // finishes the screen.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onViewClicked();
            }
        });
        // Each checkbox is looked up as required, so a layout missing one of these ids fails at
        // bind time; castView fails if the view is not a CheckBox.
        target.shPush = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sh_push, "field 'shPush'"), R.id.sh_push, "field 'shPush'");
        target.swLike = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sw_like, "field 'swLike'"), R.id.sw_like, "field 'swLike'");
        target.swComment = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sw_comment, "field 'swComment'"), R.id.sw_comment, "field 'swComment'");
        target.swLetter = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sw_letter, "field 'swLetter'"), R.id.sw_letter, "field 'swLetter'");
        target.swVoice = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sw_voice, "field 'swVoice'"), R.id.sw_voice, "field 'swVoice'");
        target.swShock = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.sw_shock, "field 'swShock'"), R.id.sw_shock, "field 'swShock'");
        target.hide_card = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.hide_card, "field 'hide_card'"), R.id.hide_card, "field 'hide_card'");
        target.hide_location = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.hide_location, "field 'hide_location'"), R.id.hide_location, "field 'hide_location'");
    }

    @Override
    public void unbind(T target) {
        // Unbind clears the same nine fields that bind filled; the back listener stays on its
        // view.
        target.ivBack = null;
        target.shPush = null;
        target.swLike = null;
        target.swComment = null;
        target.swLetter = null;
        target.swVoice = null;
        target.swShock = null;
        target.hide_card = null;
        target.hide_location = null;
    }
}
