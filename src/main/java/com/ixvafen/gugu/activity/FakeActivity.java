/*
 * Lets the user pick an address on a map and submit it with its coordinates. A one-shot location
 * fix centres the map, and each time a map move finishes, the map centre is reverse-geocoded. A
 * successful result fills the address text, the stored location and a list of nearby places. The
 * search box runs keyword searches in the fix's city and replaces that list. Tapping a row moves
 * the map, and addressFromPoiClick stops the reverse-geocode that follows from overwriting the
 * tapped address. The add button posts the address with the last reverse-geocoded coordinates.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.githang.statusbar.StatusBarCompat;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseBean;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.TextUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FakeActivity extends BasesActivity implements BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.lv_near_address)
    ListView lvNearAddress;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_tittle)
    TextView txtTittle;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private BaiduMap baiduMap = null;
    private MyLocationConfiguration.LocationMode locationMode;
    private PoiSearch poiSearch;
    /**
     * True while the title is shown and the search box is hidden. The search icon's first click
     * sets it false, and nothing in this class sets it back to true.
     */
    private boolean searchMode = true;
    /**
     * Holds the rows currently in the list view. Each search or reverse-geocode result replaces it
     * wholesale, and the item click listeners read it, so a tap indexes into whichever result
     * arrived last.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // Only a null result or RESULT_NOT_FOUND shows the not-found message. Other error
            // codes fall through to the empty-list check below.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                showToast(getResources().getString(R.string.Search_not_found));
                return;
            }
            // An empty result list leaves the previous rows and adapter in place.
            if (!CommonUtils.isListEmpty(result.getAllPoi())) {
                poiList.clear();
                lvNearAddress.setVisibility(View.VISIBLE);
                poiList = result.getAllPoi();
                PoiAdapter adapter = new PoiAdapter(FakeActivity.this, poiList);
                // Search rows show their own names, so row 0 is not relabelled as the current
                // location.
                adapter.firstIsCurrent = false;
                lvNearAddress.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                lvNearAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (poiList != null && !poiList.isEmpty()) {
                            // Set before the map moves, because the move ends in a reverse-geocode
                            // whose result would otherwise overwrite the tapped address in
                            // tvAddress.
                            addressFromPoiClick = true;
                            tvAddress.setText(poiList.get(position).address);
                            moveMapTo(poiList.get(position).location);
                        }
                    }
                });
            }

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {

        }
    };

    /**
     * Switches the header between title mode and search mode according to searchMode. Leaving
     * search mode also clears the typed text, which the text watcher ignores because it is blank.
     */
    private void updateSearchView() {
        if (searchMode) {
            imgSearch.setImageResource(R.mipmap.search);
            imgSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            etSearch.setVisibility(View.GONE);
            txtTittle.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setImageResource(R.mipmap.clean);
            imgSearch.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setFocusable(true);
            txtTittle.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the map, the place search, a single location fix and the search-box watcher. The
     * fields geoCoder, city and location are filled in later by the callbacks registered here.
     */
    private void initMap() {

        // 获取地图控件引用
        map = (MapView) findViewById(R.id.map);
        // One PoiSearch serves every keyword search and is destroyed in onDestroy.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        baiduMap = map.getMap();
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(15)
                .build());
        baiduMap.setMapStatus(msu);
        // Makes this activity receive onMapStatusChangeFinish, which reverse-geocodes the centre
        // after every pan, zoom or animated move.
        baiduMap.setOnMapStatusChangeListener(this);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        baiduMap.setMyLocationConfigeration(new
                MyLocationConfiguration(locationMode, true, null));

        //定位服务
        locationClient = new LocationClient(this);
        // Called for each fix the client delivers; the options below request a single fix.
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                //使用百度地图SDK中的LatLng类，将经纬度信息传入
                LatLng data = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Stored for the city-limited keyword searches and stays null until a fix arrives.
                city = bdLocation.getCity();

                // Any earlier GeoCoder is destroyed before a new one replaces it, so
                // reverseGeocode always uses the latest one.
                if (geoCoder != null) {
                    geoCoder.destroy();
                }
                geoCoder = GeoCoder.newInstance();
                ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
                reverseGeoCodeOption.location(
                        new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                geoCoder.reverseGeoCode(reverseGeoCodeOption);
                // The result of this request is delivered to onGetReverseGeoCodeResult.
                geoCoder.setOnGetGeoCodeResultListener(FakeActivity.this);
                // Animating to the fix also ends in onMapStatusChangeFinish, which
                // reverse-geocodes the new centre again.
                moveMapTo(data);
            }
        };
        //客户端定位
        locationClient.registerLocationListener(listener);
        //拿到配置对象，对service组件进行配置
        LocationClientOption option = new LocationClientOption();
        //坐标系为百度坐标
        option.setCoorType("bd09ll");
        //返回地址消息
        option.setIsNeedAddress(true);
        //返回位置语义化信息
        option.setIsNeedLocationDescribe(true);
        //返回附近的标志建筑物等
        option.setIsNeedLocationPoiList(true);
        //采用GPS自动定位高精准度模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //从网络或者GPS获取信息
        option.setOpenGps(true);
        //单次定位
        option.setOnceLocation(true);
        //将配置应用到实体中去
        locationClient.setLocOption(option);

        locationClient.start();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text starts no search. This includes the clearing done
                // by updateSearchView or the clean icon.
                if (CommonUtils.isBlank(s.toString().trim())) {
                    return;
                }
                PoiCitySearchOption option = new PoiCitySearchOption();
                option.city(city);
                option.keyword(s.toString().trim());
                // Every non-blank edit issues a new search for up to 10 results, and each result
                // replaces the list shown.
                option.pageCapacity(10);
                poiSearch.searchInCity(option);

            }
        });
    }

    /**
     * Centres the map on ll at zoom 18 with an animation. When the animation ends,
     * onMapStatusChangeFinish reverse-geocodes ll.
     */
    public void moveMapTo(LatLng ll) {
        MapStatusUpdate mapstatusupdate = MapStatusUpdateFactory.newLatLngZoom(ll, 18f);
        baiduMap.animateMapStatus(mapstatusupdate);
    }

    //坐标转地址
    public void reverseGeocode(LatLng ponit) {
        // Requires geoCoder to exist. onMapStatusChangeFinish creates one if the location callback
        // has not.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(ponit);
        geoCoder.reverseGeoCode(option);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi;
    }


    @Override
    protected void initView() {
        // Sets the status bar colour before initMap, which uses bound views such as etSearch.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);
        initMap();
    }

    /**
     * Holds the coordinates of the last successful reverse-geocode. It is null until one arrives,
     * and addAddress does nothing while it is null.
     */
    private LatLng location;

    public void addAddress() {
        if (location == null) {
            return;
        }
        BaseMap params = new BaseMap();
        // The posted address is whatever tvAddress shows. lng and lat come from location, the last
        // reverse-geocoded point, not from a tapped row.
        params.put("address", "" + tvAddress.getText().toString());
        params.put("lng", "" + location.longitude);
        params.put("lat", "" + location.latitude);
        // The three parameters are turned into one string by TextUtil.buildEncryptedArgs and sent
        // as the args form field.
        String parms = TextUtil.buildEncryptedArgs(params);
        // Without a connection the request is skipped and the user gets no message.
        if (!NetworkUtils.isNetworkConnected(this)) {
            return;
        }
        String replace = ApiConfig.ApiPaths.addAddressUrl;

        OkHttpUtils.post().url(replace).headers(getHeaderParams()).addParams("args", parms)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        BaseBean baseBean = GsonUtils.fromJson(response, BaseBean.class);
                        // Code 200 confirms the save and closes the screen, and code 400 opens
                        // BuyActivity on its third tab. Any other code does nothing here.
                        if (baseBean.code == 200) {
                            showToast(getString(R.string.add_location_succ));
                            finish();
                        } else if (baseBean.code == 400) {
                            Intent intent = new Intent(FakeActivity.this, BuyActivity.class);
                            intent.putExtra("position", BuyActivity.TAB_THIRD);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("addAddresst", e.toString());
                    }
                });

    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    private LocationClient locationClient;
    private GeoCoder geoCoder;
    private String city;

    /**
     * Single click handler for the three views; the binder registers it for each id.
     */
    @OnClick({R.id.img_back, R.id.img_search, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                // The first click opens the search box. Later clicks, with the icon now showing
                // the clean image, only empty the box.
                if (searchMode) {
                    searchMode = false;
                    updateSearchView();
                } else {
                    etSearch.setText("");
                }
                break;
            case R.id.tv_add:
                addAddress();
                break;
        }
    }


    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult rg) {
        // A null tvAddress means the views are no longer bound, so nothing is updated.
        if (tvAddress == null) {
            return;
        }
        // On any error, the stored location, the address text and the list stay unchanged, and
        // addressFromPoiClick stays set.
        if (rg == null || rg.error != SearchResult.ERRORNO.NO_ERROR) {
            showToast(getResources().getString(R.string.Search_not_found));
            return;
        }
        ReverseGeoCodeResult.AddressComponent addressComponent = rg.getAddressDetail();
        location = rg.getLocation();
        // The parts are joined end to end without separators: province, city, district, street,
        // then number.
        String addressdetails = addressComponent.province + addressComponent.city + addressComponent.district + addressComponent.street + addressComponent.streetNumber;
        // A row tap sets the flag before moving the map. The first successful result after the tap
        // keeps the row's address and clears the flag, and later results overwrite the text again.
        if (!addressFromPoiClick) {
            tvAddress.setText(addressdetails);
        } else {
            addressFromPoiClick = false;
        }
        // Replaces the list with nearby places. The adapter keeps firstIsCurrent true, so row 0 is
        // shown as the current location.
        poiList = rg.getPoiList();
        if (!CommonUtils.isListEmpty(poiList)) {
            lvNearAddress.setVisibility(View.VISIBLE);
            PoiAdapter adapter = new PoiAdapter(this, poiList);
            lvNearAddress.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            lvNearAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (poiList != null && !poiList.isEmpty()) {
                        addressFromPoiClick = true;
                        moveMapTo(poiList.get(position).getLocation());
                        tvAddress.setText(poiList.get(position).address);
                    }
                }
            });

        }

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // A map move can finish before the location fix creates a GeoCoder, so one is created here
        // with this activity as its listener.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(this);
        }
        reverseGeocode(mapStatus.target);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    /**
     * Lists POIs. Unless turned off for search results, row 0 is shown as the current location
     * rather than by its name.
     */
    class PoiAdapter extends BaseAdapter {
        private Context context;
        private List<PoiInfo> pois;
        /**
         * Refers to the layout of the most recently bound row.
         */
        private LinearLayout container;
        /**
         * Read on each getView call; it is set false for search results before the adapter is
         * attached.
         */
        boolean firstIsCurrent = true;


        PoiAdapter(Context context, List<PoiInfo> pois) {
            this.context = context;
            this.pois = pois;
        }

        @Override
        public int getCount() {
            return pois.size();
        }

        @Override
        public Object getItem(int position) {
            return pois.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the row's position in the current list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses its ViewHolder from the tag instead of looking up the text
            // views again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.locationpois_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Looked up on every call, because recycling means the row being bound can differ each
            // time.
            container = convertView.findViewById(R.id.locationpois_linearlayout);
            PoiInfo info = pois.get(position);

            //第一项标记为当前位置
            if (position == 0 && firstIsCurrent) {
                holder.nameView.setText(getResources().getString(R.string.Nearby_Current_Location));
                holder.nameView.setTextColor(Color.parseColor("#00b0ff"));
                holder.addressView.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.nameView.setText(info.name);
                holder.nameView.setTextColor(Color.parseColor("#4A4A4A"));
            }

            // Inserts a 32 by 32 transparent icon at index 0 only while the container has fewer
            // than two children. For example, a container with one child gets the icon on its
            // first binding and none when that view is bound again.
            if (position == 0 && firstIsCurrent && container.getChildCount() < 2) {
                ImageView icon = new ImageView(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(32, 32);
                icon.setLayoutParams(params);
                icon.setBackgroundColor(Color.TRANSPARENT);
                icon.setScaleType(ImageView.ScaleType.FIT_XY);
                container.addView(icon, 0, params);
                // Overrides the name colour set above for the row that has just received the icon.
                holder.nameView.setTextColor(Color.parseColor("#000000"));
            }
            holder.addressView.setText(info.address);
            return convertView;
        }

        class ViewHolder {
            TextView nameView;
            TextView addressView;
            ImageView gpsIcon;

            ViewHolder(View view) {
                nameView = view.findViewById(R.id.locationpois_name);
                addressView = view.findViewById(R.id.locationpois_address);
                gpsIcon = view.findViewById(R.id.iv_gps);
            }
        }
    }

    /**
     * Set by a row tap and cleared by the next successful reverse-geocode result, so the tapped
     * address survives that one result.
     */
    boolean addressFromPoiClick = false;

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView follows the activity lifecycle, so pause, resume and destroy are forwarded
        // to it.
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the search, geocoder, location client and map before super.onDestroy. poiSearch
        // and locationClient are not null-checked, so initMap must have run.
        poiSearch.destroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        locationClient.stop();
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
