/*
 * Swaps child pages of the love mode into main_frame_layout. initView styles the tuijian tab and
 * shows recommend; after that, taps and showPage both go through onViewClicked, which picks a
 * child by the view's id, creates it on first use and replaces whatever the frame held. Only the
 * tuijian and dongtai ids call selectTab, so the other five ids change the page but leave the
 * label styling of the last main tab.
 */
package com.ixvafen.gugu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;

/**
 * The love mode's home: a tab row over main_frame_layout, like MainWorkFragment for the work mode.
 * Each tab shows one MainLove* child (created once and kept); the map icon shows the map child.
 * The "tuijian" and "dongtai" labels mark the selected tab by size, colour and underline.
 */
public class MainLoveFragment extends BaseFragment {

    ImageView imgDitu;
    TextView txtTuijian;
    View view1;
    LinearLayout llTuijian;
    TextView txtDongtai;
    View view0;
    LinearLayout llDongtai;
    FrameLayout mainFrameLayout;

    /**
     * Children are built lazily, once each, and kept, so going back to a page hands the same
     * instance to replace again.
     */
    private MainLoveRecommendFragment2 recommend;
    private MainNullFragment dongtai;
    private MainLoveModeJingdianFragment jingdian;
    private MainLoveModeFankaFragment fanka;
    private MainLoveModeHeiheFragment heihe;
    private MainLoveRecommendFragment3 recommend3;
    private MainLoveModeDituFragment ditu;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_love;
    }

    @Override
    public void initView() {
        selectTab(true);
        if (recommend == null) recommend = new MainLoveRecommendFragment2();
        show(recommend);
    }

    /**
     * replace removes any child currently in the frame before adding this one, so only one page is
     * attached to the frame at a time.
     */
    private void show(Fragment child) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.main_frame_layout, child);
        transaction.commit();
    }

    /**
     * true styles tuijian as selected: 18 against 16 text size, c333333 against c999999, and its
     * underline view1 shown; false mirrors each of these. INVISIBLE keeps the hidden underline's
     * space, so the row does not shift.
     */
    private void selectTab(boolean tuijian) {
        txtTuijian.setTextSize(tuijian ? 18 : 16);
        txtDongtai.setTextSize(tuijian ? 16 : 18);
        txtTuijian.setTextColor(getResources().getColor(tuijian ? R.color.c333333 : R.color.c999999));
        txtDongtai.setTextColor(getResources().getColor(tuijian ? R.color.c999999 : R.color.c333333));
        view1.setVisibility(tuijian ? View.VISIBLE : View.INVISIBLE);
        view0.setVisibility(tuijian ? View.INVISIBLE : View.VISIBLE);
    }

    /** Opens a page of the tab row as its tap does: 0 tuijian, 1 dongtai. Before the view is made, initView opens tuijian. */
    public void showPage(int page) {
        // llTuijian is null before the views are bound, and the call then does nothing. Any page
        // other than 0 opens dongtai, so showPage(3) acts as a dongtai tap.
        if (llTuijian != null) onViewClicked(page == 0 ? llTuijian : llDongtai);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tuijian:
                selectTab(true);
                if (recommend == null) recommend = new MainLoveRecommendFragment2();
                show(recommend);
                break;
            case R.id.ll_dongtai:
                selectTab(false);
                if (dongtai == null) dongtai = new MainNullFragment();
                show(dongtai);
                break;
            case R.id.ll_tuijian2:
                if (jingdian == null) jingdian = new MainLoveModeJingdianFragment();
                show(jingdian);
                break;
            case R.id.ll_tuijian3:
                if (fanka == null) fanka = new MainLoveModeFankaFragment();
                show(fanka);
                break;
            case R.id.ll_tuijian4:
                if (heihe == null) heihe = new MainLoveModeHeiheFragment();
                show(heihe);
                break;
            case R.id.ll_tuijian5:
                if (recommend3 == null) recommend3 = new MainLoveRecommendFragment3();
                show(recommend3);
                break;
            case R.id.img_ditu:
                if (ditu == null) ditu = new MainLoveModeDituFragment();
                show(ditu);
                break;
        }
    }
}
