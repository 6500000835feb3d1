/*
 * Binds UserInfoActivity's profile-editing views by id and routes clicks on three of them, the
 * back, delete and go views, to a single onViewClicked(View) method. Because the three share one
 * handler, the activity must tell them apart by the view it is passed, for example by its id.
 * unbind clears every field, detaches the three listeners and drops the target, in that order, and
 * throws if called again.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.custom.TabButton;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.timeView.DataWheelView;

/**
 * Binds the views and clicks UserInfoActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per click target. unbind uses each one to remove the listener that captures the
   * target.
   */
  private View view_iv_back;
  private View view_im_delete;
  private View view_iv_go;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so a missing iv_back reports both
    // uses of the id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // Taps that land before the debouncer's main-thread reset are dropped, so one tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Same pattern as the back view: a single lookup gives the field, the saved reference and the
    // listener.
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onViewClicked'");
    target.imDelete = finder.castView(view, R.id.im_delete, "field 'imDelete'", ImageView.class);
    view_im_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tabWoman = finder.findRequiredViewAsType(source, R.id.tab_woman, "field 'tabWoman'", TabButton.class);
    target.tabMan = finder.findRequiredViewAsType(source, R.id.tab_man, "field 'tabMan'", TabButton.class);
    target.rgGender = finder.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.startLoopViewData = finder.findRequiredViewAsType(source, R.id.startLoopViewData, "field 'startLoopViewData'", DataWheelView.class);
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    // ivGo is typed as a plain View, so castView accepts any view found under this id.
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", View.class);
    view_iv_go = view;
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
    // A null target means unbind already ran. Throwing here keeps a double unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.tvNickname = null;
    target.etName = null;
    target.imDelete = null;
    target.tvSex = null;
    target.tabWoman = null;
    target.tabMan = null;
    target.rgGender = null;
    target.startLoopViewData = null;
    target.ivGo = null;

    // Each listener is cleared before its reference is dropped. Skipping this would leave the
    // views holding the activity through the listener closures.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_im_delete.setOnClickListener(null);
    view_im_delete = null;
    view_iv_go.setOnClickListener(null);
    view_iv_go = null;

    this.target = null;
  }
}
