/*
 * Fills BuyVipFragment's image and two text fields from the source by id, throwing if any is
 * missing or of another type, and unbind nulls them again. There are no listeners, so unbinding
 * only clears fields; calling it twice throws.
 */
package com.ixvafen.gugu.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class BuyVipFragment_ViewBinding<T extends BuyVipFragment> implements Unbinder {
  protected T target;

  public BuyVipFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgTu = finder.findRequiredViewAsType(source, R.id.img_tu, "field 'imgTu'", ImageView.class);
    target.txtCon1 = finder.findRequiredViewAsType(source, R.id.txt_con1, "field 'txtCon1'", TextView.class);
    target.txtCon2 = finder.findRequiredViewAsType(source, R.id.txt_con2, "field 'txtCon2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTu = null;
    target.txtCon1 = null;
    target.txtCon2 = null;
  }
}
