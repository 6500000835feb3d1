/*
 * Wires AddTopicActivity's views on construction: fourteen fields are filled by id lookup, and six
 * views get click listeners that all forward to the one onViewClicked method. Four of the clicked
 * views (fl_fabu, img_add_music1, clearMusic, img_add_music2) are also stored as activity fields.
 * iv_back and iv_select_topic are kept only in this object so their listeners can be removed
 * later. unbind reverses the work: it nulls the target's fields, detaches every listener, then
 * drops target, so a second unbind throws.
 */
package com.ixvafen.gugu.ui.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.ui.topic.topic_view.edit.MentionEditText;

public class AddTopicActivity_ViewBinding<T extends AddTopicActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields keeps the raw clicked view so unbind can clear its listener,
   * including for views the activity never stores.
   */
  private View flFabuView;

  private View imgAddMusic1View;

  private View clearMusicView;

  private View imgAddMusic2View;

  private View ivBackView;

  private View ivSelectTopicView;

  /**
   * Every lookup is required: a missing id throws, and the quoted text names the field or method
   * in that error. target is final because the anonymous listeners capture it.
   */
  public AddTopicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerViewH = finder.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerViewH'", RecyclerView.class);
    target.recyclerViewG = finder.findRequiredViewAsType(source, R.id.recyclerView_g, "field 'recyclerViewG'", RecyclerView.class);
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.fl_top = finder.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", GeneralRoundFrameLayout.class);
    target.edittext = finder.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", MentionEditText.class);
    target.tv_tip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // fl_fabu is taken as a plain View, so no castView step is needed before storing it.
    View view = finder.findRequiredView(source, R.id.fl_fabu, "field 'fl_fabu' and method 'onViewClicked'");
    target.fl_fabu = view;
    flFabuView = view;
    // All six listeners call the same onViewClicked, so the activity must tell the views apart
    // using v; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // One lookup serves two uses: castView checks that the view is an ImageView before storing it
    // in the field, and the untyped reference is kept for unbinding.
    view = finder.findRequiredView(source, R.id.img_add_music1, "field 'imgAddMusic1' and method 'onViewClicked'");
    target.imgAddMusic1 = finder.castView(view, R.id.img_add_music1, "field 'imgAddMusic1'", ImageView.class);
    imgAddMusic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBofang = finder.findRequiredViewAsType(source, R.id.imgBofang, "field 'imgBofang'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtName2 = finder.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
    view = finder.findRequiredView(source, R.id.clearMusic, "field 'clearMusic' and method 'onViewClicked'");
    target.clearMusic = finder.castView(view, R.id.clearMusic, "field 'clearMusic'", ImageView.class);
    clearMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.reZhong = finder.findRequiredViewAsType(source, R.id.reZhong, "field 'reZhong'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_add_music2, "field 'imgAddMusic2' and method 'onViewClicked'");
    target.imgAddMusic2 = finder.castView(view, R.id.img_add_music2, "field 'imgAddMusic2'", ImageView.class);
    imgAddMusic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field on the activity; only ivBackView holds it, for listener removal.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_topic, "method 'onViewClicked'");
    ivSelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check guards against a repeated unbind, because target is cleared only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recyclerViewH = null;
    target.recyclerViewG = null;
    target.ivBg = null;
    target.fl_top = null;
    target.edittext = null;
    target.tv_tip = null;
    target.fl_fabu = null;
    target.imgAddMusic1 = null;
    target.imgBofang = null;
    target.txtName = null;
    target.txtName2 = null;
    target.clearMusic = null;
    target.reZhong = null;
    target.imgAddMusic2 = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the activity is
    // no longer reachable through these views.
    flFabuView.setOnClickListener(null);
    flFabuView = null;
    imgAddMusic1View.setOnClickListener(null);
    imgAddMusic1View = null;
    clearMusicView.setOnClickListener(null);
    clearMusicView = null;
    imgAddMusic2View.setOnClickListener(null);
    imgAddMusic2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSelectTopicView.setOnClickListener(null);
    ivSelectTopicView = null;

    // Setting target to null last marks the binding as cleared; for example, a second unbind call
    // now stops at the check above with IllegalStateException.
    this.target = null;
  }
}
