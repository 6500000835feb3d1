/*
 * Draws a radar-style map screen: once the map has loaded it centres on the stored location, and
 * every time the map stops moving it scatters decorative radar dots, then asks the server for
 * nearby users at the new map centre. The reply with request code 1013 sets the counter texts to
 * numbers jittered around the server's counts and swaps the dots for animated avatar views, one
 * per user. Tapping an avatar opens that user's profile, or a VIP dialog when the user needs
 * senior access and the VIP flag from a 1024 reply is 0. A vertical seek bar and the map's zoom
 * keep each other in step through the progressFromMap flag. A radar scan sound plays if the sound
 * setting is on, and it is released in onPause and onDestroy.
 */
package com.ixvafen.gugu.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.AnimationSet;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.GetRadarBean;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.constant.Const;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.MapUtils;
import com.ixvafen.gugu.util.RandomLocationUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.Utils;
import com.ixvafen.gugu.view.GuideImageView;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.VerticalSeekBar;
import com.ixvafen.gugu.widget.dialog.MapVipDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as its own RequestSuccess listener, so every Post made here reports back to
 * sendSuccessResultCallback and is told apart only by its request code.
 */
public class LoveMapActivity extends BasesActivity implements BasesActivity.RequestSuccess {
    private static final int MIN_LEVEL = 5;//要设置地图的最小级别
    private static final int MAX_LEVEL = 15;//要设置地图的最大级别
    TextureMapView mapView;
    private MediaPlayer mediaPlayer;
    private BaiduMap mBaiduMap;
    @BindView(R.id.imgMyImg)
    ImageView imgMyImg;
    @BindView(R.id.img_fanhui)
    ImageView imgFanhui;
    /**
     * Keeps one decimal place for counts shown in units of ten thousand, for example 12345 / 10000
     * gives "1.2".
     */
    DecimalFormat df = new DecimalFormat("######0.0");

