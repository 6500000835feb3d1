/*
 * Binds tabLayout and viewpager into TopicsSquareFragment and sends taps on iv_search and iv_add
 * to its onViewClicked. The two clickable views get no field on the target, so this class keeps
 * them itself to remove their listeners in unbind.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.ixvafen.gugu.R;

/**
 * Binds the views TopicsSquareFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class TopicsSquareFragment_ViewBinding<T extends TopicsSquareFragment> implements Unbinder {
  protected T target;

  /**
   * Held only here; the fragment has no field for the search view.
   */
  private View viewIvSearch;

  private View viewIvAdd;

  public TopicsSquareFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The description names only the method, since no field receives this view; it appears in the
    // error if iv_search is missing.
    viewIvSearch = finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewIvAdd = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
