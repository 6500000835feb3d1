/*
 * The constructor fills the fragment's annotated view fields from source through the Finder and
 * wires the topic link's clicks to onViewClicked through a debouncing listener. unbind undoes this
 * by nulling each field and removing the listener, and it can succeed only once.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkFensiFragment_ViewBinding<T extends WorkFensiFragment> implements Unbinder {
  protected T target;

  private View txtGoTopicView;

  public WorkFensiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the view is missing or has
    // another type.
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.txtFensi = finder.findRequiredViewAsType(source, R.id.txtFensi, "field 'txtFensi'", TextView.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The view is kept as a plain View in txtGoTopicView so unbind can remove its click listener
    // after the fragment field is nulled.
    view = finder.findRequiredView(source, R.id.txtGoTopic, "field 'txtGoTopic' and method 'onViewClicked'");
    target.txtGoTopic = finder.castView(view, R.id.txtGoTopic, "field 'txtGoTopic'", TextView.class);
    txtGoTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llKongkongruye = null;
    target.txtFensi = null;
    target.txt1 = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;
    target.txtGoTopic = null;

    txtGoTopicView.setOnClickListener(null);
    txtGoTopicView = null;

    this.target = null;
  }
}
