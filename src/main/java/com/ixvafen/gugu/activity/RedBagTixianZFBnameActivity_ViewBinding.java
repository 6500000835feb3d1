/*
 * Wires RedBagTixianZFBnameActivity's views for Butter Knife. The constructor looks up five
 * required views in source, stores them in the target's fields, and gives the back image and the
 * confirm text a debounced click listener that calls target.onViewClicked. unbind undoes this
 * once: it nulls the fields, detaches both listeners and drops target, and a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class RedBagTixianZFBnameActivity_ViewBinding<T extends RedBagTixianZFBnameActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-image view so unbind can still remove its click listener after the target's
   * field has been cleared.
   */
  private View view2131297207;

  private View view2131299643;

  public RedBagTixianZFBnameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required view that is absent from source makes the lookup fail, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_jine = finder.findRequiredViewAsType(source, R.id.txt_jine, "field 'txt_jine'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZhanghu = finder.findRequiredViewAsType(source, R.id.et_zhanghu, "field 'etZhanghu'", EditText.class);
    view = finder.findRequiredView(source, R.id.txt_queding, "field 'txtQueding' and method 'onViewClicked'");
    target.txtQueding = finder.castView(view, R.id.txt_queding, "field 'txtQueding'", TextView.class);
    view2131299643 = view;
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
    // target doubles as the bound flag. It is set to null at the end, so a repeated unbind lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txt_jine = null;
    target.etName = null;
    target.etZhanghu = null;
    target.txtQueding = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131299643.setOnClickListener(null);
    view2131299643 = null;

    this.target = null;
  }
}
