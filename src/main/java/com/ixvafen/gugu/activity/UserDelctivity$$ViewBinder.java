/*
 * Connects the views of a UserDelctivity to its fields. bind looks up each id in the source
 * through the Finder, casts the view to the field's type and stores it. unbind clears those same
 * nine fields. Only iv_back also gets a click listener, which forwards to the activity's
 * onViewClicked.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beyondsw.lib.widget.StackCardsView;
import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;

/**
 * T is bounded to UserDelctivity so the package-visible view fields can be assigned directly.
 */
public class UserDelctivity$$ViewBinder<T extends UserDelctivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout lacks the id, so every
        // listed view must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops repeat taps that arrive before the first has been
        // processed, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");

        view = (View) finder.findRequiredView(source, R.id.rel, "field 'rel'");
        target.rel = (GeneralRoundFrameLayout) finder.castView(view, R.id.rel, "field 'rel'");

        view = (View) finder.findRequiredView(source, R.id.im_super_like, "field 'imSuperLike'");
        target.imSuperLike = (ImageView) finder.castView(view, R.id.im_super_like, "field 'imSuperLike'");

        view = (View) finder.findRequiredView(source, R.id.scrollBar, "field 'scrollBar'");
        // scrollBar and v_line are plain View fields, so no cast is needed.
        target.scrollBar = view;

        view = (View) finder.findRequiredView(source, R.id.rel_sbar, "field 'relSbar'");
        target.relSbar = (RelativeLayout) finder.castView(view, R.id.rel_sbar, "field 'relSbar'");

        view = (View) finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.v_line = view;

        view = (View) finder.findRequiredView(source, R.id.center_super_like, "field 'center_super_like'");
        target.center_super_like = (ImageView) finder.castView(view, R.id.center_super_like, "field 'center_super_like'");

        view = (View) finder.findRequiredView(source, R.id.cards, "field 'cards'");
        target.cards = (StackCardsView) finder.castView(view, R.id.cards, "field 'cards'");

    }

    @Override
    public void unbind(T target) {
        // Nulls every field bind set, so the activity keeps no view references after unbinding.
        target.ivBack = null;
        target.ivLogo = null;
        target.rel = null;
        target.imSuperLike = null;
        target.scrollBar = null;
        target.relSbar = null;
        target.v_line = null;
        target.center_super_like = null;
        target.cards = null;
    }
}
