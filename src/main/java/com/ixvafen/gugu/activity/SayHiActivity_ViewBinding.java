/*
 * Connects a SayHiActivity to its layout. The constructor looks up six required views by id, casts
 * each one to its widget type and stores it in the activity's fields. Three of those views
 * (txt_quxiao, txt_fasong, re_all) also get a debouncing click listener that passes the clicked
 * view to the activity's single onViewClicked method. unbind reverses all of this and may be
 * called only once; afterwards the binding holds no references.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SayHiActivity_ViewBinding<T extends SayHiActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept in their own fields so unbind can still detach their listeners after
   * the activity's fields have been cleared.
   */
  private View txtQuxiaoView;

  private View txtFasongView;

  private View reAllView;

  public SayHiActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.txt_quxiao, "field 'txtQuxiao' and method 'onViewClicked'");
    target.txtQuxiao = finder.castView(view, R.id.txt_quxiao, "field 'txtQuxiao'", TextView.class);
    txtQuxiaoView = view;
    // All three listeners call the same onViewClicked, so the activity must tell the buttons apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_fasong, "field 'txtFasong' and method 'onViewClicked'");
    target.txtFasong = finder.castView(view, R.id.txt_fasong, "field 'txtFasong'", TextView.class);
    txtFasongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBo = finder.findRequiredViewAsType(source, R.id.ll_bo, "field 'llBo'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.re_all, "field 'reAll' and method 'onViewClicked'");
    target.reAll = finder.castView(view, R.id.re_all, "field 'reAll'", RelativeLayout.class);
    reAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already released, so a second unbind fails fast here instead of
    // calling setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.etContent = null;
    target.txtQuxiao = null;
    target.txtFasong = null;
    target.llBo = null;
    target.reAll = null;
    target.tv_num = null;

    txtQuxiaoView.setOnClickListener(null);
    txtQuxiaoView = null;
    txtFasongView.setOnClickListener(null);
    txtFasongView = null;
    reAllView.setOnClickListener(null);
    reAllView = null;

    this.target = null;
  }
}
