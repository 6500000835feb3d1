/*
 * Binds the chat-up activity's layout views to its fields and wires click handling. For every id,
 * bind looks the view up with the finder, casts it to the field's declared type and stores it on
 * the target. For three of the views it also attaches a listener that forwards clicks to the
 * target's single click handler. Unbind clears the same fields.
 */
package com.ixvafen.gugu.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.PoolBallView;

public class ConversationChatUpActivity$$ViewBinder<T extends ConversationChatUpActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call treats the view as mandatory, and its description string names the
   * field (and method) in the error ButterKnife reports if the id is not found in source. The
   * order of lookups does not matter, because each id is independent.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reChatup, "field 'reChatup'");
    target.reChatup = finder.castView(view, R.id.reChatup, "field 'reChatup'");
    // The back image, the unlike text and the like text each get a DebouncingOnClickListener. It
    // drops a click that arrives in quick succession after another, then passes the clicked view
    // to onViewClicked, which tells the three apart by id.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.reTitle, "field 'reTitle'");
    target.reTitle = finder.castView(view, R.id.reTitle, "field 'reTitle'");
    view = finder.findRequiredView(source, R.id.rv_height, "field 'rvHeight'");
    target.rvHeight = finder.castView(view, R.id.rv_height, "field 'rvHeight'");
    view = finder.findRequiredView(source, R.id.llPeople, "field 'llPeople'");
    target.llPeople = finder.castView(view, R.id.llPeople, "field 'llPeople'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // The view1 field is a plain View, so it is assigned without a cast.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.txtUnlike, "field 'txtUnlike' and method 'onViewClicked'");
    target.txtUnlike = finder.castView(view, R.id.txtUnlike, "field 'txtUnlike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLike, "field 'txtLike' and method 'onViewClicked'");
    target.txtLike = finder.castView(view, R.id.txtLike, "field 'txtLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.reSuccess, "field 'reSuccess'");
    target.reSuccess = finder.castView(view, R.id.reSuccess, "field 'reSuccess'");
    view = finder.findRequiredView(source, R.id.pool_bal, "field 'poolBal'");
    target.poolBal = finder.castView(view, R.id.pool_bal, "field 'poolBal'");
    view = finder.findRequiredView(source, R.id.llXin, "field 'llXin'");
    target.llXin = finder.castView(view, R.id.llXin, "field 'llXin'");
    view = finder.findRequiredView(source, R.id.fm_content, "field 'fmContent'");
    target.fmContent = finder.castView(view, R.id.fm_content, "field 'fmContent'");
  }

  /**
   * Only the field references are cleared here, in the same set that bind assigned. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.reChatup = null;
    target.imgFanhui = null;
    target.reTitle = null;
    target.rvHeight = null;
    target.llPeople = null;
    target.view1 = null;
    target.txtUnlike = null;
    target.txtLike = null;
    target.reSuccess = null;
    target.poolBal = null;
    target.llXin = null;
    target.fmContent = null;
  }
}
