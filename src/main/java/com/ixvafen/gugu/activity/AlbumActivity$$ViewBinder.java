package com.ixvafen.gugu.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.gugu.R;

/**
 * Every field is looked up with findRequiredView, so a layout missing any of these ids fails at
 * bind time rather than leaving a null field.
 */
public class AlbumActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.AlbumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Each clickable view gets a DebouncingOnClickListener that passes the tapped view to
    // onViewClicked, where the switch on its id picks the action. Quick repeat taps are dropped by
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pb_progressbar, im_head and the three photo views are only assigned, with no click listener.
    target.pbProgressbar = finder.castView((View) finder.findRequiredView(source, R.id.pb_progressbar, "field 'pbProgressbar'"), R.id.pb_progressbar, "field 'pbProgressbar'");
    target.imHead = finder.castView((View) finder.findRequiredView(source, R.id.im_head, "field 'imHead'"), R.id.im_head, "field 'imHead'");
    target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_1, "field 'iv1'"), R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.im_delete_one, "field 'imDeleteOne' and method 'onViewClicked'");
    target.imDeleteOne = finder.castView(view, R.id.im_delete_one, "field 'imDeleteOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_1, "field 'rel1' and method 'onViewClicked'");
    target.rel1 = finder.castView(view, R.id.rel_1, "field 'rel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_2, "field 'iv2'"), R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.im_delete_two, "field 'imDeleteTwo' and method 'onViewClicked'");
    target.imDeleteTwo = finder.castView(view, R.id.im_delete_two, "field 'imDeleteTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_2, "field 'rel2' and method 'onViewClicked'");
    target.rel2 = finder.castView(view, R.id.rel_2, "field 'rel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_3, "field 'iv3'"), R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.im_delete_three, "field 'imDeleteThree' and method 'onViewClicked'");
    target.imDeleteThree = finder.castView(view, R.id.im_delete_three, "field 'imDeleteThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_3, "field 'rel3' and method 'onViewClicked'");
    target.rel3 = finder.castView(view, R.id.rel_3, "field 'rel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = finder.castView(view, R.id.tv_enter, "field 'tvEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llSoulFriends, "field 'llSoulFriends' and method 'onViewClicked'");
    target.llSoulFriends = finder.castView(view, R.id.llSoulFriends, "field 'llSoulFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so the activity keeps no view references after unbinding.
    // Any field added to bind needs a matching line here.
    target.ivBack = null;
    target.pbProgressbar = null;
    target.imHead = null;
    target.iv1 = null;
    target.imDeleteOne = null;
    target.rel1 = null;
    target.iv2 = null;
    target.imDeleteTwo = null;
    target.rel2 = null;
    target.iv3 = null;
    target.imDeleteThree = null;
    target.rel3 = null;
    target.tvEnter = null;
    target.llSoulFriends = null;
  }
}
