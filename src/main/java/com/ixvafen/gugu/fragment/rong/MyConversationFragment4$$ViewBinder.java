package com.ixvafen.gugu.fragment.rong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;

public class MyConversationFragment4$$ViewBinder<T extends MyConversationFragment4> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the main thread runs
    // again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_recorder_button, "field 'id_recorder_button'");
    target.id_recorder_button = finder.castView(view, R.id.id_recorder_button, "field 'id_recorder_button'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAnniu, "field 'llAnniu'");
    target.llAnniu = finder.castView(view, R.id.llAnniu, "field 'llAnniu'");
    view = finder.findRequiredView(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'");
    target.txtAnzhushuohua = finder.castView(view, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'");
    view = finder.findRequiredView(source, R.id.imgSendvioce, "field 'imgSendvioce'");
    target.imgSendvioce = finder.castView(view, R.id.imgSendvioce, "field 'imgSendvioce'");
    view = finder.findRequiredView(source, R.id.txtBiansheng, "field 'txtBiansheng'");
    target.txtBiansheng = finder.castView(view, R.id.txtBiansheng, "field 'txtBiansheng'");
    view = finder.findRequiredView(source, R.id.txtYuyin, "field 'txtYuyin'");
    target.txtYuyin = finder.castView(view, R.id.txtYuyin, "field 'txtYuyin'");
    view = finder.findRequiredView(source, R.id.txtLuyin, "field 'txtLuyin'");
    target.txtLuyin = finder.castView(view, R.id.txtLuyin, "field 'txtLuyin'");
    view = finder.findRequiredView(source, R.id.llYuyin, "field 'llYuyin'");
    target.llYuyin = finder.castView(view, R.id.llYuyin, "field 'llYuyin'");
    view = finder.findRequiredView(source, R.id.llDibu, "field 'llDibu'");
    target.llDibu = finder.castView(view, R.id.llDibu, "field 'llDibu'");
  }

  /**
   * Clears every bound field. Code that runs after this, such as a late history or send callback,
   * finds these views null.
   */
  @Override
  public void unbind(T target) {
    target.listview = null;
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
  }
}
