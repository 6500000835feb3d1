// Stand-in for Aliyun one-tap login's PreLoginResultListener: the outcome of pre-fetching the number.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String errCode);
}
