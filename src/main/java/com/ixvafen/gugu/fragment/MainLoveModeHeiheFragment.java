/*
 * Shows a five-column grid of tiles next to a pool of balls that the accelerometer pushes around.
 * initView gets the default accelerometer and calls initRV_heihe, which fills the shared list and
 * hooks the adapter's click callback. A tile click picks a smash style from the position's parity
 * and hands the tile to imgClick. When the particle animation ends, the tile is hidden and
 * getbiaoqing drops a new image into the pool. Sensor listening follows onResume and onPause, and
 * the ball view follows onStart and onStop.
 */
package com.ixvafen.gugu.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fadai.particlesmasher.ParticleSmasher;
import com.fadai.particlesmasher.SmashAnimator;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.MainLoveModeHeiheAdapter;
import com.ixvafen.gugu.base.BaseFragment;
import com.ixvafen.gugu.bean.HeiheTestBean;
import com.ixvafen.gugu.util.DensityUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.widget.PoolBallView;

import java.util.ArrayList;
import java.util.List;

public class MainLoveModeHeiheFragment extends BaseFragment implements BaseFragment.RequestSuccess {


    @BindView(R.id.recyclerview_heihe)
    RecyclerView recyclerviewHeihe;

    @BindView(R.id.pool_bal)
    PoolBallView poolBal;
    /**
     * Set in initView. onPause and onResume use it without a null check, so it must be assigned
     * before either of them runs.
     */
    private SensorManager mSensorManager;
    /**
     * Created in initRV_heihe and used by both the click callback and imgClick, so it must exist
     * before any tile is clicked.
     */
    private ParticleSmasher smasher;
    private Sensor mDefaultSensor;
    /**
     * Last truncated readings. They start at 0, so a first reading that truncates to (0, 0) sends
     * no impulse.
     */
    private int lastX;
    private int lastY;
    /**
     * Handed to the adapter by reference, so the adapter sees whatever initRV_heihe puts here once
     * it is notified.
     */
    private List<HeiheTestBean> list = new ArrayList<>();
    private MainLoveModeHeiheAdapter adapter;

    // Tilting the device pushes the balls in the pool
    private SensorEventListener listerner = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Other sensor types are ignored.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

                float[] its = event.values;
                /*
                 * values[0]:X轴，values[1]：Y轴，values[2]：Z轴
                 */
                int x = (int) its[0];
                // The int cast truncates toward zero, so 0.9 and -0.9 both become 0 and tilts
                // under 1 m/s² on an axis give no push.
                int y = (int) its[1];

                // An impulse is sent only when a truncated value changes, so holding the device
                // still does not push the balls on every event.
                if (lastX != x || lastY != y) {
                    // X is negated and Y is kept. A reading of (3.7, -2.2) truncates to (3, -2)
                    // and sends an impulse of (-3, -2).
                    poolBal.getBallView().rockBallByImpulse(-x, y);
                }

