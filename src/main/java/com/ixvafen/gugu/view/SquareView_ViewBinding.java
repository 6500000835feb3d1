/*
 * Fills the SquareView target's view fields with views looked up in source by id and cast to each
 * field's type, and unbind sets those same fields back to null. No listeners are attached, so
 * unbinding only drops references and then marks the binding as cleared.
 */
package com.ixvafen.gugu.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.youth.banner.Banner;
import com.ixvafen.gugu.R;

public class SquareView_ViewBinding<T extends SquareView> implements Unbinder {
  protected T target;

  public SquareView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not of the given class;
    // tv_header, for instance, must be an ImageView.
    target.banner = finder.findRequiredViewAsType(source, R.id.youth_banner, "field 'banner'", Banner.class);
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTopic = finder.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvTopic = null;

    this.target = null;
  }
}
