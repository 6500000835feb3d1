/*
 * Wires the views of a WorkMainDetailActivity layout into that activity's fields and routes taps
 * on 34 of them to its onViewClicked method, using ButterKnife's Finder and Unbinder contracts.
 * The constructor does every lookup at once, in layout-field order, and throws if any expected
 * view is missing or has the wrong type, so a partly bound screen is never left behind. The views
 * that get listeners are also kept in private fields of this object. This lets unbind later detach
 * those listeners after it has nulled the activity's own references. The object moves from bound
 * to cleared once, and calling unbind a second time is rejected.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;

/**
 * T is bounded by WorkMainDetailActivity so the same binding also serves subclasses, writing
 * straight into the inherited package-visible fields; implementing Unbinder gives callers the
 * single unbind hook to release everything.
 */
public class WorkMainDetailActivity_ViewBinding<T extends WorkMainDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, and set back to null as the very last step
   * there; that null is what the guard in unbind uses to detect a repeated call.
   */
  protected T target;

  /**
   * Each field of this kind holds a view that received a click listener, and there is one per
   * listener. unbind clears the activity's fields before it removes listeners, so these separate
   * references are the only way it can still reach the views afterwards.
   */
  private View imgFanhuiClickView;

  private View imgFenxiangClickView;

  private View imgTouxiangClickView;

  private View imgEditInfoClickView;

  private View txtFensiClickView;

  private View txtGuanzhuClickView;

  private View imgZhankaiClickView;

  private View imgEditGuanyuwoClickView;

  private View reGuanyuwoClickView;

  private View imgBiaoqianAddClickView;

  private View imgEditBiaoqianClickView;

  private View reBiaoqianClickView;

  private View recyclerviewWorkClickView;

  private View imgWorkAddClickView;

  private View reWorkClickView;

  private View recyclerviewEduClickView;

  private View imgEduAddClickView;

  private View reEduClickView;

  private View txtDianhuaClickView;

  private View imgEditDianhuaClickView;

  private View llDianhuaClickView;

  private View txtWangzhiClickView;

  private View imgEditWangzhiClickView;

  private View llWangzhiClickView;

  private View txtShejiaoruanjianClickView;

  private View imgEditShejiaoruanjianClickView;

  private View llShejiaoruanjianClickView;

  private View txtYouxiangClickView;

  private View imgEditYouxiangClickView;

  private View llYouxiangClickView;

  private View imgShejiaofangshiAddClickView;

  private View llShejiaofangshiClickView;

  private View recyclerviewTuijianClickView;

  /**
   * Last listener holder; the set of these fields must match the set of setOnClickListener calls
   * in the constructor one for one, or unbind will either miss a listener or dereference a null
   * field.
   */
  private View imgSebanClickView;

  /**
   * Source is whatever object the finder searches, such as the activity or a root view, so the
   * layout must already be inflated and attached to it before this runs. The parameter target is
   * final because every anonymous listener below captures it directly rather than reading
   * this.target.
   */
  public WorkMainDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One scratch local reused for every clickable lookup; it only carries the found view across
    // the cast, the listener field assignment and setOnClickListener for the current id.
    View view;
    // findRequiredView fails with an exception naming this description when the id is absent from
    // source, so the text mentions both the field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch; the returned reference is what the activity will use from now on.
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    // Stored before the listener is attached so this object always holds the exact view whose
    // listener unbind must clear.
    imgFanhuiClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on the next main-thread pass, so a second tap on any bound view in that window
    // is dropped rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, passing the tapped view, which is the
        // only clue the activity gets as to which control fired.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fenxiang, "field 'imgFenxiang' and method 'onViewClicked'");
    target.imgFenxiang = finder.castView(view, R.id.img_fenxiang, "field 'imgFenxiang'", ImageView.class);
    imgFenxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = finder.castView(view, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
    imgTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_info, "field 'imgEditInfo' and method 'onViewClicked'");
    target.imgEditInfo = finder.castView(view, R.id.img_edit_info, "field 'imgEditInfo'", ImageView.class);
    imgEditInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding go through findRequiredViewAsType, which finds and casts in one
    // call; no holder field is kept because there is no listener to detach later.
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgXingbie = finder.findRequiredViewAsType(source, R.id.img_xingbie, "field 'imgXingbie'", ImageView.class);
    target.txtAge = finder.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.llage = finder.findRequiredViewAsType(source, R.id.llage, "field 'llage'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.txt_fensi, "field 'txtFensi' and method 'onViewClicked'");
    target.txtFensi = finder.castView(view, R.id.txt_fensi, "field 'txtFensi'", TextView.class);
    txtFensiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_guanzhu, "field 'txtGuanzhu' and method 'onViewClicked'");
    target.txtGuanzhu = finder.castView(view, R.id.txt_guanzhu, "field 'txtGuanzhu'", TextView.class);
    txtGuanzhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This run of display-only views follows the same pattern; each call still throws if its id is
    // missing or the view is not the named class, so the layout must define all of them.
    target.txtYingxiangli = finder.findRequiredViewAsType(source, R.id.txt_yingxiangli, "field 'txtYingxiangli'", TextView.class);
    target.reWuziliao = finder.findRequiredViewAsType(source, R.id.re_wuziliao, "field 'reWuziliao'", RelativeLayout.class);
    target.txtGongsimingcheng = finder.findRequiredViewAsType(source, R.id.txt_gongsimingcheng, "field 'txtGongsimingcheng'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtXuexiao = finder.findRequiredViewAsType(source, R.id.txt_xuexiao, "field 'txtXuexiao'", TextView.class);
    target.llGongsi = finder.findRequiredViewAsType(source, R.id.ll_gongsi, "field 'llGongsi'", LinearLayout.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txtGuanyuwo = finder.findRequiredViewAsType(source, R.id.txt_guanyuwo, "field 'txtGuanyuwo'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_zhankai, "field 'imgZhankai' and method 'onViewClicked'");
    target.imgZhankai = finder.castView(view, R.id.img_zhankai, "field 'imgZhankai'", ImageView.class);
    imgZhankaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_guanyuwo, "field 'imgEditGuanyuwo' and method 'onViewClicked'");
    target.imgEditGuanyuwo = finder.castView(view, R.id.img_edit_guanyuwo, "field 'imgEditGuanyuwo'", ImageView.class);
    imgEditGuanyuwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_guanyuwo, "field 'reGuanyuwo' and method 'onViewClicked'");
    // The cast target is RelativeLayout here, so the layout element behind this id must be a
    // RelativeLayout or a subclass of it, or binding stops with an exception.
    target.reGuanyuwo = finder.castView(view, R.id.re_guanyuwo, "field 'reGuanyuwo'", RelativeLayout.class);
    reGuanyuwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    // TagFlowLayout comes from a third-party flow-layout library; the layout must declare that
    // exact class, or a subclass, for this cast to pass.
    target.firstTag2 = finder.findRequiredViewAsType(source, R.id.firstTag2, "field 'firstTag2'", TagFlowLayout.class);
    target.txtWubiaoqian = finder.findRequiredViewAsType(source, R.id.txt_wubiaoqian, "field 'txtWubiaoqian'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_biaoqian_add, "field 'imgBiaoqianAdd' and method 'onViewClicked'");
    target.imgBiaoqianAdd = finder.castView(view, R.id.img_biaoqian_add, "field 'imgBiaoqianAdd'", ImageView.class);
    imgBiaoqianAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_biaoqian, "field 'imgEditBiaoqian' and method 'onViewClicked'");
    target.imgEditBiaoqian = finder.castView(view, R.id.img_edit_biaoqian, "field 'imgEditBiaoqian'", ImageView.class);
    imgEditBiaoqianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_biaoqian, "field 'reBiaoqian' and method 'onViewClicked'");
    target.reBiaoqian = finder.castView(view, R.id.re_biaoqian, "field 'reBiaoqian'", RelativeLayout.class);
    reBiaoqianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.txtWuwork = finder.findRequiredViewAsType(source, R.id.txt_wuwork, "field 'txtWuwork'", TextView.class);
    // The listener is attached to the list view itself, not to its rows, so row taps reach
    // onViewClicked only if the list handles them as a click on itself.
    view = finder.findRequiredView(source, R.id.recyclerview_Work, "field 'recyclerviewWork' and method 'onViewClicked'");
    target.recyclerviewWork = finder.castView(view, R.id.recyclerview_Work, "field 'recyclerviewWork'", RecyclerView.class);
    recyclerviewWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_work_add, "field 'imgWorkAdd' and method 'onViewClicked'");
    target.imgWorkAdd = finder.castView(view, R.id.img_work_add, "field 'imgWorkAdd'", ImageView.class);
    imgWorkAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_work, "field 'reWork' and method 'onViewClicked'");
    // Despite sharing a prefix with the RelativeLayout bound for another id above, this view is
    // checked against LinearLayout; changing its tag in the layout means changing this class
    // argument too.
    target.reWork = finder.castView(view, R.id.re_work, "field 'reWork'", LinearLayout.class);
    reWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same two-step ordering as the work section above: labels first, then the list, the add
    // button and the container, each clickable one with its own holder and listener.
    target.txt4 = finder.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.txtWuedu = finder.findRequiredViewAsType(source, R.id.txt_wuedu, "field 'txtWuedu'", TextView.class);
    view = finder.findRequiredView(source, R.id.recyclerview_Edu, "field 'recyclerviewEdu' and method 'onViewClicked'");
    target.recyclerviewEdu = finder.castView(view, R.id.recyclerview_Edu, "field 'recyclerviewEdu'", RecyclerView.class);
    recyclerviewEduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edu_add, "field 'imgEduAdd' and method 'onViewClicked'");
    target.imgEduAdd = finder.castView(view, R.id.img_edu_add, "field 'imgEduAdd'", ImageView.class);
    imgEduAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_edu, "field 'reEdu' and method 'onViewClicked'");
    target.reEdu = finder.castView(view, R.id.re_edu, "field 'reEdu'", LinearLayout.class);
    reEduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each contact section binds three clickable views in the same order, namely the text, its
    // edit image and the enclosing LinearLayout. A tap on any of the three reaches onViewClicked
    // as a separate view.
    view = finder.findRequiredView(source, R.id.txt_dianhua, "field 'txtDianhua' and method 'onViewClicked'");
    target.txtDianhua = finder.castView(view, R.id.txt_dianhua, "field 'txtDianhua'", TextView.class);
    txtDianhuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_dianhua, "field 'imgEditDianhua' and method 'onViewClicked'");
    target.imgEditDianhua = finder.castView(view, R.id.img_edit_dianhua, "field 'imgEditDianhua'", ImageView.class);
    imgEditDianhuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dianhua, "field 'llDianhua' and method 'onViewClicked'");
    target.llDianhua = finder.castView(view, R.id.ll_dianhua, "field 'llDianhua'", LinearLayout.class);
    llDianhuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second contact group, with the identical text, edit image and container layout; these three
    // holder fields must stay paired with the three detach steps in unbind.
    view = finder.findRequiredView(source, R.id.txt_wangzhi, "field 'txtWangzhi' and method 'onViewClicked'");
    target.txtWangzhi = finder.castView(view, R.id.txt_wangzhi, "field 'txtWangzhi'", TextView.class);
    txtWangzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_wangzhi, "field 'imgEditWangzhi' and method 'onViewClicked'");
    target.imgEditWangzhi = finder.castView(view, R.id.img_edit_wangzhi, "field 'imgEditWangzhi'", ImageView.class);
    imgEditWangzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wangzhi, "field 'llWangzhi' and method 'onViewClicked'");
    target.llWangzhi = finder.castView(view, R.id.ll_wangzhi, "field 'llWangzhi'", LinearLayout.class);
    llWangzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third contact group with the same structure; adding a fourth group means adding three holder
    // fields, three listener blocks here and three detach pairs in unbind.
    view = finder.findRequiredView(source, R.id.txt_shejiaoruanjian, "field 'txtShejiaoruanjian' and method 'onViewClicked'");
    target.txtShejiaoruanjian = finder.castView(view, R.id.txt_shejiaoruanjian, "field 'txtShejiaoruanjian'", TextView.class);
    txtShejiaoruanjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_shejiaoruanjian, "field 'imgEditShejiaoruanjian' and method 'onViewClicked'");
    target.imgEditShejiaoruanjian = finder.castView(view, R.id.img_edit_shejiaoruanjian, "field 'imgEditShejiaoruanjian'", ImageView.class);
    imgEditShejiaoruanjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shejiaoruanjian, "field 'llShejiaoruanjian' and method 'onViewClicked'");
    target.llShejiaoruanjian = finder.castView(view, R.id.ll_shejiaoruanjian, "field 'llShejiaoruanjian'", LinearLayout.class);
    llShejiaoruanjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth contact group; its container listener is the last of the contact-row bindings before
    // the section-level add control.
    view = finder.findRequiredView(source, R.id.txt_youxiang, "field 'txtYouxiang' and method 'onViewClicked'");
    target.txtYouxiang = finder.castView(view, R.id.txt_youxiang, "field 'txtYouxiang'", TextView.class);
    txtYouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_youxiang, "field 'imgEditYouxiang' and method 'onViewClicked'");
    target.imgEditYouxiang = finder.castView(view, R.id.img_edit_youxiang, "field 'imgEditYouxiang'", ImageView.class);
    imgEditYouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_youxiang, "field 'llYouxiang' and method 'onViewClicked'");
    target.llYouxiang = finder.castView(view, R.id.ll_youxiang, "field 'llYouxiang'", LinearLayout.class);
    llYouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text bound between two clickable views, so it gets no holder field even though
    // its neighbours do.
    target.txtWushejiaofangshi = finder.findRequiredViewAsType(source, R.id.txt_wushejiaofangshi, "field 'txtWushejiaofangshi'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_shejiaofangshi_add, "field 'imgShejiaofangshiAdd' and method 'onViewClicked'");
    target.imgShejiaofangshiAdd = finder.castView(view, R.id.img_shejiaofangshi_add, "field 'imgShejiaofangshiAdd'", ImageView.class);
    imgShejiaofangshiAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shejiaofangshi, "field 'llShejiaofangshi' and method 'onViewClicked'");
    target.llShejiaofangshi = finder.castView(view, R.id.ll_shejiaofangshi, "field 'llShejiaofangshi'", LinearLayout.class);
    llShejiaofangshiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another listener on a list view as a whole; like the work and education lists, its holder is
    // released in unbind along with the rest.
    view = finder.findRequiredView(source, R.id.recyclerview_tuijian, "field 'recyclerviewTuijian' and method 'onViewClicked'");
    target.recyclerviewTuijian = finder.castView(view, R.id.recyclerview_tuijian, "field 'recyclerviewTuijian'", RecyclerView.class);
    recyclerviewTuijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root CoordinatorLayout is bound too; if the layout's root element changes type, the cast
    // below must change with it.
    target.llTuijian = finder.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    target.llAll = finder.findRequiredViewAsType(source, R.id.ll_All, "field 'llAll'", CoordinatorLayout.class);
    // The final clickable view; after this block every holder field is non-null, which is the
    // state unbind relies on when it calls setOnClickListener without null checks.
    view = finder.findRequiredView(source, R.id.img_seban, "field 'imgSeban' and method 'onViewClicked'");
    target.imgSeban = finder.castView(view, R.id.img_seban, "field 'imgSeban'", ImageView.class);
    imgSebanClickView = view;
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
    // A second call finds target already null and fails loudly instead of dereferencing the nulled
    // holder fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these 56 fields lets the views be collected with the layout; any later access from
    // the activity then fails with a NullPointerException instead of silently touching detached
    // views.
    target.imgFanhui = null;
    target.imgFenxiang = null;
    target.imgTouxiang = null;
    target.imgEditInfo = null;
    target.txtName = null;
    target.imgXingbie = null;
    target.txtAge = null;
    target.llage = null;
    target.txtFensi = null;
    target.txtGuanzhu = null;
    target.txtYingxiangli = null;
    target.reWuziliao = null;
    target.txtGongsimingcheng = null;
    target.txtAddress = null;
    target.txtXuexiao = null;
    target.llGongsi = null;
    target.txt1 = null;
    target.txtGuanyuwo = null;
    target.imgZhankai = null;
    target.imgEditGuanyuwo = null;
    target.reGuanyuwo = null;
    target.txt2 = null;
    target.firstTag2 = null;
    target.txtWubiaoqian = null;
    target.imgBiaoqianAdd = null;
    target.imgEditBiaoqian = null;
    target.reBiaoqian = null;
    target.txt3 = null;
    target.txtWuwork = null;
    target.recyclerviewWork = null;
    target.imgWorkAdd = null;
    target.reWork = null;
    target.txt4 = null;
    target.txtWuedu = null;
    target.recyclerviewEdu = null;
    target.imgEduAdd = null;
    target.reEdu = null;
    target.txtDianhua = null;
    target.imgEditDianhua = null;
    target.llDianhua = null;
    target.txtWangzhi = null;
    target.imgEditWangzhi = null;
    target.llWangzhi = null;
    target.txtShejiaoruanjian = null;
    target.imgEditShejiaoruanjian = null;
    target.llShejiaoruanjian = null;
    target.txtYouxiang = null;
    target.imgEditYouxiang = null;
    target.llYouxiang = null;
    target.txtWushejiaofangshi = null;
    target.imgShejiaofangshiAdd = null;
    target.llShejiaofangshi = null;
    target.recyclerviewTuijian = null;
    target.llTuijian = null;
    target.llAll = null;
    target.imgSeban = null;

    // Listeners must be removed explicitly because each one captured the constructor's target. A
    // view that outlived this call would otherwise keep the activity reachable and could still
    // invoke onViewClicked on it.
    imgFanhuiClickView.setOnClickListener(null);
    imgFanhuiClickView = null;
    // Each pair first clears the listener through the stored view and only then drops the stored
    // reference; reversing the two lines would throw a NullPointerException.
    imgFenxiangClickView.setOnClickListener(null);
    imgFenxiangClickView = null;
    imgTouxiangClickView.setOnClickListener(null);
    imgTouxiangClickView = null;
    imgEditInfoClickView.setOnClickListener(null);
    imgEditInfoClickView = null;
    txtFensiClickView.setOnClickListener(null);
    txtFensiClickView = null;
    txtGuanzhuClickView.setOnClickListener(null);
    txtGuanzhuClickView = null;
    imgZhankaiClickView.setOnClickListener(null);
    imgZhankaiClickView = null;
    imgEditGuanyuwoClickView.setOnClickListener(null);
    imgEditGuanyuwoClickView = null;
    reGuanyuwoClickView.setOnClickListener(null);
    reGuanyuwoClickView = null;
    imgBiaoqianAddClickView.setOnClickListener(null);
    imgBiaoqianAddClickView = null;
    imgEditBiaoqianClickView.setOnClickListener(null);
    imgEditBiaoqianClickView = null;
    reBiaoqianClickView.setOnClickListener(null);
    reBiaoqianClickView = null;
    recyclerviewWorkClickView.setOnClickListener(null);
    recyclerviewWorkClickView = null;
    imgWorkAddClickView.setOnClickListener(null);
    imgWorkAddClickView = null;
    reWorkClickView.setOnClickListener(null);
    reWorkClickView = null;
    recyclerviewEduClickView.setOnClickListener(null);
    recyclerviewEduClickView = null;
    imgEduAddClickView.setOnClickListener(null);
    imgEduAddClickView = null;
    reEduClickView.setOnClickListener(null);
    reEduClickView = null;
    txtDianhuaClickView.setOnClickListener(null);
    txtDianhuaClickView = null;
    imgEditDianhuaClickView.setOnClickListener(null);
    imgEditDianhuaClickView = null;
    llDianhuaClickView.setOnClickListener(null);
    llDianhuaClickView = null;
    txtWangzhiClickView.setOnClickListener(null);
    txtWangzhiClickView = null;
    imgEditWangzhiClickView.setOnClickListener(null);
    imgEditWangzhiClickView = null;
    llWangzhiClickView.setOnClickListener(null);
    llWangzhiClickView = null;
    txtShejiaoruanjianClickView.setOnClickListener(null);
    txtShejiaoruanjianClickView = null;
    imgEditShejiaoruanjianClickView.setOnClickListener(null);
    imgEditShejiaoruanjianClickView = null;
    llShejiaoruanjianClickView.setOnClickListener(null);
    llShejiaoruanjianClickView = null;
    txtYouxiangClickView.setOnClickListener(null);
    txtYouxiangClickView = null;
    imgEditYouxiangClickView.setOnClickListener(null);
    imgEditYouxiangClickView = null;
    llYouxiangClickView.setOnClickListener(null);
    llYouxiangClickView = null;
    imgShejiaofangshiAddClickView.setOnClickListener(null);
    imgShejiaofangshiAddClickView = null;
    llShejiaofangshiClickView.setOnClickListener(null);
    llShejiaofangshiClickView = null;
    recyclerviewTuijianClickView.setOnClickListener(null);
    recyclerviewTuijianClickView = null;
    // Last detach pair; after it no view bound by this object holds a listener that can reach the
    // activity.
    imgSebanClickView.setOnClickListener(null);
    imgSebanClickView = null;

    // Cleared last so that, if anything above throws midway, target is still set and the object is
    // not mistaken for a fully released binding.
    this.target = null;
  }
}
