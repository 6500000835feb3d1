/*
 * Fills the five view fields of a WeekAdapter.MyViewHolder from source when it is constructed, and
 * sets them back to null in unbind. It keeps the holder as target until then.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WeekAdapter$MyViewHolder_ViewBinding<T extends WeekAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public WeekAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type. Each id below must therefore exist in the row layout.
    target.flView = finder.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", RelativeLayout.class);
    target.imgTouxiang = finder.findRequiredViewAsType(source, R.id.imgTouxiang, "field 'imgTouxiang'", ImageView.class);
    target.imgWeidu = finder.findRequiredViewAsType(source, R.id.imgWeidu, "field 'imgWeidu'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.imageView10 = finder.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once: a second call throws, because the first one sets target to null at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flView = null;
    target.imgTouxiang = null;
    target.imgWeidu = null;
    target.txtName = null;
    target.imageView10 = null;

    this.target = null;
  }
}
