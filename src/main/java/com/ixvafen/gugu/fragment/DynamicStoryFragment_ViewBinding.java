/*
 * Fills the view fields of a DynamicStoryFragment from source through the Finder, sends clicks on
 * three of those views to its onViewClicked, and undoes all of it in unbind. The constructor looks
 * up each required view by id and casts it to the field's type. The three clickable views are also
 * kept in fields here so that unbind can remove their listeners. unbind sets target to null, so a
 * second call throws.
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
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout_25dp;

public class DynamicStoryFragment_ViewBinding<T extends DynamicStoryFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the im_photo view so unbind can detach its click listener; the next two fields do the
   * same for iv_close and re_content.
   */
  private View view2131297039;

  private View view2131297426;

  private View view2131298561;

  public DynamicStoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", TextView.class);
    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the plain
    // View reference for the listener and the cached field.
    view = finder.findRequiredView(source, R.id.im_photo, "field 'imPhoto' and method 'onViewClicked'");
    target.imPhoto = finder.castView(view, R.id.im_photo, "field 'imPhoto'", XCircleImageView.class);
    view2131297039 = view;
    // Each click goes to onViewClicked with the tapped view, so the fragment tells im_photo,
    // iv_close and re_content apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.re_content, "field 're_content' and method 'onViewClicked'");
    target.re_content = finder.castView(view, R.id.re_content, "field 're_content'", DragRelativeLayoutView.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.card_view_dynamic = finder.findRequiredViewAsType(source, R.id.card_view_dynamic, "field 'card_view_dynamic'", RoundRelativeLayout_25dp.class);
    target.txt_content_dynamic = finder.findRequiredViewAsType(source, R.id.txt_content_dynamic, "field 'txt_content_dynamic'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.imPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivClose = null;
    target.recyclerview = null;
    target.root = null;
    target.re_content = null;
    target.card_view_dynamic = null;
    target.txt_content_dynamic = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable after unbind.
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;

    this.target = null;
  }
}
