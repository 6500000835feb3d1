package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class CenterGuanzhuFragment_ViewBinding<T extends CenterGuanzhuFragment> implements Unbinder {
  protected T target;

  private View view2131299397;

  public CenterGuanzhuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.llKongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    View view = finder.findRequiredView(source, R.id.txtGoTopic, "field 'txtGoTopic' and method 'onViewClicked'");
    target.txtGoTopic = finder.castView(view, R.id.txtGoTopic, "field 'txtGoTopic'", TextView.class);
    // The clicked view is kept so unbind() can detach its listener. DebouncingOnClickListener
    // drops taps that follow each other too quickly.
    view2131299397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtGuanzhu = finder.findRequiredViewAsType(source, R.id.txtGuanzhu, "field 'txtGuanzhu'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llKongkongruye = null;
    target.txt1 = null;
    target.txtGoTopic = null;
    target.txtGuanzhu = null;
    target.recyclerview = null;
    target.swipeRefreshLayout = null;

    view2131299397.setOnClickListener(null);
    view2131299397 = null;

    this.target = null;
  }
}
