/*
 * Connects the view fields of CdialogInfoActivity to the views in its layout and routes ten
 * clickable views to the activity's onViewClicked. The constructor resolves each id from source
 * through the Finder, casts it to the declared widget type and writes it into target. For the ten
 * clickable views it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind must be called at most once. It nulls all twenty target
 * fields, strips the ten listeners through the kept views and then drops target.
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

public class CdialogInfoActivity_ViewBinding<T extends CdialogInfoActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. Its null state marks a binding that has already been
   * cleared.
   */
  protected T target;

  /**
   * One private field per clickable view, kept so unbind can detach listeners without going
   * through target, whose fields it clears first.
   */
  private View view2131297268;

  private View view2131297320;

  private View view2131297321;

  private View view2131297265;

  private View view2131297267;

  private View view2131297849;

  private View view2131297762;

  private View view2131297927;

  private View view2131297775;

  private View view2131299499;

  /**
   * If a view is missing or has the wrong type, the matching findRequired call fails and the
   * constructor stops. Fields assigned before that point stay set on target.
   */
  public CdialogInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is fetched as a plain View, cast into its field, saved and then given a
    // listener. The same pattern repeats for img_touxiang, img_touxiang_edit, img_nan, img_nv,
    // ll_shengri, ll_hangye, ll_zhuzhi, ll_jiaxiang and txt_baocun.
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    view2131297268 = view;
    // All ten listeners call the same onViewClicked, so the activity has to tell the views apart
    // by id. The debouncing base ignores a tap that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // re_jindutiao takes no clicks, so it is fetched and cast in one call and no view reference is
    // kept.
    target.reJindutiao = finder.findRequiredViewAsType(source, R.id.re_jindutiao, "field 'reJindutiao'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = finder.castView(view, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_touxiang_edit, "field 'imgTouxiangEdit' and method 'onViewClicked'");
    target.imgTouxiangEdit = finder.castView(view, R.id.img_touxiang_edit, "field 'imgTouxiangEdit'", ImageView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgName = finder.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_nan, "field 'imgNan' and method 'onViewClicked'");
    target.imgNan = finder.castView(view, R.id.img_nan, "field 'imgNan'", ImageView.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_nv, "field 'imgNv' and method 'onViewClicked'");
    target.imgNv = finder.castView(view, R.id.img_nv, "field 'imgNv'", ImageView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txt_shengri gets no listener, and taps are bound on its row ll_shengri instead. The hangye,
    // zhuzhi and jiaxiang groups below split the same way into a text, a plain image and a
    // clickable row.
    target.txtShengri = finder.findRequiredViewAsType(source, R.id.txt_shengri, "field 'txtShengri'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_shengri, "field 'llShengri' and method 'onViewClicked'");
    target.llShengri = finder.castView(view, R.id.ll_shengri, "field 'llShengri'", LinearLayout.class);
    view2131297849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtHangye = finder.findRequiredViewAsType(source, R.id.txt_hangye, "field 'txtHangye'", TextView.class);
    target.imgSelHangye = finder.findRequiredViewAsType(source, R.id.img_sel_hangye, "field 'imgSelHangye'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_hangye, "field 'llHangye' and method 'onViewClicked'");
    target.llHangye = finder.castView(view, R.id.ll_hangye, "field 'llHangye'", LinearLayout.class);
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtZhuzhi = finder.findRequiredViewAsType(source, R.id.txt_zhuzhi, "field 'txtZhuzhi'", TextView.class);
    target.imgSelZhuzhi = finder.findRequiredViewAsType(source, R.id.img_sel_zhuzhi, "field 'imgSelZhuzhi'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhuzhi, "field 'llZhuzhi' and method 'onViewClicked'");
    target.llZhuzhi = finder.castView(view, R.id.ll_zhuzhi, "field 'llZhuzhi'", LinearLayout.class);
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtJiaxiang = finder.findRequiredViewAsType(source, R.id.txt_jiaxiang, "field 'txtJiaxiang'", TextView.class);
    target.imgSelJiaxiang = finder.findRequiredViewAsType(source, R.id.img_sel_jiaxiang, "field 'imgSelJiaxiang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_jiaxiang, "field 'llJiaxiang' and method 'onViewClicked'");
    target.llJiaxiang = finder.castView(view, R.id.ll_jiaxiang, "field 'llJiaxiang'", LinearLayout.class);
    view2131297775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    view2131299499 = view;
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
    // A second call throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first so the activity stops holding its views. Each of the twenty
    // bound fields appears once.
    target.imgOff = null;
    target.reJindutiao = null;
    target.imgTouxiang = null;
    target.imgTouxiangEdit = null;
    target.etName = null;
    target.imgName = null;
    target.imgNan = null;
    target.imgNv = null;
    target.txtShengri = null;
    target.llShengri = null;
    target.txtHangye = null;
    target.imgSelHangye = null;
    target.llHangye = null;
    target.txtZhuzhi = null;
    target.imgSelZhuzhi = null;
    target.llZhuzhi = null;
    target.txtJiaxiang = null;
    target.imgSelJiaxiang = null;
    target.llJiaxiang = null;
    target.txtBaocun = null;

    // Each kept view loses its listener and is then forgotten. Order does not matter because each
    // view is handled on its own.
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131297849.setOnClickListener(null);
    view2131297849 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131299499.setOnClickListener(null);
    view2131299499 = null;
    // Dropping target last makes the guard at the top trip on a repeated call.
    this.target = null;
  }
}
