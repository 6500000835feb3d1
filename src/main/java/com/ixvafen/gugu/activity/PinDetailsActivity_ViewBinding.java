/*
 * Connects a PinDetailsActivity to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view in source through the Finder and stores it in the
 * matching field of the target. Twelve of these views also get a debounced click listener that
 * passes the clicked view to target.onViewClicked(View). Each of those twelve views is also kept
 * in a private field here, so unbind can remove its listener. unbind may run only once after
 * construction; it clears the target's view fields, the listeners and the target reference.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView;
import com.ixvafen.gugu.view.customView.MainLoveViewPager;

public class PinDetailsActivity_ViewBinding<T extends PinDetailsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set first in the constructor and set to null at
   * the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Private copies of the clickable views, one for each listener installed below. They are held
   * only so that unbind can still remove those listeners after the target's own fields are
   * cleared.
   */
  private View view2131297039;

  private View view2131297426;

  private View view2131299885;

  private View view2131299894;

  private View view2131298594;

  private View view2131297769;

  private View view2131297747;

  private View view2131298561;

  private View view2131297245;

  private View view2131297210;

  private View view2131297182;

  private View view2131297354;

  /**
   * source is the object the Finder searches for each id. findRequiredView throws an exception
   * quoting the description string when an id is absent, and castView throws when the view is not
   * of the requested class, so the layout must contain every one of these ids with a matching
   * type.
   */
  public PinDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the view is found once, cast for
    // the field and reused below.
    view = finder.findRequiredView(source, R.id.im_photo, "field 'imPhoto' and method 'onViewClicked'");
    target.imPhoto = finder.castView(view, R.id.im_photo, "field 'imPhoto'", XCircleImageView.class);
    view2131297039 = view;
    // The debouncing listener drops any click, on this or any other debounced view, that arrives
    // before the re-enable step posted by the previous click has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked(View), so the activity
        // must tell the source apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener and no private copy.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shuffling = finder.findRequiredViewAsType(source, R.id.shuffling, "field 'shuffling'", MainLoveViewPager.class);
    target.points = finder.findRequiredViewAsType(source, R.id.points, "field 'points'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.view_left, "field 'viewLeft' and method 'onViewClicked'");
    // viewLeft and viewRight are stored as plain View with no cast, so a view of any class with
    // these ids is accepted.
    target.viewLeft = view;
    view2131299885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_right, "field 'viewRight' and method 'onViewClicked'");
    target.viewRight = view;
    view2131299894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMusic = finder.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    target.imgBofang = finder.findRequiredViewAsType(source, R.id.img_bofang, "field 'imgBofang'", ImageView.class);
    view = finder.findRequiredView(source, R.id.re_music, "field 'reMusic' and method 'onViewClicked'");
    target.reMusic = finder.castView(view, R.id.re_music, "field 'reMusic'", RelativeLayout.class);
    view2131298594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtHuati = finder.findRequiredViewAsType(source, R.id.txt_huati, "field 'txtHuati'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_huati, "field 'llHuati' and method 'onViewClicked'");
    target.llHuati = finder.castView(view, R.id.ll_huati, "field 'llHuati'", LinearLayout.class);
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtDingwei = finder.findRequiredViewAsType(source, R.id.txt_dingwei, "field 'txtDingwei'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_dingwei, "field 'llDingwei' and method 'onViewClicked'");
    target.llDingwei = finder.castView(view, R.id.ll_dingwei, "field 'llDingwei'", LinearLayout.class);
    view2131297747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_content, "field 're_content' and method 'onViewClicked'");
    target.re_content = finder.castView(view, R.id.re_content, "field 're_content'", DragRelativeLayoutView.class);
    view2131298561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", RelativeLayout.class);
    target.txtContent = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_jielong, "field 'imgJielong' and method 'onViewClicked'");
    target.imgJielong = finder.castView(view, R.id.img_jielong, "field 'imgJielong'", ImageView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_color = finder.findRequiredViewAsType(source, R.id.view_color, "field 'view_color'", CardView.class);
    view = finder.findRequiredView(source, R.id.img_faxiaoxi, "field 'imgFaxiaoxi' and method 'onViewClicked'");
    target.imgFaxiaoxi = finder.castView(view, R.id.img_faxiaoxi, "field 'imgFaxiaoxi'", ImageView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_dianzan, "field 'imgDianzan' and method 'onViewClicked'");
    target.imgDianzan = finder.castView(view, R.id.img_dianzan, "field 'imgDianzan'", ImageView.class);
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_dianzan = finder.findRequiredViewAsType(source, R.id.txt_dianzan, "field 'txt_dianzan'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_zhuanfa, "field 'img_zhuanfa' and method 'onViewClicked'");
    target.img_zhuanfa = finder.castView(view, R.id.img_zhuanfa, "field 'img_zhuanfa'", ImageView.class);
    view2131297354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the null check reject a second unbind with an
    // IllegalStateException, instead of a NullPointerException on the first field write.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these writes the activity no longer holds its views, and any later access through
    // these fields sees null.
    target.imPhoto = null;
    target.tvName = null;
    target.ivClose = null;
    target.shuffling = null;
    target.points = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.imgMusic = null;
    target.imgBofang = null;
    target.reMusic = null;
    target.txtHuati = null;
    target.llHuati = null;
    target.txtDingwei = null;
    target.llDingwei = null;
    target.re_content = null;
    target.card_view = null;
    target.txtContent = null;
    target.imgJielong = null;
    target.view_color = null;
    target.imgFaxiaoxi = null;
    target.imgDianzan = null;
    target.txt_dianzan = null;
    target.img_zhuanfa = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds; the private copy is then dropped as well.
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131299885.setOnClickListener(null);
    view2131299885 = null;
    view2131299894.setOnClickListener(null);
    view2131299894 = null;
    view2131298594.setOnClickListener(null);
    view2131298594 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
    view2131298561.setOnClickListener(null);
    view2131298561 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297354.setOnClickListener(null);
    view2131297354 = null;

    // Nulling the target last marks this binding as spent, and the check at the top of unbind
    // relies on that.
    this.target = null;
  }
}
