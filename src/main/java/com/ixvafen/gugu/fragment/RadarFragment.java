/*
 * Shows a map with a rotating radar sweep, random pulsing dots and, once user data arrives, one
 * pulsing marker per user. When the map loads, startRadarScan centers on the saved location, adds
 * the sweep and 20 dots, and may start a scan sound. showUserMarkers then swaps the dots for user
 * markers, works out their center and zoom off the main thread, and animates there and then to a
 * user. onDestroyView tears down the map and the sound player, and both the sound icon and the
 * player follow a saved on/off preference.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.HomeActivity;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.ImagesBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.ui.topic.TopicSquareActivity;
import com.ixvafen.gugu.util.RandomLocationUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.MapUtils;
import com.ixvafen.gugu.view.XCircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class RadarFragment extends BaseFragment {

    @BindView(R.id.tv_p_num)
    TextView tvPNum;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    /**
     * Created in onCreateView rather than inflated from the layout; initView then places it inside
     * the fm container.
     */
    TextureMapView mapView;
    private BaiduMap baiduMap;
    String TAG = "RadarFragment";
    /**
     * Random scan dots, kept so showUserMarkers can take them off the map once real users are
     * shown.
     */
    private List<View> radarDots = new ArrayList<>();
    /**
     * Null until the scan sound first starts; the null checks keep more than one player from being
     * created.
     */
    private MediaPlayer mediaPlayer;

    /**
     * mapMode anchors the 60 by 80 dp view to a geographic point, so it moves with the map as it
     * pans and zooms.
     */
    private MapViewLayoutParams buildLayoutParams(LatLng latLng) {
        MapViewLayoutParams.Builder builder = new MapViewLayoutParams.Builder();
        builder.layoutMode(MapViewLayoutParams.ELayoutMode.mapMode);
        builder.position(latLng)
                .width(DensityUtil.dpToPx(getContext(), 60f))
                .height(DensityUtil.dpToPx(getContext(), 80f));
        return builder.build();
    }

    /**
     * Averages the points as unit vectors on a sphere and turns the mean vector back into degrees.
     * Example: (0,0) and (0,90) give (1,0,0) and (0,1,0), with mean (0.5,0.5,0), so the longitude
     * is atan2(0.5,0.5)=45 and the latitude is 0. An empty list divides 0 by 0 and gives NaN;
     * showUserMarkers returns before this in that case.
     */
    public static LatLng computeCenter(List<LatLng> points) {
        double dx = 0.0;
        double dy = 0.0;
        double dz = 0.0;
        int len = points.size();
        for (LatLng latLng : points) {
            double lat = latLng.latitude * Math.PI / 180;
            double lon = latLng.longitude * Math.PI / 180;
            double x = Math.cos(lat) * Math.cos(lon);
            double y = Math.cos(lat) * Math.sin(lon);
            double z = Math.sin(lat);
            dx += x;
            dy += y;
            dz += z;
        }

        dx /= len;
        dy /= len;
        dz /= len;

        double cLon = Math.atan2(dy, dx);
        double cHyp = Math.sqrt(dx * dx + dy * dy);
        double cLat = Math.atan2(dz, cHyp);

        return new LatLng(cLat * 180 / Math.PI, cLon * 180 / Math.PI);
    }


    public void updateSoundIcon() {
        if (AppPrefs.isRadarSoundOn()) {
            ivSound.setImageResource(R.mipmap.sound_open);
        } else {
            ivSound.setImageResource(R.mipmap.sound_close);
        }
    }

    /**
     * The pivot is the horizontal center of the bottom edge, so the marker grows upward from 20%
     * to full size and shrinks back, each half taking 1.5 s, forever.
     */
    public void startRippleAnimation(View markerView) {
        View markerBg = markerView.findViewById(R.id.marker_bg);

        float fromXScale = 0.2f;
        float toXScale = 1.0f;
        float fromYScale = 0.2f;
        float toYScale = 1.0f;

        ScaleAnimation scaleAnimation = new ScaleAnimation(fromXScale, toXScale,
                fromYScale, toYScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setDuration(1500);
        markerView.setAnimation(scaleAnimation);
        scaleAnimation.start();
        RippleBackground rippleBackground = markerView.findViewById(R.id.fillRipple);
        rippleBackground.startRippleAnimation();
    }

    /**
     * The map animation starts without waiting. When points is given, a second step runs 1.5 s
     * later and zooms five levels closer on a user. startRadarScan passes null, so only the first
     * move happens.
     */
    public void moveToCenter(LatLng latlng, final int finalZoom, final List<LatLng> points) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latlng)
                .zoom(finalZoom)
                .build());
        baiduMap.animateMapStatus(mapStatusUpdate);
        if (points == null) {
            return;
        }
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                zoomToNextMarker(points, finalZoom + 5, latlng);
            }
        }, 1500);
    }

    List<View> markerViews = new ArrayList<>();

    public void showUserMarkers(List<IndexBean2.DataBean.UserBean> userlist) {
        //删除雷达地点图片
        for (int i = 0; i < radarDots.size(); i++) {
            // Only the random scan dots are removed; the sweep overlay from startRadarScan stays
            // on the map.
            mapView.removeView(radarDots.get(i));
        }

        final List<LatLng> points = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.artical_color);
        List<String> stringList = Arrays.asList(strings);
        for (int i = 0; i < userlist.size(); i++) {
            IndexBean2.DataBean.UserBean userBean = userlist.get(i);
            // Only users with type 0 get a marker and count toward the center and zoom.
            if (userBean.getType() == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.map_marker, null);

                XCircleImageView iv_headPic = (XCircleImageView) view.findViewById(R.id.iv_headPic);
                //随机生成颜色
                int position = new Random().nextInt(stringList.size());
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(Color.parseColor(stringList.get(position)));
                gradientDrawable.setSize(20, 20);
                iv_headPic.setBackground(gradientDrawable);

                View iv_bg = view.findViewById(R.id.iv_bg);
                ((ImageView) iv_bg).setImageResource(R.mipmap.lvsebeijing);
                String path = null;
                // Without images the head keeps only the colored oval; with images, only the first
                // one's thumbnail is loaded.
                if (!userlist.get(i).getImages().isEmpty()) {
                    ImagesBean imagesBean = (ImagesBean) userlist.get(i).getImages().get(0);
                    path = imagesBean.getThumbpath();
                    Glide.with(this)
                            .load(path)
                            .into(iv_headPic);
                }
                LatLng latLng = new LatLng(userBean.getLat(), userBean.getLng());
                points.add(latLng);
                mapView.addView(view, buildLayoutParams(latLng));
                startRippleAnimation(view);
                markerViews.add(view);
            }
        }

        // With no type 0 users there is no camera move and no zoomToNextMarker step.
        if (points.isEmpty()) {
            return;
        }
        // A one-element array, so the subscriber on the I/O thread can write the zoom level and
        // the main-thread consumer can read it after the emission.
        final int[] zoomlevel = {3};
        Observable.create(new ObservableOnSubscribe<LatLng>() {
            @Override
            public void subscribe(ObservableEmitter<LatLng> emitter) throws Exception {
                // The zoom comes from twice the largest distance between the center and any user.
                // Example: distances of 3000 and 5000 give maxDistance 5000, so getZoomLevel
                // receives 10000.
                LatLng latLng = computeCenter(points);
                double maxDistance = 0;
                for (int j = 0; j < points.size(); j++) {
                    LatLng latLng1 = points.get(j);
                    double distance = MapUtils.getDistance(latLng, latLng1);
                    if (distance > maxDistance) {
                        maxDistance = distance;
                    }
                }
                zoomlevel[0] = MapUtils.getZoomLevel(maxDistance * 2);
                emitter.onNext(latLng);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LatLng>() {
                    @Override
                    public void accept(LatLng latLng) {
                        moveToCenter(latLng, zoomlevel[0], points);
                    }
                });

    }

    /**
     * Counts the steps taken by zoomToNextMarker and also serves as the index of the next user to
     * visit.
     */
    int animateCount = 0;

    /**
     * Visits points[animateCount] and then increments it, stopping after two visits or when the
     * list runs out. Example: with one user, the first call animates to it and the next returns
     * because size 1 <= count 1.
     */
    public void zoomToNextMarker(List<LatLng> points, final int finalZoom, final LatLng latlng) {
        if (animateCount >= 2) {
            return;
        }
        if (points.size() <= animateCount) {
            return;
        }
        LatLng next = points.get(animateCount);
        animateCount++;
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(next)
                .zoom(finalZoom)
                .build());
        // baiduMap is null after onDestroyView, so a step posted by moveToCenter that fires after
        // teardown returns here; animateCount has already advanced by then.
        if (baiduMap == null) {
            return;
        }
        baiduMap.animateMapStatus(mapStatusUpdate, 1500);
    }

    public void setupMapLoadedCallback() {
        // startRadarScan reads the map view's width and height, so it runs from this callback
        // rather than directly in initView.
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                startRadarScan();
            }
        });
    }

    /**
     * 开始雷达扫描
     */
    public void startRadarScan() {
        baiduMap.setMaxAndMinZoomLevel(15, 5);//设置地图缩放级别范围
        moveToCenter(AppPrefs.getLatLng(), 12, null);
        // absoluteMode places the full-size sweep at screen coordinates instead of a geographic
        // point, so it stays fixed while the map pans.
        Point radarPoint = new Point(0, mapView.getHeight());
        MapViewLayoutParams radarLayoutParams = new MapViewLayoutParams.Builder().height(mapView.getHeight()).width(mapView.getWidth())
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode).align(1, 16).point(radarPoint).build();
        View rotateView = LayoutInflater.from(getContext()).inflate(R.layout.radar_layout, null);
        View center_iv = rotateView.findViewById(R.id.center_iv);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        center_iv.setAnimation(rotateAnimation);
        rotateAnimation.start();
        mapView.addView(rotateView, radarLayoutParams);
        addRadarDots();
        //添加雷达音效
        if (AppPrefs.isRadarSoundOn() && mediaPlayer == null) {
            mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, true, 0.25f);
        }

    }

    /**
     * 添加随机的雷达地点
     */
    public void addRadarDots() {
        // Bounds are read again on each of the 20 passes, so every dot lands inside the area shown
        // at that moment.
        for (int i = 0; i < 20; i++) {
            //根据地图边界生成经纬度
            LatLng[] latLngs = MapUtils.getMapBounds(baiduMap);
            Log.e("MainActivity", "左上角坐标:" + latLngs[0] + "\n" + "右下角坐标:" + latLngs[1]);
            // Index 0 is the top-left corner and index 1 the bottom-right, so the arguments are
            // the west, east, south and north edges; the last one picks which coordinate is
            // returned.
            String lng = RandomLocationUtils.randomCoordinate(latLngs[0].longitude, latLngs[1].longitude, latLngs[1].latitude, latLngs[0].latitude, "Lon");
            String lat = RandomLocationUtils.randomCoordinate(latLngs[0].longitude, latLngs[1].longitude, latLngs[1].latitude, latLngs[0].latitude, "lat");
            // randomLat holds the longitude string and randomLog the latitude, so the LatLng below
            // still gets latitude first.
            double randomLat = Double.parseDouble(lng);
            double randomLog = Double.parseDouble(lat);
            LatLng latLng = new LatLng(randomLog, randomLat);
            Log.e("MainActivity", "坐标:" + latLng);
            View rotateView = LayoutInflater.from(getContext()).inflate(R.layout.radar_dot_view, null);
            MapViewLayoutParams radarLayoutParams = buildLayoutParams(latLng);
            mapView.addView(rotateView, radarLayoutParams);
            RippleBackground rippleBackground = rotateView.findViewById(R.id.fillRipple);
            rippleBackground.startRippleAnimation();
            radarDots.add(rotateView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_radar;
    }

    @Override
    public void initView() {
        // Depends on mapView already existing; onCreateView creates it before handing off to the
        // base class.
        tvPNum.setText(AppPrefs.getStartNum());
        FrameLayout fm = mView.findViewById(R.id.fm);
        fm.addView(mapView);
        baiduMap = mapView.getMap();
        setupMapLoadedCallback();
        updateSoundIcon();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mapView = new TextureMapView(getContext());
        // The map view is created and initialized before the base layout is built, so the later
        // pause, resume, save and destroy forwards act on an initialized map.
        mapView.onCreate(getContext(), savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The loaded callback is cleared and baiduMap is nulled before destroy, so neither
        // startRadarScan nor a pending zoom step reaches the destroyed map.
        if (mapView != null) {
            if (baiduMap != null) {
                baiduMap.setOnMapLoadedCallback(null);
                baiduMap.clear();
                baiduMap = null;
            }
            mapView.removeAllViews();
            mapView.removeAllViewsInLayout();
            mapView.onDestroy();
        }
        // Released and nulled, so a new view creates a new player instead of reusing a released
        // one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        // Playback resumes only if the preference is still on, so a player paused by the sound
        // button stays silent.
        if (mediaPlayer != null && AppPrefs.isRadarSoundOn()) {
            mediaPlayer.start();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.fl_topic, R.id.iv_sound})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_topic:   //话题
                // Logged-out users get the host's login prompt instead; the cast assumes the host
                // is HomeActivity.
                if (AppPrefs.isLoggedIn()) {
                    startActivity(new Intent(getViewContext(), TopicSquareActivity.class));
                } else {
                    ((HomeActivity) getActivity()).showLoginTip();
                }
                break;
            case R.id.iv_sound:
                // The preference flips first, then the icon and the player follow its new value:
                // off pauses any player, and on creates one if none exists or resumes the paused
                // one.
                AppPrefs.toggleRadarSound();
                updateSoundIcon();

                if (!AppPrefs.isRadarSoundOn()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } else {
                    if (mediaPlayer == null) {
                        mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, true, 0.25f);
                    } else{
                        mediaPlayer.start();
                    }
                }
                break;
        }
    }

}
