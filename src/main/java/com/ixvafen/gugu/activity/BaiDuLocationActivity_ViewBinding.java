/*
 * Assigns six views from the layout to BaiDuLocationActivity fields when constructed and nulls
 * them all on unbind. No click listeners are set, so there are no private view references and
 * nothing to detach.
 */
package com.ixvafen.gugu.activity;

import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.ixvafen.gugu.R;

public class BaiDuLocationActivity_ViewBinding<T extends BaiDuLocationActivity> implements Unbinder {
  protected T target;

  public BaiDuLocationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id baiduMap is bound to the field mRcExtAmap as a MapView; like every lookup here, it
    // throws if the id is missing or the view has another class.
    target.mRcExtAmap = finder.findRequiredViewAsType(source, R.id.baiduMap, "field 'mRcExtAmap'", MapView.class);
    target.toolbar_title = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_edit = finder.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbar_edit'", TextView.class);
    target.toolbar_back = finder.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", TextView.class);
    target.mRcListNearby = finder.findRequiredViewAsType(source, R.id.rc_list_nearby, "field 'mRcListNearby'", ListView.class);
    target.mRcExtLoading = finder.findRequiredViewAsType(source, R.id.rc_ext_loading, "field 'mRcExtLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so calling it again throws rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcExtAmap = null;
    target.toolbar_title = null;
    target.toolbar_edit = null;
    target.toolbar_back = null;
    target.mRcListNearby = null;
    target.mRcExtLoading = null;

    this.target = null;
  }
}
