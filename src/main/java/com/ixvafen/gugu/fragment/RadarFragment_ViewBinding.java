/*
 * Assigns RadarFragment's tvPNum and ivSound fields and routes clicks on iv_sound and fl_topic to
 * the fragment's onViewClicked, which receives the clicked View and can tell the two apart. The
 * clicked views are kept in fields so that unbind can detach their listeners.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views RadarFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class RadarFragment_ViewBinding<T extends RadarFragment> implements Unbinder {
  protected T target;

  private View viewIvSound;

  private View viewFlTopic;

  public RadarFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPNum = finder.findRequiredViewAsType(source, R.id.tv_p_num, "field 'tvPNum'", TextView.class);
    // iv_sound is looked up once as a plain View, so the same object serves both the typed field
    // and the click listener.
    viewIvSound = finder.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = finder.castView(viewIvSound, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onViewClicked once.
    viewIvSound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fl_topic gets only a click binding, with no field on the fragment.
    viewFlTopic = finder.findRequiredView(source, R.id.fl_topic, "method 'onViewClicked'");
    viewFlTopic.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvPNum = null;
    target.ivSound = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    viewIvSound.setOnClickListener(null);
    viewIvSound = null;
    viewFlTopic.setOnClickListener(null);
    viewFlTopic = null;
  }
}
