/*
 * Wires the views of an EditWorkPosActivity into its fields and sends clicks on three of them to
 * its onViewClicked method, then undoes all of it in unbind. The constructor looks up each view in
 * source through the Finder. It stores the clickable ones in private fields here as well, so
 * unbind can detach their listeners. The activity's fields are valid only between construction and
 * the single unbind call, which leaves them null.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class EditWorkPosActivity_ViewBinding<T extends EditWorkPosActivity> implements Unbinder {
  protected T target;

  private View view2131297207;

  private View view2131299723;

  private View view2131297695;

  public EditWorkPosActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if source lacks the view, and
    // castView throws likewise when the view is not an ImageView, so a layout mismatch fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    // The debouncing listener drops a click that arrives before the previous click's queued
    // re-enable step has run. It passes the clicked view on, so the activity can tell the three
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_wancheng, "field 'txtWancheng' and method 'onViewClicked'");
    target.txtWancheng = finder.castView(view, R.id.txt_wancheng, "field 'txtWancheng'", TextView.class);
    view2131299723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGongsi = finder.findRequiredViewAsType(source, R.id.et_Gongsi, "field 'etGongsi'", EditText.class);
    target.etZhiwei = finder.findRequiredViewAsType(source, R.id.et_Zhiwei, "field 'etZhiwei'", EditText.class);
    target.llZhiwei = finder.findRequiredViewAsType(source, R.id.ll_Zhiwei, "field 'llZhiwei'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_Del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = finder.castView(view, R.id.ll_Del, "field 'llDel'", LinearLayout.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null only at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txtWancheng = null;
    target.etGongsi = null;
    target.etZhiwei = null;
    target.llZhiwei = null;
    target.llDel = null;
    target.listview = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131299723.setOnClickListener(null);
    view2131299723 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;

    this.target = null;
  }
}
