/*
 * Fills the view fields of a SquareView from its inflated layout and clears them again. bind looks
 * up each of the six ids in source and casts the result to the field's type. Each lookup is a
 * required one, so an id missing from the layout makes binding fail rather than leave a field
 * null. unbind sets the same six fields back to null.
 */
package com.ixvafen.gugu.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.ixvafen.gugu.R;

public class SquareView$$ViewBinder<T extends SquareView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the failure message, naming which field could not be
    // bound.
    view = finder.findRequiredView(source, R.id.youth_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.youth_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_header, "field 'tvHeader'");
    target.tvHeader = finder.castView(view, R.id.tv_header, "field 'tvHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'");
    target.tvTopic = finder.castView(view, R.id.tv_topic, "field 'tvTopic'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the view references held by the target after unbinding.
    target.banner = null;
    target.tvHeader = null;
    target.tvName = null;
    target.tvNum = null;
    target.recyclerView = null;
    target.tvTopic = null;
  }
}
