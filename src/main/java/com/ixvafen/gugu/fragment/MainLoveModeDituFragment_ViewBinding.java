/*
 * Fills ten view fields of a MainLoveModeDituFragment from the layout source and sends clicks on
 * three of them to the fragment's onViewClicked. Fields that are only displayed are fetched and
 * type-checked in one call. Clickable views are fetched once, cast into their field, remembered
 * privately and given a debouncing listener. unbind reverses this in a fixed order: first the
 * fields, then the listeners through the private references, then target, so a second unbind
 * throws.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.VerticalSeekBar;

public class MainLoveModeDituFragment_ViewBinding<T extends MainLoveModeDituFragment> implements Unbinder {
  protected T target;

  /**
   * This reference, like the two below it, outlives the target's own field, which unbind clears
   * before it detaches the listeners.
   */
  private View imgMyImgClickable;

  private View reGuangchangdongtaiClickable;

  private View ivSoundClickable;

  /**
   * The lookup order does not matter for correctness; each id must exist in the source, or
   * construction fails before the fragment is half-bound.
   */
  public MainLoveModeDituFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.reLeida = finder.findRequiredViewAsType(source, R.id.reLeida, "field 'reLeida'", RelativeLayout.class);
    // The view must really be a VerticalSeekBar, or the typed lookup fails.
    target.SeekBar = finder.findRequiredViewAsType(source, R.id.SeekBar, "field 'SeekBar'", VerticalSeekBar.class);
    target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
    // This view needs both a field and a click handler, so it is fetched untyped first and then
    // cast, rather than looked up twice.
    view = finder.findRequiredView(source, R.id.imgMyImg, "field 'imgMyImg' and method 'onViewClicked'");
    target.imgMyImg = finder.castView(view, R.id.imgMyImg, "field 'imgMyImg'", ImageView.class);
    imgMyImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPNum = finder.findRequiredViewAsType(source, R.id.tv_p_num, "field 'tvPNum'", TextView.class);
    target.llOlinePeople = finder.findRequiredViewAsType(source, R.id.llOlinePeople, "field 'llOlinePeople'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.reGuangchangdongtai, "field 'reGuangchangdongtai' and method 'onViewClicked'");
    target.reGuangchangdongtai = finder.castView(view, R.id.reGuangchangdongtai, "field 'reGuangchangdongtai'", RelativeLayout.class);
    reGuangchangdongtaiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShuzi2 = finder.findRequiredViewAsType(source, R.id.txtShuzi2, "field 'txtShuzi2'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = finder.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    ivSoundClickable = view;
    // All three handlers call the same onViewClicked, which has to branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llThree is bound as a RelativeLayout despite its name; the layout's element must match that
    // type.
    target.llThree = finder.findRequiredViewAsType(source, R.id.llThree, "field 'llThree'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reLeida = null;
    target.SeekBar = null;
    target.imgShaixuan = null;
    target.imgMyImg = null;
    target.tvPNum = null;
    target.llOlinePeople = null;
    target.reGuangchangdongtai = null;
    target.txtShuzi2 = null;
    target.ivSound = null;
    target.llThree = null;

    // Listeners are detached only after the fields are cleared, which relies on these private
    // copies.
    imgMyImgClickable.setOnClickListener(null);
    imgMyImgClickable = null;
    reGuangchangdongtaiClickable.setOnClickListener(null);
    reGuangchangdongtaiClickable = null;
    ivSoundClickable.setOnClickListener(null);
    ivSoundClickable = null;

    this.target = null;
  }
}
