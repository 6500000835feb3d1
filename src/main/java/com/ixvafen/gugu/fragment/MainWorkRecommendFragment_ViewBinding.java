/*
 * Binds the views of a MainWorkRecommendFragment through ButterKnife's Finder and later releases
 * them. The constructor assigns each required id to a target field. For the filter icon, refresh
 * text and update text it keeps its own reference and attaches a debouncing listener that forwards
 * to target.onViewClicked. unbind may run only once: it nulls the fields, then detaches the three
 * listeners through the kept references.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MainWorkRecommendFragment_ViewBinding<T extends MainWorkRecommendFragment> implements Unbinder {
  /**
   * Null after unbind, which uses that state to reject a second call.
   */
  protected T target;

  private View viewImgShaixuan;

  private View viewTxtWorkUpdate;

  private View viewTxtShuaxin;

  public MainWorkRecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Bound as a plain View with no cast, since the field needs no specific widget type.
    target.view_BG = finder.findRequiredView(source, R.id.view_BG, "field 'view_BG'");
    target.listVertical = finder.findRequiredViewAsType(source, R.id.list_vertical, "field 'listVertical'", RecyclerView.class);
    viewImgShaixuan = finder.findRequiredView(source, R.id.img_shaixuan, "field 'imgShaixuan' and method 'onViewClicked'");
    target.imgShaixuan = finder.castView(viewImgShaixuan, R.id.img_shaixuan, "field 'imgShaixuan'", ImageView.class);
    // Debouncing drops a repeat click that arrives before the previous one's handling is reset.
    viewImgShaixuan.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWeishenhe = finder.findRequiredViewAsType(source, R.id.ll_weishenhe, "field 'llWeishenhe'", LinearLayout.class);
    target.llKongkongruye = finder.findRequiredViewAsType(source, R.id.ll_kongkongruye, "field 'llKongkongruye'", LinearLayout.class);
    viewTxtShuaxin = finder.findRequiredView(source, R.id.txt_shuaxin, "field 'txtShuaxin' and method 'onViewClicked'");
    target.txtShuaxin = finder.castView(viewTxtShuaxin, R.id.txt_shuaxin, "field 'txtShuaxin'", TextView.class);
    viewTxtShuaxin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id txt_work_update feeds the field txtWork_update; the description string uses the
    // field's name.
    viewTxtWorkUpdate = finder.findRequiredView(source, R.id.txt_work_update, "field 'txtWork_update' and method 'onViewClicked'");
    target.txtWork_update = finder.castView(viewTxtWorkUpdate, R.id.txt_work_update, "field 'txtWork_update'", TextView.class);
    viewTxtWorkUpdate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_BG = null;
    target.listVertical = null;
    target.imgShaixuan = null;
    target.llWeishenhe = null;
    target.llKongkongruye = null;
    target.txtShuaxin = null;
    target.txtWork_update = null;

    // Each kept view loses its listener and is then released.
    viewImgShaixuan.setOnClickListener(null);
    viewImgShaixuan = null;
    viewTxtShuaxin.setOnClickListener(null);
    viewTxtShuaxin = null;
    viewTxtWorkUpdate.setOnClickListener(null);
    viewTxtWorkUpdate = null;
  }
}
