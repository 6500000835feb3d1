/*
 * Connects a CommentBottomView to its inflated layout. bind() finds each view by id in source,
 * casts it into the matching field, and sends taps on the send view to onViewClicked through a
 * debouncing listener. unbind() sets the same four fields back to null.
 */
package com.ixvafen.gugu.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

public class CommentBottomView$$ViewBinder<T extends CommentBottomView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the description string names
    // what was being bound in that error.
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'");
    // The listener goes on the view just stored in tvSendComment; DebouncingOnClickListener drops
    // clicks that come in right after one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.rv_emoji, "field 'rvEmoji'");
    target.rvEmoji = finder.castView(view, R.id.rv_emoji, "field 'rvEmoji'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays on the view.
    target.etComment = null;
    target.tvSendComment = null;
    target.ivHeader = null;
    target.rvEmoji = null;
  }
}
