/*
 * Connects HotAirBallActivity's layout to its fields and click handling through Butter Knife. The
 * constructor finds every required view in source and casts it into the matching target field. For
 * each clickable view it installs a debouncing listener that forwards to the single
 * target.onViewClicked, which then has to tell the views apart by id. Each clickable view is also
 * kept in a private field so unbind can detach its listener, clear the target's fields and drop
 * the target; after that the binding cannot be used again.
 */
package com.ixvafen.gugu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;

public class HotAirBallActivity_ViewBinding<T extends HotAirBallActivity> implements Unbinder {
  protected T target;

  /**
   * Each view-number field holds one clickable view, set in the constructor and read only by
   * unbind to clear its listener; the twelve fields match the twelve setOnClickListener calls.
   */
  private View view2131297207;

  private View view2131297202;

  private View view2131297204;

  private View view2131299556;

  private View view2131297298;

  private View view2131299670;

  private View view2131297299;

  private View view2131299671;

  private View view2131297294;

  private View view2131297317;

  private View view2131299512;

  private View view2131297851;

  /**
   * A missing or wrongly typed view throws at its own lookup, so fields bound before it stay set
   * and the ones after it are never assigned.
   */
  public HotAirBallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and is used for views that only need a
    // field and no listener.
    target.sv_start_qiqiu = finder.findRequiredViewAsType(source, R.id.sv_start_qiqiu, "field 'sv_start_qiqiu'", SurfaceView.class);
    target.recyclerviewQiqiu = finder.findRequiredViewAsType(source, R.id.recyclerview_qiqiu, "field 'recyclerviewQiqiu'", SwipeRecyclerView.class);
    target.swipeRefreshLayoutQiqiu = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout_qiqiu, "field 'swipeRefreshLayoutQiqiu'", SwipeRefreshLayout.class);
    // Clickable views are first found as a plain View and then type-checked by castView, so the
    // same View can be stored both in the target and in view2131297207 for unbind.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'img_fanhui' and method 'onViewClicked'");
    target.img_fanhui = finder.castView(view, R.id.img_fanhui, "field 'img_fanhui'", ImageView.class);
    view2131297207 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then passes the View on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fang, "field 'img_fang' and method 'onViewClicked'");
    target.img_fang = finder.castView(view, R.id.img_fang, "field 'img_fang'", ImageView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_fang1, img_fang3 and img_fang4 get fields only; clicks on them are not routed to
    // onViewClicked here, unlike img_fang and img_fang2.
    target.img_fang1 = finder.findRequiredViewAsType(source, R.id.img_fang1, "field 'img_fang1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_fang2, "field 'img_fang2' and method 'onViewClicked'");
    target.img_fang2 = finder.castView(view, R.id.img_fang2, "field 'img_fang2'", ImageView.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_fang3 = finder.findRequiredViewAsType(source, R.id.img_fang3, "field 'img_fang3'", ImageView.class);
    target.img_fang4 = finder.findRequiredViewAsType(source, R.id.img_fang4, "field 'img_fang4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txt_fang, "field 'txtFang' and method 'onViewClicked'");
    target.txtFang = finder.castView(view, R.id.txt_fang, "field 'txtFang'", TextView.class);
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shou, "field 'imgShou' and method 'onViewClicked'");
    target.imgShou = finder.castView(view, R.id.img_shou, "field 'imgShou'", ImageView.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_shou, "field 'txtShou' and method 'onViewClicked'");
    target.txtShou = finder.castView(view, R.id.txt_shou, "field 'txtShou'", TextView.class);
    view2131299670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shou_animation, "field 'imgShouAnimation' and method 'onViewClicked'");
    target.imgShouAnimation = finder.castView(view, R.id.img_shou_animation, "field 'imgShouAnimation'", ImageView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_shou_qipao, "field 'txtShouQipao' and method 'onViewClicked'");
    target.txtShouQipao = finder.castView(view, R.id.txt_shou_qipao, "field 'txtShouQipao'", TextView.class);
    view2131299671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shanchu, "field 'imgShanchu' and method 'onViewClicked'");
    target.imgShanchu = finder.castView(view, R.id.img_shanchu, "field 'imgShanchu'", ImageView.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tongyi, "field 'imgTongyi' and method 'onViewClicked'");
    target.imgTongyi = finder.castView(view, R.id.img_tongyi, "field 'imgTongyi'", ImageView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_content and reShou are likewise field-only.
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.reShou = finder.findRequiredViewAsType(source, R.id.re_shou, "field 'reShou'", RelativeLayout.class);
    // txt_chakanta and, below, ll_shou get a listener but no target field, so the description
    // names only the method; afterwards they are reachable only through view2131299512 and
    // view2131297851.
    view = finder.findRequiredView(source, R.id.txt_chakanta, "method 'onViewClicked'");
    view2131299512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shou, "method 'onViewClicked'");
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once after the constructor; it undoes both halves of binding so the views no
   * longer hold listeners that point back at the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eighteen target fields set in the constructor are cleared, including the field-only
    // ones.
    target.sv_start_qiqiu = null;
    target.recyclerviewQiqiu = null;
    target.swipeRefreshLayoutQiqiu = null;
    target.img_fanhui = null;
    target.img_fang = null;
    target.img_fang1 = null;
    target.img_fang2 = null;
    target.img_fang3 = null;
    target.img_fang4 = null;
    target.txtFang = null;
    target.imgShou = null;
    target.txtShou = null;
    target.imgShouAnimation = null;
    target.txtShouQipao = null;
    target.imgShanchu = null;
    target.imgTongyi = null;
    target.et_content = null;
    target.reShou = null;

    // Each listener is removed before its reference is dropped, because clearing the field first
    // would lose the only handle to that view.
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131299670.setOnClickListener(null);
    view2131299670 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131299671.setOnClickListener(null);
    view2131299671 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131299512.setOnClickListener(null);
    view2131299512 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;

    // Clearing target last is what makes a later unbind hit the IllegalStateException check above.
    this.target = null;
  }
}
