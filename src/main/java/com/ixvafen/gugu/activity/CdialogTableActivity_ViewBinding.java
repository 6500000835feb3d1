package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks CdialogTableActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class CdialogTableActivity_ViewBinding<T extends CdialogTableActivity> implements Unbinder {
  protected T target;

  private View view_img_off;
  private View view_txt_baocun;

  public CdialogTableActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    view_img_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    view_txt_baocun = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgOff = null;
    target.recyclerview = null;
    target.txtBaocun = null;

    view_img_off.setOnClickListener(null);
    view_img_off = null;
    view_txt_baocun.setOnClickListener(null);
    view_txt_baocun = null;

    this.target = null;
  }
}
