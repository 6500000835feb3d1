// Stand-in for Aliyun one-tap login's PhoneNumberAuthHelper: one-tap sign-in needs a carrier network and Aliyun's
// server, so the environment is never available (checkEnvAvailable() is false) and token requests fail with
// ENV_NOT_AVAILABLE; the app then falls back to its phone-code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** The result code of a request made where one-tap login is not available. */
    public static final String ENV_NOT_AVAILABLE = "600024";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    private static String notAvailable() {
        TokenRet ret = new TokenRet();
        ret.setCode(ENV_NOT_AVAILABLE);
        ret.setMsg("one-tap login is not available");
        return JSON.toJSONString(ret);
    }

    public void accelerateLoginPage(int timeoutMs, final PreLoginResultListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onTokenFailed("", ENV_NOT_AVAILABLE));
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        final TokenResultListener l = authListener;
        if (l != null) {
            handler.post(() -> l.onTokenFailed(notAvailable()));
        }
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void quitLoginPage() {
    }

    public void onDestroy() {
        authListener = null;
        uiClickListener = null;
    }
}
