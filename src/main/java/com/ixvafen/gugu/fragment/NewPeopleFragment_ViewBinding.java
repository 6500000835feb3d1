/*
 * Wires NewPeopleFragment's views for ButterKnife: the constructor fills the fragment's fields
 * from the source view and sends clicks on five of them to one handler, target.onViewClicked. Each
 * clickable view is also kept here, so unbind can remove its listener later. unbind may be called
 * only once; it clears the fragment fields, detaches the listeners and drops the target.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class NewPeopleFragment_ViewBinding<T extends NewPeopleFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the listener from the same view that received it.
   */
  private View imgMyClickedView;

  private View txtTimeClickedView;

  private View txtDistanceClickedView;

  private View txtManClickedView;

  private View txtWomanClickedView;

  public NewPeopleFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, quoting the given description, if the id is missing or the
    // view has another type.
    target.reAll = finder.findRequiredViewAsType(source, R.id.reAll, "field 'reAll'", RelativeLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views are first fetched untyped, so one View can receive both the typed field and
    // the click listener.
    view = finder.findRequiredView(source, R.id.imgMy, "field 'imgMy' and method 'onViewClicked'");
    target.imgMy = finder.castView(view, R.id.imgMy, "field 'imgMy'", ImageView.class);
    imgMyClickedView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the next
    // main-loop pass, so rapid taps reach onViewClicked once; the handler tells the views apart by
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'onViewClicked'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'", TextView.class);
    txtTimeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtDistance, "field 'txtDistance' and method 'onViewClicked'");
    target.txtDistance = finder.castView(view, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    txtDistanceClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtMan, "field 'txtMan' and method 'onViewClicked'");
    // Cast to ImageView even though the name begins with txt, which matches the field type in
    // NewPeopleFragment.
    target.txtMan = finder.castView(view, R.id.txtMan, "field 'txtMan'", ImageView.class);
    txtManClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtWoman, "field 'txtWoman' and method 'onViewClicked'");
    target.txtWoman = finder.castView(view, R.id.txtWoman, "field 'txtWoman'", ImageView.class);
    txtWomanClickedView = view;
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
    // A second call throws instead of passing silently, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reAll = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.imgMy = null;
    target.txtTime = null;
    target.txtDistance = null;
    target.txtMan = null;
    target.txtWoman = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture
    // target.
    imgMyClickedView.setOnClickListener(null);
    imgMyClickedView = null;
    txtTimeClickedView.setOnClickListener(null);
    txtTimeClickedView = null;
    txtDistanceClickedView.setOnClickListener(null);
    txtDistanceClickedView = null;
    txtManClickedView.setOnClickListener(null);
    txtManClickedView = null;
    txtWomanClickedView.setOnClickListener(null);
    txtWomanClickedView = null;

    this.target = null;
  }
}
