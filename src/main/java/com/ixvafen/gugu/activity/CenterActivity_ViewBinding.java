/*
 * Looks up every view CenterActivity needs in the source by resource id and stores the typed views
 * in the activity's fields. It also attaches a debouncing click listener to fourteen views, each
 * of which forwards the clicked view to the activity's onViewClicked(View). The constructor does
 * all of this at once, so a layout that lacks any of these ids, or holds the wrong widget class,
 * fails at bind time rather than later. The private view_ fields keep each clickable view so that
 * unbind() can detach its listener. unbind() then nulls the activity's fields and its own, and may
 * run only once per binding.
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
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.CircleProgressView;
import com.ixvafen.gugu.view.XCircleImageView;

/**
 * Binds the views and clicks CenterActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class CenterActivity_ViewBinding<T extends CenterActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind() has run, and that is how a second
   * unbind() is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here, apart from the activity's field, because rl_article, iv_back
   * and rl_privilege have no activity field at all. unbind() also nulls the activity's fields
   * before it detaches listeners, so these are its only way back to every view that holds a
   * listener.
   */
  private View view_im_add_head;
  private View view_tv_advice;
  private View view_rl_personal;
  private View view_rl_setting;
  private View view_rl_buy;
  private View view_rl_article;
  private View view_iv_back;
  private View view_iv_headPic;
  private View view_rl_my_dynamic;
  private View view_rl_privilege;
  private View view_reLikeMe;
  private View view_reMyLike;
  private View view_imgRen;
  private View view_imgBi;

  /**
   * target is final so the anonymous listeners can capture it. They hold that captured reference
   * rather than this.target, which is why unbind() must remove them instead of relying on clearing
   * this.target.
   */
  public CenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, saved in its view_ field, then given the listener.
    View view;
    // findRequiredViewAsType looks the id up in source and casts it in one step. A missing id, or
    // a view of another class, throws IllegalStateException, and the message includes the
    // description string, here naming the field 'root'.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings that need it.
    view = finder.findRequiredView(source, R.id.iv_headPic, "field 'ivHeadPic' and method 'onViewClicked'");
    target.ivHeadPic = finder.castView(view, R.id.iv_headPic, "field 'ivHeadPic'", XCircleImageView.class);
    view_iv_headPic = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls onViewClicked once. Every clickable
    // view here uses this listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. All fourteen listeners call the same method, and this argument
        // is the only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_add_head, "field 'imAddHead' and method 'onViewClicked'");
    target.imAddHead = finder.castView(view, R.id.im_add_head, "field 'imAddHead'", ImageView.class);
    view_im_add_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_advice, "field 'tv_advice' and method 'onViewClicked'");
    target.tv_advice = finder.castView(view, R.id.tv_advice, "field 'tv_advice'", TextView.class);
    view_tv_advice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and no view_ entry, so unbind() just nulls their
    // field.
    target.circle = finder.findRequiredViewAsType(source, R.id.circle, "field 'circle'", CircleProgressView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tv_remainCount = finder.findRequiredViewAsType(source, R.id.tv_remainCount, "field 'tv_remainCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = finder.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    view_rl_personal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = finder.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view_rl_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = finder.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    view_rl_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_dynamic, "field 'rlMyDynamic' and method 'onViewClicked'");
    target.rlMyDynamic = finder.castView(view, R.id.rl_my_dynamic, "field 'rlMyDynamic'", RelativeLayout.class);
    view_rl_my_dynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLikemeNum = finder.findRequiredViewAsType(source, R.id.txtLikemeNum, "field 'txtLikemeNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.reLikeMe, "field 'reLikeMe' and method 'onViewClicked'");
    target.reLikeMe = finder.castView(view, R.id.reLikeMe, "field 'reLikeMe'", RelativeLayout.class);
    view_reLikeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMyLikeNum = finder.findRequiredViewAsType(source, R.id.txtMyLikeNum, "field 'txtMyLikeNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.reMyLike, "field 'reMyLike' and method 'onViewClicked'");
    target.reMyLike = finder.castView(view, R.id.reMyLike, "field 'reMyLike'", RelativeLayout.class);
    view_reMyLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fm_content = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fm_content'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.imgRen, "field 'imgRen' and method 'onViewClicked'");
    target.imgRen = finder.castView(view, R.id.imgRen, "field 'imgRen'", ImageView.class);
    view_imgRen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRen = finder.findRequiredViewAsType(source, R.id.txtRen, "field 'txtRen'", TextView.class);
    view = finder.findRequiredView(source, R.id.imgBi, "field 'imgBi' and method 'onViewClicked'");
    target.imgBi = finder.castView(view, R.id.imgBi, "field 'imgBi'", ImageView.class);
    view_imgBi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtBi = finder.findRequiredViewAsType(source, R.id.txtBi, "field 'txtBi'", TextView.class);
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // Click-only binding: the view is required but never cast, because no activity field holds it.
    // Only view_rl_article keeps it, for unbind().
    view = finder.findRequiredView(source, R.id.rl_article, "method 'onViewClicked'");
    view_rl_article = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is likewise click-only; the activity never receives a field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_privilege is the last click-only view. The constructor finishes only after all fourteen
    // listeners are attached.
    view = finder.findRequiredView(source, R.id.rl_privilege, "method 'onViewClicked'");
    view_rl_privilege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the views be collected with their layout even if the
    // activity object outlives it. Any activity code that reads these fields after unbind() gets
    // null.
    target.root = null;
    target.ivHeadPic = null;
    target.imAddHead = null;
    target.tv_advice = null;
    target.circle = null;
    target.tvUser = null;
    target.tv_remainCount = null;
    target.rlPersonal = null;
    target.rlSetting = null;
    target.rlBuy = null;
    target.rlMyDynamic = null;
    target.txtLikemeNum = null;
    target.reLikeMe = null;
    target.txtMyLikeNum = null;
    target.reMyLike = null;
    target.fm_content = null;
    target.imgRen = null;
    target.txtRen = null;
    target.imgBi = null;
    target.txtBi = null;
    target.lin = null;

    // Detaching each listener drops that listener's captured reference to the activity, and each
    // view_ field is then nulled. Every view_ field set in the constructor is cleared here, so a
    // new clickable view must be added in both places.
    view_im_add_head.setOnClickListener(null);
    view_im_add_head = null;
    view_tv_advice.setOnClickListener(null);
    view_tv_advice = null;
    view_rl_personal.setOnClickListener(null);
    view_rl_personal = null;
    view_rl_setting.setOnClickListener(null);
    view_rl_setting = null;
    view_rl_buy.setOnClickListener(null);
    view_rl_buy = null;
    view_rl_article.setOnClickListener(null);
    view_rl_article = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_headPic.setOnClickListener(null);
    view_iv_headPic = null;
    view_rl_my_dynamic.setOnClickListener(null);
    view_rl_my_dynamic = null;
    view_rl_privilege.setOnClickListener(null);
    view_rl_privilege = null;
    view_reLikeMe.setOnClickListener(null);
    view_reLikeMe = null;
    view_reMyLike.setOnClickListener(null);
    view_reMyLike = null;
    view_imgRen.setOnClickListener(null);
    view_imgRen = null;
    view_imgBi.setOnClickListener(null);
    view_imgBi = null;

    // Marks the binding as spent; the guard at the top of unbind() reads this.
    this.target = null;
  }
}
