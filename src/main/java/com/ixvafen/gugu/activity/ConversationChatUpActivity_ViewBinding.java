/*
 * Fills twelve view fields of a ConversationChatUpActivity from source. Clicks on three of them,
 * the back image and the like and unlike texts, go to the activity's single onViewClicked, which
 * must tell them apart by view id. The other nine fields are plain lookups with no listener. The
 * constructor binds everything at once. unbind later nulls all twelve fields, detaches the three
 * listeners and clears target, after which a further unbind throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

public class ConversationChatUpActivity_ViewBinding<T extends ConversationChatUpActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields below keep the clickable views so unbind can clear their listeners, and
   * they are not visible to the activity.
   */
  private View view2131297089;

  private View view2131299449;

  private View view2131299409;

  public ConversationChatUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts the view, and it throws naming the quoted
    // field if the id is missing or the view has another type.
    target.reChatup = finder.findRequiredViewAsType(source, R.id.reChatup, "field 'reChatup'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view2131297089 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one already handled,
    // so rapid taps do not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reTitle = finder.findRequiredViewAsType(source, R.id.reTitle, "field 'reTitle'", RelativeLayout.class);
    target.rvHeight = finder.findRequiredViewAsType(source, R.id.rv_height, "field 'rvHeight'", RecyclerView.class);
    target.llPeople = finder.findRequiredViewAsType(source, R.id.llPeople, "field 'llPeople'", LinearLayout.class);
    // view1 is bound as a plain View, so no cast is applied.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.txtUnlike, "field 'txtUnlike' and method 'onViewClicked'");
    target.txtUnlike = finder.castView(view, R.id.txtUnlike, "field 'txtUnlike'", TextView.class);
    view2131299449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLike, "field 'txtLike' and method 'onViewClicked'");
    target.txtLike = finder.castView(view, R.id.txtLike, "field 'txtLike'", TextView.class);
    view2131299409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reSuccess = finder.findRequiredViewAsType(source, R.id.reSuccess, "field 'reSuccess'", RelativeLayout.class);
    target.poolBal = finder.findRequiredViewAsType(source, R.id.pool_bal, "field 'poolBal'", PoolBallView.class);
    target.llXin = finder.findRequiredViewAsType(source, R.id.llXin, "field 'llXin'", LinearLayout.class);
    target.fmContent = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fmContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reChatup = null;
    target.imgFanhui = null;
    target.reTitle = null;
    target.rvHeight = null;
    target.llPeople = null;
    target.view1 = null;
    target.txtUnlike = null;
    target.txtLike = null;
    target.reSuccess = null;
    target.poolBal = null;
    target.llXin = null;
    target.fmContent = null;

    // Listeners are removed before the references are dropped, because each listener still calls
    // into a target whose fields are now null.
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131299449.setOnClickListener(null);
    view2131299449 = null;
    view2131299409.setOnClickListener(null);
    view2131299409 = null;

    this.target = null;
  }
}
