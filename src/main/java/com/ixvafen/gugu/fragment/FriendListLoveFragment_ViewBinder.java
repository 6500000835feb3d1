/*
 * Gives Butter Knife the binding for a FriendListLoveFragment by building a
 * FriendListLoveFragment_ViewBinding over source.
 */
package com.ixvafen.gugu.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** @noinspection ALL*/
public final class FriendListLoveFragment_ViewBinder implements ViewBinder<FriendListLoveFragment> {
  @Override
  public Unbinder bind(Finder finder, FriendListLoveFragment target, Object source) {
    return new FriendListLoveFragment_ViewBinding<>(target, finder, source);
  }
}
