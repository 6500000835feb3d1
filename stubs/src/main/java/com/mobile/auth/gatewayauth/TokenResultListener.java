// Stand-in for Aliyun one-tap login's TokenResultListener: receives the token request's result as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
