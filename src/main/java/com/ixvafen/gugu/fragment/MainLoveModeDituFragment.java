/*
 * Shows a satellite Baidu map with a radar effect and nearby users. onCreateView builds the
 * TextureMapView and initView puts it in the layout. The map-loaded callback then runs startInit,
 * which centres the map, links the vertical seek bar to the zoom and calls addMarkers. addMarkers
 * scatters twenty random ripple dots over the visible area and posts request 1013;
 * sendSuccessResultCallback updates the counters from the reply and passes the users to showData,
 * which swaps the dots for animated avatar views. dotMarkers, psMarkers and view3 hold the views
 * currently on the map, and mediaPlayer holds the radar scan sound.
 */
package com.ixvafen.gugu.fragment;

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
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.skyfishjy.library.RippleBackground;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.StartLoginActivity;
import com.ixvafen.gugu.activity.TopicsSquareActivity;
import com.ixvafen.gugu.activity.UserDelctivity;
import com.ixvafen.gugu.base.BaseFragment;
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
import com.ixvafen.gugu.view.PopTipView;
import com.ixvafen.gugu.view.XCircleImageView;
import com.ixvafen.gugu.view.customView.VerticalSeekBar;
import com.ixvafen.gugu.widget.MyInfoPopwindow;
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

public class MainLoveModeDituFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    /**
     * Formats to one decimal place for the square count shown in units of ten thousand, e.g. 15600
     * / 10000 = 1.56 becomes "1.6".
     */
    DecimalFormat df = new DecimalFormat("######0.0");
    @BindView(R.id.txtShuzi2)
    TextView txtShuzi2;

    /**
     * Progress is a whole zoom level. The map listener sets it and startInit turns user moves back
     * into map zoom.
     */
    @BindView(R.id.SeekBar)
    VerticalSeekBar SeekBar;
    ScaleAnimation scaleAnimation;
    @BindView(R.id.iv_sound)
    ImageView ivSound;
    @BindView(R.id.imgShaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.llOlinePeople)
    LinearLayout llOlinePeople;
    @BindView(R.id.reGuangchangdongtai)
    RelativeLayout reGuangchangdongtai;
    @BindView(R.id.reLeida)
    RelativeLayout reLeida;
    /**
     * Holds the scan sound player, if any. Every path that drops it calls release first, so at
     * most one player is live.
     */
    private MediaPlayer mediaPlayer;
    private BaiduMap mBaiduMap;
    /**
     * Random ripple dot views added by addMarkers. They are removed at the start of the next
     * addMarkers or in showData.
     */
    private List<View> dotMarkers = new ArrayList<>();
    /**
     * Avatar views added by showData. They are removed when the map starts moving or when showData
     * runs again.
     */
    private List<View> psMarkers = new ArrayList<>();
    private String memberId;
    /**
     * Sent as languageId. It is "2" for zh-CN or zh-TW and "1" for any other non-empty stored
     * code.
     */
    private String language;

    @BindView(R.id.tv_p_num)
    TextView tvPNum;
    /**
     * The one centre ripple view at the stored location. addMarkers and showData remove it and add
     * a new one each time.
     */
    View view3;
    /**
     * userBean and isVip are filled by reply 1024, which getMyinfo requests on every onResume.
     * isVip starts at 0, so senoirLook avatars count as non-VIP until that reply arrives.
     */
    private IndexBean2.DataBean.UserBean userBean;
    private int isVip;
    private String img1;
    @BindView(R.id.llThree)
    RelativeLayout llThree;
    /**
     * Sends the point as decimal strings, e.g. "116.404269", with the member id under request code
     * 1013. Because this fragment is the callback, the reply arrives in sendSuccessResultCallback.
     */
    private void GetRadar(LatLng point) {
        double latitude = point.latitude;
        double longitude = point.longitude;
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("lng", "" + longitude);
        map.put("lat", "" + latitude);
        Post(Const.Url.GetRadar, 1013, map, this);

    }

    /**
     * 安全地转换String到Double
     *
     * @param s            待转换的字符串
     * @param defaultValue 默认数字，如果字符串无法转换，那么返回这个数值
     * @return 转换后的double
     */
    public static double convertToDouble(String s, double defaultValue) {
        double retValue;
        if (TextUtils.isEmpty(s)) {
            return defaultValue;
        }
        // Any parse failure, e.g. "12a", yields defaultValue. The callers here pass 0, so a user
        // with a bad coordinate is placed at latitude 0, longitude 0.
        try {
            retValue = Double.parseDouble(s);
        } catch (Exception e) {
            retValue = defaultValue;
        }
        return retValue;
    }

    @BindView(R.id.imgMyImg)
    ImageView imgMyImg;

    /**
     * 创建缩放动画
     */
    private Animation getScaleAnimation() {
        // Pairs a scale from 1x to 3x with a fade from opaque to clear. Both last 2000 ms and
        // repeat forever (count -1) from the start, so a marker swells while vanishing and then
        // snaps back.
        AnimationSet animationSet = new AnimationSet();
        ScaleAnimation a = new ScaleAnimation(1.0f, 3.0f);
        a.setDuration(2000);
        a.setRepeatMode(Animation.RepeatMode.RESTART);
        a.setRepeatCount(-1);

        AlphaAnimation aa = new AlphaAnimation(1.0f, 0f);
        aa.setDuration(2000);
        aa.setRepeatMode(Animation.RepeatMode.RESTART);
        aa.setRepeatCount(-1);

        animationSet.addAnimation(a);
        animationSet.addAnimation(aa);
        return animationSet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_mode_ditu;
    }

    private MyInfoPopwindow myInfoPopwindow;

    /**
     * The two strings go into the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static MainLoveModeDituFragment newInstance(String param1, String param2) {
        MainLoveModeDituFragment fragment = new MainLoveModeDituFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The image inside the radar overlay that startInit adds. showData hides it once a user list
     * arrives.
     */
    private View zhizhuwang;

    /**
     * Created at the start of onCreateView. initView adds it to the fm container, so it must exist
     * before initView runs.
     */
    TextureMapView mapView;

    private String myLon;
    private String myLat;
    /**
     * The centre used when the seek bar changes zoom. startInit sets it, and so does the end of
     * each map movement.
     */
    private LatLng MyLatLng;
    /**
     * True only while onMapStatusChange calls setProgress. The seek bar listener then returns
     * early instead of animating the map back.
     */
    private boolean progressFromMap;
    /**
     * Registered in startInit. During a change it keeps the seek bar in step with the zoom; at the
     * start it drops the centre ripple and avatars; at the end it recomputes the centre and reruns
     * addMarkers.
     */
    private BaiduMap.OnMapStatusChangeListener changeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            //底图缩放时调用此方法
            if (mapStatus != null) {
                try {
                    float zoom = mapStatus.zoom;
                    // Only a real zoom change touches the bar. zoom1 starts at 12 and keeps the
                    // last zoom seen.
                    if (Math.abs(zoom1 - zoom) > 1e-6) {
                        zoom1 = zoom;
                        // The cast drops the fraction, e.g. zoom 13.8 shows as progress 13.
                        int zoomLevel = (int) zoom1;
                        progressFromMap = true;
                        SeekBar.setProgress(zoomLevel);
                        progressFromMap = false;
                    }
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {


            // Half the width and height give the view's centre pixel, e.g. a 1080x1920 view gives
            // (540, 960).
            Point myPoint = new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
            // Takes the point at the centre of mapView, relative to the view as the projection
            // expects, and converts it to a LatLng. The radar is then redrawn and nearby users are
            // requested for that point.
            MyLatLng = mBaiduMap.getProjection().fromScreenLocation(myPoint);
            // Runs after every finished change, including one started from the seek bar, so each
            // move fetches nearby users again.
            addMarkers(MyLatLng);
            //获取经纬度坐标后的逻辑

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            //底图开始变化的时候调用此方法
            if (view3 != null) {
                // view3 is not set to null. The next addMarkers or showData removes it again
                // before adding a new one.
                mapView.removeView(view3);
            }
            if (psMarkers != null && psMarkers.size() > 0) {
                for (int i = 0; i < psMarkers.size(); i++) {
                    mapView.removeView(psMarkers.get(i));
                }
                psMarkers.clear();
            }
        }
    };

    /**
     * The sound toggle flips the stored setting and refreshes the icon. It then either releases
     * the player or starts a new scan sound. Any old player is released first, so two never
     * overlap.
     */
    @OnClick({R.id.iv_sound, R.id.reGuangchangdongtai, R.id.imgMyImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.reGuangchangdongtai:
                // The topic square opens only for a logged-in user; anyone else gets the login
                // prompt.
                if (Utils.checkLogin()) {
                    startActivity(new Intent(getViewContext(), TopicsSquareActivity.class));
                } else {
                    showTipDialog();
                }
                break;
            case R.id.imgMyImg:
                // Builds the own-profile popup from the latest userBean and isVip. userBean stays
                // null until a 1024 reply has succeeded.
                myInfoPopwindow = new com.ixvafen.gugu.widget.MyInfoPopwindow(getActivity(), userBean,isVip, 0);
                XPopup.Builder builder = new XPopup.Builder(getActivity());
                builder.isRequestFocus(false);
                builder.asCustom(myInfoPopwindow);
                myInfoPopwindow.show();
                break;

        }
    }

    @Override
    public void initView() {
        // An empty id is stored when no member id was saved. That empty value is still sent in
        // later requests.
        memberId = (String) SPUtils.get(getActivity(), "memberId", "");
        String languageCode = (String) SPUtils.get(getActivity(), "str_language", "en");
        if (!TextUtils.isEmpty(languageCode)) {
            if (languageCode.equals("zh-CN") || languageCode.equals("zh-TW")) {
                language = "2";
            } else {
                language = "1";
            }
        }
        // The starting count shown until the first radar reply replaces it.
        tvPNum.setText(Utils.getStartNum());

        //布局容器处理
        FrameLayout fm = mView.findViewById(R.id.fm);
        // The map view is built in code in onCreateView, so it is added to the layout's container
        // here rather than inflated.
        fm.addView(mapView);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        // Defers startInit until the map has loaded, because startInit reads mapView's width and
        // height to size the radar overlay.
        initListener();
        setSoundImage();
        // A stored profile image under "img1" is shown circle-cropped. The 1013 reply later hides
        // this view.
        img1=(String) SPUtils.get(getActivity(), "img1", "");
        if(!TextUtils.isEmpty(img1))
        {

            Glide.with(this).load(img1).apply(RequestOptions.circleCropTransform()).into(imgMyImg);

        }
    }

    public void setSoundImage() {
        // Reads the same setting that the sound button and addMarkers check.
        if (Utils.getSound()) {
            ivSound.setImageResource(R.mipmap.sound_open);
        } else {
            ivSound.setImageResource(R.mipmap.sound_close);
        }
    }

    /**
     * 在地图上添加随机雷达点，并请求附近的用户
     */
    public void addMarkers(LatLng point) {

        // Same sound logic as the toggle button, so each scan restarts the sound when sound is on
        // and stops it otherwise.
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

        // Dots from the previous scan are removed before new ones are added, so only one set is
        // shown.
        if (dotMarkers != null && dotMarkers.size() > 0) {
            for (int i = 0; i < dotMarkers.size(); i++) {
                mapView.removeView(dotMarkers.get(i));
            }
            dotMarkers.clear();
        }
        // Clears the avatar positions that showData collected for the previous scan.
        latLngs.clear();
        if (view3 != null) {
            mapView.removeView(view3);
        }
        // A latitude of Double.MIN_VALUE from Utils.getLatLng is treated as "no location", and the
        // fixed default coordinate is used instead.
        LatLng centerLatLng = Utils.getLatLng().latitude == Double.MIN_VALUE ? new LatLng(39.910286, 116.404269) : Utils.getLatLng();
        // The centre ripple sits at the stored location, not at the point passed in, so it can
        // drift off-screen after panning.
        view3 = LayoutInflater.from(getContext()).inflate(R.layout.radar_dot_view2, null);
        MapViewLayoutParams params3 = creatLayoutParams(centerLatLng);
        mapView.addView(view3, params3);
        RippleBackground rippleBackgroundp2 = view3.findViewById(R.id.fillRipple2);
        rippleBackgroundp2.startRippleAnimation();
        // Places twenty dots. Element 0 of the bounds is the top-left corner and element 1 the
        // bottom-right, so longitudes are drawn from left to right and latitudes from bottom to
        // top of the visible area.
        for (int i = 0; i < 20; i++) {
            LatLng[] latLngs2 = MapUtils.getMapBounds(mBaiduMap);
            String latLngString = "左上角坐标:" + latLngs2[0] + "\n右下角坐标:" + latLngs2[1];
            //随机范围的经纬度
            String Lson = RandomLocationUtils.randomCoordinate(latLngs2[0].longitude, latLngs2[1].longitude, latLngs2[1].latitude, latLngs2[0].latitude, "Lon");
            String lat = RandomLocationUtils.randomCoordinate(latLngs2[0].longitude, latLngs2[1].longitude, latLngs2[1].latitude, latLngs2[0].latitude, "lat");
            // randomCoordinate returns text, which is parsed back into the dot's longitude and
            // latitude.
            double v = Double.parseDouble(Lson);
            double Lat = Double.parseDouble(lat);
            LatLng latLng2 = new LatLng(Lat, v);
            String pointString = "坐标:" + latLng2;
            View centerView = LayoutInflater.from(getContext()).inflate(R.layout.radar_dot_view, null);
            MapViewLayoutParams params = creatLayoutParams(latLng2);
            mapView.addView(centerView, params);
            RippleBackground rippleBackground = centerView.findViewById(R.id.fillRipple);
            rippleBackground.startRippleAnimation();
            dotMarkers.add(centerView);
        }
        // The request uses the given point (map centre or MyLatLng), while the dots only follow
        // the visible bounds.
        GetRadar(point);
    }

    /**
     * 创建地图上视图的布局参数
     */
    private MapViewLayoutParams creatLayoutParams(LatLng position) {
        // mapMode pins the view to a geographic position, so it moves with the map. The size is 60
        // by 80 dp converted to pixels.
        MapViewLayoutParams.Builder builder = new MapViewLayoutParams.Builder();
        builder.layoutMode(MapViewLayoutParams.ELayoutMode.mapMode);
        builder.position(position)
                .width(DensityUtil.dpToPx(getContext(), 60))
                .height(DensityUtil.dpToPx(getContext(), 80));
        return builder.build();
    }

    public void markerViewAnimate(View view) {
        // Scales the whole view from 20% to full size around its bottom-centre pivot, then
        // reverses, 1500 ms each way, forever. It also starts the ripple with id fillRipple, which
        // the view must contain.
        View rellate = view.findViewById(R.id.marker_bg);
        android.view.animation.ScaleAnimation animation = new android.view.animation.ScaleAnimation(0.2f, 1, 0.2f, 1, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 1);//改变比例大小变化的动画
        animation.setRepeatCount(android.view.animation.ScaleAnimation.INFINITE);//无限重复动画
        animation.setRepeatMode(android.view.animation.Animation.REVERSE);//是否反转
        animation.setDuration(1500);
        view.setAnimation(animation);
        animation.start();
        RippleBackground rippleBackground = view.findViewById(R.id.fillRipple);

        rippleBackground.startRippleAnimation();

    }

    /**
     * Positions of the avatars from the latest showData, in list order. addMarkers empties it.
     */
    List<LatLng> latLngs = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new map view is built on every onCreateView. Child 1 is hidden only if it is an
        // ImageView or a ZoomControls.
        mapView = new TextureMapView(getContext());
        //隐藏缩放控件
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏比例尺
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        //地图的初始化必须写在基类戒fragment刜始化时
        mapView.onCreate(getContext(), savedInstanceState);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned here; the listeners and initView use
        // those fields.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The last zoom seen by onMapStatusChange, used to skip repeated equal values.
     */
    private float zoom1 = 12;

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            if (mBaiduMap != null) {
                // Removing the loaded callback keeps startInit from running against a torn-down
                // map. Setting mBaiduMap to null makes capture return early.
                mBaiduMap.setOnMapLoadedCallback(null);
                mBaiduMap.clear();
                mBaiduMap = null;
            }
            mapView.removeAllViews();
            mapView.removeAllViewsInLayout();
            mapView.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Map views and the player are released before the base class tears down the view.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (mapView != null)
            mapView.onPause();
        // The player is released on every pause and set to null, so the next addMarkers or toggle
        // creates a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapView != null)
            mapView.onResume();
        super.onResume();
        // Refreshes userBean and isVip with request 1024 each time the fragment returns to the
        // front, for logged-in users only.
        getMyinfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the base class writes its state, so the map adds its state to the same
        // bundle.
        mapView.onSaveInstanceState(outState);
    }

    public void animateMapStatus(LatLng centerLatLng, final int level, final List<LatLng> latLngs) {
        // Moves the map to the given centre and zoom.
        MapStatus mapStatus = new MapStatus.Builder().target(centerLatLng)
                .zoom(level).build();
        //更新地图为中心点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        // Every call in this class passes null, so only the animation runs. A list would start
        // capture 1500 ms later.
        if (latLngs == null)
            return;
        else {
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    capture(latLngs, level + 5, centerLatLng);
                }
            }, 1500);
        }

    }

    @Override
    public void sendSuccessResultCallback(int requestCode, String data) {
        Gson gson = new Gson();

        // Replies are told apart by request code: 1011 opens a user's detail page, 1013 is the
        // radar scan, and 1024 is the member's own info.
        switch (requestCode) {
            case 1011:
                IndexBean2 indexBean2 = gson.fromJson(data, IndexBean2.class);
                // Opens the detail screen for the first returned user, and only when
                // StringUtils.isEmpty reports the user list non-empty.
                if (indexBean2 != null && !StringUtils.isEmpty(indexBean2.getData().getUser())) {
                    Intent intent = new Intent(getActivity(), UserDelctivity.class);
                    intent.putExtra("memberId", "" + indexBean2.getData().getUser().get(0).getMemberId());
                    startActivity(intent);
                }
                break;
            case 1013:

                GetRadarBean getRadarBean = gson.fromJson(data, GetRadarBean.class);
                // 在地图上添加 Marker，并显示
                if (getRadarBean != null && getRadarBean.getData() != null) {
                    try {
                        // Once a scan reply arrives, the own-avatar image is hidden.
                        imgMyImg.setVisibility(View.INVISIBLE);
                        Random rand = new Random();  //实例化一个对象
                        //获取实时在线人数
                        int max = getRadarBean.getData().getOnlineCount() + 1500;
                        int min = getRadarBean.getData().getOnlineCount() - 1500;
                        // Draws a value near the server count. With onlineCount 2000: max 3500,
                        // min 500, so the range is 3001; nextInt(3500) gives 0..3499, % 3001 gives
                        // 0..3000, and + 500 gives 500..3500. Under 1500 a negative draw is shown
                        // as 0. nextInt throws if max is not positive, and the surrounding catch
                        // absorbs that.
                        int num = Math.max(0, rand.nextInt(max) % (max - min + 1) + min);
                        tvPNum.setText(num + "");
                        // The square count uses the same jitter with ±200, e.g. squareCount 300
                        // gives max1 500, min1 100, a range of 401, and a result from 100 to 500.
                        int max1 = getRadarBean.getData().getSquareCount() + 200;
                        int min1 = getRadarBean.getData().getSquareCount() - 200;
                        int num1 = Math.max(0, rand.nextInt(max1) % (max1 - min1 + 1) + min1);
                        // From 10000 up the count is shown in units of ten thousand with a "W"
                        // suffix, e.g. 23456 becomes "2.3W" followed by the somep2 text.
                        if (num1 >= 10000){
                          double num2 =   Double.valueOf(num1)/10000;
                          String s = df.format(num2 );
                            txtShuzi2.setText(s+"W"+getResources().getString(R.string.somep2));
                        }else{
                            txtShuzi2.setText(num1+""+getResources().getString(R.string.somep2));
                        }

                        // An empty or missing user list leaves the random dots from addMarkers in
                        // place.
                        if (getRadarBean.getData().getUser() != null && getRadarBean.getData().getUser().size() > 0)
                            showData(getRadarBean.getData().getUser());
                    } catch (Exception e) {
                    }

                }
                break;
            case 1024:
                IndexBean2 indexBean21 = gson.fromJson(data, IndexBean2.class);
                if (indexBean21 != null && !StringUtils.isEmpty(indexBean21.getData().getUser())) {
                    // The first user in the reply is taken as the member's own record. isVip is
                    // also stored as text under "isVip".
                    userBean = indexBean21.getData().getUser().get(0);
                    isVip = indexBean21.getData().getUser().get(0).getIsvip();
                    SPUtils.put(getActivity(), "isVip", isVip + "");
                }
                break;
        }
    }

    private void getIndexKa(String memberId) {
        // Nothing is sent unless the user is logged in.
        if (!Utils.checkLogin()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Uses the same endpoint as getMyinfo, but with the tapped user's id and code 1011, so the
        // reply opens that user's detail screen.
        params.put("memberId", memberId);
        params.put("languageId", language + "");
        params.put("lng", "" + 0);
        params.put("lat", "" + 0);
        params.put("getmyinfo", "" + 1);
        params.put("address", "address");
        Post(Const.Url.GET_INDEX, 1011, params, this);
    }
    private void getMyinfo() {
        if (!Utils.checkLogin()){
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Uses zero coordinates and an empty address. Code 1024 routes the reply to the branch
        // that stores userBean and isVip.
        params.put("memberId", "" + memberId);
        params.put("languageId", language + "");
        params.put("lng", "" + 0);
        params.put("lat", "" + 0);
        params.put("getmyinfo", "" + 1);
        params.put("address", "");
        Post(Const.Url.GET_INDEX, 1024, params, this);
    }

    private interface ResultListener {
        /**
         * Receives the marker view once its avatar bitmap is ready.
         */
        void onReturnResult(View marker);
    }

    private void returnPictureView(final GetRadarBean.DataBean.UserBean marker, final String face, final ResultListener resultListener) {
        View markerView = LayoutInflater.from(getContext()).inflate(R.layout.map_marker, null);
        ImageView b2 = markerView.findViewById(R.id.iv_bg);
        b2.setImageResource(R.mipmap.lvsebeijing);
        final XCircleImageView imageView = markerView.findViewById(R.id.iv_headPic);
        // resultListener is called from onResourceReady, which runs only after a successful load,
        // so it may never fire for a given marker.
        Glide.with(this).asBitmap().load(face).error(R.drawable.rader_touxiang).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(bitmap);
                resultListener.onReturnResult(markerView);
            }
        });
    }

    private void putDataToMarkerOptions(BitmapDescriptor bitmapDescriptor, GetRadarBean.DataBean.UserBean user, View view) {
        // Unparseable coordinates become 0, placing the overlay at latitude 0, longitude 0.
        double userLat = convertToDouble(user.getLat(), 0);
        double userLng = convertToDouble(user.getLng(), 0);
        LatLng latLng = new LatLng(userLat, userLng);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(15).draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        // Adds a real map overlay rather than a child view. showData's mBaiduMap.clear() removes
        // these overlays.
        Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
        Bundle bundle = new Bundle();
        // The user is stored in the marker's extra bundle under "nearFriend", so a marker click
        // handler can read it back.
        bundle.putSerializable("nearFriend", user);
        marker.setExtraInfo(bundle);
        marker.setToTop();
        if (view != null) {
            RippleBackground rippleBackground = view.findViewById(R.id.fillRipple4);
            rippleBackground.startRippleAnimation();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Non-opaque drawables get ARGB_4444 so transparency survives; opaque ones use RGB_565. A
        // drawable without an intrinsic size reports -1, and createBitmap throws for a size that
        // is not positive.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 求多个经纬度点的地理中心点
     */
    public static LatLng getCenterPoint(List<LatLng> points) {
        int total = points.size();
        double x = 0;
        double y = 0;
        double z = 0;
        // Each point becomes a unit vector on the sphere; the vectors are averaged and turned back
        // into latitude and longitude. For (0,0) and (0,90): x 0.5, y 0.5, z 0, giving latitude 0,
        // longitude 45. An empty list divides 0 by 0 and yields NaN.
        for (LatLng point : points) {
            double lat = point.latitude * Math.PI / 180;
            double lon = point.longitude * Math.PI / 180;
            x += Math.cos(lat) * Math.cos(lon);
            y += Math.cos(lat) * Math.sin(lon);
            z += Math.sin(lat);
        }
        x = x / total;
        y = y / total;
        z = z / total;
        double lon = Math.atan2(y, x);
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        return new LatLng(lat * 180 / Math.PI, lon * 180 / Math.PI);
    }

    /**
     * 将assets中的个性化地图样式文件复制到应用目录，返回复制后的路径
     */
    private String getCustomStyleFilePath(Context context, String customStyleFileName) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String parentPath = null;
        try {
            // Copies assets/customConfigdir/<name> into the app's files directory and replaces any
            // existing copy. The whole asset is read by one read call into a buffer sized by
            // available().
            inputStream = context.getAssets().open("customConfigdir/" + customStyleFileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            parentPath = context.getFilesDir().getAbsolutePath();
            File customStyleFile = new File(parentPath + "/" + customStyleFileName);
            if (customStyleFile.exists()) {
                customStyleFile.delete();
            }
            customStyleFile.createNewFile();
            outputStream = new FileOutputStream(customStyleFile);
            outputStream.write(buffer);
        } catch (IOException e) {
            // 复制失败时仍返回拼接的路径
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
        return parentPath + "/" + customStyleFileName;
    }

    /**
     * 将图片对象转化为二进制数据并返回
     *
     * @param bitmap 要转换的图片
     * @return 转换到二进制之后的数据
     */

    byte[] toRawData(Bitmap bitmap) {
        // Allocates 4 bytes per pixel, e.g. 100x50 gives 20000 bytes. copyPixelsToBuffer throws if
        // the bitmap needs more than that; clear only resets the buffer's position, not the
        // returned array.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4);
        bitmap.copyPixelsToBuffer(buffer);
        byte[] data = buffer.array();
        buffer.clear();
        return data;
    }

    public Bitmap getFromAssets(String fileName) {
        Bitmap bitmap = null;
        AssetManager am = getContext().getAssets();
        // The stream is closed by try-with-resources. The result is null when the file can't be
        // opened or decoded.
        try (InputStream is = am.open(fileName)) {
            //创建一个BitMap对象
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public MapViewLayoutParams getLayouPm(LatLng latLng) {
        // Sized to the whole map view and anchored at latLng in map mode, so it moves with the
        // map.
        MapViewLayoutParams lp = new MapViewLayoutParams.Builder().height(mapView.getHeight())
                .width(mapView.getWidth())
                .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                .align(1, 16)
                .position(latLng)
                .build();
        return lp;
    }

    public void initListener() {
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Everything that needs a laid-out, loaded map starts from here.
                startInit();
            }
        });
    }

    /**
     * How many points capture has moved to. It is capped at two and not reset in this class, so
     * capture moves the map at most twice over the fragment's life.
     */
    int pL = 0;

    /**
     * 依次将地图移动到列表中的前两个点
     */
    public void capture(List<LatLng> latLngs, int level, LatLng currentLatLng) {
        if (pL >= 2) {
            return;
        }
        if (latLngs.size() <= pL)
            return;
        // pL is increased before the null check, so a call after teardown still uses up one of the
        // two moves.
        LatLng latLng = latLngs.get(pL);
        pL++;
        // Uses zoom 14 whatever level is passed in, and animates over 1500 ms.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng)
                .zoom(14f).build();
        //更新地图为中心点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        if (mBaiduMap == null)
            return;
        mBaiduMap.animateMapStatus(mapStatusUpdate, 1500);
    }

    public void startInit() {
        // Limits zoom to 5 through 15, which also bounds what the seek bar's moves ask for.
        mBaiduMap.setMaxAndMinZoomLevel(MAX_LEVEL, MIN_LEVEL);
        if (Utils.getLatLng().latitude == Double.MIN_VALUE) {
            MyLatLng = new LatLng(39.910286, 116.404269);
            animateMapStatus(MyLatLng, 14, null);
        } else {
            animateMapStatus(Utils.getLatLng(), 14, null);
            MyLatLng = Utils.getLatLng();
        }
        // A user's move re-centres the map on MyLatLng at the whole-number level; a setProgress
        // call from the zoom listener does not.
        SeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (progressFromMap) {
                    return;
                }
                animateMapStatus(MyLatLng, i, null);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Point (0, height) is the bottom-left corner. absoluteMode fixes the overlay to the
        // screen, so it covers the view and does not move with the map.
        Point point = new Point(0, mapView.getHeight());
        MapViewLayoutParams params2 = new MapViewLayoutParams.Builder()
                .height(mapView.getHeight())
                .width(mapView.getWidth())
                .layoutMode(MapViewLayoutParams.ELayoutMode.absoluteMode)
                .align(1, 16)
                .point(point)
                .build();
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.radar_layout, null);
        zhizhuwang = view2.findViewById(R.id.imgZhizhuwang);
        mapView.addView(view2, params2);
        // The status listener is registered before the first scan, so later pans and zooms trigger
        // new scans.
        mBaiduMap.setOnMapStatusChangeListener(changeListener);
        addMarkers(MyLatLng);
        // addMarkers may have just created a player. It is released and replaced with one started
        // with true as its second argument.
        if (Utils.getSound()) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = SoundUtils.playRawAudio(R.raw.gugu_map_radar_scan, true, 0.25f);
        }
    }

    public void startScaleAnimation(final Marker marker) {
        // Runs the 2 s grow-and-fade set from getScaleAnimation on a Baidu marker.
        Animation animation = getScaleAnimation();
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    public void showData(List<GetRadarBean.DataBean.UserBean> data) {
        // Works on a copy, so changes to the caller's list later don't affect the loop.
        List<GetRadarBean.DataBean.UserBean> users = new ArrayList<>();
        users.addAll(data);
        // Removes all map overlays, then the avatar and dot child views, leaving only the centre
        // ripple and new avatars.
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
        zhizhuwang.setVisibility(View.GONE);
        if (view3 != null) {
            mapView.removeView(view3);
        }
        LatLng latLng = Utils.getLatLng().latitude == Double.MIN_VALUE ? new LatLng(39.910286, 116.404269) : Utils.getLatLng();
        view3 = LayoutInflater.from(getContext()).inflate(R.layout.radar_dot_view2, null);
        MapViewLayoutParams params = creatLayoutParams(latLng);
        mapView.addView(view3, params);
        RippleBackground rippleBackground = view3.findViewById(R.id.fillRipple2);
        rippleBackground.startRippleAnimation();


        // Each avatar gets a background colour picked at random from this array. Color.parseColor
        // throws on an entry it can't parse.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.artical_color));
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i) != null) {
                // This local userBean shadows the field of the same name; the click handler below
                // uses the local one.
                GetRadarBean.DataBean.UserBean userBean = users.get(i);
                double UserLat = convertToDouble(userBean.getLat(), 0);
                double UserLng = convertToDouble(userBean.getLng(), 0);
                LatLng latLng1 = new LatLng(UserLat, UserLng);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.map_marker, null);
                final RelativeLayout rellate = view.findViewById(R.id.marker_bg);
                ImageView b2 = view.findViewById(R.id.iv_bg2);
                b2.setImageResource(R.mipmap.lvsebeijing);
                XCircleImageView imageView = view.findViewById(R.id.iv_headPic);
                Random rd = new Random();
                // The color array needs at least one entry, since nextInt throws when its bound
                // is not positive.
                int randonNum = rd.nextInt(list.size());
                String colorStr = list.get(randonNum);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(Color.parseColor(colorStr));
                // Gives the oval an intrinsic size of 20 by 20 pixels.
                drawable.setSize(20, 20);
                imageView.setBackground(drawable);
                if (!TextUtils.isEmpty(userBean.getThumbimg())) {
                    Glide.with(this).load(userBean.getThumbimg()).into(imageView);
                }
                // Positions are appended in the same order as psMarkers.
                latLngs.add(latLng1);
                MapViewLayoutParams params3 = creatLayoutParams(latLng1);

