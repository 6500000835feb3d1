/*
 * Fills the seven view fields of a NewsNoticeTopAdapter.ItemViewHolder from a view source, and
 * clears them again on unbind. The constructor looks up each field by its resource id and expected
 * type through the Finder. unbind reverses this and can run only once per binding.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NewsNoticeTopAdapter$ItemViewHolder_ViewBinding<T extends NewsNoticeTopAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public NewsNoticeTopAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here, and the
    // quoted field name goes into that error message.
    target.img_touxiang_left = finder.findRequiredViewAsType(source, R.id.img_touxiang_left, "field 'img_touxiang_left'", ImageView.class);
    target.img_qipao = finder.findRequiredViewAsType(source, R.id.img_qipao, "field 'img_qipao'", ImageView.class);
    target.img_qipao_right = finder.findRequiredViewAsType(source, R.id.img_qipao_right, "field 'img_qipao_right'", ImageView.class);
    target.txt_name = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_caozuo = finder.findRequiredViewAsType(source, R.id.txt_caozuo, "field 'txt_caozuo'", TextView.class);
    target.txt_content = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.img_touxiang_right = finder.findRequiredViewAsType(source, R.id.img_touxiang_right, "field 'img_touxiang_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_touxiang_left = null;
    target.img_qipao = null;
    target.img_qipao_right = null;
    target.txt_name = null;
    target.txt_caozuo = null;
    target.txt_content = null;
    target.img_touxiang_right = null;

    this.target = null;
  }
}