                // Stored after the check so the next event is compared with this one.
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    /**
     * Style passed to imgClick. Each click overwrites it with 1 or 5 before use, so the starting
     * value 6 is never the one used.
     */
    private int Bootype = 6;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_love_mode_heihe;
    }

    @Override
    public void sendSuccessResultCallback(int what, String json) {

    }


    /**
     * Adds a 65 dp square image at the top centre of the pool, tagged with circle_tag, then nudges
     * the ball view with (0, -1). It runs from the end of each smash, so every smashed tile adds
     * one image.
     */
    private void getbiaoqing() {
        try {
            // Converting dp to pixels keeps the image the same physical size on any screen
            // density.
            int size = DensityUtil.dpToPx(getActivity(), 65);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.chatup_baixuegongzhu);

            imageView.setTag(R.id.circle_tag, true);
            poolBal.addView(imageView, layoutParams);

            poolBal.getBallView().rockBallByImpulse(0, -1);

        } catch (Exception e) {

        }
    }


    /**
     * Must run before any click, because the click callback and imgClick rely on the smasher and
     * adapter created here.
     */
    private void initRV_heihe() {
        smasher = new ParticleSmasher(getActivity());
        recyclerviewHeihe.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new MainLoveModeHeiheAdapter(getActivity(), list);
        recyclerviewHeihe.setAdapter(adapter);

        adapter.setOnPlayClickListener(new MainLoveModeHeiheAdapter.OnPlayClickListener() {
            @Override
            public void onSelClick(ImageView imageView, int position) {
                // Even positions get style 1 and odd positions get style 5. For example, position
                // 7 gives 7 % 2 = 1, so style 5. A negative position would give -1, match neither
                // case and keep the previous style.
                switch (position % 2) {
                    case 0:
                        Bootype = 1;
                        break;
                    case 1:
                        Bootype = 5;
                        break;
                }


                smasher.reShowView(imageView);

                imgClick(imageView, Bootype);

            }
        });


        // Clearing first keeps a repeat call from appending a second set. The list ends up with 25
        // items of type 1, 15 of type 0, one of type 2, three of type 3 and one of type 4. That is
        // 45 in all, nine full rows of five.
        list.clear();
        for (int i = 0; i < 25; i++) {
            HeiheTestBean heiheTestBean = new HeiheTestBean();
            heiheTestBean.setIsImg(1);
            list.add(heiheTestBean);
        }
        for (int i = 0; i < 15; i++) {
            HeiheTestBean heiheTestBean = new HeiheTestBean();
            heiheTestBean.setIsImg(0);
            list.add(heiheTestBean);
        }
        HeiheTestBean heiheTestBean = new HeiheTestBean();
        heiheTestBean.setIsImg(2);
        list.add(heiheTestBean);
        HeiheTestBean heiheTestBean1 = new HeiheTestBean();
        heiheTestBean1.setIsImg(3);
        list.add(heiheTestBean1);
        HeiheTestBean heiheTestBean2 = new HeiheTestBean();
        heiheTestBean2.setIsImg(3);
        list.add(heiheTestBean2);
        HeiheTestBean heiheTestBean3 = new HeiheTestBean();
        heiheTestBean3.setIsImg(3);
        list.add(heiheTestBean3);
        HeiheTestBean heiheTestBean4 = new HeiheTestBean();
        heiheTestBean4.setIsImg(4);
        list.add(heiheTestBean4);
        // Needed because the adapter was built on this list while it was still empty.
        adapter.notifyDataSetChanged();
    }

    public MainLoveModeHeiheFragment() {
        // Required empty public constructor
    }

    public static MainLoveModeHeiheFragment newInstance(String param1, String param2) {
        MainLoveModeHeiheFragment fragment = new MainLoveModeHeiheFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Smashes the view in the given style, running 800 ms after a 50 ms delay with multiples of 3
     * horizontally and 4 vertically. The Notify_sound value is read once here, so a change made
     * while the animation runs has no effect on it.
     */
    public void imgClick(ImageView view, int bootype) {
        String sound = (String) SPUtils.get(getActivity(), "Notify_sound", "");
        SmashAnimator builder = smasher.with(view);
        builder.setStyle(bootype);
        builder.setDuration(800);
        builder.setStartDelay(50);
        builder.setHorizontalMultiple(3);
        builder.setVerticalMultiple(4);
        builder.addAnimatorListener(new SmashAnimator.OnAnimatorListener() {
            @Override
            public void onAnimatorStart() {
                super.onAnimatorStart();
                // The sound plays only when the stored value is exactly "1". The empty default and
                // any other value stay silent.
                if (!TextUtils.isEmpty(sound)) {
                    if ("1".equals(sound)) {
                        SoundUtils.playOnce(getActivity(), R.raw.gugu_gift_coin_effective_add_1);
                    }
                }

            }

            @Override
            public void onAnimatorEnd() {
                super.onAnimatorEnd();
                try {
                    // INVISIBLE, not GONE, keeps the tile's cell in the grid, so the other tiles
                    // do not shift.
                    if (null != view) {
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                        getbiaoqing();
                    }
                } catch (Exception e) {

                }

            }
        });
        builder.start();


    }


    @Override
    public void initView() {
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //得到默认的加速传感器
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        initRV_heihe();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills recyclerviewHeihe and poolBal, which are null until this call. initRV_heihe and
        // the listeners use both of them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so sensor events arrive only while the
        // fragment is resumed.
        mSensorManager.unregisterListener(listerner);
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorManager.registerListener(listerner, mDefaultSensor,
                SensorManager.SENSOR_DELAY_UI);//相对于UI界面反映较缓慢
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because poolBal stays null until the bind in onCreateView.
        if (poolBal != null) {
            poolBal.getBallView().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (poolBal != null) {
            poolBal.getBallView().onStop();
        }
    }
}
