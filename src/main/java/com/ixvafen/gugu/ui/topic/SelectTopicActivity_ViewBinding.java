/*
 * Binds SelectTopicActivity's topic EditText, recyclerView and tvCreate, and sends clicks on
 * tv_create and tv_cancel to onViewClicked. tv_create is both a field and a click target.
 * tv_cancel is held only here, so unbind can remove its listener before clearing target.
 */
package com.ixvafen.gugu.ui.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SelectTopicActivity_ViewBinding<T extends SelectTopicActivity> implements Unbinder {
  protected T target;

  private View tvCreateView;

  private View tvCancelView;

  public SelectTopicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etTopic = finder.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both uses: castView verifies tv_create is a TextView for the field, while
    // the untyped view is kept for unbinding.
    View view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etTopic = null;
    target.recyclerView = null;
    target.tvCreate = null;

    // Listeners are cleared after the fields so the target captured by each listener can be
    // released.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    this.target = null;
  }
}
