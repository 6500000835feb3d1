/*
 * Connects a CenterSettingNewActivity to its layout's views and click handling, and later releases
 * them. The constructor finds each required view under source through the Finder, stores the typed
 * view in a field of the target, and for clickable views also keeps the view here and attaches a
 * debounced listener that forwards to target.onViewClicked. unbind reverses this: it clears the
 * target's view fields, detaches every listener and drops the target. The object is meant to be
 * unbound once; a second unbind call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CenterSettingNewActivity_ViewBinding<T extends CenterSettingNewActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields holds a view that got a click listener in the constructor, kept only
   * so unbind can detach that listener later; the number in each name is used as it stands.
   */
  private View view2131690274;

  private View view2131690276;

  private View view2131690277;

  private View view2131690280;

  private View view2131690282;

  private View view2131690283;

  private View view2131690284;

  private View view2131690286;

  private View view2131690287;

  private View view2131690289;

  private View view2131690290;

  private View view2131690291;

  private View view2131690293;

  private View view2131690298;

  /**
   * Binding is all or nothing: any missing or wrongly typed view makes the Finder throw, so no
   * half-filled binding exists. target is final so the anonymous listeners below can capture it.
   */
  public CenterSettingNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The description string only feeds the error message; for example, if the layout has no
    // R.id.img_Fanhui, the Finder throws an IllegalStateException naming field 'imgFanhui' and
    // method 'onViewClicked'. castView then checks the found view is an ImageView before it is
    // assigned.
    view = finder.findRequiredView(source, R.id.img_Fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_Fanhui, "field 'imgFanhui'", ImageView.class);
    view2131690274 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending, so quick double taps reach the handler once. Every
    // clickable view calls the same onViewClicked with the tapped view p0, and the activity must
    // work out which one it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Notion, "field 'llNotion' and method 'onViewClicked'");
    target.llNotion = finder.castView(view, R.id.ll_Notion, "field 'llNotion'", LinearLayout.class);
    view2131690276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_Phone, "field 'llPhone'", LinearLayout.class);
    view2131690277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtBinding, txtMb, txtState, tv_remainCount, txtVersion and txtVersion2 get no listener and
    // are only exposed to the activity as fields.
    target.txtBinding = finder.findRequiredViewAsType(source, R.id.txt_binding, "field 'txtBinding'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_Idea, "field 'llIdea' and method 'onViewClicked'");
    target.llIdea = finder.castView(view, R.id.ll_Idea, "field 'llIdea'", LinearLayout.class);
    view2131690280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ClearCache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = finder.castView(view, R.id.ll_ClearCache, "field 'llClearCache'", LinearLayout.class);
    view2131690282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMb = finder.findRequiredViewAsType(source, R.id.txt_mb, "field 'txtMb'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_Language, "field 'llLanguage' and method 'onViewClicked'");
    target.llLanguage = finder.castView(view, R.id.ll_Language, "field 'llLanguage'", LinearLayout.class);
    view2131690283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_AuthCenter, "field 'llAuthCenter' and method 'onViewClicked'");
    target.llAuthCenter = finder.castView(view, R.id.ll_AuthCenter, "field 'llAuthCenter'", LinearLayout.class);
    view2131690284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtState = finder.findRequiredViewAsType(source, R.id.txt_State, "field 'txtState'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_Cancellation, "field 'llCancellation' and method 'onViewClicked'");
    target.llCancellation = finder.castView(view, R.id.ll_Cancellation, "field 'llCancellation'", LinearLayout.class);
    view2131690286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checkVersion, "field 'llCheckVersion' and method 'onViewClicked'");
    target.llCheckVersion = finder.castView(view, R.id.ll_checkVersion, "field 'llCheckVersion'", LinearLayout.class);
    view2131690287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_policy, "field 'llPolicy' and method 'onViewClicked'");
    target.llPolicy = finder.castView(view, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    view2131690289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onViewClicked'");
    target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view2131690290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_privilege, "field 'rl_privilege' and method 'onViewClicked'");
    target.rl_privilege = finder.castView(view, R.id.rl_privilege, "field 'rl_privilege'", LinearLayout.class);
    view2131690291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remainCount = finder.findRequiredViewAsType(source, R.id.tv_remainCount, "field 'tv_remainCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.txt_quit, "field 'txtQuit' and method 'onViewClicked'");
    target.txtQuit = finder.castView(view, R.id.txt_quit, "field 'txtQuit'", TextView.class);
    view2131690293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVersion = finder.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txtVersion2 = finder.findRequiredViewAsType(source, R.id.txt_version2, "field 'txtVersion2'", TextView.class);
    // The ll_quanxian view is needed only for its click listener, so no field on the activity
    // receives it; it is still stored here so unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.ll_quanxian, "method 'onViewClicked'");
    view2131690298 = view;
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
    // A null target marks a binding already cleared, which makes a second unbind call fail loudly
    // rather than dereference the view fields nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it from keeping references to views after unbinding;
    // code in the activity that reads these fields afterwards will see null.
    target.root = null;
    target.imgFanhui = null;
    target.llNotion = null;
    target.llPhone = null;
    target.txtBinding = null;
    target.llIdea = null;
    target.llClearCache = null;
    target.txtMb = null;
    target.llLanguage = null;
    target.llAuthCenter = null;
    target.txtState = null;
    target.llCancellation = null;
    target.llCheckVersion = null;
    target.llPolicy = null;
    target.llAgreement = null;
    target.rl_privilege = null;
    target.tv_remainCount = null;
    target.txtQuit = null;
    target.txtVersion = null;
    target.txtVersion2 = null;

    // The listeners capture the target directly, not through this.target, so nulling fields alone
    // would leave each view holding the activity and still calling onViewClicked; removing the
    // listener cuts that link. No null checks are needed because the constructor either set all
    // these fields or threw.
    view2131690274.setOnClickListener(null);
    view2131690274 = null;
    view2131690276.setOnClickListener(null);
    view2131690276 = null;
    view2131690277.setOnClickListener(null);
    view2131690277 = null;
    view2131690280.setOnClickListener(null);
    view2131690280 = null;
    view2131690282.setOnClickListener(null);
    view2131690282 = null;
    view2131690283.setOnClickListener(null);
    view2131690283 = null;
    view2131690284.setOnClickListener(null);
    view2131690284 = null;
    view2131690286.setOnClickListener(null);
    view2131690286 = null;
    view2131690287.setOnClickListener(null);
    view2131690287 = null;
    view2131690289.setOnClickListener(null);
    view2131690289 = null;
    view2131690290.setOnClickListener(null);
    view2131690290 = null;
    view2131690291.setOnClickListener(null);
    view2131690291 = null;
    view2131690293.setOnClickListener(null);
    view2131690293 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;

    // Dropped last, after all cleanup, so this null also serves as the cleared marker checked at
    // the top of unbind.
    this.target = null;
  }
}
