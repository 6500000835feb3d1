/*
 * Stores ChatListPop's surface view and list on its fields and routes back and close clicks to
 * onViewClicked; unbind reverses this. Construction needs the popup's layout already inflated,
 * since every lookup is required. unbind may only be called once.
 */
package com.ixvafen.gugu.widget;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class ChatListPop_ViewBinding<T extends ChatListPop> implements Unbinder {
  protected T target;

  /**
   * Neither view is stored on the target. These references exist only so unbind can clear their
   * click listeners.
   */
  private View view2131297404;

  private View view2131297426;

  public ChatListPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.svStartQiqiu = finder.findRequiredViewAsType(source, R.id.sv_start_qiqiu, "field 'svStartQiqiu'", SurfaceView.class);
    target.recyclerviewQiqiu = finder.findRequiredViewAsType(source, R.id.recyclerview_qiqiu, "field 'recyclerviewQiqiu'", SwipeRecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297426 = view;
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
    // Throws on a second unbind rather than acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any ChatListPop code that reads these fields sees null.
    target.svStartQiqiu = null;
    target.recyclerviewQiqiu = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;

    this.target = null;
  }
}
