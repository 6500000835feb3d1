/*
 * Connects the fragment's `@BindView` fields and its click handler to the inflated layout. The
 * constructor looks up each id through `Finder`, casts the view to the field's type and assigns it
 * on the target. For `imgYuyin`, `imgClear` and `imgSend` it also installs a debouncing click
 * listener that forwards to `onViewClicked`, and keeps the view. `unbind` nulls every bound field,
 * detaches those three listeners and drops the target, so a second call throws.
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

public class MyConversationFragment4_ViewBinding<T extends MyConversationFragment4> implements Unbinder {
  /**
   * Fragment whose fields are filled; null once `unbind` has run.
   */
  protected T target;

  /**
   * The three clickable views are kept so `unbind` can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewImgYuyin;

  private View viewImgClear;

  private View viewImgSend;

  public MyConversationFragment4_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // `findRequiredView` throws with the given description when the id is absent from the layout,
    // so every bound view must exist.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    viewImgYuyin = view;
    // A debouncing listener drops rapid repeat clicks, so one tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_recorder_button, "field 'id_recorder_button'");
    target.id_recorder_button = finder.castView(view, R.id.id_recorder_button, "field 'id_recorder_button'", AudioRecorderButton.class);
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'", EditText.class);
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
    view = finder.findRequiredView(source, R.id.llAnniu, "field 'llAnniu'");
    target.llAnniu = finder.castView(view, R.id.llAnniu, "field 'llAnniu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'");
    target.txtAnzhushuohua = finder.castView(view, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'", TextView.class);
    view = finder.findRequiredView(source, R.id.imgSendvioce, "field 'imgSendvioce'");
    target.imgSendvioce = finder.castView(view, R.id.imgSendvioce, "field 'imgSendvioce'", NiceImageView.class);
    view = finder.findRequiredView(source, R.id.txtBiansheng, "field 'txtBiansheng'");
    target.txtBiansheng = finder.castView(view, R.id.txtBiansheng, "field 'txtBiansheng'", TextView.class);
    view = finder.findRequiredView(source, R.id.txtYuyin, "field 'txtYuyin'");
    target.txtYuyin = finder.castView(view, R.id.txtYuyin, "field 'txtYuyin'", TextView.class);
    view = finder.findRequiredView(source, R.id.txtLuyin, "field 'txtLuyin'");
    target.txtLuyin = finder.castView(view, R.id.txtLuyin, "field 'txtLuyin'", TextView.class);
    view = finder.findRequiredView(source, R.id.llYuyin, "field 'llYuyin'");
    target.llYuyin = finder.castView(view, R.id.llYuyin, "field 'llYuyin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.llDibu, "field 'llDibu'");
    target.llDibu = finder.castView(view, R.id.llDibu, "field 'llDibu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled target
    // and views.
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

    // Listener references are cleared so the views no longer hold the fragment through the
    // anonymous listeners.
    viewImgYuyin.setOnClickListener(null);
    viewImgYuyin = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewImgSend.setOnClickListener(null);
    viewImgSend = null;

    this.target = null;
  }
}
