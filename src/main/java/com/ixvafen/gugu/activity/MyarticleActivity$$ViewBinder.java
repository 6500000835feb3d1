/*
 * Binds five views of MyarticleActivity's layout into its fields through required lookups and
 * casts, and clears them in unbind. No click listeners are set here; the activity attaches its own
 * to iv_back and tv_edit in initView.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class MyarticleActivity$$ViewBinder<T extends MyarticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the given description if its id is missing from source.
    view = finder.findRequiredView(source, R.id.cards_web, "field 'cardsWeb'");
    target.cardsWeb = finder.castView(view, R.id.cards_web, "field 'cardsWeb'");
    view = finder.findRequiredView(source, R.id.rel_web_card, "field 'relWebCard'");
    target.relWebCard = finder.castView(view, R.id.rel_web_card, "field 'relWebCard'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same five fields bind filled; a new field in bind needs a matching line here.
    target.cardsWeb = null;
    target.relWebCard = null;
    target.iv_back = null;
    target.iv_logo = null;
    target.tv_edit = null;
  }
}
