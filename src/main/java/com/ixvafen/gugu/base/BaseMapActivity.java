/*
 * Base for activities that need location: initView asks for coarse and fine location through
 * EasyPermissions and calls onLocationReady once both are held, either at once or after the user
 * grants them. A denial shows a toast and closes the activity.
 */
package com.ixvafen.gugu.base;

import android.Manifest;
import android.widget.Toast;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMapActivity extends BasesActivity implements EasyPermissions.PermissionCallbacks {
    @Override
    protected void initView() {
        requestLocationPermission();
    }

    public void requestLocationPermission() {
        //构造地址相关权限
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        //判断当前权限状态
        if (EasyPermissions.hasPermissions(getApplicationContext(), perms)) {
            //权限 ->pass
            onLocationReady();
        } else {//未同意权限
            EasyPermissions.requestPermissions(this, "请开启位置服务->仅限设备模式！", 1001, perms);
        }
    }

    public abstract void onLocationReady();


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permissions are checked again because this callback can report only part of the
        // requested set.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            onLocationReady();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, "请开启位置服务->仅限设备模式", Toast.LENGTH_SHORT).show();
        finish();
    }
}
