/*
 * Wires fifteen view fields of a MainLoveModeFankaFragment from the layout source and routes
 * clicks on five of them to its onViewClicked. Several of these fields are used later by other
 * code: SuperLikeCallback calls root.addLoveView and animates center_super_like. Those fields
 * become null once unbind runs, which is why that callback checks center_super_like before it
 * touches it. Each clickable view is remembered privately so that unbind, which clears the fields
 * first, can still detach its listener. After unbind, target is null and a repeat call throws.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.Superlike;
import com.ixvafen.gugu.widget.PoolBallView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Type parameter T lets a subclass of the fragment reuse this binding while the fields stay
 * reachable.
 */
public class MainLoveModeFankaFragment_ViewBinding<T extends MainLoveModeFankaFragment> implements Unbinder {
  protected T target;

  private View imgShangyizhangClickable;

  private View imgShaixuanClickable;

  private View txtZidongfangkuanClickable;

  private View txtChongxinshezhiClickable;

  /**
   * imgGuangchangClickable is the last of five private handles, one for each view given a listener
   * below.
   */
  private View imgGuangchangClickable;

  public MainLoveModeFankaFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // root must be a Superlike view, since other code calls addLoveView on it.
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", Superlike.class);
    target.view_BG = finder.findRequiredView(source, R.id.view_BG, "field 'view_BG'");
    // Only the RecyclerView is bound here; its adapter and list belong to the fragment.
    target.listVertical = finder.findRequiredViewAsType(source, R.id.list_vertical, "field 'listVertical'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_shangyizhang, "field 'img_shangyizhang' and method 'onViewClicked'");
    target.img_shangyizhang = finder.castView(view, R.id.img_shangyizhang, "field 'img_shangyizhang'", ImageView.class);
    imgShangyizhangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shaixuan, "field 'imgShaixuan' and method 'onViewClicked'");
    // This fragment's imgShaixuan comes from R.id.img_shaixuan, a different id from the one the
    // map-mode binding uses for its own imgShaixuan.
    target.imgShaixuan = finder.castView(view, R.id.img_shaixuan, "field 'imgShaixuan'", ImageView.class);
    imgShaixuanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // center_super_like has no click handler; it is bound only so it can be shown and animated
    // after a super-like succeeds.
    target.center_super_like = finder.findRequiredViewAsType(source, R.id.center_super_like, "field 'center_super_like'", ImageView.class);
    // The field name and the resource id differ: rel_slide_null is read from
    // R.id.rel_slide_null_fanka.
    target.rel_slide_null = finder.findRequiredViewAsType(source, R.id.rel_slide_null_fanka, "field 'rel_slide_null'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.txtZidongfangkuan, "field 'txtZidongfangkuan' and method 'onViewClicked'");
    target.txtZidongfangkuan = finder.castView(view, R.id.txtZidongfangkuan, "field 'txtZidongfangkuan'", TextView.class);
    txtZidongfangkuanClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtChongxinshezhi, "field 'txtChongxinshezhi' and method 'onViewClicked'");
    target.txtChongxinshezhi = finder.castView(view, R.id.txtChongxinshezhi, "field 'txtChongxinshezhi'", TextView.class);
    txtChongxinshezhiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel_gif_fanka = finder.findRequiredViewAsType(source, R.id.rel_gif_fanka, "field 'rel_gif_fanka'", RelativeLayout.class);
    // The typed lookup requires a GifImageView, a class from the gif library imported above.
    target.imGif = finder.findRequiredViewAsType(source, R.id.im_gif, "field 'imGif'", GifImageView.class);
    target.img_huojian = finder.findRequiredViewAsType(source, R.id.img_huojian, "field 'img_huojian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_guangchang, "field 'img_guangchang' and method 'onViewClicked'");
    target.img_guangchang = finder.castView(view, R.id.img_guangchang, "field 'img_guangchang'", ImageView.class);
    imgGuangchangClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_guangchang = finder.findRequiredView(source, R.id.view_guangchang, "field 'view_guangchang'");
    // poolBalFanka must be a PoolBallView from the app's widget package.
    target.poolBalFanka = finder.findRequiredViewAsType(source, R.id.pool_bal_fanka, "field 'poolBalFanka'", PoolBallView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, before any listener removal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.view_BG = null;
    target.listVertical = null;
    target.img_shangyizhang = null;
    target.imgShaixuan = null;
    target.center_super_like = null;
    target.rel_slide_null = null;
    target.txtZidongfangkuan = null;
    target.txtChongxinshezhi = null;
    target.rel_gif_fanka = null;
    target.imGif = null;
    target.img_huojian = null;
    target.img_guangchang = null;
    target.view_guangchang = null;
    target.poolBalFanka = null;

    // Listener removal must come after the field clears, using the handles kept by the
    // constructor.
    imgShangyizhangClickable.setOnClickListener(null);
    imgShangyizhangClickable = null;
    imgShaixuanClickable.setOnClickListener(null);
    imgShaixuanClickable = null;
    txtZidongfangkuanClickable.setOnClickListener(null);
    txtZidongfangkuanClickable = null;
    txtChongxinshezhiClickable.setOnClickListener(null);
    txtChongxinshezhiClickable = null;
    imgGuangchangClickable.setOnClickListener(null);
    imgGuangchangClickable = null;

    // Releasing target arms the guard above for any later unbind.
    this.target = null;
  }
}
