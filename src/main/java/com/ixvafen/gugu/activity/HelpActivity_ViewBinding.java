/*
 * Connects HelpActivity to its layout. The constructor binds five fields and attaches debounced
 * listeners to three of them. Clicks on iv_back and lin_sumit reach the activity's onViewClicked
 * with the clicked view, while tv_lable1 reaches the no-argument onViewClicked, so that handler
 * receives no view to check by id. unbind nulls the fields, detaches the three listeners and
 * clears target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks HelpActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View view_tv_lable1;
  private View view_iv_back;
  private View view_lin_sumit;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // tv_title and lv_problem are looked up and cast in one call, since they need no listener.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_problem = finder.findRequiredViewAsType(source, R.id.lv_problem, "field 'lv_problem'", ListView.class);
    view = finder.findRequiredView(source, R.id.lin_sumit, "field 'lin_sumit' and method 'onViewClicked'");
    target.lin_sumit = finder.castView(view, R.id.lin_sumit, "field 'lin_sumit'", LinearLayout.class);
    view_lin_sumit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lable1, "field 'tvLable1' and method 'onViewClicked'");
    target.tvLable1 = finder.castView(view, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
    view_tv_lable1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless overload; the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.ivBack = null;
    target.lv_problem = null;
    target.lin_sumit = null;
    target.tvLable1 = null;

    // Listeners come off in field-declaration order, not binding order; each removal needs only
    // its kept view, so the order has no effect.
    view_tv_lable1.setOnClickListener(null);
    view_tv_lable1 = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_lin_sumit.setOnClickListener(null);
    view_lin_sumit = null;

    // Nulled last so a later unbind fails at the guard instead of reaching views already cleared.
    this.target = null;
  }
}
