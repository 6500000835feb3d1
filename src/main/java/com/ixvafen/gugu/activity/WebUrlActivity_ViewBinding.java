/*
 * Wires the wv_recharge bridge web view into a WebUrlActivity when constructed and clears it on
 * unbind. Unbind works only once: the target is nulled, so a second call throws
 * IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ixvafen.gugu.R;

public class WebUrlActivity_ViewBinding<T extends WebUrlActivity> implements Unbinder {
  protected T target;

  public WebUrlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wv_recharge = finder.findRequiredViewAsType(source, R.id.wv_recharge, "field 'wv_recharge'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_recharge = null;

    this.target = null;
  }
}
