/*
 * Shows a satellite map centred on the device's location and pins nearby friends (or the single
 * friend named by the "fid" intent extra) as view markers. Tapping a pin draws a walking route and
 * slides in a horizontal photo strip. Control runs from onLocationReady to the map-loaded
 * callback, then startLocation, then the location callback, which stores the fix that addMyMarker,
 * loadMapData and the request methods all read, so they depend on that order. Server replies
 * return through onResult and inline ResultListeners keyed by request codes 1001, 1002 and 1004.
 * Accelerometer samples registered in onResume are filtered to rotate the user's own marker.
 */
package com.ixvafen.gugu.activity;

import android.animation.Animator;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.XPopup;
import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseAdapter;
import com.ixvafen.gugu.base.BaseMapActivity;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.EditImageBean;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.bean.MapFriendsBean;
import com.ixvafen.gugu.bean.MarkerBean;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.ImageLoader2;
import com.ixvafen.gugu.util.LocationHelper;
import com.ixvafen.gugu.util.MapUtils;
import com.ixvafen.gugu.view.StatusBarHelper;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.map.MarkerLayout;
import com.ixvafen.gugu.widget.MapUserInfoPopwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public class NearMapActivity extends BaseMapActivity implements SensorEventListener, BasesActivity.ResultListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.marks)
    MarkerLayout marks;
    @BindView(R.id.rl_top)
    TextView rl_top;

    private BaiduMap baiduMap;
    private BDLocation location;
    private BaseAdapter adapter;
    /**
     * Rotating overlay at the user's fix: onSensorChanged turns it, and every walking route starts
     * from its position. It stays null until addMyMarker runs.
     */
    private Marker myMarker;
    private MarkerOptions markerOptions;
    private RoutePlanSearch mSearch;

    private EditImageBean.DataBean userInfo;
    /**
     * The single route polyline on the map; it is replaced whenever a new route is drawn.
     */
    private Overlay overlay;
    private io.reactivex.disposables.Disposable disposable;

    /**
     * True between an intermediate map status change and its finish. refreshMarkerPositions does
     * nothing unless it is set, so friend views are re-laid-out only while the map moves.
     */
    public boolean isMapChanging = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_map;
    }

    @Override
    public void onLocationReady() {
        // The map must be taken before any listener below is attached. mSearch gets routeListener,
        // which the instance initializer already assigned during construction.
        baiduMap = mMapView.getMap();
        //实例化线路检索节点

        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(routeListener);

        initAdapter();

        // Location is requested only after the map has loaded, so the camera animation and
        // overlays in the location callback find a ready map.
        BaiduMap.OnMapLoadedCallback mapLoadedCallback = new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                startLocation();
            }
        };

        baiduMap.setOnMapLoadedCallback(mapLoadedCallback);
        baiduMap.setMaxAndMinZoomLevel(19f, 1f);

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                // Any move not started by the code's own animation, such as a user drag, hides the
                // photo strip. The camera animation in startLocation therefore leaves the strip
                // alone.
                if (i != BaiduMap.OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION)
                    setRecyclerVisible(false);
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Setting the flag on every intermediate status lets both this call and the
                // draw-frame callback re-lay-out friend views while the camera moves.
                isMapChanging = true;
                refreshMarkerPositions();
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isMapChanging = false;
            }
        });

        baiduMap.setOnMapDrawFrameCallback(new BaiduMap.OnMapDrawFrameCallback() {
            @Override
            public void onMapDrawFrame(GL10 gl10, MapStatus mapStatus) {

            }

            @Override
            public void onMapDrawFrame(final MapStatus mapStatus) {
                // Frame callbacks hand the refresh to runOnUiThread because updating the MapView's
                // child layouts is view work. It still acts only while isMapChanging is true.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshMarkerPositions();
                    }
                });
            }
        });

        MapUtils.setSatelliteMap(baiduMap);
    }

    /**
     * Reapplies each stored MapViewLayoutParams to its friend view, so these ordinary MapView
     * children follow their geographic positions. It returns at once when the map is idle.
     */
    public void refreshMarkerPositions(){
        if (!isMapChanging){
            return;
        }
        for (int i = 0; i < markers.size(); i++) {
            mMapView.updateViewLayout(markers.get(i).getView(), markers.get(i).getParams());
        }
    }

    @Override
    public void onResult(int requestCode, String result) {
        // Both the nearby-friends request and the single-friend request use code 1001, so either
        // reply is parsed as MapFriendsBean. A null parse result is ignored.
        if (requestCode == 1001) {//请求附近好友
            MapFriendsBean mapFriendsBean = GsonUtils.fromJson(result, MapFriendsBean.class);
            if (mapFriendsBean == null) return;
            showFriendMarkers(mapFriendsBean);
        }

    }

    public void startLocation() {
        LocationHelper locationHelper = new LocationHelper(this);
        locationHelper.requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationReceived(BDLocation _location) {
                // The fix is kept in a field because addMyMarker, requestNearbyFriends and
                // requestFriendDetail read it. Calling them before this point would meet a null
                // location.
                location = _location;
                LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(myLatLng)
                        .zoom(16)
                        .build();
                //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                // Animated camera change to zoom 16 on the fix. Its change reason is a developer
                // animation, so it does not hide the photo strip.
                baiduMap.animateMapStatus(mMapStatusUpdate);
                addMyMarker("");
                loadMapData();

                baiduMap.getUiSettings();
            }

            @Override
            public void onLocationFailed() {

            }
        });
    }

    public void loadMapData() {
        //是否查询单个好友
        String fid = getIntent().getStringExtra("fid");
        // A missing or empty fid extra means a nearby search; otherwise only that friend's data is
        // requested.
        if (TextUtils.isEmpty(fid)) {//未携带,则查询附近好友
            requestNearbyFriends();
        } else {
            requestFriendDetail(fid);
        }
    }


    public void requestNearbyFriends() {
        BaseMap baseMap = new BaseMap();
        // Coordinates and radius travel as strings, and the reply arrives in onResult under code
        // 1001.
        baseMap.put("lng", location.getLongitude() + "");
        baseMap.put("lat", location.getLatitude() + "");
        baseMap.put("distance", "20");
        postRequest(ApiConfig.ApiPaths.friendMapUrl, 1001, baseMap, this);
    }

    public void addMyMarker(String headUrl) {
        LatLng ll = new LatLng(location.getLatitude(),
                location.getLongitude());
        // Two overlays share the fix. myMarker draws view_couce, shifted by a negative yOffset of
        // half the 30 dp conversion and rotated by heading. marker2 draws me_marker unrotated on
        // the same point.
        View electonicFeneceMarkerView = LayoutInflater.from(this).inflate(R.layout.me_marker, null);
        View view = LayoutInflater.from(this).inflate(R.layout.view_couce, null);
        BitmapDescriptor markerImage = BitmapDescriptorFactory.fromView(electonicFeneceMarkerView);

        int offset = DensityUtil.dpToPx(getApplicationContext(), 30) / 2;
        markerOptions = new MarkerOptions().position(ll).period(20).yOffset(-offset)
                .icon(BitmapDescriptorFactory.fromView(view));
        MarkerOptions markerOptions2 = new MarkerOptions().position(ll).period(20)
                .icon(markerImage);

        // Only the first overlay is kept, because onSensorChanged rotates it and showWalkingRoute
        // reads its position.
        myMarker = (Marker) (baiduMap.addOverlay(markerOptions));
        Marker marker2 = (Marker) (baiduMap.addOverlay(markerOptions2));
    }

    /**
     * Friend marker records kept so refreshMarkerPositions can re-lay-out their views. Each
     * showFriendMarkers call appends to this list and nothing here clears it.
     */
    private List<MarkerBean> markers = new ArrayList<>();

    public void showFriendMarkers(MapFriendsBean bean) {
        List<MapFriendsBean.DataBean.UserBean> user = bean.getData().getUser();
        for (int i = 0; i < user.size(); i++) {
            // Lat and lng arrive as strings; a non-numeric value makes Double.parseDouble throw,
            // which stops the loop.
            LatLng latLng = new LatLng(Double.parseDouble(user.get(i).getLat()),
                    Double.parseDouble(user.get(i).getLng()));
            View view = LayoutInflater.from(this).inflate(R.layout.map_marker, null);
            XCircleImageView headPic = (XCircleImageView) view.findViewById(R.id.iv_headPic);
            ImageView bg = (ImageView) view.findViewById(R.id.iv_bg);
            int gender = user.get(i).getPairtype();
            ImageLoader2.getInstance().loadUrlImage(this, user.get(i).getImg(), headPic, 2);
            // Pair type 1 gets the green pin background; any other value gets the pink one.
            bg.setImageResource(gender == 1 ? R.mipmap.green_loc : R.mipmap.pink_loc);
            MarkerBean markerBean = new MarkerBean();
            markerBean.setView(view);
            markerBean.setLatLng(latLng);
            MapViewLayoutParams params = createLayoutParams(latLng);
            markerBean.setParams(params);

            markers.add(markerBean);
            // The view is added as a MapView child with mapMode params, so it sits at latLng
            // rather than at a fixed screen spot.
            mMapView.addView(view, params);
            mMapView.refreshDrawableState();
            // Copying i into a final local lets each click listener open the friend that its own
            // view belongs to.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFriendDetail(user.get(index));
                }
            });
            markerViewAnimate(view);

        }
    }

    public void requestFriendDetail(String fid) {
        BaseMap baseMap = new BaseMap();
        baseMap.put("lng", location.getLongitude() + "");
        baseMap.put("lat", location.getLatitude() + "");
        baseMap.put("fid", fid);
        postRequest(ApiConfig.ApiPaths.userDistanceUrl, 1001, baseMap, this);
    }

    /**
     * mapMode anchors the child to latlng on the map; its size is 60×80 dp converted to pixels.
     */
    private MapViewLayoutParams createLayoutParams(LatLng latlng) {
        MapViewLayoutParams layoutParam = new MapViewLayoutParams.Builder().layoutMode(MapViewLayoutParams.ELayoutMode.mapMode).position(latlng)
                .width(DensityUtil.dpToPx(this, 60))
                .height(DensityUtil.dpToPx(this, 80)).build();
        return layoutParam;
    }

    public void markerViewAnimate(View view) {
        RippleBackground rippleBackground = (RippleBackground) view.findViewById(R.id.fillRipple);
        rippleBackground.startRippleAnimation();
    }

    /**
     * Showing sets VISIBLE before the slide-in so the animation can be seen. Hiding sets GONE only
     * when the 500 ms slide-out ends, so the animation plays first. The null check covers calls
     * after unbind has cleared recyclerView.
     */
    public void setRecyclerVisible(boolean b) {
        if (recyclerView == null) return;
        YoYo.AnimationComposer tmp = null;
        if (b) {
            recyclerView.setVisibility(View.VISIBLE);
            tmp = YoYo.with(Techniques.SlideInUp)
                    .duration(700);
        } else {
            tmp = YoYo.with(Techniques.SlideOutDown)
                    .duration(500).withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            recyclerView.setVisibility(View.GONE);

                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
        }
        tmp.playOn(recyclerView);
    }


    /**
     * Route colour key read by routeListener. showWalkingRoute sets it before starting the search,
     * because the result arrives later.
     */
    int pairType = 1;

    OnGetRoutePlanResultListener routeListener = null;

    {
        // Assigned in an instance initializer, which runs during construction, so routeListener is
        // set before onLocationReady registers it with mSearch.
        routeListener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

                // A result without route lines draws nothing and leaves any existing route in
                // place.
                if (walkingRouteResult.getRouteLines() == null || walkingRouteResult.getRouteLines().size() <= 0)
                    return;
                // Only the first route line is used; the waypoints of all its steps are
                // concatenated in order into one point list for the polyline.
                List<WalkingRouteLine.WalkingStep> steps = walkingRouteResult.getRouteLines().get(0).getAllStep();
                List<LatLng> list = new ArrayList<>();
                for (int i = 0; i < steps.size(); i++) {
                    list.addAll(steps.get(i).getWayPoints());
                }
                getResources().getColor(R.color.cDE8C06);
                // Pair type 1 draws the route in c18CCC7; any other value draws it in cE92F2F.
                int color = pairType == 1 ? getResources().getColor(R.color.c18CCC7) : getResources().getColor(R.color.cE92F2F);

                PolylineOptions options = new PolylineOptions().width(15)
                        .color(color)
                        .points(list);

                // The previous route is removed before the new one is stored, so at most one route
                // line stays on the map.
                if (overlay != null) {
                    overlay.remove();

                }
                overlay = baiduMap.addOverlay(options);
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }
        };
    }

    /**
     * Parses the friend's coordinates, draws a walking route to them, and asks for the friend's
     * photos and profile under code 1002. myMarker must already exist.
     */
    public void showFriendDetail(MapFriendsBean.DataBean.UserBean user) {
        int _pairtype = user.getPairtype();
        LatLng latLng = new LatLng(Double.parseDouble(user.getLat()),
                Double.parseDouble(user.getLng()));
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(19)
                .build();
        MapStatusUpdate update0 = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        double distance = DistanceUtil.getDistance(myMarker.getPosition(), latLng);
        // Clearing here removes the old route at once, before the new walking search result comes
        // back.
        if (overlay != null) overlay.remove();
        showWalkingRoute(latLng, _pairtype);

        Map<String, String> map = new HashMap<>();
        map.put("memberId", user.getMemberId());
        postRequest(ApiConfig.ApiPaths.userImgAndInfoUrl, 1002, map, new BasesActivity.ResultListener() {
            @Override
            public void onResult(int requestCode, String result) {

                EditImageBean bean1 = GsonUtils.fromJson(result, EditImageBean.class);
                if (bean1 == null) return;
                // The photo list feeds the strip. userInfo is stored for the first item's profile
                // panel and for item clicks. memberId is parsed as an int, so a non-numeric id
                // throws here.
                adapter.setNewData(bean1.getData().getImageurl());
                userInfo = bean1.getData();
                userInfo.setMemberId(Integer.parseInt(user.getMemberId()));
                setRecyclerVisible(true);

            }
        });
    }

    /**
     * Fits the camera to the bounds of the friend and the own position, then zooms out by 0.8
     * levels so both points sit inside the edges. It then starts an asynchronous walking search
     * from myMarker to the friend; the polyline is drawn later in routeListener.
     */
    public void showWalkingRoute(LatLng walkingOption, int pairType) {
        this.pairType = pairType;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //把所有点都include进可视区域中
        builder.include(walkingOption);
        builder.include(myMarker.getPosition());
        LatLngBounds bounds = builder.build();
        //设置显示全图的比例尺
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
        baiduMap.setMapStatus(mapUpdate);
        MapStatusUpdate u = MapStatusUpdateFactory.zoomBy(-0.8f);
        baiduMap.setMapStatus(u);

        PlanNode startPN = PlanNode.withLocation(myMarker.getPosition());
        PlanNode endPN = PlanNode.withLocation(walkingOption);

        mSearch.walkingSearch(new WalkingRoutePlanOption().from(startPN).to(endPN));
    }

    private SensorManager sensorManager;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Buffer of heading samples in degrees, filled by onSensorChanged and cleared after each
     * averaged update.
     */
    private List<Integer> headings = new ArrayList<>();

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int sensortype = sensorEvent.sensor.getType();
        if (Sensor.TYPE_ACCELEROMETER != sensortype) {
            return;
        }
        float[] values = sensorEvent.values;
        float magneticX = values[0];
        float magneticY = values[1];

        double currentStamp = Math.sqrt(magneticY * magneticY + magneticX * magneticX);
        double accelStamp = magneticY;
        double cosAngle = accelStamp / currentStamp;
        // Clamped to [−1, 1] because rounding can push the ratio slightly outside acos's domain.
        if (cosAngle > 1)
            cosAngle = 1;
        else if (cosAngle < -1)
            cosAngle = -1;
        double rotationAngle = Math.acos(cosAngle);
        if (magneticX < 0) {
            rotationAngle = 2 * Math.PI - rotationAngle;
        }
        double compassAngle = 0;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        compassAngle = rotationAngle - rotation * (Math.PI / 2);

        int heading = (int) (compassAngle * 180 / Math.PI);
        //均值滤波
        headings.add(heading);
        // Once 11 samples are collected, the marker is rotated to their filtered average and the
        // buffer is reset, so the marker turns at most on every eleventh event.
        if (headings.size() > 10) {
            if (myMarker != null) myMarker.setRotate((float) getAverageHeading());
            headings.clear();

        }
    }

    /**
     * Averages all samples, then re-averages only those strictly between half and twice that mean,
     * and returns 360 if none qualify. Example: ten samples of 90 and one of 10 sum to 910, giving
     * a mean of about 82.7 and a keep range of (41.4, 165.5). The ten 90s remain, so 90 is
     * returned.
     */
    public double getAverageHeading() {
        //求和
        int total = headings.size();
        double sum = 0;
        for (int i = 0; i < total; i++) {
            sum += headings.get(i);
        }
        double average = sum / total;

        int totalValidHeadings = 0;
        sum = 0;
        for (int i = 0; i < total; i++) {
            if (headings.get(i) > average / 2 && headings.get(i) < 2 * average) {
                totalValidHeadings++;
                sum += headings.get(i);
            }
        }
        return totalValidHeadings == 0 ? 360 : sum / totalValidHeadings;

    }

    /**
     * Horizontal photo strip whose data comes from showFriendDetail. Tapping any photo fetches the
     * friend's full profile under code 1004 and opens it in a popup.
     */
    public void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseAdapter(R.layout.item_map_pic) {

            protected void bindPicture(BaseViewHolder helper, ImagesBean item) {
                ImageView iv_picture = (ImageView) helper.getView(R.id.iv_picture);
                Glide.with(iv_picture).asDrawable().load(item.getImagepath()).
                        transform(new CenterCrop(),
                                        new RoundedCorners(DensityUtil.dpToPx(getApplicationContext(), 15))
                                )
                        .into(iv_picture);
                // Only the first item shows the profile panel. The else branch hides the panel at
                // other positions because item views are recycled. Without userInfo the panel is
                // shown but its texts are not set.
                if (helper.getLayoutPosition() == 0) {
                    helper.getView(R.id.ll_bg).setVisibility(View.VISIBLE);
                    if (userInfo != null) {
                        helper.setText(R.id.tv_age, userInfo.getAge());
                        helper.setText(R.id.tv_height, userInfo.getHeight() + "cm");
                        helper.setText(R.id.tv_wight, userInfo.getWeight() + "kg");
                        helper.setText(R.id.tv_job, userInfo.getWork());

                    }
                } else helper.getView(R.id.ll_bg).setVisibility(View.GONE);
            }

            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindPicture(helper, (ImagesBean) item);
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks made before any friend detail has loaded do nothing.
                if (userInfo != null) {
                    //获取用户信息
                    BaseMap baseMap = new BaseMap();
                    baseMap.put("memberId", userInfo.getMemberId() + "");
                    baseMap.put("getmyinfo", "1");
                    postRequest(ApiConfig.ApiPaths.fastCoverAroundUrl, 1004, baseMap, new BasesActivity.ResultListener() {
                        @Override
                        public void onResult(int requestCode, String result) {
                            IndexBean2 indexBean2 = GsonUtils.fromJson(result, IndexBean2.class);
                            // The popup uses only the first user of the reply and is given the
                            // tapped position.
                            if (indexBean2 != null && !CommonUtils.isListEmpty(indexBean2.getData().getUser())) {
                                IndexBean2.DataBean.UserBean user = indexBean2.getData().getUser().get(0);
                                MapUserInfoPopwindow mapUserInfoPopwindow = new MapUserInfoPopwindow(NearMapActivity.this, user, position);
                                new XPopup.Builder(NearMapActivity.this).hasShadowBg(false).
                                        asCustom(mapUserInfoPopwindow).
                                        show();

                            }
                        }
                    });
                }
            }
        });

    }

    

    @OnClick({R.id.iv_back, R.id.mapView})
    public void onViewClicked(View view) {
        // Only the back button is handled; map clicks reach here through the binder but match no
        // case.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sensor manager is fetched here so onResume and onPause can register and unregister
        // the accelerometer listener.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        StatusBarHelper.setStatusBar(this, rl_top, 0);
    }

    @Override
    protected void onResume() {
        // Registers the accelerometer only, at UI rate, matching the type check in
        // onSensorChanged. The unregister in onPause stops samples while the activity is paused.
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                sensorManager.SENSOR_DELAY_UI);
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed only if one was stored; then the MapView is destroyed along
        // with the activity.
        if (disposable != null) {
            disposable.dispose();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }


}
