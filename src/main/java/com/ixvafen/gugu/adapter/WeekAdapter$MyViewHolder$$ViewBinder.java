package com.ixvafen.gugu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.gugu.R;

public class WeekAdapter$MyViewHolder$$ViewBinder<T extends WeekAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_view, "field 'flView'");
    target.flView = finder.castView(view, R.id.fl_view, "field 'flView'");
    view = finder.findRequiredView(source, R.id.imgTouxiang, "field 'imgTouxiang'");
    target.imgTouxiang = finder.castView(view, R.id.imgTouxiang, "field 'imgTouxiang'");
    view = finder.findRequiredView(source, R.id.imgWeidu, "field 'imgWeidu'");
    target.imgWeidu = finder.castView(view, R.id.imgWeidu, "field 'imgWeidu'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.imageView10, "field 'imageView10'");
    target.imageView10 = finder.castView(view, R.id.imageView10, "field 'imageView10'");
  }

  @Override
  public void unbind(T target) {
    target.flView = null;
    target.imgTouxiang = null;
    target.imgWeidu = null;
    target.txtName = null;
    target.imageView10 = null;
  }
}
