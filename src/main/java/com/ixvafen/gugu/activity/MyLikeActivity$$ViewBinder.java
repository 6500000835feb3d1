/*
 * Binds the views of MyLikeActivity's layout into its fields and wires click handling for four of
 * them, then clears those fields again on unbind. bind looks up each id in source with a required
 * lookup, casts the result into the matching field, and for the back, info, people and article
 * views attaches a DebouncingOnClickListener that forwards to target.onViewClicked. unbind nulls
 * the same ten fields that bind filled, so the activity stops holding the views.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class MyLikeActivity$$ViewBinder<T extends MyLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup, so each listener attaches to the view
    // found just before it; the lookup, cast and listener steps must stay in that order.
    View view;
    // The description string names the field and method for the error raised when the id is absent
    // from source; a required lookup never hands back a missing view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views route into the one onViewClicked, which picks its action by
        // switching on the view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onViewClicked'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fmContent gets no listener; it is the container that the activity swaps fragments into.
    view = finder.findRequiredView(source, R.id.fm_content, "field 'fmContent'");
    target.fmContent = finder.castView(view, R.id.fm_content, "field 'fmContent'");
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cards_web, "field 'cardsWeb'");
    target.cardsWeb = finder.castView(view, R.id.cards_web, "field 'cardsWeb'");
    view = finder.findRequiredView(source, R.id.rel_web_card, "field 'relWebCard'");
    target.relWebCard = finder.castView(view, R.id.rel_web_card, "field 'relWebCard'");
    view = finder.findRequiredView(source, R.id.lin, "field 'lin'");
    target.lin = finder.castView(view, R.id.lin, "field 'lin'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind filled; a field added to bind needs a matching line here.
    target.ivBack = null;
    target.imInfo = null;
    target.tvPeople = null;
    target.fmContent = null;
    target.tvArticle = null;
    target.cardsWeb = null;
    target.relWebCard = null;
    target.lin = null;
    target.root = null;
    target.ivLogo = null;
  }
}
