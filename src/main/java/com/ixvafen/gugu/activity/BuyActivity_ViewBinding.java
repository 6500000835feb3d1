/*
 * Fills a BuyActivity's three view fields by id from the source, and unbind clears them. Since no
 * click listeners are attached, no view references are kept here. Call unbind once after the
 * constructor; a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.NoSwipeViewPager;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds the views and clicks BuyActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class BuyActivity_ViewBinding<T extends BuyActivity> implements Unbinder {
  protected T target;


  public BuyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_finish = finder.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    // If the layout declares this id with a class other than NoSwipeViewPager, the typed lookup
    // throws instead of assigning the field.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoSwipeViewPager.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_finish = null;
    target.mViewPager = null;
    target.mIndicator = null;


    // Clearing target makes any later unbind throw at the null check above.
    this.target = null;
  }
}
