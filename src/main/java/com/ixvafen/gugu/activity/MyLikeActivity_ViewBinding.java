/*
 * Fills MyLikeActivity's view fields from the layout, including a StackCardsView and the
 * containers around it, and routes clicks on iv_back, im_info, tv_people and tv_article to its
 * single onViewClicked. unbind clears all ten fields, detaches the four listeners, and refuses a
 * second call.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks MyLikeActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class MyLikeActivity_ViewBinding<T extends MyLikeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  protected T target;

  /**
   * The four clickable views, held so unbind can remove their listeners.
   */
  private View view_iv_back;
  private View view_im_info;
  private View view_tv_people;
  private View view_tv_article;

  public MyLikeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once, with an error message naming both its field and its
    // method, and then cast for the field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // All four listeners forward to the same onViewClicked, which must branch on the view id;
    // repeat clicks that arrive before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    view_im_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onViewClicked'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    view_tv_people = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks are bound directly by type; a missing id or a wrong class throws while
    // the activity is being bound.
    target.fmContent = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fmContent'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'", TextView.class);
    view_tv_article = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cardsWeb must be a StackCardsView, or the typed lookup fails.
    target.cardsWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsWeb'", StackCardsView.class);
    target.relWebCard = finder.findRequiredViewAsType(source, R.id.rel_web_card, "field 'relWebCard'", RelativeLayout.class);
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds these views after unbind.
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

    // Listeners are removed before the saved views are dropped, so the views stop calling into the
    // activity.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_im_info.setOnClickListener(null);
    view_im_info = null;
    view_tv_people.setOnClickListener(null);
    view_tv_people = null;
    view_tv_article.setOnClickListener(null);
    view_tv_article = null;

    this.target = null;
  }
}
