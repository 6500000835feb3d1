/*
 * ButterKnife binder for ArticleShowActivity: bind finds the card stack and the layout that wraps
 * it by id in source and stores them in the activity's fields, and findRequiredView names the
 * field when its view is absent. unbind sets both fields back to null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

/**
 * Finder,ButterKnife的方法,主要对Activity中声明的ui进行赋值
 */
public class ArticleShowActivity$$ViewBinder<T extends ArticleShowActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cardsWeb = (com.beyondsw.lib.widget.StackCardsView) finder.castView((View) finder.findRequiredView(source, R.id.cards_web, "field 'cardsWeb'"), R
        .id.cards_web, "field 'cardsWeb'");
    target.relWebCard = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_web_card, "field 'relWebCard'"), R
        .id.rel_web_card, "field 'relWebCard'");
  }

  @Override
  public void unbind(T target) {
    target.cardsWeb = null;
    target.relWebCard = null;
  }
}
