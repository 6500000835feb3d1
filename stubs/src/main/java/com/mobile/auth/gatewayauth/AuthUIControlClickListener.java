// Stand-in for Aliyun one-tap login's AuthUIControlClickListener: a click on one of the login page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, JSONObject jsonObj);
}
