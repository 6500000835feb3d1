/*
 * Hosts a tabbed work area where each of three header tabs swaps the child fragment shown in
 * main_frame_layout and restyles the header so the chosen tab stands out. The three child
 * fragments are created the first time their tab opens and are kept in fields, so returning to a
 * tab reuses the same instance. The base class supplies the view, onCreateView binds the annotated
 * fields and click handler through ButterKnife, and initView puts the second tab's fragment in
 * place as the first content.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseFragment;

public class MainWorkFragment extends BaseFragment implements BaseFragment.RequestSuccess {

    /**
     * The header labels txtTuijian, txtJinrishi and txtZilvlinju change size and colour to mark
     * the selected tab.
     */
    @BindView(R.id.txt_tuijian)
    TextView txtTuijian;
    @BindView(R.id.txt_jinrishi)
    TextView txtJinrishi;
    @BindView(R.id.txt_zilvlinju)
    TextView txtZilvlinju;
    @BindView(R.id.main_frame_layout)
    FrameLayout mainFrameLayout;
    /**
     * view1 to view3 are the indicators for the first three tabs; only the selected tab's
     * indicator is visible.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.llBiaoti)
    LinearLayout llBiaoti;
    @BindView(R.id.ll_tuijian)
    LinearLayout llTuijian;
    @BindView(R.id.ll_jinrishi)
    LinearLayout llJinrishi;
    @BindView(R.id.ll_zilvlinju)
    LinearLayout llZilvlinju;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    /**
     * Child fragments for the ll_tuijian, ll_jinrishi and ll_zilvlinju tabs, in that order. Each
     * stays null until its tab is first opened.
     */
    private MainWorkRecommendFragment f1;
    private MainWorkTodayThingFragment f2;
    private MainWorkKeepNeighborFragment f3;


    private void hideFragment(FragmentTransaction transaction) {
        if (f1 != null) {
            transaction.hide(f1);
        }
        if (f2 != null) {
            transaction.hide(f2);
        }
        if (f3 != null) {
            transaction.hide(f3);
        }
    }

    /**
     * Uses the child fragment manager so the tab content belongs to this fragment. replace removes
     * whatever fragment currently sits in main_frame_layout before adding f1, so only one tab's
     * content is attached at a time. commit is asynchronous, so the swap happens on a later pass
     * of the main thread.
     */
    private void initFragment1(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f1 == null) {
            f1 = new MainWorkRecommendFragment();
        }
        transaction.replace(R.id.main_frame_layout, f1);
        transaction.commit();
    }
    /**
     * Same lazy create-and-replace pattern as initFragment1, applied to f2.
     */
    private void initFragment2(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f2 == null) {
            f2 = new MainWorkTodayThingFragment();
        }
        transaction.replace(R.id.main_frame_layout, f2);
        transaction.commit();
    }
    /**
     * Same pattern again for f3, which is created only on the first visit to the third tab.
     */
    private void initFragment3(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f3 == null) {
            f3 = new MainWorkKeepNeighborFragment();
        }
        transaction.replace(R.id.main_frame_layout, f3);
        transaction.commit();
    }


    public static MainWorkFragment newInstance(String param1, String param2) {
        MainWorkFragment fragment = new MainWorkFragment();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM1", param1);
        args.putString("ARG_PARAM2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Only the content is set here, so the header styling at start comes from the layout as
        // declared.
        initFragment2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 10076:
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view that the base class
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_work;
    }


    @Override
    public void sendSuccessResultCallback(int what, String result) {

    }

    /**
     * One handler serves all four header containers and branches on the view id. Each tab case
     * sets the chosen label to 18 and colour c60C5BE and the other two to 16 and c999999. It then
     * shows only its own indicator, leaving the others INVISIBLE so they keep their layout space,
     * and swaps in its fragment. For example, tapping ll_zilvlinju leaves only view3 visible and
     * replaces the frame content with f3, creating f3 on the first tap.
     */
    @OnClick({R.id.ll_tuijian, R.id.ll_jinrishi, R.id.ll_zilvlinju, R.id.ll_guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tuijian:
                // The single-argument setTextSize takes its value in scaled pixels.
                txtTuijian.setTextSize(18);
                txtJinrishi.setTextSize(16);
                txtZilvlinju.setTextSize(16);
                txtTuijian.setTextColor(getResources().getColor(R.color.c60C5BE));
                txtJinrishi.setTextColor(getResources().getColor(R.color.c999999));
                txtZilvlinju.setTextColor(getResources().getColor(R.color.c999999));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                initFragment1();
                break;
            case R.id.ll_jinrishi:
                txtTuijian.setTextSize(16);
                txtJinrishi.setTextSize(18);
                txtZilvlinju.setTextSize(16);
                txtTuijian.setTextColor(getResources().getColor(R.color.c999999));
                txtJinrishi.setTextColor(getResources().getColor(R.color.c60C5BE));
                txtZilvlinju.setTextColor(getResources().getColor(R.color.c999999));
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.INVISIBLE);
                initFragment2();
                break;
            case R.id.ll_zilvlinju:
                txtTuijian.setTextSize(16);
                txtJinrishi.setTextSize(16);
                txtZilvlinju.setTextSize(18);
                txtTuijian.setTextColor(getResources().getColor(R.color.c999999));
                txtJinrishi.setTextColor(getResources().getColor(R.color.c999999));
                txtZilvlinju.setTextColor(getResources().getColor(R.color.c60C5BE));
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                initFragment3();
                break;
            case R.id.ll_guanzhu:
                break;
        }
    }

}
