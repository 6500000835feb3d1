/*
 * Binds fifteen views of CdialogEduActivity's form into its fields during construction. Seven of
 * them (imgOff, llXueli, llZhuanye, txtRuxueshijian, txtBiyeshijian, imgDel, txtBaocun) also get a
 * debouncing click listener that calls the activity's one onViewClicked(View), so that method must
 * branch on the clicked view. unbind() nulls every bound field, detaches the seven listeners
 * through private copies of those views, then clears target; a second call throws
 * IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CdialogEduActivity_ViewBinding<T extends CdialogEduActivity> implements Unbinder {
  protected T target;

  /**
   * Private copies of the seven clickable views; unbind() needs them because it nulls the
   * activity's fields before removing listeners.
   */
  private View imgOffView;

  private View llXueliView;

  private View llZhuanyeView;

  private View txtRuxueshijianView;

  private View txtBiyeshijianView;

  private View imgDelView;

  private View txtBaocunView;

  /**
   * Every lookup is required, so the layout must contain all fifteen ids with the expected widget
   * types, or binding stops with an exception naming the quoted field.
   */
  public CdialogEduActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    imgOffView = view;
    // Each listener captures the final target, so until unbind() removes it the view keeps the
    // activity reachable; the debouncing base class lets only one of several rapid taps through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reJindutiao = finder.findRequiredViewAsType(source, R.id.re_jindutiao, "field 'reJindutiao'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgName = finder.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    // txtXueli and imgSelXueli take no listener; the click for this pair is wired on llXueli just
    // below, and txtZhuanye and imgSelZhuanye follow the same pattern with llZhuanye.
    target.txtXueli = finder.findRequiredViewAsType(source, R.id.txt_xueli, "field 'txtXueli'", TextView.class);
    target.imgSelXueli = finder.findRequiredViewAsType(source, R.id.img_sel_xueli, "field 'imgSelXueli'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_xueli, "field 'llXueli' and method 'onViewClicked'");
    target.llXueli = finder.castView(view, R.id.ll_xueli, "field 'llXueli'", LinearLayout.class);
    llXueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtZhuanye = finder.findRequiredViewAsType(source, R.id.txt_zhuanye, "field 'txtZhuanye'", TextView.class);
    target.imgSelZhuanye = finder.findRequiredViewAsType(source, R.id.img_sel_zhuanye, "field 'imgSelZhuanye'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhuanye, "field 'llZhuanye' and method 'onViewClicked'");
    target.llZhuanye = finder.castView(view, R.id.ll_zhuanye, "field 'llZhuanye'", LinearLayout.class);
    llZhuanyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike txtXueli and txtZhuanye, these two TextViews carry click listeners of their own.
    view = finder.findRequiredView(source, R.id.txt_ruxueshijian, "field 'txtRuxueshijian' and method 'onViewClicked'");
    target.txtRuxueshijian = finder.castView(view, R.id.txt_ruxueshijian, "field 'txtRuxueshijian'", TextView.class);
    txtRuxueshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_biyeshijian, "field 'txtBiyeshijian' and method 'onViewClicked'");
    target.txtBiyeshijian = finder.castView(view, R.id.txt_biyeshijian, "field 'txtBiyeshijian'", TextView.class);
    txtBiyeshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only, with no listener.
    target.etSuoxueneirong = finder.findRequiredViewAsType(source, R.id.et_suoxueneirong, "field 'etSuoxueneirong'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    imgDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    txtBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeat call fails before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls all fifteen fields the constructor assigned, including the clickable ones, whose views
    // stay reachable through the private copies.
    target.imgOff = null;
    target.reJindutiao = null;
    target.etName = null;
    target.imgName = null;
    target.txtXueli = null;
    target.imgSelXueli = null;
    target.llXueli = null;
    target.txtZhuanye = null;
    target.imgSelZhuanye = null;
    target.llZhuanye = null;
    target.txtRuxueshijian = null;
    target.txtBiyeshijian = null;
    target.etSuoxueneirong = null;
    target.imgDel = null;
    target.txtBaocun = null;

    // Detaches the seven listeners in the order they were attached, each followed by dropping its
    // private copy.
    imgOffView.setOnClickListener(null);
    imgOffView = null;
    llXueliView.setOnClickListener(null);
    llXueliView = null;
    llZhuanyeView.setOnClickListener(null);
    llZhuanyeView = null;
    txtRuxueshijianView.setOnClickListener(null);
    txtRuxueshijianView = null;
    txtBiyeshijianView.setOnClickListener(null);
    txtBiyeshijianView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    txtBaocunView.setOnClickListener(null);
    txtBaocunView = null;

    // Cleared last, so the check at the top fires only once the binding has been fully undone.
    this.target = null;
  }
}
