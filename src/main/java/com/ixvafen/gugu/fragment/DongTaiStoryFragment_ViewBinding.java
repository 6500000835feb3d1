/*
 * Connects DongTaiStoryFragment's fields to the views found in source and routes seven clickable
 * views to onViewClicked. The constructor looks up every view by id with findRequiredView, which
 * fails with the given description if an id is missing from the layout. Views that carry a
 * listener are also kept in private fields so that unbind can detach their listeners. unbind nulls
 * the fragment's fields, clears those listeners, and throws if it is called a second time.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.widget.NoSwipeViewPager;

/**
 * The type is generic over subclasses of DongTaiStoryFragment so the same binding serves them;
 * target stays set until unbind.
 */
public class DongTaiStoryFragment_ViewBinding<T extends DongTaiStoryFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the six after it hold each view given a click listener. unbind relies on them,
   * because img_guanbi has no field on the fragment.
   */
  private View view2131297320;

  private View view2131297215;

  private View view2131299885;

  private View view2131299894;

  private View view2131297916;

  private View view2131297736;

  private View view2131297219;

  public DongTaiStoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.img_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = finder.castView(view, R.id.img_touxiang, "field 'imgTouxiang'", XCircleImageView.class);
    view2131297320 = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, and each click is passed
    // on with the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = finder.findRequiredViewAsType(source, R.id.tv_add_time, "field 'txtTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_gengduo, "field 'imgGengduo' and method 'onViewClicked'");
    target.imgGengduo = finder.castView(view, R.id.img_gengduo, "field 'imgGengduo'", ImageView.class);
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", NoSwipeViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    // viewLeft and viewRight are plain View fields, so they are stored without the castView step.
    view = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft' and method 'onViewClicked'");
    target.viewLeft = view;
    view2131299885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = view;
    view2131299894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewColor = finder.findRequiredViewAsType(source, R.id.view_color, "field 'viewColor'", CardView.class);
    target.tvZanNum = finder.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_zan, "field 'llZan' and method 'onViewClicked'");
    target.llZan = finder.castView(view, R.id.ll_zan, "field 'llZan'", LinearLayout.class);
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // vBgLike is declared as View, so no type check is needed.
    target.vBgLike = finder.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
    target.ivLike = finder.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    // img_guanbi has no field on the fragment; it is bound only so its click reaches
    // onViewClicked, where it closes the activity.
    view = finder.findRequiredView(source, R.id.img_guanbi, "method 'onViewClicked'");
    view2131297219 = view;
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
    // A null target means unbind already ran; the second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTouxiang = null;
    target.txtName = null;
    target.txtTime = null;
    target.imgGengduo = null;
    target.shuffling = null;
    target.points = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.viewColor = null;
    target.tvZanNum = null;
    target.llZan = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.ll_phone = null;
    target.tv_phone = null;
    target.vBgLike = null;
    target.ivLike = null;

    // Each listener is removed so the views stop holding a reference to the fragment, and then the
    // stored view is dropped.
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131299885.setOnClickListener(null);
    view2131299885 = null;
    view2131299894.setOnClickListener(null);
    view2131299894 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;

    this.target = null;
  }
}
