/*
 * Lets the user pick a location on a Baidu map and returns it to the caller as an activity result.
 * Location fixes, map drags that end, and taps on the nearby list all write the shared latitude,
 * longitude and address fields. Fixes and drags go through the GeoCoder, whose reverse-geocode
 * callback rebuilds poiList with the geocoded point first and its nearby POIs after, then resets
 * the selection to row 0. NearbyAdapter shows poiList and tracks the selected row. The toolbar's
 * edit button packs the current fields, the selected row's name and a static map image URI into
 * the result and finishes.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图
 */

public class BaiDuLocationActivity extends BasesActivity {

    private NearbyAdapter nearbyAdapter;
    /**
     * Backing list shared with nearbyAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<PoiInfo> poiList;

    private LocationClient locationClient;
    /**
     * Cleared after the first usable fix, so only that fix animates the map to zoom 20.
     */
    private boolean firstLocate = true;
    private LatLng targetLatLng;
    /**
     * Screen point of the map's target, captured once in initNearbyList; each drag
     * reverse-geocodes whatever coordinates lie under it.
     */
    private Point centerPoint;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    /**
     * Entry for the reverse-geocoded point itself, placed at row 0 of poiList on each rebuild.
     */
    private PoiInfo selectedPoi;

    /**
     * Values handed back to the caller; the edit button reads them when it builds the result.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String name = "";
    private String buildingName;

    /**
     * Package-private so the view binder in the same package can assign these fields.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_edit)
    TextView toolbar_edit;
    @BindView(R.id.toolbar_back)
    TextView toolbar_back;
    @BindView(R.id.baiduMap)
    MapView mRcExtAmap;
    @BindView(R.id.rc_ext_loading)
    ProgressBar mRcExtLoading;
    @BindView(R.id.rc_list_nearby)
    ListView mRcListNearby;

    @Override
    protected int getLayoutId() {
        return R.layout.rc_plugin_bdlocation_activity;
    }

    @Override
    protected void initView() {
        requestPermissions();
        toolbar_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a static map image centered on and marking the current point; note the
                // pair is written longitude first, then latitude.
                Uri uri = Uri.parse("http://api.map.baidu.com/staticimage?width=300&height=200&center=" + longitude + "," + latitude + "&zoom=17&markers=" + longitude + "," + latitude + "&markerStyles=m,A");
                Intent result = new Intent();
                // latitude, longitude and address come from the last location fix, the last
                // tapped list row or the last rebuilt list, whichever came later.
                result.putExtra("latitude", latitude);
                result.putExtra("longitude", longitude);
                result.putExtra("address", address);
                LogUtil.i(nearbyAdapter.getSelectedName());
                // The name comes from the adapter's selected row.
                result.putExtra("name", nearbyAdapter.getSelectedName());
                // The caller reads the result under the keys latitude, longitude, address, name
                // and locuri.
                result.putExtra("locuri", uri.toString());
                setResult(RESULT_OK, result);
                finish();
            }
        });

        // Zoom 17 is only the start level; the first fix animates the map to 20.
        mRcExtAmap.showZoomControls(false);
        baiduMap = mRcExtAmap.getMap();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
        baiduMap.setMapStatus(msu);
        baiduMap.setMyLocationEnabled(true);
        try {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(locationListener);
            setLocationOption();
            locationClient.start();
            baiduMap.setOnMapTouchListener(mapTouchListener);
        } catch (Exception e) {

        }
        // Runs after baiduMap is set, because it reads the map status for the center point.
        initNearbyList();
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Receives each fix, repeating every 3000 ms per setLocationOption; only GPS and network fixes
     * are used and other fix types are ignored.
     */
    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null map view means the views are not bound, so the fix is dropped.
            if (bdLocation == null || mRcExtAmap == null) {
                return;
            }
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                // Each fix overwrites whatever the user picked from the list; a list tap stops the
                // client, which ends these overwrites.
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                address = bdLocation.getAddrStr();
                buildingName = bdLocation.getBuildingName();
                MyLocationData locData = new MyLocationData.Builder().direction(100).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                baiduMap.setMyLocationData(locData);

