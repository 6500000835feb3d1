/*
 * Adds CdialogTableActivity's save button to the views that PersonalInfoWorkActivity_ViewBinding
 * already binds. super(...) runs the parent's lookups first, and only then is txt_baocun bound and
 * routed to onSaveClicked(View).
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks CdialogTableActivity declares with @BindView / @OnClick (ButterKnife 8.2.1),
 * after those of PersonalInfoWorkActivity, which it extends.
 */
public class CdialogTableActivity_ViewBinding<T extends CdialogTableActivity> extends PersonalInfoWorkActivity_ViewBinding<T> {
  private View view_txt_baocun;

  public CdialogTableActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onSaveClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    view_txt_baocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind(), and only this local is used afterwards. Clearing
    // txtBaocun therefore does not read the inherited field after the parent's unbind has run.
    T target = this.target;
    super.unbind();

    target.txtBaocun = null;

    view_txt_baocun.setOnClickListener(null);
    view_txt_baocun = null;
  }
}
