/*
 * Finds the four views of CommentBottomViewStory in the given source and stores them in the
 * popup's fields. Clicks on the send button are routed to onViewClicked. The send view is also
 * kept here, so unbind can detach its listener after the popup's fields are cleared.
 */
package com.ixvafen.gugu.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CommentBottomViewStory_ViewBinding<T extends CommentBottomViewStory> implements Unbinder {
  protected T target;

  private View tvSendCommentView;

  public CommentBottomViewStory_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, when the layout lacks that id.
    // A broken layout therefore fails at bind time.
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onViewClicked'");
    target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
    tvSendCommentView = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled.
    // This limits duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeader = finder.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.rvEmoji = finder.findRequiredViewAsType(source, R.id.rv_emoji, "field 'rvEmoji'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Any second unbind fails here, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etComment = null;
    target.tvSendComment = null;
    target.ivHeader = null;
    target.rvEmoji = null;

    tvSendCommentView.setOnClickListener(null);
    tvSendCommentView = null;
    this.target = null;
  }
}
