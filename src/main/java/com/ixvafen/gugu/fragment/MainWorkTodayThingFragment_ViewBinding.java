/*
 * Binds MainWorkTodayThingFragment's four annotated view fields by id from the source, using the
 * required-view lookups so a missing view fails at bind time. Clicks on the add image are routed
 * through a DebouncingOnClickListener to onViewClicked. unbind clears those fields, detaches the
 * listener and drops the target, so a second unbind throws IllegalStateException.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class MainWorkTodayThingFragment_ViewBinding<T extends MainWorkTodayThingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131297156;

  public MainWorkTodayThingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerviewRili = finder.findRequiredViewAsType(source, R.id.recyclerview_rili, "field 'recyclerviewRili'", SwipeRecyclerView.class);
    target.txtKong = finder.findRequiredViewAsType(source, R.id.txt_kong, "field 'txtKong'", TextView.class);
    target.recyclerviewThing = finder.findRequiredViewAsType(source, R.id.recyclerview_thing, "field 'recyclerviewThing'", SwipeRecyclerView.class);
    target.imgAddZilv = finder.castView(view2131297156 = finder.findRequiredView(source, R.id.img_add_zilv, "field 'imgAddZilv' and method 'onViewClicked'"), R.id.img_add_zilv, "field 'imgAddZilv'", ImageView.class);
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // dispatched.
    view2131297156.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewRili = null;
    target.txtKong = null;
    target.recyclerviewThing = null;
    target.imgAddZilv = null;

    view2131297156.setOnClickListener(null);
    view2131297156 = null;

    this.target = null;
  }
}
