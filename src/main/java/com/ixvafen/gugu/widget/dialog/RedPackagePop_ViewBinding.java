/*
 * Finds the six views of RedPackagePop in the given source, assigns them to the popup's fields,
 * and lets unbind clear them again. If an id is missing or has the wrong type,
 * findRequiredViewAsType fails with a message that names the field.
 */
package com.ixvafen.gugu.widget.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class RedPackagePop_ViewBinding<T extends RedPackagePop> implements Unbinder {
  protected T target;

  public RedPackagePop_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.img_touxiang = finder.findRequiredViewAsType(source, R.id.img_touxiang, "field 'img_touxiang'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.txt_jine = finder.findRequiredViewAsType(source, R.id.txt_jine, "field 'txt_jine'", TextView.class);
    target.ll_money = finder.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.iv_open = finder.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_touxiang = null;
    target.tv_name = null;
    target.tv_content = null;
    target.txt_jine = null;
    target.ll_money = null;
    target.iv_open = null;

    // Dropping the reference marks this binding as already cleared.
    this.target = null;
  }
}
