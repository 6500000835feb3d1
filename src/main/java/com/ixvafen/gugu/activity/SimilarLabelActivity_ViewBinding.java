/*
 * Binds SimilarLabelActivity's WebView, title, back and share views into its fields and wires the
 * back and share views to onViewClicked through debounced listeners. The two clickable views are
 * also held privately so unbind can detach their listeners before nulling the activity's four
 * fields and the target.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ixvafen.gugu.R;

public class SimilarLabelActivity_ViewBinding<T extends SimilarLabelActivity> implements Unbinder {
  protected T target;

  private View viewImgFanhui;

  private View viewImgShare;

  public SimilarLabelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if its id is missing or has the wrong
    // type, so once binding succeeds none of the four activity fields is null.
    target.webView = finder.findRequiredViewAsType(source, R.id.web_View, "field 'webView'", WebView.class);
    view = finder.findRequiredView(source, R.id.img_Fanhui, "field 'imgFanhui' and method 'onViewClicked'");
    target.imgFanhui = finder.castView(view, R.id.img_Fanhui, "field 'imgFanhui'", ImageView.class);
    viewImgFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_Share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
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
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.imgFanhui = null;
    target.txtTitle = null;
    target.imgShare = null;

    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;

    this.target = null;
  }
}
