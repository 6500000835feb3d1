/*
 * Connects the @BindView fields of CdialogFriendActivity and its onViewClicked handler to the
 * views in its layout. The constructor looks each id up in source through the Finder, casts it to
 * the field's type and stores it on target. The six ids listed in the activity's @OnClick also get
 * a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this by
 * nulling the fourteen fields and detaching those six listeners, and it works only once per
 * binding.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class CdialogFriendActivity_ViewBinding<T extends CdialogFriendActivity> implements Unbinder {
  /**
   * Held until unbind so the bindings can be cleared. It is null afterwards, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * The private view fields keep each view that received a click listener, so unbind can remove
   * the listener even after the target's fields are nulled.
   */
  private View view2131297268;

  private View view2131297642;

  private View view2131299499;

  private View view2131297213;

  private View view2131297297;

  private View view2131297248;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is absent or has the wrong type.
   * The quoted description names the field, and the method where one applies, for that failure.
   */
  public CdialogFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // img_off is looked up as a plain View first because the same object is needed for the cast
    // field, the kept reference and the listener.
    view = finder.findRequiredView(source, R.id.img_off, "field 'imgOff' and method 'onViewClicked'");
    target.imgOff = finder.castView(view, R.id.img_off, "field 'imgOff'", ImageView.class);
    view2131297268 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding are fetched and cast in one step, and no reference to them is
    // kept here.
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.reJindutiao = finder.findRequiredViewAsType(source, R.id.re_jindutiao, "field 'reJindutiao'", RelativeLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txtShejiaofangshi = finder.findRequiredViewAsType(source, R.id.txt_shejiaofangshi, "field 'txtShejiaofangshi'", TextView.class);
    target.imgSelShejiaofangshi = finder.findRequiredViewAsType(source, R.id.img_sel_shejiaofangshi, "field 'imgSelShejiaofangshi'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgName = finder.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txt_baocun, "field 'txtBaocun' and method 'onViewClicked'");
    target.txtBaocun = finder.castView(view, R.id.txt_baocun, "field 'txtBaocun'", TextView.class);
    view2131299499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_shi, "field 'imgShi' and method 'onViewClicked'");
    target.imgShi = finder.castView(view, R.id.img_shi, "field 'imgShi'", ImageView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fou, "field 'imgFou' and method 'onViewClicked'");
    target.imgFou = finder.castView(view, R.id.img_fou, "field 'imgFou'", ImageView.class);
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_jinhaoyoukejian, "field 'imgJinhaoyoukejian' and method 'onViewClicked'");
    target.imgJinhaoyoukejian = finder.castView(view, R.id.img_jinhaoyoukejian, "field 'imgJinhaoyoukejian'", ImageView.class);
    view2131297248 = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgOff = null;
    target.ll1 = null;
    target.reJindutiao = null;
    target.txt1 = null;
    target.txtShejiaofangshi = null;
    target.imgSelShejiaofangshi = null;
    target.ll2 = null;
    target.txt2 = null;
    target.etName = null;
    target.imgName = null;
    target.txtBaocun = null;
    target.imgShi = null;
    target.imgFou = null;
    target.imgJinhaoyoukejian = null;

    // Listeners are removed through the kept views rather than through target, whose fields are
    // already null at this point.
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131299499.setOnClickListener(null);
    view2131299499 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    this.target = null;
  }
}
