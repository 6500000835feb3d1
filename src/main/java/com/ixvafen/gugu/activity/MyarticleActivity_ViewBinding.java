/*
 * Assigns five MyarticleActivity views by id and clears them on unbind; no click listeners are
 * bound.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

public class MyarticleActivity_ViewBinding<T extends MyarticleActivity> implements Unbinder {
  protected T target;

  public MyarticleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type.
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.relWebCard = finder.findRequiredViewAsType(source, R.id.rel_web_card, "field 'relWebCard'", RelativeLayout.class);
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_edit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardsWeb = null;
    target.relWebCard = null;
    target.iv_back = null;
    target.iv_logo = null;
    target.tv_edit = null;

    this.target = null;
  }
}
