/*
 * Binds the seven view fields of an adapter MyHolder from its item layout and clears them again.
 * The constructor looks up each view by id through the Finder, checks it against the expected
 * widget type, and stores target so that unbind can null those same fields later.
 */
package com.ixvafen.gugu.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cunoraz.gifview.library.GifView;
import com.ixvafen.gugu.R;

public class NewPeopleFragment$NewPeopleImgAdapter$MyHolder_ViewBinding<T extends NewPeopleFragment.NewPeopleImgAdapter.MyHolder> implements Unbinder {
  protected T target;

  public NewPeopleFragment$NewPeopleImgAdapter$MyHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent from source or
    // the view has another type, so the layout and the holder fields must stay in step.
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
    // target doubles as the bound flag: it is nulled at the end, so a second unbind throws instead
    // of running twice.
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
