/*
 * Gives ButterKnife a ContractCenterDialog_ViewBinding that finds and wires the views of
 * ContractCenterDialog.
 */
package com.ixvafen.gugu.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContractCenterDialog_ViewBinder implements ViewBinder<ContractCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, ContractCenterDialog target, Object source) {
    return new ContractCenterDialog_ViewBinding<>(target, finder, source);
  }
}
