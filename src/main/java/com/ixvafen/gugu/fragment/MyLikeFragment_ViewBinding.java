/*
 * Fills MyLikeFragment's eleven view fields from the layout and sends taps on ll1, ll2 and ll3 to
 * its onViewClicked; unbind undoes both. The three clickable views are also held here, so their
 * listeners can still be removed after the target's fields are nulled.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views MyLikeFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class MyLikeFragment_ViewBinding<T extends MyLikeFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a cleared binding.
   */
  protected T target;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  public MyLikeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, naming the quoted field in its
    // message; findRequiredViewAsType also checks the class, so a layout change fails here rather
    // than later. gvMyLike comes from the id gv_like_me.
    target.gvMyLike = finder.findRequiredViewAsType(source, R.id.gv_like_me, "field 'gvMyLike'", GridView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // One view serves both a field and the click method, so the description names both, and the
    // raw View is kept in viewLl1 for unbind.
    viewLl1 = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(viewLl1, R.id.ll1, "field 'll1'", LinearLayout.class);
    viewLl1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    viewLl2 = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(viewLl2, R.id.ll2, "field 'll2'", LinearLayout.class);
    viewLl2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    viewLl3 = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(viewLl3, R.id.ll3, "field 'll3'", LinearLayout.class);
    viewLl3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvMyLike = null;
    target.swipeRefreshLayout = null;
    target.txt1 = null;
    target.view1 = null;
    target.ll1 = null;
    target.txt2 = null;
    target.view2 = null;
    target.ll2 = null;
    target.txt3 = null;
    target.view3 = null;
    target.ll3 = null;

    // Listeners are detached so the views no longer reach the fragment.
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
  }
}
