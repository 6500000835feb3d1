/*
 * Fills FriendLoopDetailsActivity's nine view fields from source. Clicks on imgFanhui, imgGengduo
 * and reMusic go to onViewClicked(View) with the clicked view, so the activity can switch on its
 * id. Each clickable view is also kept in a private field, so unbind can detach its listener after
 * the target fields are nulled. unbind works once; a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;

public class FriendLoopDetailsActivity_ViewBinding<T extends FriendLoopDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the only views with listeners, which unbind must reach after the
   * target's references are gone.
   */
  private View viewImgFanhui;

  private View viewImgGengduo;

  private View viewReMusic;

  public FriendLoopDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. castView then checks the type
    // and, on a mismatch, reports the quoted field name.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    viewImgFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwarding the clicked view v lets one onViewClicked(View) tell the three clickable
        // views apart by id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgGengduo, "field 'imgGengduo' and method 'onViewClicked'");
    target.imgGengduo = finder.castView(view, R.id.imgGengduo, "field 'imgGengduo'", ImageView.class);
    viewImgGengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imUserHead = finder.findRequiredViewAsType(source, R.id.im_user_head, "field 'imUserHead'", XCircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMatchTime = finder.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // reMusic is always looked up, even though the activity may set it to GONE; a GONE view is
    // still in the layout and is still found.
    view = finder.findRequiredView(source, R.id.reMusic, "field 'reMusic' and method 'onViewClicked'");
    target.reMusic = finder.castView(view, R.id.reMusic, "field 'reMusic'", RelativeLayout.class);
    viewReMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMusic = finder.findRequiredViewAsType(source, R.id.imgMusic, "field 'imgMusic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of a successful unbind, so a null here means the
    // bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.imgGengduo = null;
    target.imUserHead = null;
    target.tvName = null;
    target.tvMatchTime = null;
    target.tvContent = null;
    target.banner = null;
    target.reMusic = null;
    target.imgMusic = null;

    // Listeners are removed through the saved references because the target's fields for these
    // views were cleared above.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewImgGengduo.setOnClickListener(null);
    viewImgGengduo = null;
    viewReMusic.setOnClickListener(null);
    viewReMusic = null;

    this.target = null;
  }
}
