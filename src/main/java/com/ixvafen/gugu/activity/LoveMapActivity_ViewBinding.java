/*
 * Binds LoveMapActivity's title bar, map container, counters, category panels, seek bar and other
 * views from source into its fields. Only the back image and the sound image get click handling:
 * debounced listeners forward their clicks to onViewClicked(View), and both views are kept here so
 * unbind can detach those listeners. Every lookup is required, so a layout that lacks any of these
 * ids, or holds a different widget type under one of them, fails in the constructor. unbind nulls
 * all bound fields, removes the two listeners and drops the target; a second call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.GuideImageView;
import com.ixvafen.gugu.view.customView.VerticalSeekBar;

public class LoveMapActivity_ViewBinding<T extends LoveMapActivity> implements Unbinder {
  protected T target;

  /**
   * Saved click views; unbind needs them after it has nulled the matching target fields.
   */
  private View viewImgFanhui;

  private View viewIvSound;

  public LoveMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Holds each click-bound view through lookup, cast, saving and listener setup.
    View view;
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    viewImgFanhui = view;
    // The anonymous listener holds target until unbind swaps it for null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.layoutGuideImage = finder.findRequiredViewAsType(source, R.id.layout_guide_image, "field 'layoutGuideImage'", GuideImageView.class);
    // The target field is mapContainer, but the id and the description use 'fm', so a missing-view
    // error names 'fm'.
    target.mapContainer = finder.findRequiredViewAsType(source, R.id.fm, "field 'fm'", FrameLayout.class);
    target.imgShaixuan = finder.findRequiredViewAsType(source, R.id.imgShaixuan, "field 'imgShaixuan'", ImageView.class);
    target.imgMyImg = finder.findRequiredViewAsType(source, R.id.imgMyImg, "field 'imgMyImg'", ImageView.class);
    target.tvPNum = finder.findRequiredViewAsType(source, R.id.tv_p_num, "field 'tvPNum'", TextView.class);
    target.llOlinePeople = finder.findRequiredViewAsType(source, R.id.llOlinePeople, "field 'llOlinePeople'", LinearLayout.class);
    target.txtShuzi1 = finder.findRequiredViewAsType(source, R.id.txtShuzi1, "field 'txtShuzi1'", TextView.class);
    target.reLianaiyuehui = finder.findRequiredViewAsType(source, R.id.reLianaiyuehui, "field 'reLianaiyuehui'", RelativeLayout.class);
    target.txtShuzi4 = finder.findRequiredViewAsType(source, R.id.txtShuzi4, "field 'txtShuzi4'", TextView.class);
    target.reZhichangjiaoyou = finder.findRequiredViewAsType(source, R.id.reZhichangjiaoyou, "field 'reZhichangjiaoyou'", RelativeLayout.class);
    target.txtShuzi2 = finder.findRequiredViewAsType(source, R.id.txtShuzi2, "field 'txtShuzi2'", TextView.class);
    target.reGuangchangdongtai = finder.findRequiredViewAsType(source, R.id.reGuangchangdongtai, "field 'reGuangchangdongtai'", RelativeLayout.class);
    target.txtShuzi3 = finder.findRequiredViewAsType(source, R.id.txtShuzi3, "field 'txtShuzi3'", TextView.class);
    target.reWenhuachuanbo = finder.findRequiredViewAsType(source, R.id.reWenhuachuanbo, "field 'reWenhuachuanbo'", RelativeLayout.class);
    target.llThree = finder.findRequiredViewAsType(source, R.id.llThree, "field 'llThree'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_sound, "field 'ivSound' and method 'onViewClicked'");
    target.ivSound = finder.castView(view, R.id.iv_sound, "field 'ivSound'", ImageView.class);
    viewIvSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Requires a VerticalSeekBar at R.id.SeekBar; the cast inside findRequiredViewAsType throws
    // for any other type.
    target.SeekBar = finder.findRequiredViewAsType(source, R.id.SeekBar, "field 'SeekBar'", VerticalSeekBar.class);
    target.reLeida = finder.findRequiredViewAsType(source, R.id.reLeida, "field 'reLeida'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here rather than reaching the null saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgFanhui = null;
    target.llTitle = null;
    target.layoutGuideImage = null;
    target.mapContainer = null;
    target.imgShaixuan = null;
    target.imgMyImg = null;
    target.tvPNum = null;
    target.llOlinePeople = null;
    target.txtShuzi1 = null;
    target.reLianaiyuehui = null;
    target.txtShuzi4 = null;
    target.reZhichangjiaoyou = null;
    target.txtShuzi2 = null;
    target.reGuangchangdongtai = null;
    target.txtShuzi3 = null;
    target.reWenhuachuanbo = null;
    target.llThree = null;
    target.ivSound = null;
    target.SeekBar = null;
    target.reLeida = null;

    // This still works after the fields are nulled because it reads the private copies rather than
    // the target's fields.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewIvSound.setOnClickListener(null);
    viewIvSound = null;

    // Clearing target last marks the binding as used up for the check above.
    this.target = null;
  }
}
