package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Looks up BindActivity's views, wires seven click targets to onViewClicked, and undoes both in
 * unbind; each instance binds once and unbinds once.
 */
public class BindActivity_ViewBinding<T extends BindActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept here so unbind can detach their listeners; iv_back has no field on the
   * target and is reachable only through view2131297404.
   */
  private View view2131297442;

  private View view2131297606;

  private View view2131299137;

  private View view2131299189;

  private View view2131299149;

  private View view2131299168;

  private View view2131297404;

  /**
   * target is final because every listener captures it. Required lookups throw if an id is absent
   * from the layout or the view has another type, so the layout and the fields must agree.
   */
  public BindActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.sv_content_ll = finder.findRequiredViewAsType(source, R.id.sv_content_ll, "field 'sv_content_ll'", LinearLayout.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131299137 = view;
    // All seven listeners call the same onViewClicked, which must tell the views apart by id.
    // Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onViewClicked'");
    target.ivEnter = finder.castView(view, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLanguage = finder.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
    target.linLanguage = finder.castView(view, R.id.lin_language, "field 'linLanguage'", LinearLayout.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_have_bind, "field 'tvHaveBind' and method 'onViewClicked'");
    target.tvHaveBind = finder.castView(view, R.id.tv_have_bind, "field 'tvHaveBind'", TextView.class);
    view2131299149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
    target.tvLoginProblem = finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'", TextView.class);
    view2131299189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jum, "field 'tvJum' and method 'onViewClicked'");
    target.tvJum = finder.castView(view, R.id.tv_jum, "field 'tvJum'", TextView.class);
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // Only the click is bound here; this view is not stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because this.target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin = null;
    target.sv_content_ll = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.ivEnter = null;
    target.tvLanguage = null;
    target.linLanguage = null;
    target.tvRegion = null;
    target.tvHaveBind = null;
    target.tvLoginProblem = null;
    target.tvJum = null;
    target.scroll = null;

    // The listeners capture target; detaching them stops the views from keeping the activity
    // reachable after unbind.
    view2131299137.setOnClickListener(null);
    view2131299137 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131299149.setOnClickListener(null);
    view2131299149 = null;
    view2131299189.setOnClickListener(null);
    view2131299189 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;

    this.target = null;
  }
}
