/*
 * Looks up each view of one work item through the Finder and stores it in the matching field of
 * the holder, then sets those fields back to null on unbind. The constructor does every lookup, so
 * the fields are usable only after construction, and unbind may run only once per binding.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class WorkMainAdapter$ItemViewHolder_ViewBinding<T extends WorkMainAdapter.ItemViewHolder>
  implements Unbinder
{
  protected T target;

  public WorkMainAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // The quoted field name labels this binding in the error raised when a required view cannot be
    // found in the source.
    target.reAll = finder.findRequiredViewAsType(source, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    target.imgTouxiang = finder.findRequiredViewAsType(source, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtZhiye = finder.findRequiredViewAsType(source, R.id.txt_zhiye, "field 'txtZhiye'", TextView.class);
    target.txtXuexiao = finder.findRequiredViewAsType(source, R.id.txt_xuexiao, "field 'txtXuexiao'", TextView.class);
    target.imgChahao = finder.findRequiredViewAsType(source, R.id.img_chahao, "field 'imgChahao'", ImageView.class);
    target.imgDuihao = finder.findRequiredViewAsType(source, R.id.img_duihao, "field 'imgDuihao'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing the
    // fields twice.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.reAll = null;
    target.imgTouxiang = null;
    target.txtName = null;
    target.txtZhiye = null;
    target.txtXuexiao = null;
    target.imgChahao = null;
    target.imgDuihao = null;
    // Dropping the reference is what the null check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
