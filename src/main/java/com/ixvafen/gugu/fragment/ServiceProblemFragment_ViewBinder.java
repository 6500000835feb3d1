/*
 * Butter Knife entry point: creates the ServiceProblemFragment_ViewBinding that binds the target's
 * views from source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceProblemFragment_ViewBinder implements ViewBinder<ServiceProblemFragment> {
  @Override
  public Unbinder bind(Finder finder, ServiceProblemFragment target, Object source) {
    return new ServiceProblemFragment_ViewBinding<>(target, finder, source);
  }
}