// 设置不断放大的效果
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(rellate, "scaleX", 0.3f, 1.1f,0.3f);
                scaleX.setInterpolator(new DecelerateInterpolator());
                scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(rellate, "scaleY", 0.3f, 1.1f,0.3f);
                scaleY.setInterpolator(new DecelerateInterpolator());
                scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                ObjectAnimator deg1 = ObjectAnimator.ofFloat(rellate, "translationY", 50f, 0f,50f);
                deg1.setInterpolator(new DecelerateInterpolator());
                deg1.setRepeatCount(ObjectAnimator.INFINITE);
                animatorSet.playTogether(scaleX, scaleY, deg1);
                animatorSet.setDuration(3000);

                // The view is attached to the map before its animation starts.
                mapView.addView(view, params3);
                animatorSet.start();
                // The endless animation runs only while its marker is on the map.
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!animatorSet.isStarted()) {
                            animatorSet.start();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        animatorSet.cancel();
                    }
                });
                psMarkers.add(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With senoirLook 0 the profile is fetched for everyone. Otherwise only a
                        // VIP fetches it, and a non-VIP gets the upgrade dialog.
                        if (userBean != null) {
                            if (userBean.getSenoirLook() ==0) {
                                getIndexKa(""+userBean.getMemberId());
                            } else {
                                // The field isVip is 0 until a 1024 reply says otherwise.
                                if (isVip == 0) {
                                    MapVipDialog mapVipDialog = new MapVipDialog(getActivity());
                                    mapVipDialog.txt1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mapVipDialog.dismiss();
                                        }
                                    });
                                    mapVipDialog.txt2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the purchase screen; this handler doesn't
                                            // close the dialog.
                                            openActivity(BuyVipActivity.class);
                                        }
                                    });
                                    mapVipDialog.show();
                                } else {
                                    getIndexKa("" + userBean.getMemberId());
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private static final String CUSTOM_FILE_NAME_GRAY = "custom_map_config.json";

    /**
     * Maximum and minimum zoom levels passed to setMaxAndMinZoomLevel in startInit.
     */
    private static final int MAX_LEVEL = 15;

    private static final int MIN_LEVEL = 5;


    public void showTipDialog() {
        // Shows a login prompt. Confirm opens the login screen and finishes the host activity;
        // cancel does nothing.
        final PopTipView popTipView = new PopTipView(getActivity(), getString(R.string.login_tip));
        popTipView.setOnTipClick(new PopTipView.OnTipClick() {
            @Override
            public void onConfirm() {
                openActivity(StartLoginActivity.class);
                getActivity().finish();
            }

            @Override
            public void onCancle() {

            }
        });
        XPopup.Builder builder = new XPopup.Builder(getActivity());
        // Back press and outside touches are disabled, so only the prompt's buttons close it.
        builder.dismissOnBackPressed(false);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(popTipView);
        popTipView.show();
    }

}
