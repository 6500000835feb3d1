/*
 * Looks up six views by resource id on bind, checks each against its field's type and stores it on
 * the target activity; unbind sets the same six fields back to null. Each lookup passes the field
 * name, so a missing view is reported under that name.
 */
package com.ixvafen.gugu.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.ixvafen.gugu.R;

/**
 * T is bounded by the activity, so the binder can write the activity's package-private view fields
 * directly.
 */
public class BaiDuLocationActivity$$ViewBinder<T extends com.ixvafen.gugu.activity.BaiDuLocationActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView locates the view in source, and castView then checks it against the
    // declared field type before assignment.
    target.mRcExtAmap = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.baiduMap, "field 'mRcExtAmap'"), R.id.baiduMap, "field 'mRcExtAmap'");
    target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_edit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_edit, "field 'toolbar_edit'"), R.id.toolbar_edit, "field 'toolbar_edit'");
    target.toolbar_back = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back'"), R.id.toolbar_back, "field 'toolbar_back'");
    target.mRcListNearby = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.rc_list_nearby, "field 'mRcListNearby'"), R.id.rc_list_nearby, "field 'mRcListNearby'");
    target.mRcExtLoading = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.rc_ext_loading, "field 'mRcExtLoading'"), R.id.rc_ext_loading, "field 'mRcExtLoading'");
  }

  /**
   * Releases every reference set in bind; the fields stay null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mRcExtAmap = null;
    target.toolbar_title = null;
    target.toolbar_edit = null;
    target.toolbar_back = null;
    target.mRcListNearby = null;
    target.mRcExtLoading = null;
  }
}