                if (firstLocate) {
                    //如果是首次定位，将地图偏移到当前位置
                    firstLocate = false;
                    targetLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(targetLatLng, 20f);
                    baiduMap.animateMapStatus(update);
                }
                targetLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Triggers onGetReverseGeoCodeResult, which rebuilds the list and overwrites
                // latitude, longitude and address again with the geocoded point.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(targetLatLng));
                MyLocationData.Builder locationBuilder = new MyLocationData.Builder();
                locationBuilder.latitude(bdLocation.getLatitude());
                locationBuilder.longitude(bdLocation.getLongitude());
                MyLocationData locationData = locationBuilder.build();
                baiduMap.setMyLocationData(locationData);
                // Recenters the map on every fix, so while the client runs a drag is pulled back
                // at the next update.
                MapStatus.Builder mapstatusBuilder = new MapStatus.Builder();
                mapstatusBuilder.target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                MapStatus mapStatus = mapstatusBuilder.build();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

            }
        }
    };

    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Forward geocoding is not requested anywhere in this class, so this callback only
            // reports errors.
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                showToast(result.error.toString());
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // On success it rebuilds the list; a non-null error result shows its error name, and a
            // null result is ignored.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                selectedPoi = new PoiInfo();
                selectedPoi.address = result.getAddress();
                selectedPoi.location = result.getLocation();
                // The first row borrows the nearest POI's name when there is one; otherwise it
                // keeps PoiInfo's default name. For example, a result with three POIs yields four
                // rows: the point itself, then the three POIs, with row 0 sharing the first POI's
                // name.
                if (result.getPoiList() != null && !result.getPoiList().isEmpty()) {
                    selectedPoi.name = result.getPoiList().get(0).name;
                }

                // Each rebuild selects row 0 and takes its coordinates and address.
                poiList.clear();
                poiList.add(selectedPoi);
                if (result.getPoiList() != null) {
                    poiList.addAll(result.getPoiList());
                }
                nearbyAdapter.setSelectedIndex(0);
                latitude = selectedPoi.location.latitude;
                longitude = selectedPoi.location.longitude;
                address = selectedPoi.address;
                // Redraws only after both the list contents and the selection have changed.
                nearbyAdapter.notifyDataSetChanged();
            } else if (result != null) {
                showToast(result.error.toString());
            }
        }
    };

    BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {

        // After a drag, the point under the screen center is reverse
        // geocoded, so the list follows the map.
        @Override
        public void onTouch(MotionEvent event) {
            // 手指抬起时，反查屏幕中心点的地址
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // With no captured center point there is nothing to look up.
                if (centerPoint == null) {
                    return;
                }
                // Converts the fixed screen point to map coordinates after the drag, so the new
                // map center is geocoded, not the finger position.
                LatLng centerLatLng = baiduMap.getProjection().fromScreenLocation(centerPoint);
                System.out.println("----" + centerPoint.x);
                System.out.println("----" + centerLatLng.latitude);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(centerLatLng));
            }
        }
    };


    @Override
    protected void onResume() {
        // Forwards each lifecycle step to the MapView, as the Baidu map SDK expects; every call is
        // null-checked against an unbound view.
        super.onResume();
        if (mRcExtAmap != null) {
            mRcExtAmap.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRcExtAmap != null) {
            mRcExtAmap.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops updates and releases the geocoder, then the map view; each is null-checked because
        // setup may not have created it.
        super.onDestroy();
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mRcExtAmap != null) {
            mRcExtAmap.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops location updates before finishing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            locationClient.stop();
            Log.d("stop", "定位关闭");
            finish();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches requestPermissions. Any denied permission closes the screen with a toast;
        // an empty result array, as on a cancelled request, closes it without one.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0) {
                    for (int i : grantResults) {
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            showToast(getResources().getString(R.string.Please_open_permission));
                            finish();
                            return;
                        }
                    }
                } else {
                    finish();
                }
            }
            break;
            default:
        }
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request with code 1;
     * nothing is requested when all three are already held.
     */
    private void requestPermissions() {
        List<String> permissionLists = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLists.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionLists.isEmpty()) {
            String[] permissions = new String[permissionLists.size()];
            ActivityCompat.requestPermissions(this, permissionLists.toArray(permissions), 1);

        }
    }

    private void setLocationOption() {
        // Addresses must be enabled here because onReceiveLocation reads getAddrStr, and bd09ll
        // keeps fix coordinates in the map's own coordinate system.
        LocationClientOption option = new LocationClientOption();
        //设置是否打开gps定位
        option.setOpenGps(true);
        //设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置百度地图坐标系统
        option.setCoorType("bd09ll");
        //设置扫描间隔
        option.setScanSpan(3000);
        //设置是否需要位置描述（需要地址必选）
        option.setIsNeedAddress(true);
        //设置是否需要设备方向0-360度
        option.setNeedDeviceDirect(true);
        locationClient.setLocOption(option);
    }

    /**
     * Creates poiList, the geocoder and the adapter; the geocoder created here is the one both the
     * location and touch callbacks use.
     */
    private void initNearbyList() {
        poiList = new ArrayList<PoiInfo>();
        // targetScreen is read once from the current map status; later drags treat this screen
        // point as the map center.
        centerPoint = baiduMap.getMapStatus().targetScreen;
        targetLatLng = baiduMap.getMapStatus().target;
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        nearbyAdapter = new NearbyAdapter(getLayoutInflater(), poiList);
        mRcListNearby.setAdapter(nearbyAdapter);
        // 设置列表子项的点击事件
        mRcListNearby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                nearbyAdapter.setSelectedIndex(position);
                nearbyAdapter.notifyDataSetChanged();
                locationClient.stop();
                baiduMap.clear(); // 清除地图的覆盖物
                PoiInfo item = (PoiInfo) nearbyAdapter.getItem(position);
                // This local shadows the field, hence the qualified name when the field is updated
                // below.
                LatLng targetLatLng = item.location;
                latitude = targetLatLng.latitude;
                longitude = targetLatLng.longitude;
                address = item.address;
                // 地图移动并显示中心点
                MyLocationData locData = new MyLocationData.Builder().direction(100).latitude(targetLatLng.latitude)
                        .longitude(targetLatLng.longitude).build();
                baiduMap.setMyLocationData(locData);
                BaiDuLocationActivity.this.targetLatLng = new LatLng(targetLatLng.latitude, targetLatLng.longitude);
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(BaiDuLocationActivity.this.targetLatLng, 20f);
                baiduMap.animateMapStatus(update);
            }
        });
    }

    /**
     * Adapter over the shared poiList. Its only state beyond the list is selectedIndex, which the
     * activity sets; the adapter never changes it itself.
     */
    public class NearbyAdapter extends BaseAdapter {

        List<PoiInfo> items;
        LayoutInflater inflater;
        private int selectedIndex = 0;
        int initialIndex;

        public NearbyAdapter(LayoutInflater inflater, List<PoiInfo> items) {
            this.items = items;
            this.inflater = inflater;
            this.initialIndex = -1;
        }

        /**
         * Reads the entry at selectedIndex, or an empty name while the list is shorter.
         */
        public String getSelectedName() {
            return selectedIndex < items.size() ? items.get(selectedIndex).name : "";
        }

        public void setSelectedIndex(int ind) {
            selectedIndex = ind;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list is rebuilt.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                System.out.println("----aa-");
                convertView = inflater.inflate(R.layout.item_nearby_info, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.mapname);
                holder.addressView = (TextView) convertView.findViewById(R.id.mapaddress);
                holder.nameView.setText(items.get(position).name);
                holder.addressView.setText(items.get(position).address);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameView.setText(items.get(position).name);
            holder.addressView.setText(items.get(position).address);
            // The selected row uses one color for both texts; other rows get separate name and
            // address colors.
            if (selectedIndex == position) {
                holder.nameView.setTextColor(Color.parseColor("#ff6501"));
                holder.addressView.setTextColor(Color.parseColor("#ff6501"));
            } else {
                holder.nameView.setTextColor(Color.parseColor("#000000"));
                holder.addressView.setTextColor(Color.parseColor("#8f605f5f"));
            }
            return convertView;
        }

        private class ViewHolder {
            TextView nameView;
            TextView addressView;
        }

    }
}
