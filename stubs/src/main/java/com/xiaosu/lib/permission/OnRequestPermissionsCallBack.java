// Stand-in for xiaosu permission's OnRequestPermissionsCallBack (com.xiaosu.lib.permission).
package com.xiaosu.lib.permission;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    /** never: the user asked not to be asked again for this permission. */
    void onDenied(String permission, boolean never);
}
