/*
 * Builds and runs one GET request whose parameters are encrypted into a single args query field,
 * then turns the response text into a BaseResult for a CallBack. Callers chain params,
 * normalParam, headers and baseUrl, then call execute. execute binds the request to the callback's
 * lifecycle, adds auth and device headers from tokenMap, and tags the call with this object so
 * onDestroy can cancel it. Responses go through onSuccess to toBean, which picks a parsing rule
 * from the callback's generic type and ends in onLoadSuccess or onFails, followed by onCompleted.
 */
package com.ixvafen.gugu.network;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.presenter.network.Utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.CusBean;
import com.ixvafen.gugu.network.callBack.CallBack;
import com.ixvafen.gugu.network.callBack.CallBackProxy;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

public class GetRequest implements LifecycleObserver {

    private Map<String, String> headMap;
    /**
     * Encrypted parameters; they start with the BaseMap common fields.
     */
    private BaseMap params;
    /**
     * Plain query parameters, sent next to args without encryption.
     */
    private Map<String, String> normalParams;
    private String url;
    /**
     * Replaces Net.baseUrl for this request when non-empty.
     */
    private String baseUrl;
    private GetBuilder postFormBuilder;

    public GetRequest(String url) {
        headMap = new HashMap<>();
        normalParams = new HashMap<>();
        params = new BaseMap();
        this.url = url;
    }

    private <T> void execute(final CallBackProxy<? extends BaseResult<T>, T> proxy) {
        final CallBack callBack = proxy.getCallBack();
        if (callBack != null) {
            //绑定生命周期，销毁时取消本请求
            callBack.bindLifcycle(this);
        }
        // All params, common fields included, are packed into one encrypted args value.
        String args = TextUtil.buildEncryptedArgs(params);
        // The base is read here, not in the constructor, so Net.baseUrl may be set after GET(url)
        // is called.
        String url = TextUtils.isEmpty(baseUrl) ? Net.baseUrl + this.url : baseUrl + this.url;
        // tag(this) is what the cancelTag(this) call in onDestroy matches.
        GetBuilder builder = getOkHttp().url(url).headers(tokenMap()).addParams("args", args).tag(this);
        for (Map.Entry<String, String> entry : normalParams.entrySet()) {
            builder.addParams(entry.getKey(), entry.getValue());
        }
        builder.build()
               .execute(new StringCallback() {
                   @Override
                   public void onBefore(okhttp3.Request request, int id) {
                       super.onBefore(request, id);
                       if (callBack != null) {
                           callBack.onStart();
                       }
                   }

                   @Override
                   public void onError(Call call, Exception e, int id) {
                       if (callBack != null) {
                           // Network failures use code 1024 with a fixed text from getException;
                           // onCompleted follows so loading state can end.
                           callBack.onFails(1024, getException(e));
                           callBack.onCompleted();
                       }
                   }

                   @Override
                   public void onResponse(String response, int id) {
                       onSuccess(proxy, response);
                   }
               });
    }

    private GetBuilder getOkHttp() {
        // The builder is created once per request and reused, so anything added to it stays for
        // later calls.
        if (postFormBuilder == null) {
            postFormBuilder = OkHttpUtils.get();
        }
        return postFormBuilder;
    }

