/*
 * Binds ten view fields of a LuYinPop, including a RecyclerView and a CircleProgressView, from its
 * view source. Clicks on iv_del, ll_audio and tv_next all go to the target's single onViewClicked
 * through debouncing listeners, so that method has to tell them apart by view id. unbind()
 * reverses everything and throws if called twice.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.ixvafen.gugu.R;

public class LuYinPop_ViewBinding<T extends com.ixvafen.gugu.widget.LuYinPop> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views only so unbind() can detach their listeners.
   * tv_next has no field on the target, so this is its only reference.
   */
  private View ivDelView;

  private View llAudioView;

  private View tvNextView;

  public LuYinPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views with no click binding are looked up and type-checked in one step. A missing id or a
    // wrong view type throws at bind time.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAudioTitle = finder.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.recycleViewAudio = finder.findRequiredViewAsType(source, R.id.recycle_view_audio, "field 'recycleViewAudio'", RecyclerView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.progressViewCircleSmall = finder.findRequiredViewAsType(source, R.id.progressView_circle_small, "field 'progressViewCircleSmall'", CircleProgressView.class);
    target.ivBtn = finder.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.iv_bofang = finder.findRequiredViewAsType(source, R.id.iv_bofang, "field 'iv_bofang'", ImageView.class);
    target.btnText = finder.findRequiredViewAsType(source, R.id.btn_text, "field 'btnText'", TextView.class);
    // For views that are both a field and a click target, the view is found first so the same
    // instance can be cast into the field and given the listener.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_audio, "field 'llAudio' and method 'onViewClicked'");
    target.llAudio = finder.castView(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    llAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next has only a method binding. No target field is assigned, so the description names
    // only onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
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
    // A second call fails here because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvAudioTitle = null;
    target.recycleViewAudio = null;
    target.tvTime = null;
    target.progressViewCircleSmall = null;
    target.ivBtn = null;
    target.iv_bofang = null;
    target.btnText = null;
    target.ivDel = null;
    target.llAudio = null;

    // Each stored click view loses its listener before its reference is dropped. Clearing the
    // reference first would make the listener impossible to remove.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Clearing target last marks this binding as used up for the check at the start of unbind().
    this.target = null;
  }
}
