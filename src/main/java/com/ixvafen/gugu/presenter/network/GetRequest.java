/*
 * Builds an HTTP GET whose business parameters are encrypted into a single "args" value, then
 * turns the string response into a BaseResult and reports it to a CallBack. Callers chain params,
 * headers, normalParam and baseUrl, then call execute. execute binds this observer to the
 * callback, encrypts params, adds the headers from tokenMap, tags the call with this instance and
 * sends it; onResponse goes through onSuccess into toBean. onDestroy cancels every call tagged
 * with this instance, so requests started from a destroyed screen are dropped.
 */
package com.ixvafen.gugu.presenter.network;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.CusBean;
import com.ixvafen.gugu.presenter.network.callBack.CallBack;
import com.ixvafen.gugu.presenter.network.callBack.CallBackProxy;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.LogUtil;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;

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
    /**
     * Holds headers set through headers(); tokenMap writes its fixed keys into this same map at
     * execute time, overwriting any entries with the same names.
     */
    private Map<String, String> headMap = new HashMap<>();
    /**
     * Sent as plain parameters next to "args" and never passed through encryption.
     */
    private Map<String, String> normalParams = new HashMap<>();
    /**
     * Starts with the BaseMap defaults, so the timestamp it sends is the time this GetRequest was
     * constructed.
     */
    private BaseMap params = new BaseMap();
    private String url;
    private GetBuilder postFormBuilder;
    private String baseUrl;

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * 获取请求对象
     *
     * @return
     */
    private GetBuilder getOkHttp() {
        // Created lazily and then reused, so every call on this instance works on the same
        // builder.
        if (postFormBuilder == null) {
            postFormBuilder = OkHttpUtils.get();
        }
        return postFormBuilder;
    }

    /**
     * Returns true only when the text parses as a JSON object; plain text such as "ok" or a JSON
     * array returns false.
     */
    public static boolean isJson(String value) {
        try {
            new JSONObject(value);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 网络请求成功
     *
     * @param callBack
     * @param response
     */
    private <T> void onSuccess(CallBackProxy<? extends BaseResult<T>, T> callBack, String response) {
        // Logs the request path together with the raw response body.
        LogUtil.log("get", url + ": " + response);
        CallBack<T> callBacks = callBack.getCallBack();
        if (callBacks != null) {
            Type type;//解析数据的管道
            if (callBack != null) {
                //手动创建一个CallBack的子类对象,创建时传入泛型的class对象
                type = callBack.getType();
            } else {
                type = new TypeToken<ResponseBody>() {
                }.getType();
            }
            // toBean always calls onLoadSuccess or onFails before this point, so onCompleted runs
            // after either outcome.
            toBean(response, type, callBacks);//解析数据类型,并控制返回不同的回调
            callBacks.onCompleted();
        }
    }

    public GetRequest baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * The empty anonymous subclass keeps BaseResult<T> in the class signature, so getType can
     * recover the generic type at runtime; returns this for chaining.
     */
    public <T> GetRequest execute(CallBack<T> callBack) {
        execute(new CallBackProxy<BaseResult<T>, T>(callBack) {
        });
        return this;
    }

    /**
     * 获取异常
     *
     * @param e
     */
    public String getException(Exception e) {
        // Maps a few transport exceptions to fixed messages; both timeouts and any unlisted
        // exception give null, so onError then reports code 1024 with a null message.
        if (e instanceof ConnectException) {
            return "服务器正在维护中";
        } else if (e instanceof SSLHandshakeException) {
            return "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            return null;
        } else if (e instanceof SocketTimeoutException) {
            return null;
        } else if (e instanceof UnknownHostException) {
            return "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            return "NullPointerException";
        }
        return null;
    }

    /**
     * 设置请求头
     *
     * @param key
     * @param value
     * @return
     */
    public GetRequest headers(String key, String value) {
        // Stored until execute; a key that tokenMap also sets, such as "version", is overwritten
        // there.
        this.headMap.put(key, value);
        return this;
    }

    /**
     * 销毁时取消请求
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Works because execute always uses this instance as the tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 请求参数
     *
     * @param key
     * @param values
     * @return
     */
    public GetRequest params(String key, String values) {
        // A null value is stored as "", so the key is still sent.
        if (values == null) {
            values = "";
        }
        params.put(key, values);
        return this;
    }

    /**
     * Overwrites keys already present, including the BaseMap defaults.
     */
    public GetRequest params(Map<String, String> requestParams) {
        params.putAll(requestParams);
        return this;
    }

    /**
     * Also removes the BaseMap default fields, so only parameters added afterwards are encrypted.
     */
    public GetRequest removeAllParams() {
        params.clear();
        return this;
    }

    public GetRequest removeParam(String key) {
        params.remove(key);
        return this;
    }

    /**
     * 设置所有的Json类型的字符串数据回调
     */
    public <T> void toBean(String result, Type type, CallBack<T> myCallBack) {
        // Empty or null body: fails with code 1000 and skips parsing; onSuccess still calls
        // onCompleted afterwards.
        if (TextUtils.isEmpty(result)) {
            myCallBack.onFails(1000, "json is null");
            return;
        }
        //默认初始化
        Gson mGson = new GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL,//过滤final字段
                        Modifier.TRANSIENT,//过滤transient字段
                        Modifier.STATIC)//过滤static字段
                .serializeNulls()//是否序列化null值的字段
                .create();
        // Default result; the -100 code remains only when no branch below replaces the result.
        BaseResult<T> plcBaseResult = new BaseResult<>();//返回的公共实体类
        plcBaseResult.setCode(-100);//用于App的异常判断-100为自定义的捕获异常
        // When type is not a ParameterizedType, no callback method is invoked here at all.
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class claz = (Class) pt.getRawType();
            // listType comes from the first type argument of type, while bodyType is what
            // Utils.getClass derives from type itself.
            Class listType = Utils.getClass(pt.getActualTypeArguments()[0], 0);//实体类型
            Class bodyType = Utils.getClass(type, 0);//返回的data实体类型
            try {
                // String payload: for CallBack<String> and the body "ok", isJson fails, so code is
                // 200 and data is "ok"; a JSON body is parsed as BaseResult instead, with a null
                // data replaced by msg.
                if (!List.class.isAssignableFrom(bodyType) && listType.equals(String.class)) {
                    if (isJson(result)) {
                        plcBaseResult = mGson.fromJson(result, type);
                        if (plcBaseResult.getData() == null) {
                            plcBaseResult.setData((T) plcBaseResult.getMsg());
                        }
                    } else {
                        plcBaseResult.setCode(200);
                        plcBaseResult.setData((T) result);
                    }
                } else if (CusBean.class.isAssignableFrom(bodyType)) {
                    plcBaseResult.setCode(200);
                    plcBaseResult.setData((T) mGson.fromJson(result, bodyType));
                } else {
                    BaseResult<T> temp = mGson.fromJson(result, type);
                    if (temp != null) {
                        // A list type with null data gets an empty ArrayList, so success handlers
                        // receive an empty list instead of null.
                        if (temp.getData() == null && List.class.isAssignableFrom(bodyType)) {
                            temp.setData((T) new ArrayList<>());
                        }
                        // If Gson yields null, the default result with code -100 is kept.
                        plcBaseResult = temp;
                    }
                }
                // isSuccess chooses between onLoadSuccess with the whole result and onFails with
                // the server code and msg.
                if (plcBaseResult.isSuccess()) {
                    myCallBack.onLoadSuccess(plcBaseResult);
                } else {
                    myCallBack.onFails(plcBaseResult.getCode(), plcBaseResult.getMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                myCallBack.onFails(1025, "");
            }
        }
    }

    /**
     * Writes the fixed headers into headMap and returns that same map. lang is "2" for zh-CN or
     * zh-TW and "1" for any other non-empty value; with an empty stored language, no lang header
     * is written here.
     */
    public Map<String, String> tokenMap() {
        //哪里需要设置当前请求的其他请求头信息直接在 Request 对象那里设置好了
        String AppAuthorization = (String) SPUtils.get(BaseApp.getInstance(), "AppAuthorization", "");
        String registration_id = (String) SPUtils.get(BaseApp.getInstance(), "registration_id", "");
        String lan = (String) SPUtils.get(BaseApp.getInstance(), "str_language", "en");
        if (!TextUtils.isEmpty(lan)) {
            if (lan.equals("zh-CN") || lan.equals("zh-TW")) {
                headMap.put("lang", "2");
            } else {
                headMap.put("lang", "1");
            }
        }
        headMap.put("version", "4.1.9");
        headMap.put("platform", "android");
        // Concatenating "" turns a null stored token into the text "null".
        headMap.put("AppAuthorization", AppAuthorization + "");
        headMap.put("registration_id", registration_id);
        // os and device are read inside try, so a failure there leaves the headers already written
        // in place.
        try {
            headMap.put("os", StringUtils.getSystemVersion());
            headMap.put("device", StringUtils.getSystemModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headMap;
    }

    /**
     * 执行网络请求
     */
    private <T> void execute(CallBackProxy<? extends BaseResult<T>, T> callBack) {
        CallBack<T> callBacks = callBack.getCallBack();
        if (callBacks != null) {
            // Binding happens before the call is built, so the lifecycle is attached before any
            // network work starts.
            callBacks.bindLifcycle(this);
        }
        // Every entry in params, BaseMap defaults included, is encrypted into the single "args"
        // value.
        String args = GeneralUtil.encryptParams(params);
        String requestUrl;
        // With no baseUrl set, Net.baseUrl is prefixed; otherwise, for example, baseUrl "A/" and
        // url "list" give "A/list".
        if (TextUtils.isEmpty(baseUrl)) {
            requestUrl = Net.baseUrl + url;
        } else {
            requestUrl = baseUrl + url;
        }
        // Tagging with this instance is what lets onDestroy cancel the call.
        GetBuilder post = (GetBuilder) getOkHttp().url(requestUrl).headers(tokenMap()).addParams("args", args).tag(this);

        for (Map.Entry<String, String> stringStringEntry : normalParams.entrySet()) {
            post.addParams(stringStringEntry.getKey(), stringStringEntry.getValue());

        }
        // onBefore triggers onStart; onError reports code 1024 and then onCompleted; onResponse
        // hands the body to onSuccess.
        post.build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(okhttp3.Request request, int id) {
                        super.onBefore(request, id);
                        if (callBack != null && callBack.getCallBack() != null) {
                            callBack.getCallBack().onStart();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CallBack<T> callBacks = callBack.getCallBack();
                        if (callBacks != null) {
                            callBacks.onFails(1024, getException(e));
                            callBacks.onCompleted();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        onSuccess(callBack, response);
                    }
                });
    }

    /**
     * Null becomes "", matching params; these entries bypass encryption.
     */
    public GetRequest normalParam(String key, String s) {
        if (s == null) {
            s = "";
        }
        normalParams.put(key, s);
        return this;
    }
}
