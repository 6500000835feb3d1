/*
 * Assigns CenterGiftFragment's ivImage, tvNum and tvName from required views looked up by id, so
 * binding fails if the layout lacks one of them. unbind clears the three fields and throws if it
 * is called a second time.
 */
package com.ixvafen.gugu.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CenterGiftFragment_ViewBinding<T extends CenterGiftFragment> implements Unbinder {
  protected T target;

  public CenterGiftFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivImage = null;
    target.tvNum = null;
    target.tvName = null;

    this.target = null;
  }
}
