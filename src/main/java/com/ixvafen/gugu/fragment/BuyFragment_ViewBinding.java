/*
 * Looks up BuyFragment's views in the given source, assigns them to the fragment's fields, and
 * attaches click listeners to the button and invite views that both forward to onViewClicked. The
 * constructor does every lookup at once; unbind is then called at most once to null the fields and
 * detach both listeners.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

/**
 * Binds the views BuyFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class BuyFragment_ViewBinding<T extends BuyFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach its listener; the same view is also cast into target.button.
   */
  private View viewButton;

  /**
   * Kept only for its click listener; no field on the fragment receives this view.
   */
  private View viewBtnInvite;

  public BuyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    viewButton = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = finder.castView(viewButton, R.id.button, "field 'button'", Button.class);
    // Debounced so a rapid double tap reaches onViewClicked once; both views share that handler,
    // which can tell them apart by the id of v.
    viewButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuyDes = finder.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tvBuyDes'", TextView.class);
    viewBtnInvite = finder.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
    viewBtnInvite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTitle = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.layoutBg = null;
    target.button = null;
    target.tvBuyDes = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}
