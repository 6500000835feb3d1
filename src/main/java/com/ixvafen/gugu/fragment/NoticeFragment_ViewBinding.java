/*
 * Fills NoticeFragment's ll_kefu and unread_num from the source view, failing if either id is
 * missing or has another type; unbind nulls both fields.
 */
package com.ixvafen.gugu.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NoticeFragment_ViewBinding<T extends NoticeFragment> implements Unbinder {
  protected T target;

  public NoticeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_kefu = finder.findRequiredViewAsType(source, R.id.ll_kefu, "field 'll_kefu'", LinearLayout.class);
    target.unread_num = finder.findRequiredViewAsType(source, R.id.unread_num, "field 'unread_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_kefu = null;
    target.unread_num = null;

    this.target = null;
  }
}
