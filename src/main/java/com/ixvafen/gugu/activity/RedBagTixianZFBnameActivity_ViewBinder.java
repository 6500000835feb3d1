/*
 * Supplies Butter Knife's ViewBinder hook for RedBagTixianZFBnameActivity: bind builds a
 * RedBagTixianZFBnameActivity_ViewBinding that wires the target's views and returns it as the
 * Unbinder.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagTixianZFBnameActivity_ViewBinder implements ViewBinder<RedBagTixianZFBnameActivity> {
  @Override
  public Unbinder bind(Finder finder, RedBagTixianZFBnameActivity target, Object source) {
    return new RedBagTixianZFBnameActivity_ViewBinding<>(target, finder, source);
  }
}
