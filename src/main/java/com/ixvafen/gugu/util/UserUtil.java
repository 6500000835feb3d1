/*
 * Persists four independent JSON records, the signed-in user, the question list, a ConfigBean and
 * a WeiBoBean, each in its own private SharedPreferences file under a single key. Every put
 * serialises with a new Gson and writes with commit(), which blocks until the write finishes; its
 * boolean result is ignored. The remove methods store an empty string rather than deleting the
 * key. Each getter treats that empty string as "nothing saved" and returns null, so a remove
 * followed by a get yields null. All methods go through BaseApp.getContext(), so that context must
 * already be available.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.ConfigBean;
import com.ixvafen.gugu.bean.LoginInfoBean;
import com.ixvafen.gugu.bean.MyQuestionBean;
import com.ixvafen.gugu.bean.WeiBoBean;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UserUtil {

    /**
     * 用户数据
     */
    public static LoginInfoBean.DataBean.UserBean getUser() {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user = sp.getString("userInfo", "");
        // An empty value means nothing was saved or removeUserInfo ran. A user stored by
        // putUser(null) is saved as the text null, which Gson also reads back as null.
        if ("".equals(user)) {
            return null;
        } else {
            return new Gson().fromJson(user, LoginInfoBean.DataBean.UserBean.class);
        }
    }

    /**
     * Returns the raw JSON that getUser parses, or an empty string when no user is stored.
     */
    public static String getUserInfo() {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user = sp.getString("userInfo", "");
        return user;
    }

    /**
     * 存储用户数据
     */
    public static void putUser(LoginInfoBean.DataBean.UserBean userBean) {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        sp.putString("userInfo", new Gson().toJson(userBean));
        sp.commit();
    }


    /**
     * Stores the string as-is, without parsing it; if it is not valid JSON for UserBean, the next
     * getUser call fails inside Gson.fromJson.
     */
    public static void putUserInfoStr(String info) {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        sp.putString("userInfo", info);
        sp.commit();
    }


    public static void removeUserInfo() {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        sp.putString("userInfo", "");
        sp.commit();
    }

    /**
     * 答题数据集合
     */
    public static ArrayList<MyQuestionBean> getQuestion() {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("MyQuestionBean", Context.MODE_PRIVATE);
        String user = sp.getString("MyQuestionBean", "");
        if ("".equals(user)) {
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // MyQuestionBean objects instead of generic maps.
            Type listType = new TypeToken<ArrayList<MyQuestionBean>>() {
            }.getType();
            return new Gson().fromJson(user, listType);
        }
    }

    /**
     * 存储答题数据
     */
    public static void putQuestion(ArrayList<MyQuestionBean> quesList) {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("MyQuestionBean", Context.MODE_PRIVATE).edit();
        // An empty list is saved as "[]", which is not the empty marker, so getQuestion then
        // returns an empty list rather than null.
        sp.putString("MyQuestionBean", new Gson().toJson(quesList));
        sp.commit();
    }

    /**
     * 清除答题数据
     */
    public static void removeQuestion() {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("MyQuestionBean", Context.MODE_PRIVATE).edit();
        sp.putString("MyQuestionBean", "");
        sp.commit();
    }

    /**
     * 配置数据
     */
    public static ConfigBean getConfig() {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        String conf = sp.getString("config", "");
        if ("".equals(conf)) {
            return null;
        } else {
            return new Gson().fromJson(conf, ConfigBean.class);
        }
    }

    /**
     * 存储配置数据
     */
    public static void putConfig(ConfigBean config) {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        sp.putString("config", new Gson().toJson(config));
        sp.commit();
    }

    /**
     * 清除配置数据
     */
    public static void removeConfig() {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        sp.putString("config", "");
        sp.commit();
    }


    public static WeiBoBean getWeiBoBean() {
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences("WeiBoBean", Context.MODE_PRIVATE);
        String recodStr = sp.getString("WeiBoBean", "");
        if ("".equals(recodStr)) {
            return null;
        } else {
            return new Gson().fromJson(recodStr, WeiBoBean.class);
        }
    }

    public static void putWeiBoBean(WeiBoBean weiBoBean) {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("WeiBoBean", Context.MODE_PRIVATE).edit();
        sp.putString("WeiBoBean", new Gson().toJson(weiBoBean));
        sp.commit();
    }

    public static void removeWeiBoBean() {
        SharedPreferences.Editor sp = BaseApp.getContext().getSharedPreferences("WeiBoBean", Context.MODE_PRIVATE).edit();
        sp.putString("WeiBoBean", "");
        sp.commit();
    }

}
