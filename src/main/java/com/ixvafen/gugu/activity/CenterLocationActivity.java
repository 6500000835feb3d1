/*
 * Lists the member's saved addresses under the current country and city, and returns the one the
 * user picks to the calling screen with result code 1021. initView reads memberId, lon, lat,
 * country and city from SpUtils and builds the adapter over the addresses list. onResume and every
 * finished delete trigger loadAddresses, and its reply in onResult refills that list in place. A
 * long press asks for confirmation and posts a delete, and the add-address text opens
 * FakeActivity.
 */
package com.ixvafen.gugu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.AddressAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.CheckFakeBean;
import com.ixvafen.gugu.bean.MyAddressBean;
import com.ixvafen.gugu.util.AppPrefs;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择位置
 */
public class CenterLocationActivity extends BasesActivity implements BasesActivity.ResultListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //判断是否属于选择位置的界面
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rev_address)
    SwipeRecyclerView revAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;


    /**
     * Set only when the launching intent carries an address extra; a blank value there shows
     * iv_check.
     */
    private String address;
    private AddressAdapter adapter;

    private String country;
    private String city;

    private String memberId;
    private String lon;
    private String lat;

    /**
     * Passed to AddressAdapter in initView and afterwards only cleared and refilled, never
     * reassigned, so the adapter keeps working on the same object.
     */
    private List<MyAddressBean.DataBean.AddressesBean> addresses = new ArrayList<>();

    private void loadAddresses() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("lng", lon);
        params.put("lat", lat);

        // Request code 1001 routes the reply to the first branch of onResult.
        postRequest(ApiConfig.ApiPaths.myAddressUrl, 1001, params, this);
    }

    @Override
    public void onResult(int requestCode, String result) {
        Gson gson = new Gson();
        switch (requestCode) {
            case 1001:
                MyAddressBean myAddressBean = gson.fromJson(result, MyAddressBean.class);
                if (myAddressBean != null) {
                    // The list shows what the reply holds: a missing or empty list clears it.
                    addresses.clear();
                    if (!CommonUtils.isListEmpty(myAddressBean.getData().getAddresses())) {
                        addresses.addAll(myAddressBean.getData().getAddresses());
                    }
                    adapter.notifyDataSetChanged();
                    adapter.startCountdown();
                }

                break;
            case  1002:
                CheckFakeBean checkFakeBean = gson.fromJson(result,CheckFakeBean.class);
                if(checkFakeBean != null){
                    // Scans the auth entries for type 10. Any such entry with num of zero or less
                    // opens BuyActivity on its third tab: num 0 opens it, and num 3 does nothing.
                    if(!CommonUtils.isListEmpty(checkFakeBean.getData().getAuth())){
                        List<CheckFakeBean.DataBean.AuthBean> authBeanList = checkFakeBean.getData().getAuth();
                        Bundle bundle = new Bundle();
                        for(int i = 0;i< authBeanList.size();i++){
                            if(authBeanList.get(i).getType() == 10){
                                if(authBeanList.get(i).getNum() <= 0){
                                    bundle.putInt("position", BuyActivity.TAB_THIRD);
                                    openActivityWithBundle(BuyActivity.class,bundle);
                                }
                            }
                        }
                    }
                }
                break;
            case 1003:
                // 1003 is the delete reply. The list is reloaded from the server rather than the
                // row being removed locally, and only when the three values that loadAddresses
                // sends are all non-blank.
                if (!CommonUtils.isBlank(memberId) && !CommonUtils.isBlank(lon) && !CommonUtils.isBlank(lat)) {
                    loadAddresses();
                }
                break;
            default:
        }
    }

    /**
     * Posts the delete together with the member id; the reply comes back through onResult as
     * request code 1003.
     */
    public void deleteAddress(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("id", id);
        postRequest(ApiConfig.ApiPaths.delAddressUrl, 1003, params, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_location;
    }

    @Override
    protected void initView() {
        initTitleBar(getResources().getString(R.string.Mode_Selecte_Position), "");
        // The SpUtils defaults are empty strings, so a missing memberId, lon or lat leaves the
        // list unloaded because of the blank checks in onResume and onResult.
        memberId = (String) SpUtils.getValue(this, "memberId", "");
        lon = (String) SpUtils.getValue(this, "lon", "");
        lat = (String) SpUtils.getValue(this, "lat", "");
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWhite), true);

        country = (String) SpUtils.getValue(this, "country", "");
        city = (String) SpUtils.getValue(this, "city", "");
        //判断是否属于选择位置的界面
        if (getIntent().hasExtra("address")) {
            address = getIntent().getStringExtra("address");
            if (CommonUtils.isBlank(address)) {
                iv_check.setVisibility(View.VISIBLE);
            } else {
                iv_check.setVisibility(View.GONE);
            }
        }
        // The header joins the two with a comma: country A and city B show as "A,B".
        tvAddress.setText(country + "," + city);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        revAddress.setLayoutManager(manager);
        adapter = new AddressAdapter(this, addresses);
        adapter.setAddressClickListener(new AddressAdapter.OnAddressClickListener() {
            @Override
            public void onAddressClick(MyAddressBean.DataBean.AddressesBean bean) {
                // Picking a saved address hands the whole bean back under "bean" with result code
                // 1021 and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(1021, intent);
                finish();
            }

            @Override
            public void onAddressLongClick(MyAddressBean.DataBean.AddressesBean item) {
                new XPopup.Builder(CenterLocationActivity.this)
                        .asConfirm(getString(R.string.Share_Prompt), getString(R.string.realy_delete),
                                getString(R.string.cancel), getString(R.string.delete), new com.lxj.xpopup.interfaces.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteAddress(item.getId() + "");
                            }
                        }, null, false)
                        .show();
            }
        });
        revAddress.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when this screen comes back from
        // FakeActivity or any other screen.
        if (!CommonUtils.isBlank(memberId) && !CommonUtils.isBlank(lon) && !CommonUtils.isBlank(lat)) {
            loadAddresses();
        }
    }

    @OnClick({R.id.rv_location, R.id.iv_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_address:

                Intent intent = new Intent(CenterLocationActivity.this, FakeActivity.class);
                // Started with request code 2000; the list itself is refreshed by the reload in
                // onResume when this screen returns.
                startActivityForResult(intent,2000);

                break;
            case R.id.rv_location:
                Intent intent1 = new Intent();
                // Current-location choice. Its coordinates come from AppPrefs rather than from the
                // lon and lat read in initView, its id is set to 0, and its address is country and
                // city joined with no separator.
                MyAddressBean.DataBean.AddressesBean bean = new MyAddressBean.DataBean.AddressesBean();
                bean.setLng(AppPrefs.getLongitude());
                bean.setLat(AppPrefs.getLatitude());
                bean.setId(0);
                bean.setAddress(country + city);
                intent1.putExtra("bean", bean);
                // There is no break here, so control falls into the iv_back case and finish()
                // delivers this result.
                setResult(1021, intent1);


            case R.id.iv_back:
                finish();
                break;
        }
    }
}
