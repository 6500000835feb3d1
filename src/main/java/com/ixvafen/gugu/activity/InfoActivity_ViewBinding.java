/*
 * Connects InfoActivity to its layout. The constructor looks up twenty-four required views in
 * source, casts them to their field types and stores them into the activity. Seven of them get a
 * debounced listener that passes the clicked view to the activity's onViewClicked, which must tell
 * them apart by id. Each of those seven views is also kept in a private field so unbind can detach
 * its listener after the activity fields are nulled. A missing id or a wrong view type throws
 * during construction, and the fields assigned before that point stay set. unbind works once: it
 * clears target last, and a second call throws.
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
import com.ixvafen.gugu.view.CustomSwipeRefreshLayout;
import com.ixvafen.gugu.view.SwipeMenuListView.SwipeMenuListView;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;

/**
 * Binds the views and clicks InfoActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class InfoActivity_ViewBinding<T extends InfoActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind reads it into a local, checks it and nulls it at the end.
   */
  protected T target;

  /**
   * The seven views with listeners, kept because unbind must reach them after nulling the activity
   * fields.
   */
  private View view_iv_back;
  private View view_im_map;
  private View view_im_info;
  private View view_rel_friends;
  private View view_rel_like_me;
  private View view_reSousuo;
  private View view_imgClear;

  public InfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llTop = finder.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    // The description names the field and the method; findRequiredView and castView put it in the
    // exception they throw on a missing id or a wrong type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_logo is bound here as a plain field with no listener, unlike iv_back before it.
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = finder.findRequiredView(source, R.id.im_map, "field 'imMap' and method 'onViewClicked'");
    target.imMap = finder.castView(view, R.id.im_map, "field 'imMap'", ImageView.class);
    view_im_map = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onViewClicked'");
    target.imInfo = finder.castView(view, R.id.im_info, "field 'imInfo'", ImageView.class);
    view_im_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_friends, "field 'relFriends' and method 'onViewClicked'");
    target.relFriends = finder.castView(view, R.id.rel_friends, "field 'relFriends'", RelativeLayout.class);
    view_rel_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvDynamic is read from the id xhv_dyn, lv_chat must be a SwipeMenuListView and
    // swipeRefreshLayout a CustomSwipeRefreshLayout; each cast is checked against the class given.
    target.rvDynamic = finder.findRequiredViewAsType(source, R.id.xhv_dyn, "field 'rvDynamic'", HeaderRecyclerView.class);
    target.lv_chat = finder.findRequiredViewAsType(source, R.id.lv_chat, "field 'lv_chat'", SwipeMenuListView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // rl_top is cast to TextView, so the view under that id must be a TextView or the bind fails.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", TextView.class);
    target.tvLikeMe = finder.findRequiredViewAsType(source, R.id.tv_like_me, "field 'tvLikeMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_like_me, "field 'relLikeMe' and method 'onViewClicked'");
    target.relLikeMe = finder.castView(view, R.id.rel_like_me, "field 'relLikeMe'", RelativeLayout.class);
    view_rel_like_me = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imEye = finder.findRequiredViewAsType(source, R.id.im_eye, "field 'imEye'", ImageView.class);
    target.t = finder.findRequiredViewAsType(source, R.id.t, "field 't'", TextView.class);
    target.imgBaidian = finder.findRequiredViewAsType(source, R.id.imgBaidian, "field 'imgBaidian'", ImageView.class);
    target.imgSousuo = finder.findRequiredViewAsType(source, R.id.imgSousuo, "field 'imgSousuo'", ImageView.class);
    // reSousuo takes clicks, while imgSousuo and imgShaixuan around it are bound as fields without
    // listeners.
    view = finder.findRequiredView(source, R.id.reSousuo, "field 'reSousuo' and method 'onViewClicked'");
    target.reSousuo = finder.castView(view, R.id.reSousuo, "field 'reSousuo'", RelativeLayout.class);
    view_reSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
    target.llWeidu = finder.findRequiredViewAsType(source, R.id.llWeidu, "field 'llWeidu'", LinearLayout.class);
    target.txtWeidu = finder.findRequiredViewAsType(source, R.id.txtWeidu, "field 'txtWeidu'", TextView.class);
    target.etSousuo = finder.findRequiredViewAsType(source, R.id.etSousuo, "field 'etSousuo'", EditText.class);
    // imgClear is the last clickable view bound; llSousuo after it is a field only.
    view = finder.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = finder.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    view_imgClear = view;
    // As with every listener here, after DebouncingOnClickListener accepts a click, it drops
    // further clicks until the main thread runs its next queued message, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSousuo = finder.findRequiredViewAsType(source, R.id.llSousuo, "field 'llSousuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null only after one has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTop = null;
    target.ivBack = null;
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
    target.imgBaidian = null;
    target.imgSousuo = null;
    target.reSousuo = null;
    target.imgShaixuan = null;
    target.llWeidu = null;
    target.txtWeidu = null;
    target.etSousuo = null;
    target.imgClear = null;
    target.llSousuo = null;

    // Each listener captured the activity, so setting null on the kept view removes that reference
    // before the kept view itself is dropped.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_im_map.setOnClickListener(null);
    view_im_map = null;
    view_im_info.setOnClickListener(null);
    view_im_info = null;
    view_rel_friends.setOnClickListener(null);
    view_rel_friends = null;
    view_rel_like_me.setOnClickListener(null);
    view_rel_like_me = null;
    view_reSousuo.setOnClickListener(null);
    view_reSousuo = null;
    view_imgClear.setOnClickListener(null);
    view_imgClear = null;

    // Cleared last, after every field and listener, so the guard stays open until the release is
    // complete.
    this.target = null;
  }
}
