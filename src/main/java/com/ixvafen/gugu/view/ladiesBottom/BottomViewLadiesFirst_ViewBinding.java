/*
 * Binds BottomViewLadiesFirst's views. The constructor finds the required photo view by id and
 * casts it into homePhoto, then routes clicks on the two buttons through debounced listeners to
 * onViewClicked; unbind clears homePhoto and throws if called a second time.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.HomePhotoView;

public class BottomViewLadiesFirst_ViewBinding<T extends BottomViewLadiesFirst> implements Unbinder {
  protected T target;

  public BottomViewLadiesFirst_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.home_photo, "field 'homePhoto'");
        target.homePhoto = finder.castView(view, R.id.home_photo, "field 'homePhoto'", HomePhotoView.class);
        // The buttons are looked up only to attach listeners and are not stored.
        view = finder.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target left by an earlier unbind marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.homePhoto = null;

    this.target = null;
  }
}
