/*
 * Binds EarthShaiXuanPop's views and clicks. iv_renzheng, txtnan, txtnv and txtquanbu are both
 * fields and click targets. tv_age and sb_age4 are fields only, and txt_Chongzhi and txtGo are
 * click targets only. Every click goes to the same onViewClicked, which branches on the view id.
 * unbind clears the fields, detaches the six listeners and then drops target.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jaygoo.widget.RangeSeekBar;
import com.ixvafen.gugu.R;

public class EarthShaiXuanPop_ViewBinding<T extends EarthShaiXuanPop> implements Unbinder {
  protected T target;

  /**
   * These six references exist so that unbind can detach listeners, including from the two views
   * that have no field.
   */
  private View ivRenzhengView;

  private View txtnanView;

  private View txtnvView;

  private View txtquanbuView;

  private View txtChongzhiView;

  private View txtGoView;

  public EarthShaiXuanPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click. The quoted text names what was needed
    // if the view is missing, and castView checks that it is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_renzheng, "field 'ivRenzheng' and method 'onViewClicked'");
    target.ivRenzheng = finder.castView(view, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
    ivRenzhengView = view;
    // The debouncing listener ignores a click that arrives right after another, which keeps a
    // double tap from starting two server calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtnan, "field 'txtnan' and method 'onViewClicked'");
    target.txtnan = finder.castView(view, R.id.txtnan, "field 'txtnan'", TextView.class);
    txtnanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtnv, "field 'txtnv' and method 'onViewClicked'");
    target.txtnv = finder.castView(view, R.id.txtnv, "field 'txtnv'", TextView.class);
    txtnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtquanbu, "field 'txtquanbu' and method 'onViewClicked'");
    target.txtquanbu = finder.castView(view, R.id.txtquanbu, "field 'txtquanbu'", TextView.class);
    txtquanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get a field but no click listener.
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.sbAge4 = finder.findRequiredViewAsType(source, R.id.sb_age4, "field 'sbAge4'", RangeSeekBar.class);
    // Looked up only to attach the click, so there is no cast.
    view = finder.findRequiredView(source, R.id.txt_Chongzhi, "method 'onViewClicked'");
    txtChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtGo, "method 'onViewClicked'");
    txtGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first, then each listener is removed and its view reference dropped.
    // target is nulled last, which is what lets the check above detect a repeat call.
    target.ivRenzheng = null;
    target.txtnan = null;
    target.txtnv = null;
    target.txtquanbu = null;
    target.tvAge = null;
    target.sbAge4 = null;

    ivRenzhengView.setOnClickListener(null);
    ivRenzhengView = null;
    txtnanView.setOnClickListener(null);
    txtnanView = null;
    txtnvView.setOnClickListener(null);
    txtnvView = null;
    txtquanbuView.setOnClickListener(null);
    txtquanbuView = null;
    txtChongzhiView.setOnClickListener(null);
    txtChongzhiView = null;
    txtGoView.setOnClickListener(null);
    txtGoView = null;

    this.target = null;
  }
}
