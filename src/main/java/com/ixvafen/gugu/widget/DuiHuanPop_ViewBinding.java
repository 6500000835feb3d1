/*
 * Connects a DuiHuanPop to its inflated layout. The constructor looks up each annotated view by id
 * and casts it into the matching field. For the eight ids in the @OnClick list it also attaches a
 * listener that forwards to onViewClicked. Those eight views are kept in private fields so unbind
 * can detach their listeners. unbind then nulls every field and drops target, which makes a second
 * unbind throw.
 */
package com.ixvafen.gugu.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.CircleProgressViews;

public class DuiHuanPop_ViewBinding<T extends DuiHuanPop> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the seven below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View ivCloseView;

  private View llYouView;

  private View llZhadanView;

  private View tvJianView;

  private View tvJiaView;

  private View llXieyiView;

  private View tvSendView;

  private View llChongzhiView;

  /**
   * Each required lookup fails with the descriptive string (field and, where clickable, method
   * name) if the id is missing from the layout or has another view type, so a layout change breaks
   * at bind time rather than later.
   */
  public DuiHuanPop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivZhadan = finder.findRequiredViewAsType(source, R.id.iv_zhadan, "field 'ivZhadan'", ImageView.class);
    target.progressViewCircleMain = finder.findRequiredViewAsType(source, R.id.progressView_circle_main, "field 'progressViewCircleMain'", CircleProgressViews.class);
    target.ivZhizhen = finder.findRequiredViewAsType(source, R.id.iv_zhizhen, "field 'ivZhizhen'", ImageView.class);
    target.ivJiayouzhan = finder.findRequiredViewAsType(source, R.id.iv_jiayouzhan, "field 'ivJiayouzhan'", ImageView.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvGugubi = finder.findRequiredViewAsType(source, R.id.tv_gugubi, "field 'tvGugubi'", TextView.class);
    View view;
    // For clickable views the raw View is found first and then cast. This keeps the same object
    // both in the typed field and in the private field used for listener removal.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener turns rapid repeated taps into one call, so a double tap on tv_send
    // does not start two requests. Each anonymous listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSelectYou = finder.findRequiredViewAsType(source, R.id.iv_select_you, "field 'ivSelectYou'", ImageView.class);
    target.ivImageYou = finder.findRequiredViewAsType(source, R.id.iv_image_you, "field 'ivImageYou'", ImageView.class);
    target.tvMoneyYou = finder.findRequiredViewAsType(source, R.id.tv_money_you, "field 'tvMoneyYou'", TextView.class);
    // Same pattern as iv_close: find, cast, keep the view, forward clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_you, "field 'llYou' and method 'onViewClicked'");
    target.llYou = finder.castView(view, R.id.ll_you, "field 'llYou'", LinearLayout.class);
    llYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSelectZha = finder.findRequiredViewAsType(source, R.id.iv_select_zha, "field 'ivSelectZha'", ImageView.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvMoneyZha = finder.findRequiredViewAsType(source, R.id.tv_money_zha, "field 'tvMoneyZha'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_zhadan, "field 'llZhadan' and method 'onViewClicked'");
    target.llZhadan = finder.castView(view, R.id.ll_zhadan, "field 'llZhadan'", LinearLayout.class);
    llZhadanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jian, "field 'tvJian' and method 'onViewClicked'");
    target.tvJian = finder.castView(view, R.id.tv_jian, "field 'tvJian'", TextView.class);
    tvJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = finder.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    tvJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDui = finder.findRequiredViewAsType(source, R.id.ll_dui, "field 'llDui'", LinearLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", SwipeRecyclerView.class);
    target.tvXieyi = finder.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = finder.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llChong = finder.findRequiredViewAsType(source, R.id.ll_chong, "field 'llChong'", LinearLayout.class);
    // tv_send uses the same forwarding listener, so its handling lives entirely in
    // DuiHuanPop.onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_chongzhi, "field 'llChongzhi' and method 'onViewClicked'");
    target.llChongzhi = finder.castView(view, R.id.ll_chongzhi, "field 'llChongzhi'", LinearLayout.class);
    llChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookup order does not matter because each find is independent of the others.
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the null check and the clearing work on one reference.
    T target = this.target;
    // A second unbind, or one after a failed bind cleared nothing, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the popup outlive its layout without holding on to the views.
    target.ivZhadan = null;
    target.progressViewCircleMain = null;
    target.ivZhizhen = null;
    target.ivJiayouzhan = null;
    target.ll1 = null;
    target.tvGugubi = null;
    target.ivClose = null;
    target.ivSelectYou = null;
    target.ivImageYou = null;
    target.tvMoneyYou = null;
    target.llYou = null;
    target.ivSelectZha = null;
    target.ivImage = null;
    target.tvMoneyZha = null;
    target.llZhadan = null;
    target.tvJian = null;
    target.tvNum = null;
    target.tvJia = null;
    target.llDui = null;
    target.recycleView = null;
    target.tvXieyi = null;
    target.llXieyi = null;
    target.ivBg = null;
    target.tvContent = null;
    target.llNoData = null;
    target.llChong = null;
    target.tvSend = null;
    target.llChongzhi = null;
    target.tv_type = null;

    // Listeners are removed because each one captures target. A view that outlived the binding
    // would otherwise keep the popup reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llYouView.setOnClickListener(null);
    llYouView = null;
    llZhadanView.setOnClickListener(null);
    llZhadanView = null;
    tvJianView.setOnClickListener(null);
    tvJianView = null;
    tvJiaView.setOnClickListener(null);
    tvJiaView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llChongzhiView.setOnClickListener(null);
    llChongzhiView = null;

    // Cleared last, so a later unbind call hits the guard above.
    this.target = null;
  }
}
