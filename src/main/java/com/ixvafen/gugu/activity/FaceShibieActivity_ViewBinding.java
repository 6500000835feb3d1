/*
 * Fills twelve view fields of a FaceShibieActivity from source and sends clicks on three of them
 * (iv_back, txtRenlianshibie, txt_tiaoguo) to the activity's onViewClicked. Each clickable view is
 * kept in a private field of this binding as well as in the activity. That lets unbind take its
 * listener off before dropping the reference. Binding happens once, in the constructor, and unbind
 * may be called once afterwards.
 */
package com.ixvafen.gugu.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class FaceShibieActivity_ViewBinding<T extends FaceShibieActivity> implements Unbinder {
  protected T target;

  private View view2131297404;

  private View view2131299693;

  private View view2131299431;

  public FaceShibieActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If source has no iv_back view, or castView finds it is not an ImageView, an exception naming
    // the field is thrown and binding stops there.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBiaoti = finder.findRequiredViewAsType(source, R.id.llBiaoti, "field 'llBiaoti'", LinearLayout.class);
    target.img_xiangji_Bg = finder.findRequiredViewAsType(source, R.id.img_xiangji_Bg, "field 'img_xiangji_Bg'", ImageView.class);
    // The five imgQuan views are bound one by one to separate fields and get no listeners.
    target.imgQuan0 = finder.findRequiredViewAsType(source, R.id.imgQuan0, "field 'imgQuan0'", ImageView.class);
    target.imgQuan1 = finder.findRequiredViewAsType(source, R.id.imgQuan1, "field 'imgQuan1'", ImageView.class);
    target.imgQuan2 = finder.findRequiredViewAsType(source, R.id.imgQuan2, "field 'imgQuan2'", ImageView.class);
    target.imgQuan3 = finder.findRequiredViewAsType(source, R.id.imgQuan3, "field 'imgQuan3'", ImageView.class);
    target.imgQuan4 = finder.findRequiredViewAsType(source, R.id.imgQuan4, "field 'imgQuan4'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txtRenlianshibie, "field 'txtRenlianshibie' and method 'onViewClicked'");
    target.txtRenlianshibie = finder.castView(view, R.id.txtRenlianshibie, "field 'txtRenlianshibie'", TextView.class);
    view2131299431 = view;
    // All three listeners call the same onViewClicked with the clicked view, so the activity tells
    // them apart by id. The debouncing base drops a click that arrives before the previous one's
    // queued re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the layout id differ here; the lookup uses R.id.liveness_surface_view.
    target.mSurfaceView = finder.findRequiredViewAsType(source, R.id.liveness_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    view = finder.findRequiredView(source, R.id.txt_tiaoguo, "field 'txt_tiaoguo' and method 'onViewClicked'");
    target.txt_tiaoguo = finder.castView(view, R.id.txt_tiaoguo, "field 'txt_tiaoguo'", TextView.class);
    view2131299693 = view;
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
    // target becomes null only at the end of unbind, so reaching here means the bindings were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.tvTitle = null;
    target.llBiaoti = null;
    target.img_xiangji_Bg = null;
    target.imgQuan0 = null;
    target.imgQuan1 = null;
    target.imgQuan2 = null;
    target.imgQuan3 = null;
    target.imgQuan4 = null;
    target.txtRenlianshibie = null;
    target.mSurfaceView = null;
    target.txt_tiaoguo = null;

    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131299431.setOnClickListener(null);
    view2131299431 = null;
    view2131299693.setOnClickListener(null);
    view2131299693 = null;

    this.target = null;
  }
}
