/*
 * Fills ConversationActivity2's fields from the source by resource id and wires six of those views
 * to onViewClicked(View) through debouncing listeners. The recorder button, the text field and the
 * layout containers are bound without listeners. Every lookup is required, so a missing id or a
 * wrong widget class throws in the constructor. unbind() reverses both steps and may run once.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.customView.AudioRecorderButton;
import com.shehuan.niv.NiceImageView;

/**
 * Binds the views and clicks ConversationActivity2 declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class ConversationActivity2_ViewBinding<T extends ConversationActivity2> implements Unbinder {
  /**
   * Null after unbind(); this is used to reject a second call.
   */
  protected T target;

  /**
   * The views that carry listeners. Each is also an activity field, but unbind() nulls those
   * fields first, so these hold the references needed to detach the listeners.
   */
  private View view_txtYuyin;
  private View view_txtBiansheng;
  private View view_txtLuyin;
  private View view_imgYuyin;
  private View view_imgClear;
  private View view_imgSend;

  /**
   * The listeners capture this final target and keep the activity reachable until unbind()
   * detaches them.
   */
  public ConversationActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found once, cast into the field and remembered in view_imgYuyin, so one view serves both the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.imgYuyin, "field 'imgYuyin' and method 'onViewClicked'");
    target.imgYuyin = finder.castView(view, R.id.imgYuyin, "field 'imgYuyin'", ImageView.class);
    view_imgYuyin = view;
    // Debouncing drops a click that arrives before the previous click's re-enable has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument lets the single handler tell the six click sources apart.
        target.onViewClicked(p0);
      }
    });
    // AudioRecorderButton is bound as a field only; this binding attaches no click listener to it.
    target.id_recorder_button = finder.findRequiredViewAsType(source, R.id.id_recorder_button, "field 'id_recorder_button'", AudioRecorderButton.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    view_imgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = finder.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
    view_imgSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAnniu = finder.findRequiredViewAsType(source, R.id.llAnniu, "field 'llAnniu'", LinearLayout.class);
    target.txtAnzhushuohua = finder.findRequiredViewAsType(source, R.id.txtAnzhushuohua, "field 'txtAnzhushuohua'", TextView.class);
    // imgSendvioce must be a NiceImageView, or this cast throws IllegalStateException.
    target.imgSendvioce = finder.findRequiredViewAsType(source, R.id.imgSendvioce, "field 'imgSendvioce'", NiceImageView.class);
    view = finder.findRequiredView(source, R.id.txtBiansheng, "field 'txtBiansheng' and method 'onViewClicked'");
    target.txtBiansheng = finder.castView(view, R.id.txtBiansheng, "field 'txtBiansheng'", TextView.class);
    view_txtBiansheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtYuyin, "field 'txtYuyin' and method 'onViewClicked'");
    target.txtYuyin = finder.castView(view, R.id.txtYuyin, "field 'txtYuyin'", TextView.class);
    view_txtYuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtLuyin, "field 'txtLuyin' and method 'onViewClicked'");
    target.txtLuyin = finder.castView(view, R.id.txtLuyin, "field 'txtLuyin'", TextView.class);
    view_txtLuyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.llYuyin, "field 'llYuyin'", LinearLayout.class);
    target.llDibu = finder.findRequiredViewAsType(source, R.id.llDibu, "field 'llDibu'", LinearLayout.class);
    // frag is the last required lookup. The constructor succeeds only when all fourteen views are
    // found with the expected classes.
    target.frag = finder.findRequiredViewAsType(source, R.id.frag, "field 'frag'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Removing each listener releases its captured activity. Adding a clickable view means adding
    // matching lines here and in the constructor.
    view_txtYuyin.setOnClickListener(null);
    view_txtYuyin = null;
    view_txtBiansheng.setOnClickListener(null);
    view_txtBiansheng = null;
    view_txtLuyin.setOnClickListener(null);
    view_txtLuyin = null;
    view_imgYuyin.setOnClickListener(null);
    view_imgYuyin = null;
    view_imgClear.setOnClickListener(null);
    view_imgClear = null;
    view_imgSend.setOnClickListener(null);
    view_imgSend = null;

    // Marks the binding as spent, so the guard above rejects any later call.
    this.target = null;
  }
}