    /**
     * Only a JSON object counts; an array or plain text returns false.
     */
    public static boolean isJson(String content) {
        try {
            JSONObject jsonStr = new JSONObject(content);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    private <T> void onSuccess(CallBackProxy proxy,String response) {
        LogUtil.log("get", url + ": " + response);
        CallBack callBack = proxy.getCallBack();
        if (callBack != null) {
            // The type read from the proxy decides how toBean parses the body.
            Type type = proxy == null ? new TypeToken<ResponseBody>() {}.getType() : proxy.getType();
            toBean(response, type, callBack);
            // onCompleted runs after whichever result callback toBean chose.
            callBack.onCompleted();
        }
    }

    public GetRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public <T> GetRequest execute(final CallBack<T> callBack) {
        // The empty braces make an anonymous subclass, which keeps BaseResult<T> in its generic
        // superclass at runtime so the type can be read by reflection.
        execute(new CallBackProxy<BaseResult<T>, T>(callBack) {});
        return this;
    }

    public String getException(Exception e) {
        String desc = "";
        // Checked in order; both timeout kinds share one text, and any other exception gives
        // UNKNOW.
        if (e instanceof ConnectException) {
            desc = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            desc = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            desc = "连接超时";
        } else if (e instanceof SocketTimeoutException) {
            desc = "连接超时";
        } else if (e instanceof UnknownHostException) {
            desc = "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            desc = "NullPointerException";
        } else {
            desc = "UNKNOW";
        }

        return desc;
    }

    public GetRequest headers(String key, String value) {
        // Keys that tokenMap also sets (lang, version, platform, AppAuthorization,
        // registration_id, os, device) are overwritten when execute runs.
        headMap.put(key, value);
        return this;
    }

    public GetRequest normalParam(String key, String value) {
        // A null value is sent as an empty string.
        if (value == null) {
            value = "";
        }
        normalParams.put(key, value);
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Runs on ON_DESTROY of the lifecycle bound in execute and cancels every call tagged with
        // this request.
        OkHttpUtils.getInstance()
                .cancelTag(this);
    }

    public GetRequest params(String key, String value) {

        if (value == null) {
            value = "";
        }
        // Null becomes an empty string; a key already in BaseMap, such as memberId, replaces the
        // default.
        params.put(key, value);
        return this;
    }

    public GetRequest params(Map<String, String> params) {
        // Values are copied as given; nulls here are not turned into empty strings.
        this.params.putAll(params);
        return this;
    }

    public GetRequest removeAllParams() {
        // Also drops the common BaseMap fields.
        params.clear();
        return this;
    }

    public GetRequest removeParam(String key) {
        params.remove(key);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void toBean(String json, Type type, CallBack callBack) {

        // A null or empty body fails with code 1000 before any parsing.
        if (TextUtils.isEmpty(json)) {
            callBack.onFails(1000, "json is null");
            return;
        }
        // Gson skips final, transient and static fields and keeps nulls.
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL,Modifier.TRANSIENT,
                Modifier.STATIC).serializeNulls().create();
        BaseResult<T> result = new BaseResult<>();
        // -100 remains the code when Gson returns null for the envelope.
        result.setCode(-100);
        // Only parameterized types are handled; for any other type neither onLoadSuccess nor
        // onFails is called.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;

            Class rawType = (Class) parameterizedType.getRawType();

            // The class of the first type argument, for example String for BaseResult<String>.
            Class realType = Utils.getClass(parameterizedType.getActualTypeArguments()[0], 0);

            Class beanType = Utils.getClass(type, 0);
            try {
                //如果是String
                if (!List.class.isAssignableFrom(beanType) && realType.equals(String.class)) {
                    // A JSON object is parsed as the envelope, with msg used as data when data is
                    // missing; any other text counts as success with the raw body as data.
                    if (isJson(json)) {
                        result = gson.fromJson(json, type);
                        if (result.getData() == null) {
                            result.setData((T) result.getMsg());
                        }
                    } else {
                        result.setCode(200);
                        result.setData((T) json);
                    }
                } else if (CusBean.class.isAssignableFrom(beanType)) {
                    result.setCode(200);
                    result.setData((T) gson.fromJson(json, beanType));
                } else {
                    BaseResult<T> parsed = gson.fromJson(json, type);
                    if (parsed != null) {
                        // A missing list becomes an empty ArrayList so callers receive a list
                        // rather than null.
                        if (parsed.getData() == null && List.class.isAssignableFrom(beanType)) {
                            parsed.setData((T) new ArrayList());
                        }
                        result = parsed;
                    }
                }

                // isSuccess chooses the callback; a failure passes on the server's code and msg.
                if (result.isSuccess()) {
                    callBack.onLoadSuccess(result);
                } else {
                    callBack.onFails(result.getCode(), result.getMsg());
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Any parsing or cast error ends in code 1025.
                callBack.onFails(1025, "解析异常");
            }
        }
    }

    public Map<String, String> tokenMap() {
        // Read from preferences on every execute, so a new token applies to the next request.
        String token = (String) SpUtils.getValue(BaseApp.getInstance(), "AppAuthorization", "");
        String register_id = (String) SpUtils.getValue(BaseApp.getInstance(), "registration_id", "");
        boolean type = (boolean) SpUtils.getValue(BaseApp.getInstance(), "is_language", true);
        // lang is 2 when is_language is true, its default, otherwise 1.
        headMap.put("lang", type ? "2" : "1");
        headMap.put("version", "3.2");
        headMap.put("platform", "android");
        headMap.put("AppAuthorization", "" + token);
        headMap.put("registration_id", register_id);
        // If os or device cannot be read, those two are left out and the other headers are kept.
        try {
            String os = CommonUtils.getSystemVersion();
            String device = CommonUtils.getDeviceModel();
            headMap.put("os", os);
            headMap.put("device", device);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returns the same map that headers() fills, not a copy.
        return headMap;
    }

}
