/*
 * Binds 39 view fields of ReleaseStoryActivity to views found in source and routes taps on
 * eighteen of them to the activity's one onViewClicked method. The constructor walks the ids in a
 * fixed order. It uses findRequiredViewAsType for display-only views, and findRequiredView plus
 * castView for views that also get a DebouncingOnClickListener and a private stored copy. unbind
 * is the single teardown step. It nulls every activity field, detaches the eighteen listeners
 * through the stored copies and clears target, after which any further unbind call throws.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.commonRecyclerView.HeaderRecyclerView;
import com.ixvafen.gugu.view.customView.DragRelativeLayoutView2;

public class ReleaseStoryActivity_ViewBinding<T extends ReleaseStoryActivity> implements Unbinder {
  /**
   * Null only after unbind has finished; the guard in unbind relies on that.
   */
  protected T target;

  /**
   * Eighteen stored copies, one for each view that gets a listener, filled in constructor order:
   * view2131707563 holds img_fanhui, view2131707784 holds img_huati1_cha, and so on down to
   * view2131707559 for txt_create_huati.
   */
  private View view2131707563;

  private View view2131707784;

  private View view2131707600;

  private View view2131707789;

  private View view2131707592;

  private View view2131297163;

  private View view2131707572;

  private View view2131297829;

  private View view2131707578;

  private View view2131707575;

  private View view2131707577;

  private View view2131707574;

  private View view2131706642;

  private View view2131707565;

  private View view2131707562;

  private View view2131707564;

  private View view2131297179;

  private View view2131707559;

  /**
   * If an id is missing or a view has the wrong type, the Finder throws partway through. Fields
   * bound before that point stay set, later ones stay null, and bind never returns an Unbinder, so
   * nothing can unbind this half-built binding.
   */
  public ReleaseStoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The two-step lookup then cast is used whenever the same view also needs a listener. The raw
    // View is reused for setOnClickListener and saved in a stored copy.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    view2131707563 = view;
    // All eighteen listeners forward to the same onViewClicked, so the view passed in is the
    // activity's only way to tell which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_bantouming, and view_BG further down, are bound as plain View, so no cast or type check
    // happens for them.
    target.view_bantouming = finder.findRequiredView(source, R.id.view_bantouming, "field 'view_bantouming'");
    target.txtHuati1 = finder.findRequiredViewAsType(source, R.id.txt_huati1, "field 'txtHuati1'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_huati1_cha, "field 'imgHuati1Cha' and method 'onViewClicked'");
    target.imgHuati1Cha = finder.castView(view, R.id.img_huati1_cha, "field 'imgHuati1Cha'", ImageView.class);
    view2131707784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huati1, "field 'llHuati1' and method 'onViewClicked'");
    target.llHuati1 = finder.castView(view, R.id.ll_huati1, "field 'llHuati1'", LinearLayout.class);
    view2131707600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDingwei = finder.findRequiredViewAsType(source, R.id.txt_dingwei, "field 'txtDingwei'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_dingwei_cha, "field 'imgDingweiCha' and method 'onViewClicked'");
    target.imgDingweiCha = finder.castView(view, R.id.img_dingwei_cha, "field 'imgDingweiCha'", ImageView.class);
    view2131707789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDingwei gets no listener, unlike llHuati1 and llYinyue; in that row only imgDingweiCha
    // reports taps.
    target.llDingwei = finder.findRequiredViewAsType(source, R.id.ll_dingwei, "field 'llDingwei'", LinearLayout.class);
    target.txtYinyue = finder.findRequiredViewAsType(source, R.id.txt_yinyue, "field 'txtYinyue'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_yinyue_cha, "field 'imgYinyueCha' and method 'onViewClicked'");
    target.imgYinyueCha = finder.castView(view, R.id.img_yinyue_cha, "field 'imgYinyueCha'", ImageView.class);
    view2131707592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgBofang is bound and stored like the other clickable views. Its taps reach onViewClicked
    // with no extra handling here.
    view = finder.findRequiredView(source, R.id.img_bofang, "field 'imgBofang' and method 'onViewClicked'");
    target.imgBofang = finder.castView(view, R.id.img_bofang, "field 'imgBofang'", ImageView.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yinyue, "field 'llYinyue' and method 'onViewClicked'");
    target.llYinyue = finder.castView(view, R.id.ll_yinyue, "field 'llYinyue'", LinearLayout.class);
    view2131707572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtQuanxian = finder.findRequiredViewAsType(source, R.id.txt_quanxian, "field 'txtQuanxian'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_quanxian, "field 'llQuanxian' and method 'onViewClicked'");
    target.llQuanxian = finder.castView(view, R.id.ll_quanxian, "field 'llQuanxian'", LinearLayout.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four imgBottom views each get their own listener, and all four share the one
    // onViewClicked entry point.
    view = finder.findRequiredView(source, R.id.img_bottom1, "field 'imgBottom1' and method 'onViewClicked'");
    target.imgBottom1 = finder.castView(view, R.id.img_bottom1, "field 'imgBottom1'", ImageView.class);
    view2131707578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bottom2, "field 'imgBottom2' and method 'onViewClicked'");
    target.imgBottom2 = finder.castView(view, R.id.img_bottom2, "field 'imgBottom2'", ImageView.class);
    view2131707575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bottom3, "field 'imgBottom3' and method 'onViewClicked'");
    target.imgBottom3 = finder.castView(view, R.id.img_bottom3, "field 'imgBottom3'", ImageView.class);
    view2131707577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_bottom4, "field 'imgBottom4' and method 'onViewClicked'");
    target.imgBottom4 = finder.castView(view, R.id.img_bottom4, "field 'imgBottom4'", ImageView.class);
    view2131707574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_xiaoshou_biaoqian is bound for display only, so unbind only nulls its field.
    target.img_xiaoshou_biaoqian = finder.findRequiredViewAsType(source, R.id.img_xiaoshou_biaoqian, "field 'img_xiaoshou_biaoqian'", ImageView.class);
    view = finder.findRequiredView(source, R.id.card_view_fabu, "field 'card_view_fabu' and method 'onViewClicked'");
    target.card_view_fabu = finder.castView(view, R.id.card_view_fabu, "field 'card_view_fabu'", CardView.class);
    view2131706642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast to PanoramaImageView fails at bind time if the layout declares a different view
    // class for img_BG.
    target.imgBG = finder.findRequiredViewAsType(source, R.id.img_BG, "field 'imgBG'", PanoramaImageView.class);
    target.view_BG = finder.findRequiredView(source, R.id.view_BG, "field 'view_BG'");
    // recyclerview is bound as HeaderRecyclerView, while recyclerviewHuati below is a plain
    // RecyclerView. Changing either view's class in the layout means changing the class here too.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", HeaderRecyclerView.class);
    view = finder.findRequiredView(source, R.id.re_yuan, "field 're_yuan' and method 'onViewClicked'");
    target.re_yuan = finder.castView(view, R.id.re_yuan, "field 're_yuan'", RelativeLayout.class);
    view2131707565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field card_view is bound to the id card_view_fagushi and cast to RelativeLayout, so whatever
    // the layout declares under that id must be a RelativeLayout.
    view = finder.findRequiredView(source, R.id.card_view_fagushi, "field 'card_view' and method 'onViewClicked'");
    target.card_view = finder.castView(view, R.id.card_view_fagushi, "field 'card_view'", RelativeLayout.class);
    view2131707562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // re_content must be a DragRelativeLayoutView2 in the layout, or castView throws while the
    // activity is being set up.
    target.re_content = finder.findRequiredViewAsType(source, R.id.re_content, "field 're_content'", DragRelativeLayoutView2.class);
    target.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_custom_bi, "field 'img_custom_bi' and method 'onViewClicked'");
    target.img_custom_bi = finder.castView(view, R.id.img_custom_bi, "field 'img_custom_bi'", ImageView.class);
    view2131707564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_custom_seban, "field 'img_custom_seban' and method 'onViewClicked'");
    target.img_custom_seban = finder.castView(view, R.id.img_custom_seban, "field 'img_custom_seban'", ImageView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecyclerview = finder.findRequiredViewAsType(source, R.id.ll_recyclerview, "field 'llRecyclerview'", LinearLayout.class);
    target.reBottomHengxianganniu = finder.findRequiredViewAsType(source, R.id.re_bottom_hengxianganniu, "field 'reBottomHengxianganniu'", RelativeLayout.class);
    target.txtNewHuati = finder.findRequiredViewAsType(source, R.id.txt_new_huati, "field 'txtNewHuati'", TextView.class);
    // txtCreateHuati is the last view that gets a listener; its stored copy view2131707559 is the
    // last one unbind clears.
    view = finder.findRequiredView(source, R.id.txt_create_huati, "field 'txtCreateHuati' and method 'onViewClicked'");
    target.txtCreateHuati = finder.castView(view, R.id.txt_create_huati, "field 'txtCreateHuati'", TextView.class);
    view2131707559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views carry no listener and are only found and cast.
    target.recyclerviewHuati = finder.findRequiredViewAsType(source, R.id.recyclerview_huati, "field 'recyclerviewHuati'", RecyclerView.class);
    target.reNewHuati = finder.findRequiredViewAsType(source, R.id.re_new_huati, "field 'reNewHuati'", RelativeLayout.class);


    // These four fields are bound after the rest, and unbind nulls them last among the activity's
    // fields.
    target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  /**
   * Must be called at most once per binding. The activity's views are unusable through its fields
   * afterwards, and each view no longer holds the activity through a listener.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled before the listeners are removed. This order is harmless because
    // listener removal goes through the stored copies, not through these fields.
    target.imgFanhui = null;
    target.view_bantouming = null;
    target.txtHuati1 = null;
    target.imgHuati1Cha = null;
    target.llHuati1 = null;
    target.txtDingwei = null;
    target.imgDingweiCha = null;
    target.llDingwei = null;
    target.txtYinyue = null;
    target.imgYinyueCha = null;
    target.imgBofang = null;
    target.llYinyue = null;
    target.txtQuanxian = null;
    target.llQuanxian = null;
    target.imgBottom1 = null;
    target.imgBottom2 = null;
    target.imgBottom3 = null;
    target.imgBottom4 = null;
    target.img_xiaoshou_biaoqian = null;
    target.card_view_fabu = null;
    target.imgBG = null;
    target.view_BG = null;
    target.recyclerview = null;
    target.re_yuan = null;
    target.card_view = null;
    target.re_content = null;
    target.etContact = null;
    target.img_custom_bi = null;
    target.img_custom_seban = null;
    target.llRecyclerview = null;
    target.reBottomHengxianganniu = null;
    target.txtNewHuati = null;
    target.txtCreateHuati = null;
    target.recyclerviewHuati = null;
    target.reNewHuati = null;
    target.ll_address = null;
    target.ll_time = null;
    target.tv_address = null;
    target.tv_time = null;

    // Each removal breaks the reference from the view back to the activity that the listener's
    // captured target created. Each stored copy is then nulled so this object drops the view as
    // well.
    view2131707563.setOnClickListener(null);
    view2131707563 = null;
    view2131707784.setOnClickListener(null);
    view2131707784 = null;
    view2131707600.setOnClickListener(null);
    view2131707600 = null;
    view2131707789.setOnClickListener(null);
    view2131707789 = null;
    view2131707592.setOnClickListener(null);
    view2131707592 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131707572.setOnClickListener(null);
    view2131707572 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131707578.setOnClickListener(null);
    view2131707578 = null;
    view2131707575.setOnClickListener(null);
    view2131707575 = null;
    view2131707577.setOnClickListener(null);
    view2131707577 = null;
    view2131707574.setOnClickListener(null);
    view2131707574 = null;
    view2131706642.setOnClickListener(null);
    view2131706642 = null;
    view2131707565.setOnClickListener(null);
    view2131707565 = null;
    view2131707562.setOnClickListener(null);
    view2131707562 = null;
    view2131707564.setOnClickListener(null);
    view2131707564 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131707559.setOnClickListener(null);
    view2131707559 = null;

    // Cleared last so that the guard at the start of unbind trips on any later call.
    this.target = null;
  }
}
