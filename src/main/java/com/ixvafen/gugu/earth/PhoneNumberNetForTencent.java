/*
 * Sends a carrier access token to a remote validation endpoint and reports the returned mobile
 * number through a listener. getPhoneNumber builds a random value and a seconds timestamp, passes
 * the form map through GeneralUtil.encryptParams, checks connectivity, and posts asynchronously.
 * The reply is parsed into a NumberBean. A result of 0 goes to onPhoneNumberSuccess, and any other
 * result or a request error goes to onPhoneNumberFailure. setOnPhoneNumberListener must be called
 * before a reply arrives, because the callbacks read mListener without a null check.
 */
package com.ixvafen.gugu.earth;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.manager.T;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.JsonUtils;
import com.ixvafen.gugu.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberNetForTencent {
    private final String NET_TENCENT_URL_TEST = "https://test.tim.qq.com/v5/rapidauth/validate";
    private final String NET_TENCENT_URL = "https://yun.tim.qq.com/v5/rapidauth/validate";

    /**
     * The context is used for the connectivity check and for the string resource shown when
     * offline.
     */
    private Context mContext;

    public PhoneNumberNetForTencent(Context context) {
        this.mContext = context;
    }

    /**
     * Packs sig, carrier, token and time into a JSON object. If a JSONException occurs, it prints
     * the stack trace and returns whatever fields were already put.
     */
    private JSONObject getParams(String sig, String time, String carrier, String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sig", sig);
            jsonObject.put("carrier", carrier);
            jsonObject.put("token", token);
            jsonObject.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * Posts the access token and carrier. The outcome arrives asynchronously through the listener,
     * when a response or a request error is received.
     */
    public void getPhoneNumber(String accessToken, String carrier) {
        //随机数 这里随机生成10位
        Random rad = new Random();
        // nextInt(89999) gives 0 to 89998, so each part is 10000 to 99998. Each part therefore
        // always has five digits, and rand always has ten. For example, 12345 and 67890 give
        // "1234567890".
        int result_one = rad.nextInt(89999) + 10000;
        int result_two = rad.nextInt(89999) + 10000;
        String rand = String.valueOf(result_one) + String.valueOf(result_two);
        //时间戳，单位为秒
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        //取中间结果获取到的accessToken
        String token = accessToken;
        // Only the random value goes in the query string. The time, carrier and token are sent as
        // form parameters.
        String url = NET_TENCENT_URL + "?sdkappid=YOUR_SDK_APP_ID&random=" + rand;
        Map<String, String> params = new HashMap<>();
        params.put("time", time);
        params.put("carrier", carrier);
        params.put("token", token);

        // The map is passed to GeneralUtil.encryptParams before the send, so whatever that call
        // does to it is what gets posted.
        GeneralUtil.encryptParams(params);

        // When there is no network, a toast is shown and the method returns without calling the
        // listener, so the caller gets no success or failure callback.
        if (!NetworkUtils.isNetworkConnected(mContext)) {
            T.showShort(mContext, mContext.getResources().getString(R.string.Please_connect_network));
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post();
        // Tagging the request with this instance lets OkHttpUtils cancel it by that tag.
        builder.url(url)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    // Errors are passed to the listener as a failure message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure message combines a fixed prefix with the exception's
                        // toString.
                        String str = "错误信息：" + e.toString();
                        mListener.onPhoneNumberFailure(str);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String str = "返回结果：" + response;
                        // If the reply cannot be parsed into an object, numberBean can be null,
                        // and reading result then throws.
                        NumberBean numberBean = JsonUtils.GsonToBean(response, NumberBean.class);
                        int result = numberBean.result;
                        String errMsg = numberBean.errmsg;
                        String fullMobile = numberBean.mobile;

                        // A result of 0 means success and hands the mobile number over. Any other
                        // code passes errmsg to the failure callback.
                        if (result == 0) {
                            mListener.onPhoneNumberSuccess(fullMobile);
                        } else {
                            mListener.onPhoneNumberFailure(errMsg);
                        }
                    }
                });

    }

    /**
     * Receives the outcome of getPhoneNumber. Each call that passes the connectivity check yields
     * one callback, on success or failure.
     */
    public interface OnPhoneNumberListener {
        void onPhoneNumberSuccess(String number);

        void onPhoneNumberFailure(String errorMsg);
    }

    private OnPhoneNumberListener mListener;

    public void setOnPhoneNumberListener(OnPhoneNumberListener listener) {
        mListener = listener;
    }
}
