/*
 * Connects ChatSendJianliActivity's view fields and clicks to a layout. The constructor looks up
 * each id through Finder and stores the typed view on the activity. Four clickable views all route
 * to the activity's single onViewClicked. Those views are also kept here, because unbind must
 * remove their listeners after clearing the activity fields, and calling unbind a second time
 * throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.RoundRelativeLayout;

public class ChatSendJianliActivity_ViewBinding<T extends ChatSendJianliActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Held only so unbind can detach the click listener; each of these views is also stored in an
   * activity field.
   */
  private View qurenzhengClickView;

  private View clearClickView;

  private View sendClickView;

  private View reAllClickView;

  public ChatSendJianliActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.txtName = finder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    View view;
    // findRequiredView fails with this description if the id is missing, so a layout lacking
    // txtQurenzheng stops the binding here. The found view is then cast for the field and given a
    // click handler.
    view = finder.findRequiredView(source, R.id.txtQurenzheng, "field 'txtQurenzheng' and method 'onViewClicked'");
    target.txtQurenzheng = finder.castView(view, R.id.txtQurenzheng, "field 'txtQurenzheng'", TextView.class);
    qurenzhengClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked. Because
    // all four views share that method, it must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAIbiaoqian = finder.findRequiredViewAsType(source, R.id.imgAIbiaoqian, "field 'imgAIbiaoqian'", ImageView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view1;
    view1 = finder.findRequiredView(source, R.id.txtClear, "field 'txtClear' and method 'onViewClicked'");
    target.txtClear = finder.castView(view1, R.id.txtClear, "field 'txtClear'", TextView.class);
    clearClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = finder.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onViewClicked'");
    target.txtSend = finder.castView(view2, R.id.txtSend, "field 'txtSend'", TextView.class);
    sendClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reThree = finder.findRequiredViewAsType(source, R.id.reThree, "field 'reThree'", RoundRelativeLayout.class);
    View view3;
    view3 = finder.findRequiredView(source, R.id.reAll, "field 'reAll' and method 'onViewClicked'");
    target.reAll = finder.castView(view3, R.id.reAll, "field 'reAll'", RelativeLayout.class);
    reAllClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Any unbind after the first fails here rather than on the already nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtName = null;
    target.txtQurenzheng = null;
    target.imgAIbiaoqian = null;
    target.recyclerView = null;
    target.txtClear = null;
    target.txtSend = null;
    target.reThree = null;
    target.reAll = null;

    // Removing the listener breaks the link from each view to an anonymous handler that holds the
    // activity.
    qurenzhengClickView.setOnClickListener(null);
    qurenzhengClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    reAllClickView.setOnClickListener(null);
    reAllClickView = null;

    this.target = null;
  }
}
