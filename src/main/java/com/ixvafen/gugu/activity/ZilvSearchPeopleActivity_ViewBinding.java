/*
 * Binds the back button, search field and result list of ZilvSearchPeopleActivity by id, and sends
 * back-button clicks to the activity's no-argument onViewClicked(). unbind clears the three
 * fields, removes the click listener through the kept view and drops the target; a second call
 * throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class ZilvSearchPeopleActivity_ViewBinding<T extends ZilvSearchPeopleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener, whose anonymous class holds target.
   */
  private View view2131297207;

  public ZilvSearchPeopleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The search field and the list have no handlers, so each is looked up and cast in one step; a
    // missing id makes the Finder throw.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.etSearch = null;
    target.recyclerview = null;

    view2131297207.setOnClickListener(null);
    view2131297207 = null;

    this.target = null;
  }
}
