/*
 * Connects the views of a WorkMainDetailTaActivity layout to the activity's fields and sends
 * clicks on eight of them to the activity's onViewClicked(View). The constructor looks up each
 * view by id in source through the Finder and casts it to the field's widget type. For a clickable
 * view it also attaches a debouncing listener and keeps the view in a private field. unbind clears
 * every field the constructor set on the activity, detaches the eight listeners through the kept
 * views and then drops the target, so it can run only once per binding.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ixvafen.gugu.R;

/**
 * T lets one binding serve WorkMainDetailTaActivity or a subclass; target is held only until
 * unbind clears it, and each click listener below also captures it.
 */
public class WorkMainDetailTaActivity_ViewBinding<T extends WorkMainDetailTaActivity> implements Unbinder {
  protected T target;

  /**
   * The private View fields keep one clickable view per listener so unbind can remove that
   * listener later; without them the views would keep listeners that still reference the activity.
   */
  private View view2131297341;

  private View view2131297212;

  private View view2131297320;

  private View view2131299595;

  private View view2131297853;

  private View view2131297170;

  private View view2131297186;

  private View view2131299899;

  /**
   * Every lookup is required: if an id is absent from source, the Finder throws and names the
   * field or method from the description string, so the layout must contain all these ids. Binding
   * runs top to bottom, so a failure midway leaves the earlier fields already set on target.
   */
  public WorkMainDetailTaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A clickable view is found once as a plain View and cast separately for the field; the uncast
    // view is the one that is stored and given the listener.
    view = finder.findRequiredView(source, R.id.img_wuxing, "field 'imgWuxing' and method 'onViewClicked'");
    target.imgWuxing = finder.castView(view, R.id.img_wuxing, "field 'imgWuxing'", ImageView.class);
    view2131297341 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being handled, then calls doClick; each listener here passes the clicked view
    // on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fenxiang, "field 'imgFenxiang' and method 'onViewClicked'");
    target.imgFenxiang = finder.castView(view, R.id.img_fenxiang, "field 'imgFenxiang'", ImageView.class);
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_touxiang, "field 'imgTouxiang' and method 'onViewClicked'");
    target.imgTouxiang = finder.castView(view, R.id.img_touxiang, "field 'imgTouxiang'", ImageView.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener, so unbind only
    // has to null their fields.
    target.llAge = finder.findRequiredViewAsType(source, R.id.llage, "field 'llAge'", LinearLayout.class);
    target.txtAge = finder.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.imgXingbie = finder.findRequiredViewAsType(source, R.id.img_xingbie, "field 'imgXingbie'", ImageView.class);
    view = finder.findRequiredView(source, R.id.txt_jiahaoyou, "field 'txtJiahaoyou' and method 'onViewClicked'");
    target.txtJiahaoyou = finder.castView(view, R.id.txt_jiahaoyou, "field 'txtJiahaoyou'", TextView.class);
    view2131299595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtJiahaoyou_hui = finder.findRequiredViewAsType(source, R.id.txt_jiahaoyou_hui, "field 'txtJiahaoyou_hui'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_sixin, "field 'llSixin' and method 'onViewClicked'");
    target.llSixin = finder.castView(view, R.id.ll_sixin, "field 'llSixin'", LinearLayout.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtFensi = finder.findRequiredViewAsType(source, R.id.txt_fensi, "field 'txtFensi'", TextView.class);
    target.txtGuanzhu = finder.findRequiredViewAsType(source, R.id.txt_guanzhu, "field 'txtGuanzhu'", TextView.class);
    target.txtYingxiangli = finder.findRequiredViewAsType(source, R.id.txt_yingxiangli, "field 'txtYingxiangli'", TextView.class);
    target.txtGongsimingcheng = finder.findRequiredViewAsType(source, R.id.txt_gongsimingcheng, "field 'txtGongsimingcheng'", TextView.class);
    target.txtAddress = finder.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtXuexiao = finder.findRequiredViewAsType(source, R.id.txt_xuexiao, "field 'txtXuexiao'", TextView.class);
    target.txt1 = finder.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.txtGuanyuwo = finder.findRequiredViewAsType(source, R.id.txt_guanyuwo, "field 'txtGuanyuwo'", TextView.class);
    target.imgZhankai = finder.findRequiredViewAsType(source, R.id.img_zhankai, "field 'imgZhankai'", ImageView.class);
    target.reGuanyuwo = finder.findRequiredViewAsType(source, R.id.re_guanyuwo, "field 'reGuanyuwo'", RelativeLayout.class);
    target.txt2 = finder.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", TextView.class);
    // The TagFlowLayout and the three RecyclerView fields are only attached here; this class sets
    // no adapter or layout manager on them.
    target.firstTag2 = finder.findRequiredViewAsType(source, R.id.firstTag2, "field 'firstTag2'", TagFlowLayout.class);
    target.reBiaoqian = finder.findRequiredViewAsType(source, R.id.re_biaoqian, "field 'reBiaoqian'", RelativeLayout.class);
    target.txt3 = finder.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.recyclerviewWork = finder.findRequiredViewAsType(source, R.id.recyclerview_Work, "field 'recyclerviewWork'", RecyclerView.class);
    target.reWork = finder.findRequiredViewAsType(source, R.id.re_work, "field 'reWork'", LinearLayout.class);
    target.txt4 = finder.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", TextView.class);
    target.recyclerviewEdu = finder.findRequiredViewAsType(source, R.id.recyclerview_Edu, "field 'recyclerviewEdu'", RecyclerView.class);
    target.reEdu = finder.findRequiredViewAsType(source, R.id.re_edu, "field 'reEdu'", LinearLayout.class);
    target.txtDianhua = finder.findRequiredViewAsType(source, R.id.txt_dianhua, "field 'txtDianhua'", TextView.class);
    target.llDianhua = finder.findRequiredViewAsType(source, R.id.ll_dianhua, "field 'llDianhua'", LinearLayout.class);
    target.txtWangzhi = finder.findRequiredViewAsType(source, R.id.txt_wangzhi, "field 'txtWangzhi'", TextView.class);
    target.llWangzhi = finder.findRequiredViewAsType(source, R.id.ll_wangzhi, "field 'llWangzhi'", LinearLayout.class);
    target.txtShejiaoruanjian = finder.findRequiredViewAsType(source, R.id.txt_shejiaoruanjian, "field 'txtShejiaoruanjian'", TextView.class);
    target.llShejiaoruanjian = finder.findRequiredViewAsType(source, R.id.ll_shejiaoruanjian, "field 'llShejiaoruanjian'", LinearLayout.class);
    target.txtYouxiang = finder.findRequiredViewAsType(source, R.id.txt_youxiang, "field 'txtYouxiang'", TextView.class);
    target.llYouxiang = finder.findRequiredViewAsType(source, R.id.ll_youxiang, "field 'llYouxiang'", LinearLayout.class);
    target.llShejiaofangshi = finder.findRequiredViewAsType(source, R.id.ll_shejiaofangshi, "field 'llShejiaofangshi'", LinearLayout.class);
    target.recyclerviewTuijian = finder.findRequiredViewAsType(source, R.id.recyclerview_tuijian, "field 'recyclerviewTuijian'", RecyclerView.class);
    // The cast type must match the view the layout declares for ll_All, here a ScrollView, or
    // castView throws.
    target.llAll = finder.findRequiredViewAsType(source, R.id.ll_All, "field 'llAll'", ScrollView.class);
    target.llTuijian = finder.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    target.llButtom = finder.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_chahao, "field 'imgChahao' and method 'onViewClicked'");
    target.imgChahao = finder.castView(view, R.id.img_chahao, "field 'imgChahao'", ImageView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_duihao, "field 'imgDuihao' and method 'onViewClicked'");
    target.imgDuihao = finder.castView(view, R.id.img_duihao, "field 'imgDuihao'", ImageView.class);
    view2131297186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_top gets a click handler but no field, so only the kept view refers to it and unbind
    // has no activity field to clear for it.
    view = finder.findRequiredView(source, R.id.view_top, "method 'onViewClicked'");
    view2131299899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call finds target null and throws IllegalStateException, so each binding must be
   * unbound exactly once.
   */
  @Override
  public void unbind() {
    // Reading the field into a local keeps the null check and the clearing below on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the activity drop its references to the views even if the activity
    // itself lives on.
    target.imgWuxing = null;
    target.imgFenxiang = null;
    target.imgTouxiang = null;
    target.llAge = null;
    target.txtAge = null;
    target.imgXingbie = null;
    target.txtJiahaoyou = null;
    target.txtJiahaoyou_hui = null;
    target.llSixin = null;
    target.txtName = null;
    target.txtFensi = null;
    target.txtGuanzhu = null;
    target.txtYingxiangli = null;
    target.txtGongsimingcheng = null;
    target.txtAddress = null;
    target.txtXuexiao = null;
    target.txt1 = null;
    target.txtGuanyuwo = null;
    target.imgZhankai = null;
    target.reGuanyuwo = null;
    target.txt2 = null;
    target.firstTag2 = null;
    target.reBiaoqian = null;
    target.txt3 = null;
    target.recyclerviewWork = null;
    target.reWork = null;
    target.txt4 = null;
    target.recyclerviewEdu = null;
    target.reEdu = null;
    target.txtDianhua = null;
    target.llDianhua = null;
    target.txtWangzhi = null;
    target.llWangzhi = null;
    target.txtShejiaoruanjian = null;
    target.llShejiaoruanjian = null;
    target.txtYouxiang = null;
    target.llYouxiang = null;
    target.llShejiaofangshi = null;
    target.recyclerviewTuijian = null;
    target.llAll = null;
    target.llTuijian = null;
    target.llButtom = null;
    target.imgChahao = null;
    target.imgDuihao = null;

    // Each listener's anonymous class captures target, so removing it breaks the link from the
    // view back to the activity; each kept view is then nulled.
    view2131297341.setOnClickListener(null);
    view2131297341 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131299595.setOnClickListener(null);
    view2131299595 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297186.setOnClickListener(null);
    view2131297186 = null;
    view2131299899.setOnClickListener(null);
    view2131299899 = null;

    // Cleared last, this marks the binding as used, so the null check at the top of unbind rejects
    // any later call.
    this.target = null;
  }
}
