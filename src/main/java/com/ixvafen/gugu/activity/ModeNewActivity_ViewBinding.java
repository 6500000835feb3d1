/*
 * Connects ModeNewActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The constructor finds each required view by id, casts it, and stores it in the
 * activity field. For the four clickable views (back, both option rows, finish) it also keeps the
 * view and attaches a debouncing listener that forwards the clicked view. unbind reverses this: it
 * nulls every field, detaches the four listeners and drops the target. A second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class ModeNewActivity_ViewBinding<T extends ModeNewActivity> implements Unbinder {
  protected T target;

  /**
   * The four view references exist only so unbind can detach their click listeners later.
   */
  private View view2131297207;

  private View view2131297919;

  private View view2131297787;

  private View view2131299451;

  public ModeNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing, naming the field and method in its message.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131297207 = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession. The
    // activity then tells the four views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.txtZhichangjiaoyou = finder.findRequiredViewAsType(source, R.id.txt_zhichangjiaoyou, "field 'txtZhichangjiaoyou'", TextView.class);
    target.imgSel = finder.findRequiredViewAsType(source, R.id.img_sel, "field 'imgSel'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhichangjiaoyou, "field 'llZhichangjiaoyou' and method 'onViewClicked'");
    target.llZhichangjiaoyou = finder.castView(view, R.id.ll_zhichangjiaoyou, "field 'llZhichangjiaoyou'", LinearLayout.class);
    view2131297919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLianaiyuehui = finder.findRequiredViewAsType(source, R.id.txt_lianaiyuehui, "field 'txtLianaiyuehui'", TextView.class);
    target.imgSel2 = finder.findRequiredViewAsType(source, R.id.img_sel2, "field 'imgSel2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_lianaiyuehui, "field 'llLianaiyuehui' and method 'onViewClicked'");
    target.llLianaiyuehui = finder.castView(view, R.id.ll_lianaiyuehui, "field 'llLianaiyuehui'", LinearLayout.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtWancheng, "field 'txtWancheng' and method 'onViewClicked'");
    target.txtWancheng = finder.castView(view, R.id.txtWancheng, "field 'txtWancheng'", TextView.class);
    view2131299451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWork_explain = finder.findRequiredViewAsType(source, R.id.ll_work_explain, "field 'llWork_explain'", LinearLayout.class);
    target.llLove_explain = finder.findRequiredViewAsType(source, R.id.ll_love_explain, "field 'llLove_explain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.txtZhichangjiaoyou = null;
    target.imgSel = null;
    target.llZhichangjiaoyou = null;
    target.txtLianaiyuehui = null;
    target.imgSel2 = null;
    target.llLianaiyuehui = null;
    target.txtWancheng = null;
    target.llWork_explain = null;
    target.llLove_explain = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297919.setOnClickListener(null);
    view2131297919 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;

    this.target = null;
  }
}
