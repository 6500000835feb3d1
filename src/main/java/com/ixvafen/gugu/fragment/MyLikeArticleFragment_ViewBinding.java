/*
 * Looks up a ListView and a SwipeRefreshLayout in the given source and stores them in the target
 * fragment's fields. Unbind later nulls those fields.
 */
package com.ixvafen.gugu.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MyLikeArticleFragment_ViewBinding<T extends MyLikeArticleFragment> implements Unbinder {
  protected T target;

  public MyLikeArticleFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvArticle = finder.findRequiredViewAsType(source, R.id.lv_article, "field 'lvArticle'", ListView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvArticle = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
