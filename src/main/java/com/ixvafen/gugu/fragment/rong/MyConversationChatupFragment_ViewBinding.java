/*
 * Looks up each view field of MyConversationChatupFragment by id in source, casts it to the
 * field's type and assigns it, and wires the three clickable views to the fragment's
 * onViewClicked. All lookups happen in the constructor. unbind reverses them by nulling every
 * field, detaching the click listeners and dropping the target, and it can succeed only once per
 * instance.
 */
package com.ixvafen.gugu.fragment.rong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.shehuan.niv.NiceImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;

/**
 * T lets the same binding serve MyConversationChatupFragment and its subclasses.
 */
public class MyConversationChatupFragment_ViewBinding<T extends MyConversationChatupFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the fragment's
   * own fields have been nulled.
   */
  private View viewImgYuyin;

  private View viewImgClear;

  private View viewImgSend;

  public MyConversationChatupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source, with the quoted field text in the
    // message, so a layout without any of these views fails at bind time rather than later.
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    viewImgYuyin = view;
    // All three listeners forward the view itself, and onViewClicked tells them apart by id; the
    // debouncing listener keeps a quick double tap from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.id_recorder_button = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'id_recorder_button'", AudioRecorderButton.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    viewImgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
    viewImgSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    target.llAnniu = finder.findRequiredViewAsType(source, R.id.llAnniu, "field 'llAnniu'", LinearLayout.class);
    target.txtAnzhushuohua = finder.findRequiredViewAsType(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'", TextView.class);
    target.imgSendvioce = finder.findRequiredViewAsType(source, R.id.imgSendvioce, "field 'imgSendvioce'", NiceImageView.class);
    target.txtBiansheng = finder.findRequiredViewAsType(source, R.id.txtBiansheng, "field 'txtBiansheng'", TextView.class);
    target.txtYuyin = finder.findRequiredViewAsType(source, R.id.txtYuyin, "field 'txtYuyin'", TextView.class);
    target.txtLuyin = finder.findRequiredViewAsType(source, R.id.txtLuyin, "field 'txtLuyin'", TextView.class);
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.llYuyin, "field 'llYuyin'", LinearLayout.class);
    target.llDibu = finder.findRequiredViewAsType(source, R.id.llDibu, "field 'llDibu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // already null.
    viewImgYuyin.setOnClickListener(null);
    viewImgYuyin = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewImgSend.setOnClickListener(null);
    viewImgSend = null;

    // Clearing target marks this binding as used up for the check at the top of unbind.
    this.target = null;
  }
}
