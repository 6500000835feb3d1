/*
 * Connects ConversationActivity to its layout. The constructor looks up four required views in
 * source, stores them into the activity's fields and sends clicks on the two text views to its
 * onViewClicked. unbind undoes this: it nulls the fields, detaches the listeners and clears
 * target, so each binding can be released only once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks ConversationActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  private View view_txtChangjianwenti;
  private View view_txtShipinjieshao;

  public ConversationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and findRequiredView puts it in the
    // exception it throws when the id is missing from source.
    view = finder.findRequiredView(source, R.id.txtChangjianwenti, "field 'txtChangjianwenti' and method 'onViewClicked'");
    target.txtChangjianwenti = finder.castView(view, R.id.txtChangjianwenti, "field 'txtChangjianwenti'", TextView.class);
    view_txtChangjianwenti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtShipinjieshao, "field 'txtShipinjieshao' and method 'onViewClicked'");
    target.txtShipinjieshao = finder.castView(view, R.id.txtShipinjieshao, "field 'txtShipinjieshao'", TextView.class);
    view_txtShipinjieshao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKefuTop = finder.findRequiredViewAsType(source, R.id.llKefuTop, "field 'llKefuTop'", LinearLayout.class);
    target.view1 = finder.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null here and throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtChangjianwenti = null;
    target.txtShipinjieshao = null;
    target.llKefuTop = null;
    target.view1 = null;

    // Each listener closes over the activity, so removing it from the kept view drops that
    // reference.
    view_txtChangjianwenti.setOnClickListener(null);
    view_txtChangjianwenti = null;
    view_txtShipinjieshao.setOnClickListener(null);
    view_txtShipinjieshao = null;

    this.target = null;
  }
}
