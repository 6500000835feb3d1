/*
 * Connects SoulFriendsActivity to its layout. Each required view is looked up in the source by id,
 * cast and stored in a field of the activity. Four of those views (imgFanhui, img_add_music2,
 * txtWancheng, img_add_music1) also get a click listener that forwards to the activity's single
 * onViewClicked method. The binding keeps those four views itself, so that unbind can later clear
 * the target's fields, detach the listeners and mark itself used up.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.ixvafen.gugu.R;

/**
 * Binds the views and clicks SoulFriendsActivity declares with @BindView / @OnClick (ButterKnife 8.2.1).
 */
public class SoulFriendsActivity_ViewBinding<T extends SoulFriendsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  protected T target;

  /**
   * The four clicked views are kept here so unbind can detach their listeners. Each listener
   * captures the target, so a listener left attached would keep the activity reachable from its
   * view.
   */
  private View view_imgFanhui;
  private View view_img_add_music2;
  private View view_txtWancheng;
  private View view_img_add_music1;

  public SoulFriendsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the click method. The error raised for a missing id
    // or a view of the wrong type therefore says what needed the view.
    view = finder.findRequiredView(source, R.id.imgFanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.imgFanhui, "field 'imgFanhui'", ImageView.class);
    view_imgFanhui = view;
    // All four listeners call the same onViewClicked(View). The activity tells the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_add_music2, "field 'imgAddMusic2' and method 'onViewClicked'");
    target.imgAddMusic2 = finder.castView(view, R.id.img_add_music2, "field 'imgAddMusic2'", ImageView.class);
    view_img_add_music2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.txtWancheng, "field 'txtWancheng' and method 'onViewClicked'");
    target.txtWancheng = finder.castView(view, R.id.txtWancheng, "field 'txtWancheng'", TextView.class);
    view_txtWancheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = finder.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.reZhong = finder.findRequiredViewAsType(source, R.id.reZhong, "field 'reZhong'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_add_music1, "field 'imgAddMusic1' and method 'onViewClicked'");
    target.imgAddMusic1 = finder.castView(view, R.id.img_add_music1, "field 'imgAddMusic1'", ImageView.class);
    view_img_add_music1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBofang = finder.findRequiredViewAsType(source, R.id.imgBofang, "field 'imgBofang'", ImageView.class);
    target.txtName = finder.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtName2 = finder.findRequiredViewAsType(source, R.id.txtName2, "field 'txtName2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgFanhui = null;
    target.recyclerView = null;
    target.imgAddMusic2 = null;
    target.gridView = null;
    target.txtWancheng = null;
    target.llTop = null;
    target.reZhong = null;
    target.imgAddMusic1 = null;
    target.imgBofang = null;
    target.txtName = null;
    target.txtName2 = null;

    // The listeners come off before the references are dropped. After this the views no longer
    // point back to the activity.
    view_imgFanhui.setOnClickListener(null);
    view_imgFanhui = null;
    view_img_add_music2.setOnClickListener(null);
    view_img_add_music2 = null;
    view_txtWancheng.setOnClickListener(null);
    view_txtWancheng = null;
    view_img_add_music1.setOnClickListener(null);
    view_img_add_music1 = null;

    this.target = null;
  }
}
