/*
 * Connects InfoFragment to its inflated layout by looking up each view id in the source through
 * the Finder and storing the result in the fragment's fields. Six of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked handler. Their
 * raw View objects are kept in this class so that unbind can detach the listeners later. The
 * constructor runs once per binding and unbind may run only once after it. A second unbind call
 * throws, because the stored target has already been cleared.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.view.CustomSwipeRefreshLayout;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.R;

/**
 * Binds the views InfoFragment declares with @BindView and routes its @OnClick views (ButterKnife 8.2.1 form).
 */
public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses a null value here to detect that the
   * bindings were already released.
   */
  protected T target;

  /**
   * Each of the six view fields holds a clickable view's raw reference so that unbind can remove
   * its listener. The fragment's own field for the same view is nulled before that happens.
   */
  private View viewImMap;

  private View viewImInfo;

  private View viewRelFriends;

  private View viewRelLikeMe;

  private View viewReSousuo;

  private View viewImgClear;

  public InfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent from the layout or the view
    // is not of the given class. The quoted text names the field in that error message.
    target.llTop = finder.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // A clickable view is fetched untyped first, because the listener is attached to the plain
    // View. castView then narrows the same view for the fragment's field.
    viewImMap = finder.findRequiredView(source, R.id.im_map, "field 'imMap' and method 'onViewClicked'");
    target.imMap = finder.castView(viewImMap, R.id.im_map, "field 'imMap'", ImageView.class);
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched. A rapid double tap therefore calls onViewClicked only once.
    viewImMap.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so the single handler can tell which of the six
        // views fired.
        target.onViewClicked(v);
      }
    });
    viewImInfo = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(viewImInfo, R.id.im_info, "field 'imInfo'", ImageView.class);
    viewImInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewRelFriends = finder.findRequiredView(source, R.id.rel_friends, "field 'relFriends' and method 'onViewClicked'");
    target.relFriends = finder.castView(viewRelFriends, R.id.rel_friends, "field 'relFriends'", RelativeLayout.class);
    viewRelFriends.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the layout id differ here (rvDynamic versus xhv_dyn). Renaming either one
    // means editing this line.
    target.rvDynamic = finder.findRequiredViewAsType(source, R.id.xhv_dyn, "field 'rvDynamic'", HeaderRecyclerView.class);
    target.lv_chat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lv_chat'", SwipeMenuListView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // Each lookup's declared class must match the widget in the layout, otherwise the constructor
    // throws at bind time.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    viewRelLikeMe = finder.findRequiredView(source, R.id.rel_like_me, "field 'relLikeMe' and method 'onViewClicked'");
    target.relLikeMe = finder.castView(viewRelLikeMe, R.id.rel_like_me, "field 'relLikeMe'", RelativeLayout.class);
    viewRelLikeMe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imEye = finder.findRequiredViewAsType(source, R.id.im_eye, "field 'imEye'", ImageView.class);
    target.t = finder.findRequiredViewAsType(source, R.id.t, "field 't'", TextView.class);
    target.txtLiaotianzhong = finder.findRequiredViewAsType(source, R.id.txtLiaotianzhong, "field 'txtLiaotianzhong'", TextView.class);
    target.imgBaidian = finder.findRequiredViewAsType(source, R.id.imgBaidian, "field 'imgBaidian'", ImageView.class);
    target.imgSousuo = finder.findRequiredViewAsType(source, R.id.imgSousuo, "field 'imgSousuo'", ImageView.class);
    target.imgBaidian2 = finder.findRequiredViewAsType(source, R.id.imgBaidian2, "field 'imgBaidian2'", ImageView.class);
    target.imgSousuo2 = finder.findRequiredViewAsType(source, R.id.imgSousuo2, "field 'imgSousuo2'", ImageView.class);
    viewReSousuo = finder.findRequiredView(source, R.id.reSousuo, "field 'reSousuo' and method 'onViewClicked'");
    target.reSousuo = finder.castView(viewReSousuo, R.id.reSousuo, "field 'reSousuo'", RelativeLayout.class);
    viewReSousuo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
    target.llWeidu = finder.findRequiredViewAsType(source, R.id.llWeidu, "field 'llWeidu'", LinearLayout.class);
    target.txtWeidu = finder.findRequiredViewAsType(source, R.id.txtWeidu, "field 'txtWeidu'", TextView.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.etSousuo, "field 'etSousuo'", EditText.class);
    viewImgClear = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(viewImgClear, R.id.imgClear, "field 'imgClear'", ImageView.class);
    viewImgClear.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSousuo = finder.findRequiredViewAsType(source, R.id.llSousuo, "field 'llSousuo'", LinearLayout.class);
    // Every binding is done eagerly in the constructor. A layout missing any of these ids stops
    // the binding at that lookup.
    target.fm_content = finder.findRequiredViewAsType(source, R.id.fm_content, "field 'fm_content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else. A repeated
    // call then hits the exception instead of nulling fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy. Otherwise
    // the fragment could hold those views after they are destroyed.
    target.llTop = null;
    target.ivLogo = null;
    target.imMap = null;
    target.imInfo = null;
    target.relFriends = null;
    target.rvDynamic = null;
    target.lv_chat = null;
    target.swipeRefreshLayout = null;
    target.root = null;
    target.rl_top = null;
    target.tvLikeMe = null;
    target.relLikeMe = null;
    target.imEye = null;
    target.t = null;
    target.txtLiaotianzhong = null;
    target.imgBaidian = null;
    target.imgSousuo = null;
    target.imgBaidian2 = null;
    target.imgSousuo2 = null;
    target.reSousuo = null;
    target.imgShaixuan = null;
    target.llWeidu = null;
    target.txtWeidu = null;
    target.etSousuo = null;
    target.imgClear = null;
    target.llSousuo = null;
    target.fm_content = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the fragment reachable, and nulling the fields drops this object's own view references.
    viewImMap.setOnClickListener(null);
    viewImMap = null;
    viewImInfo.setOnClickListener(null);
    viewImInfo = null;
    viewRelFriends.setOnClickListener(null);
    viewRelFriends = null;
    viewRelLikeMe.setOnClickListener(null);
    viewRelLikeMe = null;
    viewReSousuo.setOnClickListener(null);
    viewReSousuo = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
  }
}
