/*
 * Connects StoryDetailActivity's layout to its fields. The constructor finds each required view by
 * id in the source, casts it to the field's type and stores it on the target. Five of those views
 * also get click listeners that call onViewClicked. unbind reverses this by nulling every field,
 * detaching those listeners and dropping the target, so it can be called only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;

public class StoryDetailActivity_ViewBinding<T extends StoryDetailActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as released.
   */
  protected T target;

  /**
   * The clickable views are kept here, apart from the target's fields, so that unbind can still
   * detach their listeners after nulling those fields.
   */
  private View ivCloseListenerView;

  private View viewLeftListenerView;

  private View viewRightListenerView;

  private View reMusicListenerView;

  private View reContentListenerView;

  /**
   * findRequiredView and findRequiredViewAsType fail with an exception naming the quoted field
   * when the id is absent or the view has another type. Every view listed must therefore exist in
   * the activity's layout. The shared local view holds each clickable view through lookup, cast
   * and listener setup.
   */
  public StoryDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imPhoto = finder.findRequiredViewAsType(source, R.id.im_photo, "field 'imPhoto'", XCircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseListenerView = view;
    // DebouncingOnClickListener passes a click on to doClick and drops further clicks that arrive
    // before the first has been handled, so rapid repeated taps are ignored.
    ivCloseListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", MainLoveViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft' and method 'onViewClicked'");
    // viewLeft is a plain View field, so the found view is assigned without a cast.
    target.viewLeft = view;
    viewLeftListenerView = view;
    viewLeftListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = view;
    viewRightListenerView = view;
    viewRightListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMusic = finder.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    target.imgBofang = finder.findRequiredViewAsType(source, R.id.img_bofang, "field 'imgBofang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.re_music, "field 'reMusic' and method 'onViewClicked'");
    target.reMusic = finder.castView(view, R.id.re_music, "field 'reMusic'", RelativeLayout.class);
    reMusicListenerView = view;
    reMusicListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtHuati = finder.findRequiredViewAsType(source, R.id.txt_huati, "field 'txtHuati'", TextView.class);
    target.llHuati = finder.findRequiredViewAsType(source, R.id.ll_huati, "field 'llHuati'", LinearLayout.class);
    target.txtDingwei = finder.findRequiredViewAsType(source, R.id.txt_dingwei, "field 'txtDingwei'", TextView.class);
    target.llDingwei = finder.findRequiredViewAsType(source, R.id.ll_dingwei, "field 'llDingwei'", LinearLayout.class);
    // re_content is both a field and a click source, so taps on the text card reach the colour
    // cycling in onViewClicked.
    view = finder.findRequiredView(source, R.id.re_content, "field 're_content' and method 'onViewClicked'");
    target.re_content = finder.castView(view, R.id.re_content, "field 're_content'", DragRelativeLayoutView.class);
    reContentListenerView = view;
    reContentListenerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", RelativeLayout.class);
    target.txtContent = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.view_color = finder.findRequiredViewAsType(source, R.id.view_color, "field 'view_color'", CardView.class);
  }

  /**
   * Throws IllegalStateException on a second call, since the first call sets target to null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivClose = null;
    target.shuffling = null;
    target.points = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.imgMusic = null;
    target.imgBofang = null;
    target.reMusic = null;
    target.txtHuati = null;
    target.llHuati = null;
    target.txtDingwei = null;
    target.llDingwei = null;
    target.re_content = null;
    target.card_view = null;
    target.txtContent = null;
    target.view_color = null;

    // Each listener refers back to the target, so removing it stops the views from holding the
    // activity through their listeners.
    ivCloseListenerView.setOnClickListener(null);
    ivCloseListenerView = null;
    viewLeftListenerView.setOnClickListener(null);
    viewLeftListenerView = null;
    viewRightListenerView.setOnClickListener(null);
    viewRightListenerView = null;
    reMusicListenerView.setOnClickListener(null);
    reMusicListenerView = null;
    reContentListenerView.setOnClickListener(null);
    reContentListenerView = null;

    this.target = null;
  }
}
