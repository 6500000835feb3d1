/*
 * Builds the VideoActivity binding from the given finder and source, and returns it as the
 * Unbinder that later releases it.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override
  public Unbinder bind(final Finder finder, final VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
