/*
 * Binds the views of a MainWorkKeepNeighborFragment through ButterKnife's Finder and later
 * releases them. The constructor assigns each required id to the target's fields. For the five
 * clickable views it keeps its own reference and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind may run only once: it nulls the target's fields, then detaches
 * those listeners through the kept references.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class MainWorkKeepNeighborFragment_ViewBinding<T extends MainWorkKeepNeighborFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can still remove this view's listener after target.imgLeft is nulled.
   */
  private View viewImgLeft;

  private View viewImgRight;

  private View viewImgTouxiangZilv;

  private View viewTxtQuyaoqing;

  private View viewTxtTianjia;

  public MainWorkKeepNeighborFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The two recycler views are bound as fields only, with no listeners.
    target.recyclerviewRili = finder.findRequiredViewAsType(source, R.id.recyclerview_rili, "field 'recyclerviewRili'", SwipeRecyclerView.class);
    target.recyclerviewThing = finder.findRequiredViewAsType(source, R.id.recyclerview_thing, "field 'recyclerviewThing'", SwipeRecyclerView.class);
    viewImgLeft = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = finder.castView(viewImgLeft, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // Debouncing ignores a second click that arrives before the first one's handling is reset.
    viewImgLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to one handler, which branches on the clicked view's id.
        target.onViewClicked(v);
      }
    });
    viewImgRight = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(viewImgRight, R.id.img_right, "field 'imgRight'", ImageView.class);
    viewImgRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewImgTouxiangZilv = finder.findRequiredView(source, R.id.img_touxiang_zilv, "field 'imgTouxiangZilv' and method 'onViewClicked'");
    target.imgTouxiangZilv = finder.castView(viewImgTouxiangZilv, R.id.img_touxiang_zilv, "field 'imgTouxiangZilv'", ImageView.class);
    viewImgTouxiangZilv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtWutishi = finder.findRequiredViewAsType(source, R.id.txt_wutishi, "field 'txtWutishi'", TextView.class);
    viewTxtQuyaoqing = finder.findRequiredView(source, R.id.txt_quyaoqing, "field 'txtQuyaoqing' and method 'onViewClicked'");
    target.txtQuyaoqing = finder.castView(viewTxtQuyaoqing, R.id.txt_quyaoqing, "field 'txtQuyaoqing'", TextView.class);
    viewTxtQuyaoqing.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewTxtTianjia = finder.findRequiredView(source, R.id.txt_tianjia, "field 'txtTianjia' and method 'onViewClicked'");
    // The txt_tianjia view is cast to ImageView to match the fragment's field, so the layout must
    // supply an ImageView there or the cast fails.
    target.txtTianjia = finder.castView(viewTxtTianjia, R.id.txt_tianjia, "field 'txtTianjia'", ImageView.class);
    viewTxtTianjia.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewRili = null;
    target.recyclerviewThing = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.imgTouxiangZilv = null;
    target.txtWutishi = null;
    target.txtQuyaoqing = null;
    target.txtTianjia = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null at this point.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewImgTouxiangZilv.setOnClickListener(null);
    viewImgTouxiangZilv = null;
    viewTxtQuyaoqing.setOnClickListener(null);
    viewTxtQuyaoqing = null;
    viewTxtTianjia.setOnClickListener(null);
    viewTxtTianjia = null;
  }
}
