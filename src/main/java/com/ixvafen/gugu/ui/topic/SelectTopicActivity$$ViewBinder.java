/*
 * Wires the topic picker's views to the activity's fields and sends taps on the create and cancel
 * buttons to its single onViewClicked handler, which tells them apart by view id. bind needs the
 * inflated layout as source, because every lookup here is a required one and fails when an id is
 * missing. unbind nulls only the three fields and leaves the click listeners on their views.
 */
package com.ixvafen.gugu.ui.topic;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class SelectTopicActivity$$ViewBinder<T extends SelectTopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_topic, "field 'etTopic'");
    target.etTopic = finder.castView(view, R.id.et_topic, "field 'etTopic'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The view found here both fills tvCreate and gets a debounced listener, so rapid repeat taps
    // on it do not start several creates.
    view = finder.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = finder.castView(view, R.id.tv_create, "field 'tvCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel has no field, so only its listener is set.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etTopic = null;
    target.recyclerView = null;
    target.tvCreate = null;
  }
}
