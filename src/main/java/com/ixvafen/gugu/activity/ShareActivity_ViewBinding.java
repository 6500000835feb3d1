/*
 * Binds ShareActivity's top TextView into its rl_top field and routes taps on seven other views to
 * the activity's onViewClicked. The constructor finds each view in source by id through the
 * Finder, which fails with the quoted description if one is missing. The seven clickable views are
 * kept in private fields only so unbind can detach their listeners. unbind may run once: it clears
 * the activity field and the listeners, then nulls target, and any further call throws
 * IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  private View viewLayoutCopy;

  private View viewLayoutPyq;

  private View viewLayoutQq;

  private View viewLayoutInstagram;

  private View viewLayoutFacebook;

  private View viewLayoutWechat;

  private View viewTvCancel;

  public ShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // rl_top is cast to TextView; if the layout defines that id as another view type, binding
    // throws here.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    view = finder.findRequiredView(source, R.id.layout_copy, "method 'onViewClicked'");
    viewLayoutCopy = view;
    // Debounced so that a quick double tap reaches onViewClicked once. Every listener passes the
    // tapped view, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pyq, "method 'onViewClicked'");
    viewLayoutPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_qq, "method 'onViewClicked'");
    viewLayoutQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_instagram, "method 'onViewClicked'");
    viewLayoutInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_facebook, "method 'onViewClicked'");
    viewLayoutFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_wechat, "method 'onViewClicked'");
    viewLayoutWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_cancel is wired exactly like the six layout views above and shares the same handler.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    // A null target means unbind already ran, so the call fails instead of dereferencing view
    // fields that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_top = null;

    // Detaching each listener breaks the link from the view back to the activity captured by the
    // anonymous listener.
    viewLayoutCopy.setOnClickListener(null);
    viewLayoutCopy = null;
    viewLayoutPyq.setOnClickListener(null);
    viewLayoutPyq = null;
    viewLayoutQq.setOnClickListener(null);
    viewLayoutQq = null;
    viewLayoutInstagram.setOnClickListener(null);
    viewLayoutInstagram = null;
    viewLayoutFacebook.setOnClickListener(null);
    viewLayoutFacebook = null;
    viewLayoutWechat.setOnClickListener(null);
    viewLayoutWechat = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;

    this.target = null;
  }
}
