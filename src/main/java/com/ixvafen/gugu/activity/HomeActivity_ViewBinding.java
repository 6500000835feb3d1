/*
 * Connects HomeActivity to its layout. The constructor looks up twenty-seven required views in
 * source, casts each to the type of its field, and gives five of them (iv_logo, iv_me, iv_msg,
 * reChatup_New and imgGetliwu) a debounced listener that passes the clicked view to the activity's
 * onViewClicked. The views behind those listeners are also kept in private fields, because unbind
 * needs them to detach the listeners after it has nulled every activity field. A missing id or a
 * view of the wrong type aborts construction with an exception. unbind works once: it clears
 * target last, and a second call throws.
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
import com.ixvafen.gugu.fragment.NoNetFrameLayout;
import com.ixvafen.gugu.view.customView.RippleImageView;
import com.minminaya.widget.GeneralRoundFrameLayout;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the views and clicks HomeActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind; the listeners capture the constructor
   * parameter instead, so they keep their reference until they are removed.
   */
  protected T target;

  /**
   * One kept view per click listener; unbind reaches the listeners only through these, because it
   * nulls the activity fields first.
   */
  private View view_iv_me;
  private View view_iv_logo;
  private View view_iv_msg;
  private View view_reChatup_New;
  private View view_imgGetliwu;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Binding a clickable view takes three steps: findRequiredView, castView to the field's type,
    // then setOnClickListener on the uncast view. The description names both the field and the
    // method, so an error message points at either.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    view_iv_logo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cards, cards_web and cards_find all become StackCardsView fields; each lookup casts to the
    // class given and throws if the inflated view is not one.
    target.mCardsView = finder.findRequiredViewAsType(source, R.id.cards, "field 'mCardsView'", StackCardsView.class);
    view = finder.findRequiredView(source, R.id.iv_me, "field 'mIvMe' and method 'onViewClicked'");
    target.mIvMe = finder.castView(view, R.id.iv_me, "field 'mIvMe'", ImageView.class);
    view_iv_me = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    view_iv_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imGif = finder.findRequiredViewAsType(source, R.id.im_gif, "field 'imGif'", GifImageView.class);
    target.noNetFrameLayout = finder.findRequiredViewAsType(source, R.id.noNetFrameLayout, "field 'noNetFrameLayout'", NoNetFrameLayout.class);
    target.txtChatupNum = finder.findRequiredViewAsType(source, R.id.txtChatupNum, "field 'txtChatupNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.reChatup_New, "field 'reChatup_New' and method 'onViewClicked'");
    target.reChatup_New = finder.castView(view, R.id.reChatup_New, "field 'reChatup_New'", RelativeLayout.class);
    view_reChatup_New = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel_gif = finder.findRequiredViewAsType(source, R.id.rel_gif, "field 'rel_gif'", RelativeLayout.class);
    target.tv_scale = finder.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.relModeScale = finder.findRequiredViewAsType(source, R.id.rel_mode_scale, "field 'relModeScale'", RelativeLayout.class);
    target.cardsViewWeb = finder.findRequiredViewAsType(source, R.id.cards_web, "field 'cardsViewWeb'", StackCardsView.class);
    target.rippleImageView = finder.findRequiredViewAsType(source, R.id.rippleImageView, "field 'rippleImageView'", RippleImageView.class);
    target.head = finder.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.after_radarfaram = finder.findRequiredViewAsType(source, R.id.after_radarfaram, "field 'after_radarfaram'", FrameLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.rel_web_card = finder.findRequiredViewAsType(source, R.id.rel_web_card, "field 'rel_web_card'", GeneralRoundFrameLayout.class);
    // rl_parent is cast only to View, so any view type under that id passes the check.
    target.rl_parent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", View.class);
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
    target.rel_slide_null = finder.findRequiredViewAsType(source, R.id.rel_slide_null, "field 'rel_slide_null'", RelativeLayout.class);
    target.time_tips = finder.findRequiredViewAsType(source, R.id.time_tips, "field 'time_tips'", LinearLayout.class);
    // The field tvTime comes from the id time; the description uses the field name, so an error
    // names tvTime.
    target.tvTime = finder.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.imgGetliwu, "field 'imgGetliwu' and method 'onViewClicked'");
    target.imgGetliwu = finder.castView(view, R.id.imgGetliwu, "field 'imgGetliwu'", ImageView.class);
    view_imgGetliwu = view;
    // As with the other four listeners, after DebouncingOnClickListener accepts a click, it drops
    // further clicks until the main thread runs its next queued message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtJifen = finder.findRequiredViewAsType(source, R.id.txtJifen, "field 'txtJifen'", TextView.class);
    target.txtDengji = finder.findRequiredViewAsType(source, R.id.txtDengji, "field 'txtDengji'", TextView.class);
    target.lin_find = finder.findRequiredViewAsType(source, R.id.lin_find, "field 'lin_find'", LinearLayout.class);
    target.cards_find = finder.findRequiredViewAsType(source, R.id.cards_find, "field 'cards_find'", StackCardsView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check makes releasing twice an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLogo = null;
    target.mCardsView = null;
    target.mIvMe = null;
    target.mIvMsg = null;
    target.imGif = null;
    target.noNetFrameLayout = null;
    target.txtChatupNum = null;
    target.reChatup_New = null;
    target.rel_gif = null;
    target.tv_scale = null;
    target.relModeScale = null;
    target.cardsViewWeb = null;
    target.rippleImageView = null;
    target.head = null;
    target.after_radarfaram = null;
    target.root = null;
    target.rel_web_card = null;
    target.rl_parent = null;
    target.center_super_like = null;
    target.rel_slide_null = null;
    target.time_tips = null;
    target.tvTime = null;
    target.imgGetliwu = null;
    target.txtJifen = null;
    target.txtDengji = null;
    target.lin_find = null;
    target.cards_find = null;

    // Only these five views carry listeners; the other twenty-two views are released just by
    // nulling the fields above.
    view_iv_me.setOnClickListener(null);
    view_iv_me = null;
    view_iv_logo.setOnClickListener(null);
    view_iv_logo = null;
    view_iv_msg.setOnClickListener(null);
    view_iv_msg = null;
    view_reChatup_New.setOnClickListener(null);
    view_reChatup_New = null;
    view_imgGetliwu.setOnClickListener(null);
    view_imgGetliwu = null;

    // Cleared last; from here on the binding holds no view or activity and has no method that
    // binds again.
    this.target = null;
  }
}
