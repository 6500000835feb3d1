/*
 * Looks up each view of a MyHolder in the source by id and stores it in the holder's matching
 * field, then clears those fields again on unbind. The constructor does every lookup at once, and
 * unbind may run only once afterwards because it nulls its own target reference.
 */
package com.ixvafen.gugu.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cunoraz.gifview.library.GifView;
import com.ixvafen.gugu.R;

public class NewPeopleImgAdapter$MyHolder_ViewBinding<T extends NewPeopleImgAdapter.MyHolder> implements Unbinder {
  protected T target;

  public NewPeopleImgAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires a view with this id and type to exist; the quoted field name is used
    // only in the error raised when it does not.
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.reBg = finder.findRequiredViewAsType(source, R.id.reBg, "field 'reBg'", RelativeLayout.class);
    target.coffe = finder.findRequiredViewAsType(source, R.id.coffe, "field 'coffe'", GifView.class);
    target.imgCenter = finder.findRequiredViewAsType(source, R.id.imgCenter, "field 'imgCenter'", ImageView.class);
    target.imgquan = finder.findRequiredViewAsType(source, R.id.imgquan, "field 'imgquan'", ImageView.class);
    target.imgDislike = finder.findRequiredViewAsType(source, R.id.img_dislike, "field 'imgDislike'", ImageView.class);
    target.imgLike = finder.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.reBg = null;
    target.coffe = null;
    target.imgCenter = null;
    target.imgquan = null;
    target.imgDislike = null;
    target.imgLike = null;

    this.target = null;
  }
}
