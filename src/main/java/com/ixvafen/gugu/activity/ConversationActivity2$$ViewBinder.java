package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;

/**
 * Binds the activity's fields by id and routes six views' clicks to a single onViewClicked, which
 * branches on the view id.
 */
public class ConversationActivity2$$ViewBinder<T extends ConversationActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with this description text when the id is missing, so every id listed
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Has no click binding. Finished recordings arrive through the listener set in initView.
    target.id_recorder_button = finder.castView(finder.findRequiredView(source, R.id.id_recorder_button, "field 'id_recorder_button'"), R.id.id_recorder_button, "field 'id_recorder_button'");
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAnniu = finder.castView(finder.findRequiredView(source, R.id.llAnniu, "field 'llAnniu'"), R.id.llAnniu, "field 'llAnniu'");
    target.txtAnzhushuohua = finder.castView(finder.findRequiredView(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'"), R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'");
    target.imgSendvioce = finder.castView(finder.findRequiredView(source, R.id.imgSendvioce, "field 'imgSendvioce'"), R.id.imgSendvioce, "field 'imgSendvioce'");
    view = finder.findRequiredView(source, R.id.txtBiansheng, "field 'txtBiansheng' and method 'onViewClicked'");
    target.txtBiansheng = finder.castView(view, R.id.txtBiansheng, "field 'txtBiansheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtYuyin, "field 'txtYuyin' and method 'onViewClicked'");
    target.txtYuyin = finder.castView(view, R.id.txtYuyin, "field 'txtYuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLuyin, "field 'txtLuyin' and method 'onViewClicked'");
    target.txtLuyin = finder.castView(view, R.id.txtLuyin, "field 'txtLuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llYuyin = finder.castView(finder.findRequiredView(source, R.id.llYuyin, "field 'llYuyin'"), R.id.llYuyin, "field 'llYuyin'");
    target.llDibu = finder.castView(finder.findRequiredView(source, R.id.llDibu, "field 'llDibu'"), R.id.llDibu, "field 'llDibu'");
    target.frag = finder.castView(finder.findRequiredView(source, R.id.frag, "field 'frag'"), R.id.frag, "field 'frag'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.imgYuyin = null;
    target.id_recorder_button = null;
    target.etContent = null;
    target.imgClear = null;
    target.imgSend = null;
    target.llAnniu = null;
    target.txtAnzhushuohua = null;
    target.imgSendvioce = null;
    target.txtBiansheng = null;
    target.txtYuyin = null;
    target.txtLuyin = null;
    target.llYuyin = null;
    target.llDibu = null;
    target.frag = null;
  }
}
