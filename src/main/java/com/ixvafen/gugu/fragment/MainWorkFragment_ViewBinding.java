/*
 * Binds the views of a MainWorkFragment through ButterKnife's Finder and later releases them. The
 * constructor looks up every required id in source and stores it in a field on the target. For the
 * four tab layouts it also keeps its own reference and attaches a debouncing click listener that
 * forwards to target.onViewClicked. unbind may run only once: it nulls the target's fields, then
 * detaches the listeners through the kept references.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MainWorkFragment_ViewBinding<T extends MainWorkFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; a null here means the bindings
   * are already gone.
   */
  protected T target;

  /**
   * Kept apart from target.llTuijian because unbind nulls the target's fields first and still
   * needs this view to remove its listener.
   */
  private View viewLlTuijian;

  private View viewLlJinrishi;

  private View viewLlZilvlinju;

  private View viewLlGuanzhu;

  public MainWorkFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'mainFrameLayout'", FrameLayout.class);
    target.txtTuijian = finder.findRequiredViewAsType(source, R.id.txt_tuijian, "field 'txtTuijian'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // A required lookup fails if the id is absent from source; the description string names the
    // field and method in that failure message.
    viewLlTuijian = finder.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian' and method 'onViewClicked'");
    // Casts the view already found rather than searching again, so the field and the click
    // listener share one lookup.
    target.llTuijian = finder.castView(viewLlTuijian, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // handling has been reset, which stops double taps from firing twice.
    viewLlTuijian.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four tab layouts route to the same handler, which must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.txtJinrishi = finder.findRequiredViewAsType(source, R.id.txt_jinrishi, "field 'txtJinrishi'", TextView.class);
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    viewLlJinrishi = finder.findRequiredView(source, R.id.ll_jinrishi, "field 'llJinrishi' and method 'onViewClicked'");
    target.llJinrishi = finder.castView(viewLlJinrishi, R.id.ll_jinrishi, "field 'llJinrishi'", LinearLayout.class);
    viewLlJinrishi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtZilvlinju = finder.findRequiredViewAsType(source, R.id.txt_zilvlinju, "field 'txtZilvlinju'", TextView.class);
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    viewLlZilvlinju = finder.findRequiredView(source, R.id.ll_zilvlinju, "field 'llZilvlinju' and method 'onViewClicked'");
    target.llZilvlinju = finder.castView(viewLlZilvlinju, R.id.ll_zilvlinju, "field 'llZilvlinju'", LinearLayout.class);
    viewLlZilvlinju.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view4 = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    viewLlGuanzhu = finder.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onViewClicked'");
    target.llGuanzhu = finder.castView(viewLlGuanzhu, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    viewLlGuanzhu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title layout is bound as a field only and gets no click listener.
    target.llBiaoti = finder.findRequiredViewAsType(source, R.id.llBiaoti, "field 'llBiaoti'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrameLayout = null;
    target.txtTuijian = null;
    target.view1 = null;
    target.llTuijian = null;
    target.txtJinrishi = null;
    target.view2 = null;
    target.llJinrishi = null;
    target.txtZilvlinju = null;
    target.view3 = null;
    target.llZilvlinju = null;
    target.view4 = null;
    target.llGuanzhu = null;
    target.llBiaoti = null;

    // Each listener is removed through the kept reference, then that reference is dropped so the
    // view can be collected.
    viewLlTuijian.setOnClickListener(null);
    viewLlTuijian = null;
    viewLlJinrishi.setOnClickListener(null);
    viewLlJinrishi = null;
    viewLlZilvlinju.setOnClickListener(null);
    viewLlZilvlinju = null;
    viewLlGuanzhu.setOnClickListener(null);
    viewLlGuanzhu = null;
  }
}
