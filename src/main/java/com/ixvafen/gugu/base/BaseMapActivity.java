package com.ixvafen.gugu.base;

import android.Manifest;
import android.widget.Toast;

import java.util.List;

/**
 * Activity that starts only after the location permission is in hand. onLocationReady runs either
 * at once or after the user allows it.
 */
public abstract class BaseMapActivity extends BasesActivity implements pub.devrel.easypermissions.b.a {
    @Override
    protected void initView() {
        requestLocationPermission();
    }

    public void requestLocationPermission() {
        //构造地址相关权限
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        //判断当前权限状态
        if (pub.devrel.easypermissions.b.a(getApplicationContext(), perms)) {
            //权限 ->pass
            onLocationReady();
        } else {//未同意权限
            pub.devrel.easypermissions.b.a(this, "请开启位置服务->仅限设备模式！", 1001, perms);
        }
    }

    public abstract void onLocationReady();


    @Override
    public void a(int requestCode, List<String> perms) {
        onLocationReady();
    }

    /**
     * Closing the screen keeps subclasses from running without location.
     */
    @Override
    public void b(int requestCode, List<String> perms) {
        Toast.makeText(this, "请开启位置服务->仅限设备模式", Toast.LENGTH_SHORT).show();
        finish();
    }
}
