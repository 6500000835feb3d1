/*
 * Connects EditImageActivity to its layout. The constructor binds six fields, and two of them,
 * ivBack and tvEdit, also send debounced clicks to the activity's onViewClicked. unbind nulls all
 * six fields, removes the two listeners from the views kept in view_iv_back and view_tv_edit, and
 * clears target last.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the views and clicks EditImageActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class EditImageActivity_ViewBinding<T extends EditImageActivity> implements Unbinder {
  /**
   * Typed T extends EditImageActivity, so an instance of a subclass binds here with the same
   * fields.
   */
  protected T target;

  private View view_iv_back;
  private View view_tv_edit;

  public EditImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etAboutMe = finder.findRequiredViewAsType(source, R.id.et_about_me, "field 'etAboutMe'", EditText.class);
    // revIm must be a SwipeRecyclerView; findRequiredViewAsType casts the view and throws, naming
    // this description, if the view under rev_im is of another type.
    target.revIm = finder.findRequiredViewAsType(source, R.id.rev_im, "field 'revIm'", SwipeRecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the released flag: once it is null, any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etNickname = null;
    target.etAboutMe = null;
    target.revIm = null;
    target.tvEdit = null;
    target.root = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;

    // Cleared last, after the fields and listeners, so the guard above still sees the activity
    // while the release runs.
    this.target = null;
  }
}
