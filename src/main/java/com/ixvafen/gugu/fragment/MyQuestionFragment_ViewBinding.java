/*
 * Connects a question-form fragment to its layout. The constructor finds each required view by id,
 * stores it in the target's fields, and wires six views to the target's single onViewClicked
 * handler, which must tell them apart by the clicked view. The binding keeps its own references to
 * those six clicked views so unbind can detach their listeners after nulling every target field.
 * Construction must come before unbind, and unbind can succeed only once because it clears the
 * target at its end.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.itheima.wheelpicker.WheelPicker;
import com.xuexiang.xui.widget.progress.CircleProgressView;
import com.ixvafen.gugu.R;

public class MyQuestionFragment_ViewBinding<T extends MyQuestionFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds a view that received a click listener, kept so unbind can
   * remove that listener. One of them, the view behind tvNextView, has no field on the target at
   * all.
   */
  private View llJuzhuView;

  private View llJiaxiangView;

  private View ivBtnView;

  private View ivDelView;

  private View tvOnOffView;

  private View tvNextView;

  /**
   * The target is final because every anonymous click listener below captures it. A missing id or
   * a view of the wrong type makes the lookup throw, so the fragment's layout has to contain every
   * id used here.
   */
  public MyQuestionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.recycleView1 = finder.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycleView1'", RecyclerView.class);
    target.llTarget = finder.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    target.tvJuzhu = finder.findRequiredViewAsType(source, R.id.tv_juzhu, "field 'tvJuzhu'", TextView.class);
    target.tvNowAddress = finder.findRequiredViewAsType(source, R.id.tv_now_address, "field 'tvNowAddress'", TextView.class);
    // One local is reused for every clickable view: it is looked up once as a plain View, cast for
    // the target field, saved for unbind, then given its listener.
    View view;
    // The description names both the field and the method, so the error raised for a missing view
    // says what it was needed for.
    view = finder.findRequiredView(source, R.id.ll_juzhu, "field 'llJuzhu' and method 'onViewClicked'");
    target.llJuzhu = finder.castView(view, R.id.ll_juzhu, "field 'llJuzhu'", LinearLayout.class);
    llJuzhuView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps reach onViewClicked once. doClick passes along the view that was actually
    // clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvJiaxiang = finder.findRequiredViewAsType(source, R.id.tv_jiaxiang, "field 'tvJiaxiang'", TextView.class);
    target.tvOldAddress = finder.findRequiredViewAsType(source, R.id.tv_old_address, "field 'tvOldAddress'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_jiaxiang, "field 'llJiaxiang' and method 'onViewClicked'");
    target.llJiaxiang = finder.castView(view, R.id.ll_jiaxiang, "field 'llJiaxiang'", LinearLayout.class);
    llJiaxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llWhere = finder.findRequiredViewAsType(source, R.id.ll_where, "field 'llWhere'", LinearLayout.class);
    target.tvAudioTitle = finder.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.recycleViewAudio = finder.findRequiredViewAsType(source, R.id.recycle_view_audio, "field 'recycleViewAudio'", RecyclerView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.progressViewCircleSmall = finder.findRequiredViewAsType(source, R.id.progressView_circle_small, "field 'progressViewCircleSmall'", CircleProgressView.class);
    view = finder.findRequiredView(source, R.id.iv_btn, "field 'ivBtn' and method 'onViewClicked'");
    target.ivBtn = finder.castView(view, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    ivBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnText = finder.findRequiredViewAsType(source, R.id.btn_text, "field 'btnText'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAudio = finder.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.etSchool = finder.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.tvXueli = finder.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tvXueli'", TextView.class);
    target.llEdu = finder.findRequiredViewAsType(source, R.id.ll_edu, "field 'llEdu'", LinearLayout.class);
    target.etZhiwei = finder.findRequiredViewAsType(source, R.id.et_zhiwei, "field 'etZhiwei'", EditText.class);
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.llZhiye = finder.findRequiredViewAsType(source, R.id.ll_zhiye, "field 'llZhiye'", LinearLayout.class);
    target.recycleViewOther = finder.findRequiredViewAsType(source, R.id.recycle_view_other, "field 'recycleViewOther'", RecyclerView.class);
    target.llOther = finder.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // llPicker and ll_hw are bound as RelativeLayout while llJuzhu, llJiaxiang and the other ll
    // containers are LinearLayout. Changing a container's type in the layout requires changing the
    // class here, or the cast fails at bind time.
    target.llPicker = finder.findRequiredViewAsType(source, R.id.ll_picker, "field 'llPicker'", RelativeLayout.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llEdit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.tvWeibo = finder.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_on_off, "field 'tvOnOff' and method 'onViewClicked'");
    target.tvOnOff = finder.castView(view, R.id.tv_on_off, "field 'tvOnOff'", TextView.class);
    tvOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llWeibo = finder.findRequiredViewAsType(source, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
    target.tvZhiwei = finder.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.iv_bofang = finder.findRequiredViewAsType(source, R.id.iv_bofang, "field 'iv_bofang'", ImageView.class);
    target.ll_hw = finder.findRequiredViewAsType(source, R.id.ll_hw, "field 'll_hw'", RelativeLayout.class);
    target.wheel_wh = finder.findRequiredViewAsType(source, R.id.wheel_wh, "field 'wheel_wh'", WheelPicker.class);
    target.wheel_edu = finder.findRequiredViewAsType(source, R.id.wheel_edu, "field 'wheel_edu'", WheelPicker.class);
    // tv_next is wanted only for its click, so it is neither cast nor stored on the target.
    // tvNextView is the sole reference kept, used to clear the listener in unbind.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Target fields are nulled first, then listeners are detached through the binding's own
   * references, and only then is target dropped. The listeners capture target, so removing them
   * lets the fragment be collected.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws, which also keeps the listener fields
    // below from being dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.recycleView1 = null;
    target.llTarget = null;
    target.tvJuzhu = null;
    target.tvNowAddress = null;
    target.llJuzhu = null;
    target.tvJiaxiang = null;
    target.tvOldAddress = null;
    target.llJiaxiang = null;
    target.llWhere = null;
    target.tvAudioTitle = null;
    target.recycleViewAudio = null;
    target.tvTime = null;
    target.progressViewCircleSmall = null;
    target.ivBtn = null;
    target.btnText = null;
    target.ivDel = null;
    target.llAudio = null;
    target.tvSchool = null;
    target.etSchool = null;
    target.tvXueli = null;
    target.llEdu = null;
    target.etZhiwei = null;
    target.etCompany = null;
    target.llZhiye = null;
    target.recycleViewOther = null;
    target.llOther = null;
    target.llPicker = null;
    target.etContent = null;
    target.llEdit = null;
    target.tvWeibo = null;
    target.tvOnOff = null;
    target.llWeibo = null;
    target.tvZhiwei = null;
    target.tvCompany = null;
    target.iv_bofang = null;
    target.ll_hw = null;
    target.wheel_wh = null;
    target.wheel_edu = null;

    // Setting the listener to null cuts each view's link to the anonymous listener and so to the
    // fragment. The binding field is then nulled so it holds no view either.
    llJuzhuView.setOnClickListener(null);
    llJuzhuView = null;
    llJiaxiangView.setOnClickListener(null);
    llJiaxiangView = null;
    ivBtnView.setOnClickListener(null);
    ivBtnView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvOnOffView.setOnClickListener(null);
    tvOnOffView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;

    // Clearing target marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
