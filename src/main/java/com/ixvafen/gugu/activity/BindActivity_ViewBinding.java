/*
 * Connects a BindActivity's layout to its view fields and sends clicks on seven views to one
 * handler, onViewClicked. The constructor looks up each view by id in the source through Finder
 * and fills the matching field. Required lookups throw if an id is missing instead of leaving a
 * field null. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. Call unbind once after the constructor; a second call throws IllegalStateException
 * because target has already been cleared.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks BindActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class BindActivity_ViewBinding<T extends BindActivity> implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null at the end of unbind, and that
   * null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These fields keep the clicked views so unbind can clear their listeners. For iv_back and
   * tv_jum the target has no field, so these are the only references held here.
   */
  private View view_iv_back;
  private View view_tv_get_code;
  private View view_iv_enter;
  private View view_tv_have_bind;
  private View view_tv_jum;
  private View view_lin_language;
  private View view_tv_login_problem;

  public BindActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch variable reused for each view that both fills a field and receives a click
    // listener.
    View view;
    target.tvLanguage = finder.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    // The lookup is untyped so the listener can be attached to the plain View, and castView then
    // fills the typed field. The description names both the field and the method, so a failure
    // message points to both.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view_tv_get_code = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables them on
    // the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the cases apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enter, "field 'ivEnter' and method 'onViewClicked'");
    target.ivEnter = finder.castView(view, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    view_iv_enter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRegion = finder.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.lin_language, "field 'linLanguage' and method 'onViewClicked'");
    target.linLanguage = finder.castView(view, R.id.lin_language, "field 'linLanguage'", LinearLayout.class);
    view_lin_language = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_have_bind, "field 'tvHaveBind' and method 'onViewClicked'");
    target.tvHaveBind = finder.castView(view, R.id.tv_have_bind, "field 'tvHaveBind'", TextView.class);
    view_tv_have_bind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_problem, "field 'tvLoginProblem' and method 'onViewClicked'");
    target.tvLoginProblem = finder.castView(view, R.id.tv_login_problem, "field 'tvLoginProblem'", TextView.class);
    view_tv_login_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv_content_ll = finder.findRequiredViewAsType(source, R.id.sv_content_ll, "field 'sv_content_ll'", LinearLayout.class);
    // No target field is bound here, only a click, so the description names just the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jum, "method 'onViewClicked'");
    view_tv_jum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it for null makes a second unbind fail instead of
    // running on cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views that belong to a layout it no
    // longer uses.
    target.tvLanguage = null;
    target.tvGetCode = null;
    target.ivEnter = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etCode = null;
    target.linLanguage = null;
    target.lin = null;
    target.tvHaveBind = null;
    target.tvLoginProblem = null;
    target.sv_content_ll = null;

    // Each anonymous listener captures target, so it is removed before the reference is dropped;
    // otherwise the views would keep the activity reachable.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_get_code.setOnClickListener(null);
    view_tv_get_code = null;
    view_iv_enter.setOnClickListener(null);
    view_iv_enter = null;
    view_tv_have_bind.setOnClickListener(null);
    view_tv_have_bind = null;
    view_tv_jum.setOnClickListener(null);
    view_tv_jum = null;
    view_lin_language.setOnClickListener(null);
    view_lin_language = null;
    view_tv_login_problem.setOnClickListener(null);
    view_tv_login_problem = null;

    // This is cleared last, so target stays usable throughout the cleanup above, and its null
    // marks the bindings as released.
    this.target = null;
  }
}
