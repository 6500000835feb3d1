// Stand-in for xiaosu permission's PermissionCompat (com.xiaosu.lib.permission): checks the permissions through
// ContextCompat.checkSelfPermission and answers onGrant when all are held, else onDenied with the first one missing.
// Nobody is asked here (no prompt screen): grant permissions to the app (or a test does) to get onGrant.
package com.xiaosu.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCompat {
    private final Builder builder;

    private PermissionCompat(Builder builder) {
        this.builder = builder;
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public void request() {
        OnRequestPermissionsCallBack callBack = builder.callBack;
        for (String permission : builder.permissions) {
            if (ContextCompat.checkSelfPermission(builder.context, permission) != PackageManager.PERMISSION_GRANTED) {
                boolean never = builder.context instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) builder.context, permission);
                if (callBack != null) callBack.onDenied(permission, never);
                return;
            }
        }
        if (callBack != null) callBack.onGrant();
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private boolean retry;
        private OnRequestPermissionsCallBack callBack;

        Builder(Context context) {
            this.context = context;
        }

        public Builder permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Ask again after a denial (a prompt this stand-in does not show). */
        public Builder retry(boolean retry) {
            this.retry = retry;
            return this;
        }

        public Builder callBack(OnRequestPermissionsCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public PermissionCompat build() {
            return new PermissionCompat(this);
        }
    }
}
