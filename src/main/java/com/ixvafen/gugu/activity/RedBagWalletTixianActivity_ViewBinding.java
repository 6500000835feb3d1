/*
 * Butter Knife binding for the withdrawal screen. The constructor looks up each view in source by
 * id, casts it and writes it into the target's field. It gives the seven clickable views a
 * debouncing listener that forwards to onViewClicked. The clickable views are also kept in private
 * fields, because unbind must reach them to detach their listeners after the target's fields are
 * cleared. unbind works once, since target is null afterwards.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class RedBagWalletTixianActivity_ViewBinding<T extends RedBagWalletTixianActivity>
  implements Unbinder
{
  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View imgChahaoView;
  private View llWeixinView;
  private View llZhifubaoView;
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  protected T target;
  private View txt100View;
  private View txt200View;
  private View txt50View;
  private View txtQuedingView;
  
  public RedBagWalletTixianActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    // findRequiredView fails if the id is absent from the layout, and the text names the field and
    // method in that error.
    View view = finder.findRequiredView(source, R.id.img_chahao, "field 'imgChahao' and method 'onViewClicked'");
    target.imgChahao = finder.castView(view, R.id.img_chahao, "field 'imgChahao'", ImageView.class);
    this.imgChahaoView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap reaches
    // onViewClicked once. The clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step and need no saved reference.
    target.txtLingqian = finder.findRequiredViewAsType(source, R.id.txt_lingqian, "field 'txtLingqian'", TextView.class);
    target.recyclerview_tixian = finder.findRequiredViewAsType(source, R.id.recyclerview_tixian, "field 'recyclerview_tixian'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.txt50, "field 'txt50' and method 'onViewClicked'");
    target.txt50 = finder.castView(view, R.id.txt50, "field 'txt50'", TextView.class);
    this.txt50View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txt100, "field 'txt100' and method 'onViewClicked'");
    target.txt100 = finder.castView(view, R.id.txt100, "field 'txt100'", TextView.class);
    this.txt100View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txt200, "field 'txt200' and method 'onViewClicked'");
    target.txt200 = finder.castView(view, R.id.txt200, "field 'txt200'", TextView.class);
    this.txt200View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.imgWeixin = finder.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = finder.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    this.llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.imgZhifubao = finder.findRequiredViewAsType(source, R.id.img_zhifubao, "field 'imgZhifubao'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onViewClicked'");
    target.llZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    this.llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // The confirm view is bound the same way; its clicks reach the isOk check in the activity.
    view = finder.findRequiredView(source, R.id.txt_queding, "field 'txtQueding' and method 'onViewClicked'");
    target.txtQueding = finder.castView(view, R.id.txt_queding, "field 'txtQueding'", TextView.class);
    this.txtQuedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.imgChahao = null;
    target.txtLingqian = null;
    target.recyclerview_tixian = null;
    target.txt50 = null;
    target.txt100 = null;
    target.txt200 = null;
    target.imgWeixin = null;
    target.llWeixin = null;
    target.imgZhifubao = null;
    target.llZhifubao = null;
    target.txtQueding = null;
    // Removing each listener also drops the anonymous listener's hold on target.
    this.imgChahaoView.setOnClickListener(null);
    this.imgChahaoView = null;
    this.txt50View.setOnClickListener(null);
    this.txt50View = null;
    this.txt100View.setOnClickListener(null);
    this.txt100View = null;
    this.txt200View.setOnClickListener(null);
    this.txt200View = null;
    this.llWeixinView.setOnClickListener(null);
    this.llWeixinView = null;
    this.llZhifubaoView.setOnClickListener(null);
    this.llZhifubaoView = null;
    this.txtQuedingView.setOnClickListener(null);
    this.txtQuedingView = null;
    this.target = null;
  }
}
