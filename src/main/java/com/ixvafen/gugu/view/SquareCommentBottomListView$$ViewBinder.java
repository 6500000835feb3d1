/*
 * Wires SquareCommentBottomListView to its layout: it finds the close button, header image and
 * comment list and stores them in the popup's fields. Taps on the close button and on the comment
 * entry area go to onViewClicked through debouncing listeners that drop rapid repeat taps. unbind
 * clears the three fields but leaves the listeners attached.
 */
package com.ixvafen.gugu.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class SquareCommentBottomListView$$ViewBinder<T extends com.ixvafen.gugu.view.SquareCommentBottomListView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and this text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.expandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    // This view gets a click listener only, with no field.
    view = finder.findRequiredView(source, R.id.layout_pinglun, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.ivHeader = null;
    target.expandListView = null;
  }
}
