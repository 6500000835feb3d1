/*
 * Binds views from the given layout source into the fields of a MainLoveFragment and sends clicks
 * on seven of them to the fragment's one onViewClicked method. unbind undoes that binding. The
 * constructor looks up each required view by resource id through the Finder and casts it where the
 * target has a typed field. It also keeps a private reference to every clickable view, so unbind
 * can remove listeners even from views the fragment never stores. unbind nulls the target's
 * fields, then detaches the listeners, then drops target. That last step makes any later unbind
 * call throw.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class MainLoveFragment_ViewBinding<T extends MainLoveFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null afterwards is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * A private copy of the view is needed because unbind nulls target.imgDitu before it removes the
   * listeners.
   */
  private View imgDituClickable;

  private View llTuijianClickable;

  private View llDongtaiClickable;

  /**
   * ll_tuijian2 through ll_tuijian5 have no field on the fragment, so these references are the
   * only handle for clearing their listeners.
   */
  private View llTuijian2Clickable;

  private View llTuijian3Clickable;

  private View llTuijian4Clickable;

  private View llTuijian5Clickable;

  public MainLoveFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only names what needed this id, for the error raised when the layout
    // lacks it.
    view = finder.findRequiredView(source, R.id.img_ditu, "field 'imgDitu' and method 'onViewClicked'");
    // Casts the view already found instead of searching again, checking that it is an ImageView.
    target.imgDitu = finder.castView(view, R.id.img_ditu, "field 'imgDitu'", ImageView.class);
    imgDituClickable = view;
    // Every click listener here forwards the clicked view itself, so onViewClicked must tell the
    // seven views apart by their id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTuijian = finder.findRequiredViewAsType(source, R.id.txt_tuijian, "field 'txtTuijian'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.ll_tuijian, "field 'llTuijian' and method 'onViewClicked'");
    target.llTuijian = finder.castView(view, R.id.ll_tuijian, "field 'llTuijian'", LinearLayout.class);
    llTuijianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDongtai = finder.findRequiredViewAsType(source, R.id.txt_dongtai, "field 'txtDongtai'", TextView.class);
    target.view0 = finder.findRequiredView(source, R.id.view0, "field 'view0'");
    view = finder.findRequiredView(source, R.id.ll_dongtai, "field 'llDongtai' and method 'onViewClicked'");
    target.llDongtai = finder.castView(view, R.id.ll_dongtai, "field 'llDongtai'", LinearLayout.class);
    llDongtaiClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_frame_layout, "field 'mainFrameLayout'", FrameLayout.class);
    // Looked up only to attach a click handler; the fragment keeps no field for this view.
    view = finder.findRequiredView(source, R.id.ll_tuijian2, "method 'onViewClicked'");
    llTuijian2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian3, "method 'onViewClicked'");
    llTuijian3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian4, "method 'onViewClicked'");
    llTuijian4Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tuijian5, "method 'onViewClicked'");
    llTuijian5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and every clear below use the same reference.
    T target = this.target;
    // Calling unbind twice fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgDitu = null;
    target.txtTuijian = null;
    target.view1 = null;
    target.llTuijian = null;
    target.txtDongtai = null;
    target.view0 = null;
    target.llDongtai = null;
    target.mainFrameLayout = null;

    // Listeners are removed through the private references, because the target fields were already
    // cleared above.
    imgDituClickable.setOnClickListener(null);
    imgDituClickable = null;
    llTuijianClickable.setOnClickListener(null);
    llTuijianClickable = null;
    llDongtaiClickable.setOnClickListener(null);
    llDongtaiClickable = null;
    llTuijian2Clickable.setOnClickListener(null);
    llTuijian2Clickable = null;
    llTuijian3Clickable.setOnClickListener(null);
    llTuijian3Clickable = null;
    llTuijian4Clickable.setOnClickListener(null);
    llTuijian4Clickable = null;
    llTuijian5Clickable.setOnClickListener(null);
    llTuijian5Clickable = null;

    // Marks the binding as released, which arms the guard at the top for any repeat call.
    this.target = null;
  }
}
