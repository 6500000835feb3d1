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
 * Binds fifteen view fields and four click handlers, all routed to onViewClicked(View).
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View imDeleteView;

  private View ivGoView;

  private View llCountryView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the field and the listener share the same
    // instance.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The requested type must match the layout. A mismatch fails here rather than at first use.
    target.pbProgressbar = finder.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.imHead = finder.findRequiredViewAsType(source, R.id.im_head, "field 'imHead'", XCircleImageView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.txtZishuxianzhi = finder.findRequiredViewAsType(source, R.id.txtZishuxianzhi, "field 'txtZishuxianzhi'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onViewClicked'");
    target.imDelete = finder.castView(view, R.id.im_delete, "field 'imDelete'", ImageView.class);
    imDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tabWoman = finder.findRequiredViewAsType(source, R.id.tab_woman, "field 'tabWoman'", TabButton.class);
    target.tabMan = finder.findRequiredViewAsType(source, R.id.tab_man, "field 'tabMan'", TabButton.class);
    target.rgGender = finder.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.startLoopViewData = finder.findRequiredViewAsType(source, R.id.startLoopViewData, "field 'startLoopViewData'", DataWheelView.class);
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onViewClicked'");
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFlag = finder.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvCountry = finder.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // ll_country only gets a click handler and no field, so unbind can reach it only through
    // llCountryView.
    view = finder.findRequiredView(source, R.id.ll_country, "method 'onViewClicked'");
    llCountryView = view;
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
    // A second unbind throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.tvNickname = null;
    target.txtZishuxianzhi = null;
    target.etName = null;
    target.imDelete = null;
    target.tvSex = null;
    target.tabWoman = null;
    target.tabMan = null;
    target.rgGender = null;
    target.startLoopViewData = null;
    target.ivGo = null;
    target.ivFlag = null;
    target.tvCountry = null;

    // Listeners go before the view references, since each listener captured the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imDeleteView.setOnClickListener(null);
    imDeleteView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    this.target = null;
  }
}