    @BindView(R.id.tv_p_num)
    TextView tvPNum;
    @BindView(R.id.txtShuzi1)
    TextView txtShuzi1;
    @BindView(R.id.txtShuzi4)
    TextView txtShuzi4;
    @BindView(R.id.txtShuzi2)
    TextView txtShuzi2;
    @BindView(R.id.txtShuzi3)
    TextView txtShuzi3;
    @BindView(R.id.reLeida)
    RelativeLayout reLeida;
    @BindView(R.id.reLianaiyuehui)
    RelativeLayout reLianaiyuehui;
    @BindView(R.id.reZhichangjiaoyou)
    RelativeLayout reZhichangjiaoyou;
    @BindView(R.id.reGuangchangdongtai)
    RelativeLayout reGuangchangdongtai;
    @BindView(R.id.reWenhuachuanbo)
    RelativeLayout reWenhuachuanbo;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.fm)
    FrameLayout mapContainer;
    @BindView(R.id.llThree)
    RelativeLayout llThree;
    @BindView(R.id.layout_guide_image)
    GuideImageView layoutGuideImage;
    @BindView(R.id.SeekBar)
    VerticalSeekBar SeekBar;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.imgShaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.llOlinePeople)
    LinearLayout llOlinePeople;
    private View zhizhuwang;
    View view3;
    /**
     * Holds the decorative radar dot views that addMarkers scatters; they are removed again by the
     * next addMarkers or by showData.
     */
    private List<View> dotMarkers = new ArrayList<>();
    /**
     * Holds the avatar views that showData adds, one per user; they are removed when the map
     * starts moving and at the next showData.
     */
    private List<View> psMarkers = new ArrayList<>();
    /**
     * The current search centre, used by the seek bar when it zooms; it is updated whenever a map
     * movement finishes.
     */
    private LatLng MyLatLng;
    /**
     * Positions of the avatar views added since the last addMarkers call, which clears the list.
     */
    List<LatLng> latLngs = new ArrayList<>();
    private String memberId;
    private String myLon;
    private String myLat;
    private int isVip;


    /**
     * Sends the position to the radar endpoint with request code 1013; the reply is handled in the
     * 1013 branch of sendSuccessResultCallback.
     */
    private void GetRadar(LatLng latLng) {
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("lng", longitude + "");
        map.put("lat", latitude + "");
        Post(Const.Url.GetRadar, 1013, map, this);
    }

    private final static String CUSTOM_FILE_NAME_GRAY = "custom_map_config.json";

    /**
     * Returns defaultValue for null, empty or unparsable text, so a bad coordinate from the server
     * becomes 0.0 rather than an exception.
     */
    public static double convertToDouble(String numberStr, double defaultValue) {
        if (TextUtils.isEmpty(numberStr)) {
            return defaultValue;
        }
        double result;
        try {
            result = Double.parseDouble(numberStr);
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Copies a file from the assets folder customConfigdir into the app's files directory,
     * replacing any older copy, and returns the path of the copy.
     */
    private String getCustomStyleFilePath(Context context, String customStyleFileName) {
        String targetPath = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getAssets().open("customConfigdir/" + customStyleFileName);
            // Sizes the buffer from available() and fills it with a single read call.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            targetPath = context.getFilesDir().getAbsolutePath();
            File file = new File(targetPath + "/" + customStyleFileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);
        } catch (IOException e) {
            // a failed copy still returns the target path
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // Only a failure while closing the streams makes the method return null.
                return null;
            }
        }
        return targetPath + "/" + customStyleFileName;
    }

    /**
     * Map-mode params pin a 60×80 dp view to a geographic point, so the view moves with the map
     * when it pans or zooms.
     */
    private MapViewLayoutParams creatLayoutParams(LatLng point) {
        MapViewLayoutParams.Builder builder = new MapViewLayoutParams.Builder();
        builder.layoutMode(MapViewLayoutParams.ELayoutMode.mapMode);
        builder.position(point)
                .width(DensityUtil.dpToPx(this, 60))
                .height(DensityUtil.dpToPx(this, 80));
        return builder.build();
    }


    /**
     * Needs a drawable with a positive intrinsic width and height, because createBitmap throws
     * otherwise. Translucent drawables get ARGB_4444 and opaque ones RGB_565.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_4444
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Averages the points as unit vectors and turns the mean back into latitude and longitude. For
     * example (0,0) and (0,90) average to x 0.5, y 0.5, z 0, which gives longitude 45 and latitude
     * 0. An empty list divides by zero and gives NaN.
     */
    public static LatLng getCenterPoint(List<LatLng> points) {
        double X = 0;
        double Y = 0;
        double Z = 0;
        int size = points.size();
        final double pi = Math.PI;
        // average the points as unit vectors on the sphere
        for (LatLng point : points) {
            final double Lat = (point.latitude * pi / 180);
            final double Lon = (point.longitude * pi / 180);
            double x = Math.cos(Lat) * Math.cos(Lon);
            double y = Math.cos(Lat) * Math.sin(Lon);
            double z = Math.sin(Lat);
            X += x;
            Y += y;
            Z += z;
        }
        // The mean vector is shorter than 1 when the points are spread out, but atan2 only uses
        // ratios, so its length does not change the result.
        X = X / size;

        Y = Y / size;
        Z = Z / size;
        double Lon = Math.atan2(Y, X);
        double hyp = Math.sqrt(X * X + Y * Y);
        double Lat = Math.atan2(Z, hyp);
        LatLng latLng = new LatLng((Lat * 180) / pi, (Lon * 180) / pi);
        return latLng;
    }

    /**
     * Requests the member's own index data with request code 1024, using fixed zero coordinates
     * and an empty address; the reply sets userBean and isVip.
     */
    private void getMyinfo() {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + memberId);
        map.put("languageId", "2");
        map.put("lng", "0");
        map.put("lat", "0");
        map.put("getmyinfo", "1");
        map.put("address", "");
        Post(Const.Url.GET_INDEX, 1024, map, this);
    }

    @OnClick({R.id.img_fanhui, R.id.iv_sound})
    public void onViewClicked(View view) {
        // The cases are the back button, which closes the screen, and the sound toggle.
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            // After Utils.setRadarSound, the new state is read back from Utils.getSound. On, it
            // releases any player and starts a fresh one-shot scan sound; off, it releases the
            // player and sets the field to null.
            case R.id.iv_sound:
                Utils.setRadarSound();
                setSoundImage();
                if (!Utils.getSound()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                } else {
                    if (mediaPlayer == null) {
                        mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, false, 0.25f);
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                        mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, false, 0.25f);
                    }
                }
                break;
        }
    }

    /**
     * Refreshes the radar for a new centre. It restarts the one-shot scan sound when sound is on
     * and replaces the previous dots and centre view. It then drops 20 random dots inside the
     * visible bounds and only then requests nearby users for latlngs.
     */
    public void addMarkers(final LatLng latlngs) {
        if (!Utils.getSound()) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } else {
            if (mediaPlayer == null) {
                mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, false, 0.25f);
            } else {
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, false, 0.25f);
            }
        }
        // Old dot views must come off the map view before the list is cleared; otherwise they
        // would stay on screen with no reference left to remove them.
        if (dotMarkers != null && dotMarkers.size() > 0) {
            for (int i = 0; i < dotMarkers.size(); i++) {
                mapView.removeView(dotMarkers.get(i));
            }
            dotMarkers.clear();
        }
        latLngs.clear();
        if (view3 != null) {
            mapView.removeView(view3);
        }
        LatLng cenPt;
        // A latitude of Double.MIN_VALUE means no stored location, so the fixed fallback
        // coordinate is used for the centre view.
        if (Utils.getLatLng().latitude == Double.MIN_VALUE) {
            cenPt = new LatLng(39.910286, 116.404269);//默认北京
        } else {
            cenPt = Utils.getLatLng();
        }

        // The centre ripple view is always placed at the stored location, not at latlngs, so it
        // stays put while the search point follows the map centre.
        view3 = LayoutInflater.from(this).inflate(R.layout.radar_dot_view2, null);
        MapViewLayoutParams p1 = creatLayoutParams(cenPt);
        mapView.addView(view3, p1);
        RippleBackground rippleBackground =  view3.findViewById(R.id.fillRipple2);
        rippleBackground.startRippleAnimation();
        // scatter 20 random radar dots inside the visible map area
        for (int i = 0; i < 20; i++) {
            // The bounds are read again on each pass. Judging by the label strings, element 0 is
            // the top-left corner and element 1 the bottom-right, so the random longitude ranges
            // from 0 to 1 and the latitude from 1 to 0.
            LatLng[] latLngs = MapUtils.getMapBounds(mBaiduMap);
            String str_Maplatlng = "左上角坐标:" + latLngs[0] + "\n右下角坐标:" + latLngs[1];
            String lng = RandomLocationUtils.randomCoordinate(latLngs[0].longitude, latLngs[1].longitude, latLngs[1].latitude, latLngs[0].latitude, "Lon");
            String lat = RandomLocationUtils.randomCoordinate(latLngs[0].longitude, latLngs[1].longitude, latLngs[1].latitude, latLngs[0].latitude, "lat");
            double dlng = Double.parseDouble(lng);
            double dlat = Double.parseDouble(lat);
            LatLng latLng = new LatLng(dlat, dlng);
            String str_Random_latlng = "坐标:" + latLng;
            View view2 = LayoutInflater.from(this).inflate(R.layout.radar_dot_view, null);

            MapViewLayoutParams p2 = creatLayoutParams(latLng);
            mapView.addView(view2, p2);
            RippleBackground rippleBackground2 = view2.findViewById(R.id.fillRipple);
            rippleBackground2.startRippleAnimation();
            dotMarkers.add(view2);
        }
        // The radar request goes out after the dots are placed, so the dots show until the reply
        // replaces them in showData.
        GetRadar(latlngs);
    }

    /**
     * Animates to cnPt at the given zoom. With a non-null list it also schedules capture 1.5 s
     * later, passing the zoom plus 5. The seek bar and startInit pass null and get only the
     * animation.
     */
    public void animateMapStatus(LatLng cnPt, int leve, List<LatLng> list) {
        MapStatusUpdate u;
        MapStatus mapStatus = new MapStatus.Builder()
                .target(cnPt)
                .zoom(leve)
                .build();
        u = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(u);
        if (list == null) {
            return;
        }
        final List<LatLng> finalList = list;
        final int finalLeve = leve;
        final LatLng finaLatLng = cnPt;
        // The delay lets the first animation run before capture starts the next one.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                capture(finalList, finalLeve + 5, finaLatLng);
            }
        }, 1500);
    }

    /**
     * Counts the capture steps done so far; only capture changes it, and only by adding one.
     */
    int captureCount = 0;

    /**
     * Each call animates, over 1500 ms at zoom 14, to the list entry at captureCount. Because the
     * counter only grows, after two steps, or once the list runs out, every later call returns at
     * once.
     */
    public void capture(List<LatLng> list, int level, LatLng finaLatLng) {
        if (captureCount >= 2) {
            return;
        }
        if (list.size() <= captureCount) {
            return;
        }
        LatLng latLng = list.get(captureCount);
        captureCount++;
        MapStatusUpdate u;
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(14)
                .build();
        u = MapStatusUpdateFactory.newMapStatus(mapStatus);
        // The map is set to null in onDestroy, so a capture posted before destruction ends here.
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.animateMapStatus(u, 1500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view is built and given its onCreate call before super.onCreate, because
        // initView adds mapView to the container and reads its map.
        mapView = new TextureMapView(this);
        // hide the map's second child when it is an image or zoom control
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // The built-in zoom and scale controls are hidden; the vertical seek bar takes over
        // zooming.
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mapView.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // The stored strings come back as their defaults, an empty member id and "0.00"
        // coordinates, when nothing has been saved.
        memberId = (String) SPUtils.get(this, "memberId", "");
        myLon = (String) SPUtils.get(this, "lon", "0.00");
        myLat = (String) SPUtils.get(this, "myLat", "0.00");

        mapContainer.addView(mapView);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//地图类型
        // Only a load callback is set up here; the map setup waits in startInit until the map
        // reports that it has loaded.
        initListener();
        setSoundImage();
    }

    /**
     * Scales the view from 0.2 to full size around its bottom centre, reversing forever on a 1500
     * ms cycle, and starts the ripple in its fillRipple child, which must be present.
     */
    public void markerViewAnimate(View view) {
        view.findViewById(R.id.marker_bg);
        android.view.animation.ScaleAnimation anim = new android.view.animation.ScaleAnimation(
                0.2f, 1, 0.2f, 1, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 1f);
        anim.setRepeatCount(android.view.animation.Animation.INFINITE);
        anim.setRepeatMode(android.view.animation.Animation.REVERSE);
        anim.setDuration(1500);
        view.setAnimation(anim);
        anim.start();

        RippleBackground rippleBackground = view.findViewById(R.id.fillRipple);
        rippleBackground.startRippleAnimation();
    }

    /**
     * 获取缩放动画
     */
    private Animation getScaleAnimation() {
        // Combines a 1→3 scale with a 1→0 fade over 2000 ms, and both restart endlessly, so a
        // marker pulses outward and fades each cycle.
        AnimationSet animationSet = new AnimationSet();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 3f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatMode(Animation.RepeatMode.RESTART);
        scaleAnimation.setRepeatCount(-1);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(2000);

        alphaAnimation.setRepeatMode(Animation.RepeatMode.RESTART);
        alphaAnimation.setRepeatCount(-1);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    /**
     * Adds a map overlay marker at the user's coordinates, falling back to 0,0 when they do not
     * parse. The user bean goes into the marker's extras under "nearFriend", and the marker is
     * raised above the others.
     */
    private void putDataToMarkerOptions(BitmapDescriptor descriptor, GetRadarBean.DataBean.UserBean userBean, View view) {
        double lat = convertToDouble(userBean.getLat(), 0.0);
        double lng = convertToDouble(userBean.getLng(), 0.0);
        LatLng latLng = new LatLng(lat, lng);
        MarkerOptions options = new MarkerOptions().position(latLng).icon(descriptor).zIndex(15).draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        Marker marker = (Marker) mBaiduMap.addOverlay(options);
        Bundle bundle = new Bundle();
        bundle.putSerializable("nearFriend", userBean);
        marker.setExtraInfo(bundle);
        marker.setToTop();
        if (view != null) {
            RippleBackground rippleBackground = view.findViewById(R.id.fillRipple4);
            rippleBackground.startRippleAnimation();
        }
    }

    /**
     * The callback runs from onResourceReady, so it receives the inflated marker view only after
     * the avatar bitmap has been set on it.
     */
    private void returnPictureView(GetRadarBean.DataBean.UserBean userBean, String url, final ResultListener resultListener) {
        final View markerView = LayoutInflater.from(this).inflate(R.layout.map_marker, null);
        ImageView imgBG = markerView.findViewById(R.id.iv_bg);
        imgBG.setImageResource(R.mipmap.lvsebeijing);
        final XCircleImageView ivHeader = (XCircleImageView) markerView.findViewById(R.id.iv_headPic);
        Glide.with(this).asBitmap().load(url).error(R.drawable.rader_touxiang).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ivHeader.setImageBitmap(resource);
                resultListener.onReturnResult(markerView);
            }
        });
    }


    /**
     * Uses the map SDK's marker animation from getScaleAnimation, not the view animation used by
     * markerViewAnimate.
     */
    public void startScaleAnimation(Marker marker) {
        marker.setAnimation(getScaleAnimation());
        marker.startAnimation();
    }


    /**
     * Sizes the buffer for four bytes per pixel; a 10×10 bitmap gives 400 bytes.
     */
    byte[] toRawData(Bitmap b) {
        int bytes = b.getWidth() * b.getHeight() * 4; //calculate how many bytes our image consists of
        ByteBuffer buffer = ByteBuffer.allocate(bytes); //Create a new buffer
        b.copyPixelsToBuffer(buffer); //Move the byte data to the buffer
        byte[] array = buffer.array(); //Get the underlying array containing the data.
        // clear only resets the buffer's position, so the array returned still holds the copied
        // pixels.
        buffer.clear();
        return array;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * The player is released here, and onResume does not start it again; sound comes back with the
     * next addMarkers or toggle.
     */
    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Overlays are cleared and the load callback is removed before the map is set to null, so
        // pending callbacks that check mBaiduMap do nothing.
        if (mapView != null) {
            if (mBaiduMap != null) {
                mBaiduMap.setOnMapLoadedCallback(null);
                mBaiduMap.clear();
                mBaiduMap = null;
            }

            // Added child views such as the radar overlay and the markers are removed before the
            // map view is destroyed.
            mapView.removeAllViews();
            mapView.removeAllViewsInLayout();
            mapView.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        super.onDestroy();
    }

    /**
     * Returns null, after printing the stack trace, when the asset is missing or cannot be opened.
     */
    public Bitmap getFromAssets(String fileName) {
        AssetManager assetManager = getAssets();
        try {
            return BitmapFactory.decodeStream(assetManager.open(fileName));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds params the size of the whole map view, anchored in map mode at the given point.
     */
    public MapViewLayoutParams getLayouPm(LatLng point) {
        return new MapViewLayoutParams.Builder()
                .height(mapView.getHeight())
                .width(mapView.getWidth())
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .align(1, 16)
                .position(point)
                .build();
    }

    /**
     * The last zoom level seen from the map; changes smaller than 0.000001 are ignored when
     * syncing the seek bar.
     */
    private float zoom1 = 12;
    /**
     * True only while the map listener sets the seek bar, so onProgressChanged can tell its own
     * updates from the user's.
     */
    private boolean progressFromMap;
    /**
     * Clears the centre view and the avatars when a pan or zoom starts, and runs a new radar
     * search at the screen centre when it ends.
     */
    private BaiduMap.OnMapStatusChangeListener changeListener = new BaiduMap.OnMapStatusChangeListener() {
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
            // The dot views are left in place here; addMarkers removes them when the movement
            // finishes.
            if (view3 != null) {
                mapView.removeView(view3);
            }
            if (psMarkers != null && psMarkers.size() > 0) {
                for (int i = 0; i < psMarkers.size(); i++) {
                    mapView.removeView(psMarkers.get(i));
                }
                psMarkers.clear();
            }
        }

        public void onMapStatusChangeFinish(MapStatus status) {
            // use the map's center as the new search position
            // The point is half the view's width and height, relative to the view itself.
            Point point = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
            // The screen centre is converted to coordinates and becomes the new MyLatLng, so
            // searches and seek-bar zooms follow the visible centre.
            MyLatLng = mBaiduMap.getProjection().fromScreenLocation(point);
            addMarkers(MyLatLng);
        }

        public void onMapStatusChange(MapStatus status) {
            try {
                if (status != null) {
                    final float zoom = status.zoom;
                    // A zoom of 12.7 sets progress 12, because the cast drops the fraction.
                    if (Math.abs(zoom1 - zoom) > 0.000001) {
                        zoom1 = zoom;
                        int level = (int) zoom1;
                        // Setting the flag around setProgress stops onProgressChanged from calling
                        // animateMapStatus again, which would feed back into this listener.
                        progressFromMap = true;
                        SeekBar.setProgress(level);
                        progressFromMap = false;
                    }
                }
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Picks the handler by request code: 1013 for radar results, 1024 for the member's own data.
     */
    @Override
    public void sendSuccessResultCallback(int what, String msg) {
        Gson gson = new Gson();
        switch (what) {

            case 1013:
                GetRadarBean getRadarBean = gson.fromJson(msg, GetRadarBean.class);
                if (getRadarBean != null && getRadarBean.getData() != null) {
                    try {
                        // Any exception inside the block skips every later text update and
                        // showData.
                        imgMyImg.setVisibility(View.INVISIBLE);
                        Random random = new Random();
                        int max = getRadarBean.getData().getOnlineCount() + 1500;
                        int min = getRadarBean.getData().getOnlineCount() - 1500;
                        // The shown count is jittered around getOnlineCount() rather than shown as
                        // is. With a count of 3000, max is 4500 and min is 1500, so nextInt(4500)
                        // % 3001 + 1500 lands in 1500..4500. For counts under 1500 a negative
                        // result is shown as 0. When max is not positive, nextInt throws and the
                        // catch below skips every later field.
                        int s = Math.max(0, random.nextInt(max) % (max - min + 1) + min);
                        tvPNum.setText(s + "");
                        // The love count is jittered by ±1000 with the same formula. For a count
                        // of 5000, m is 6000 and n is 4000, so nextInt(6000) % 2001 + 4000 falls
                        // in 4000..6000.
                        int m = getRadarBean.getData().getLoveCount() + 1000;
                        int n = getRadarBean.getData().getLoveCount() - 1000;
                        int t = Math.max(0, random.nextInt(m) % (m - n + 1) + n);
                        // Values of 10000 and above are shown in tens of thousands with a W
                        // suffix, for example 23456 shows as "2.3W".
                        if (t >= 10000) {
                            double a = Double.valueOf(t) / 10000;
                            String shuzi = df.format(a);
                            txtShuzi1.setText(shuzi + "W" + getResources().getString(R.string.somep2));
                            txtShuzi4.setText(shuzi + "W" + getResources().getString(R.string.somep2));
                        } else {
                            txtShuzi1.setText(t + getResources().getString(R.string.somep2));
                            txtShuzi4.setText(t + getResources().getString(R.string.somep2));
                        }
                        // The square count is jittered by ±200, so the modulus is 401.
                        int a = getRadarBean.getData().getSquareCount() + 200;
                        int b = getRadarBean.getData().getSquareCount() - 200;
                        int c = Math.max(0, random.nextInt(a) % (a - b + 1) + b);
                        if (c >= 10000) {
                            double b1 = Double.valueOf(c) / 10000;
                            String shuzi1 = df.format(b1);
                            txtShuzi2.setText(shuzi1 + "W" + getResources().getString(R.string.somep2));
                        } else {
                            txtShuzi2.setText(c + getResources().getString(R.string.somep2));
                        }

                        // The article count range is asymmetric, from -40 to +60. For 100, a2 is
                        // 160 and b2 is 60, and nextInt(160) % 101 + 60 gives 60..160.
                        int a2 = getRadarBean.getData().getArticleCount() + 60;
                        int b2 = getRadarBean.getData().getArticleCount() - 40;
                        int c2 = Math.max(0, random.nextInt(a2) % (a2 - b2 + 1) + b2);
                        if (c2 >= 10000) {
                            double g = Double.valueOf(c2) / 10000;
                            String q = df.format(g);
                            txtShuzi3.setText(q + "W" + getResources().getString(R.string.somep2));
                        } else {
                            txtShuzi3.setText(c2 + getResources().getString(R.string.somep2));
                        }
                        // showData runs only for a non-empty user list, so an empty reply leaves
                        // the dots from addMarkers on screen.
                        if (getRadarBean.getData().getUser() != null && getRadarBean.getData().getUser().size() > 0) {
                            showData(getRadarBean.getData().getUser());
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 1024:
                IndexBean2 indexBean = new Gson().fromJson(msg, IndexBean2.class);
                if (indexBean != null && !StringUtils.isEmpty(indexBean.getData().getUser())) {
                    userBean = indexBean.getData().getUser().get(0);
                    // isVip stays 0 until this reply sets it, so until then every senior-access
                    // avatar opens the VIP dialog.
                    isVip = indexBean.getData().getUser().get(0).getIsvip();
                }
                break;

        }
    }

    /**
     * Set from the 1024 reply; showData's click handlers use their own local user bean instead.
     */
    private IndexBean2.DataBean.UserBean userBean;

    public void setSoundImage() {
        if (Utils.getSound()) {
            ivSound.setImageResource(R.mipmap.sound_open);
        } else {
            ivSound.setImageResource(R.mipmap.sound_close);
        }
    }

    /**
     * Hands back the finished marker view once its avatar has loaded, as used by
     * returnPictureView.
     */
    private interface ResultListener {
        void onReturnResult(View markView);
    }

    /**
     * Replaces whatever the radar shows with one animated avatar view per non-null user. It needs
     * startInit to have run first, because it hides zhizhuwang, which only startInit assigns.
     */
    public void showData(List<GetRadarBean.DataBean.UserBean> list) {
        List<GetRadarBean.DataBean.UserBean> users1 = new ArrayList<>();
        users1.addAll(list);
        // Removes every map overlay, including markers added through putDataToMarkerOptions,
        // before the new views go on.
        mBaiduMap.clear();
        if (psMarkers != null && psMarkers.size() > 0) {
            for (int i = 0; i < psMarkers.size(); i++) {
                mapView.removeView(psMarkers.get(i));
            }
            psMarkers.clear();
        }
        for (int i = 0; i < dotMarkers.size(); i++) {
            mapView.removeView(dotMarkers.get(i));
        }
        dotMarkers.clear();
        // Hides the image in the radar overlay once real results are on screen.
        zhizhuwang.setVisibility(View.GONE);
        if (view3 != null) {
            mapView.removeView(view3);
        }
        LatLng cenPt;
        // The centre view is placed at the stored location, with the same fallback used in
        // addMarkers.
        if (Utils.getLatLng().latitude == Double.MIN_VALUE) {
            cenPt = new LatLng(39.910286, 116.404269);//默认北京
        } else {
            cenPt = Utils.getLatLng();
        }
        view3 = LayoutInflater.from(this).inflate(R.layout.radar_dot_view2, null);
        MapViewLayoutParams p1 = creatLayoutParams(cenPt);
        mapView.addView(view3, p1);
        RippleBackground rippleBackground =  view3.findViewById(R.id.fillRipple2);
        rippleBackground.startRippleAnimation();
        List<String> colorlist = Arrays.asList(this.getResources().getStringArray(R.array.artical_color));
        // Null entries are skipped. Coordinates that fail to parse become 0.0, so such a user is
        // placed at 0,0.
        for (int i = 0; i < users1.size(); i++) {
            if (users1.get(i) != null) {
                GetRadarBean.DataBean.UserBean userBean = users1.get(i);
                double lat = convertToDouble(userBean.getLat(), 0.0);
                double lng = convertToDouble(userBean.getLng(), 0.0);
                LatLng latLng = new LatLng(lat, lng);
                View view2 = LayoutInflater.from(this).inflate(R.layout.map_marker, null);
                RelativeLayout rel_ma = (RelativeLayout) view2.findViewById(R.id.marker_bg);
                ImageView imgBG = view2.findViewById(R.id.iv_bg2);
                imgBG.setImageResource(R.mipmap.lvsebeijing);
                XCircleImageView ivHeader = (XCircleImageView) view2.findViewById(R.id.iv_headPic);
                Random random = new Random();
                // The index falls in 0..size-1 of the color array. parseColor throws on an entry
                // it cannot read.
                int a = random.nextInt(colorlist.size());
                String color = colorlist.get(a);
                // The coloured 20-pixel oval sits behind the avatar and stays visible if the user
                // has no thumbnail.
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(Color.parseColor(color));
                gd.setSize(20, 20);
                ivHeader.setBackground(gd);
                if (!TextUtils.isEmpty(userBean.getThumbimg())) {
                    Glide.with(this).load(userBean.getThumbimg()).into(ivHeader);
                }
                // Records the avatar position alongside the view, so latLngs matches what is on
                // screen.
                latLngs.add(latLng);
                MapViewLayoutParams p2 = creatLayoutParams(latLng);
                AnimatorSet animSet = new AnimatorSet();
                // Each avatar repeats forever, growing from 0.3 to 1.1 scale and back while rising
                // 50 pixels and dropping again, on a 3000 ms cycle.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(rel_ma, "scaleX", 0.3f, 1.1f, 0.3f);
                animatorX.setInterpolator(new DecelerateInterpolator());
                animatorX.setRepeatCount(ObjectAnimator.INFINITE);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(rel_ma, "scaleY", 0.3f, 1.1f, 0.3f);
                animatorY.setInterpolator(new DecelerateInterpolator());
                animatorY.setRepeatCount(ObjectAnimator.INFINITE);
                ObjectAnimator radarAnim3 = ObjectAnimator.ofFloat(rel_ma, "translationY", 50f, 0f, 50f);
                radarAnim3.setInterpolator(new DecelerateInterpolator());
                radarAnim3.setRepeatCount(ObjectAnimator.INFINITE);
                //设置动画集
                animSet.playTogether(animatorX, animatorY, radarAnim3);
                animSet.setDuration(3000);
                mapView.addView(view2, p2);
                animSet.start();
                psMarkers.add(view2);
                // The listener captures this user's bean, so each avatar opens its own profile.
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userBean != null) {
                            // A senoirLook value of 0 opens the profile with no check; any other
                            // value needs isVip to be nonzero, or it shows the VIP dialog.
                            if (userBean.getSenoirLook() == 0) {
                                Intent it = new Intent(LoveMapActivity.this, UserDelctivity.class);
                                it.putExtra("memberId", "" + userBean.getMemberId());
                                startActivity(it);
                            } else {
                                if (isVip == 0) {
                                    MapVipDialog mapVipDialog = new MapVipDialog(LoveMapActivity.this);
                                    mapVipDialog.txt1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mapVipDialog.dismiss();
                                        }
                                    });
                                    mapVipDialog.txt2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openActivity(BuyVipActivity.class);
                                        }
                                    });
                                    mapVipDialog.show();
                                } else {
                                    Intent it = new Intent(LoveMapActivity.this, UserDelctivity.class);
                                    it.putExtra("memberId", "" + userBean.getMemberId());
                                    startActivity(it);
                                }
                            }
                        }
                    }
                });

            }
        }
    }

    /**
     * Defers all setup that needs map size or projection until the map reports it has loaded.
     */
    public void initListener() {
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                startInit();
            }
        });
    }

    /**
     * Runs once the map has loaded. It limits zoom to levels 5 through 15, centres on the stored
     * or fallback location at zoom 14, wires the seek bar, and adds the full-size radar overlay.
     * Then it registers the status listener and starts the first radar search.
     */
    public void startInit() {
        mBaiduMap.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);

        if (Utils.getLatLng().latitude == Double.MIN_VALUE) {
            MyLatLng = new LatLng(39.910286, 116.404269);//默认北京
            animateMapStatus(MyLatLng, 14, null);

        } else {
            animateMapStatus(Utils.getLatLng(), 14, null);
            MyLatLng = Utils.getLatLng();
        }
        SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by the map listener is ignored here, so only drags on the seek bar
                // zoom the map around MyLatLng.
                if (progressFromMap) {
                    return;
                }
                animateMapStatus(MyLatLng, progress, null);
            }
        });

        // In absolute mode, the overlay the size of the map view is placed from the screen point
        // (0, map height).
        Point windowCenterPoint = new Point(0, mapView.getHeight());
        MapViewLayoutParams lp = new MapViewLayoutParams.Builder()
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .height(mapView.getHeight())
                .width(mapView.getWidth())
                .align(1, 16)
                .point(windowCenterPoint)
                .build();

        View view = LayoutInflater.from(this).inflate(R.layout.radar_layout, null);
        zhizhuwang = view.findViewById(R.id.imgZhizhuwang);

        mapView.addView(view, lp);
        // The status listener is registered only after zhizhuwang is assigned, because the
        // showData that follows a search hides it.
        mBaiduMap.setOnMapStatusChangeListener(changeListener);

        // Starts the first search at once, without waiting for the user to move the map.
        addMarkers(MyLatLng);
        // The first scan sound here is started with looping set to true, unlike the one-shot
        // sounds started in addMarkers and the toggle.
        if (Utils.getSound()) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, true, 0.25f);
        }
    }


}
