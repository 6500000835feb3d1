/*
 * Butter Knife binding for the progress screen. The constructor finds each required view by id and
 * stores it in the target's fields. Only img_fanhui gets a debouncing click listener, which calls
 * the no-argument onViewClicked. unbind nulls those fields, detaches that listener and clears
 * target, so it may run once; a second call throws IllegalStateException.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class RedBagWalletTixianProgressActivity_ViewBinding<T extends RedBagWalletTixianProgressActivity>
  implements Unbinder
{
  /**
   * Saved only so unbind can detach its listener.
   */
  private View imgFanhuiView;
  protected T target;
  
  public RedBagWalletTixianProgressActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    // Fails when the id is missing from source, and the text is used in that error.
    View view = finder.findRequiredView(source, R.id.img_fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    this.imgFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked();
      }
    });
    // The nine text views have no handlers, so each is found and cast in one call.
    target.txtJine = finder.findRequiredViewAsType(source, R.id.txt_jine, "field 'txtJine'", TextView.class);
    target.txtState = finder.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtYitiaojiao = finder.findRequiredViewAsType(source, R.id.txt_yitiaojiao, "field 'txtYitiaojiao'", TextView.class);
    target.txtState2 = finder.findRequiredViewAsType(source, R.id.txt_state2, "field 'txtState2'", TextView.class);
    target.txtTime1 = finder.findRequiredViewAsType(source, R.id.txt_time1, "field 'txtTime1'", TextView.class);
    target.txtTime2 = finder.findRequiredViewAsType(source, R.id.txt_time2, "field 'txtTime2'", TextView.class);
    target.txtTime3 = finder.findRequiredViewAsType(source, R.id.txt_time3, "field 'txtTime3'", TextView.class);
    target.txtDaozhangzhanghao = finder.findRequiredViewAsType(source, R.id.txt_daozhangzhanghao, "field 'txtDaozhangzhanghao'", TextView.class);
    target.txtDaozhangshijian = finder.findRequiredViewAsType(source, R.id.txt_daozhangshijian, "field 'txtDaozhangshijian'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.imgFanhui = null;
    target.txtJine = null;
    target.txtState = null;
    target.txtYitiaojiao = null;
    target.txtState2 = null;
    target.txtTime1 = null;
    target.txtTime2 = null;
    target.txtTime3 = null;
    target.txtDaozhangzhanghao = null;
    target.txtDaozhangshijian = null;
    // Removing the listener drops the anonymous class's reference to target.
    this.imgFanhuiView.setOnClickListener(null);
    this.imgFanhuiView = null;
    this.target = null;
  }
}
