/*
 * Connects a GoogleVipActivity to its layout. The constructor finds every view the activity
 * declares, casts it to the field's type, stores it on the target and wires the four clickable
 * views to onViewClicked. It keeps its own reference to each clickable view so that unbind can
 * still detach their listeners after the target's fields are nulled. unbind undoes the constructor
 * and may run only once; a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.minminaya.widget.GeneralRoundFrameLayout;
import com.ixvafen.gugu.R;

public class GoogleVipActivity_ViewBinding<T extends GoogleVipActivity> implements Unbinder {
  /**
   * The activity whose fields this object fills; it is null after unbind, and that is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * This view and the three fields below are kept apart from the target's fields so that unbind
   * can remove each listener after those fields are cleared.
   */
  private View layoutIvView;

  private View layoutIv2View;

  private View layoutIv3View;

  private View layoutGooglepayView;

  public GoogleVipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails the bind if the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that failure.
    target.layoutBg2 = finder.findRequiredViewAsType(source, R.id.layout_bg2, "field 'layoutBg2'", LinearLayout.class);
    target.txtDazhe = finder.findRequiredViewAsType(source, R.id.txtDazhe, "field 'txtDazhe'", TextView.class);
    target.ivHeadPic = finder.findRequiredViewAsType(source, R.id.iv_headPic, "field 'ivHeadPic'", ImageView.class);
    View view;
    // Clickable views are fetched as plain Views first, so the same object can be cast into the
    // field and also given a click listener.
    view = finder.findRequiredView(source, R.id.layout_iv, "field 'layoutIv' and method 'onViewClicked'");
    target.layoutIv = finder.castView(view, R.id.layout_iv, "field 'layoutIv'", GeneralRoundFrameLayout.class);
    layoutIvView = view;
    // The debouncing listener filters out rapid repeated taps and passes the clicked view on;
    // onViewClicked then switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.reVip1 = finder.findRequiredViewAsType(source, R.id.reVip1, "field 'reVip1'", RelativeLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.txtMoney = finder.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtDazhe2 = finder.findRequiredViewAsType(source, R.id.txtDazhe2, "field 'txtDazhe2'", TextView.class);
    target.ivHeadPic2 = finder.findRequiredViewAsType(source, R.id.iv_headPic2, "field 'ivHeadPic2'", ImageView.class);
    view = finder.findRequiredView(source, R.id.layout_iv2, "field 'layoutIv2' and method 'onViewClicked'");
    target.layoutIv2 = finder.castView(view, R.id.layout_iv2, "field 'layoutIv2'", GeneralRoundFrameLayout.class);
    layoutIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum2 = finder.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.reVip2 = finder.findRequiredViewAsType(source, R.id.reVip2, "field 'reVip2'", RelativeLayout.class);
    target.tvMoney2 = finder.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.txtMoney2 = finder.findRequiredViewAsType(source, R.id.txtMoney2, "field 'txtMoney2'", TextView.class);
    target.txtDazhe3 = finder.findRequiredViewAsType(source, R.id.txtDazhe3, "field 'txtDazhe3'", TextView.class);
    target.ivHeadPic3 = finder.findRequiredViewAsType(source, R.id.iv_headPic3, "field 'ivHeadPic3'", ImageView.class);
    // The same pattern repeats for layout_iv3; all four click targets share onViewClicked.
    view = finder.findRequiredView(source, R.id.layout_iv3, "field 'layoutIv3' and method 'onViewClicked'");
    target.layoutIv3 = finder.castView(view, R.id.layout_iv3, "field 'layoutIv3'", GeneralRoundFrameLayout.class);
    layoutIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum3 = finder.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    target.reVip3 = finder.findRequiredViewAsType(source, R.id.reVip3, "field 'reVip3'", RelativeLayout.class);
    target.tvMoney3 = finder.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.txtMoney3 = finder.findRequiredViewAsType(source, R.id.txtMoney3, "field 'txtMoney3'", TextView.class);
    target.llJiage = finder.findRequiredViewAsType(source, R.id.llJiage, "field 'llJiage'", LinearLayout.class);
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // layout_googlepay is the fourth click target, and its branch in onViewClicked checks appleId.
    view = finder.findRequiredView(source, R.id.layout_googlepay, "field 'layoutGooglepay' and method 'onViewClicked'");
    target.layoutGooglepay = finder.castView(view, R.id.layout_googlepay, "field 'layoutGooglepay'", LinearLayout.class);
    layoutGooglepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyDes = finder.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tvBuyDes'", TextView.class);
    target.imgBaixuegongzhu = finder.findRequiredViewAsType(source, R.id.imgBaixuegongzhu, "field 'imgBaixuegongzhu'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it again throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field lets the activity outlive its views without holding on to them.
    target.layoutBg2 = null;
    target.txtDazhe = null;
    target.ivHeadPic = null;
    target.layoutIv = null;
    target.tvNum = null;
    target.reVip1 = null;
    target.tvMoney = null;
    target.txtMoney = null;
    target.txtDazhe2 = null;
    target.ivHeadPic2 = null;
    target.layoutIv2 = null;
    target.tvNum2 = null;
    target.reVip2 = null;
    target.tvMoney2 = null;
    target.txtMoney2 = null;
    target.txtDazhe3 = null;
    target.ivHeadPic3 = null;
    target.layoutIv3 = null;
    target.tvNum3 = null;
    target.reVip3 = null;
    target.tvMoney3 = null;
    target.txtMoney3 = null;
    target.llJiage = null;
    target.button = null;
    target.layoutGooglepay = null;
    target.tvBuyDes = null;
    target.imgBaixuegongzhu = null;

    // Removing each listener drops the anonymous listener objects, and each of them captures
    // target.
    layoutIvView.setOnClickListener(null);
    layoutIvView = null;
    layoutIv2View.setOnClickListener(null);
    layoutIv2View = null;
    layoutIv3View.setOnClickListener(null);
    layoutIv3View = null;
    layoutGooglepayView.setOnClickListener(null);
    layoutGooglepayView = null;

    // This is nulled last so that the guard above fires on any later unbind.
    this.target = null;
  }
}
