/*
 * Stores the signed-in user's profile and session values in one private SharedPreferences file
 * through a process-wide singleton. getInstance builds it once from the first context passed in,
 * and later contexts are ignored. Each setter writes one key through the single shared editor and
 * commits at once. Each getter reads the same key with a default of null, 0 or false.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Personal preferences package
 * Encapsulate personal information
 */
public class UserPrefs {
    /**
     * Static and assigned in the constructor, which runs once, so it keeps pointing at the same
     * file.
     */
    private static SharedPreferences prefs;
    private static UserPrefs instance;
    /**
     * One editor is reused for every write; each setter commits right after its put, so each
     * commit saves just that change.
     */
    private SharedPreferences.Editor editor;

    private UserPrefs(Context context) {
        prefs = context.getSharedPreferences("_ZYKJMJ", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Synchronized so that two threads cannot each build an instance on first use.
     */
    public static synchronized UserPrefs getInstance(Context aContext) {
        if (null == instance) {
            instance = new UserPrefs(aContext);
        }
        return instance;
    }

    /**
     * Set login method
     * @param logintype
     */
    public void setLoginType(int logintype)
    {
        editor.putInt("logintype", logintype);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * Set user verification code login phone number
     * @param phone
     */
    public void setUserPhone(String phone){
        editor.putString("userPhone",phone);
        editor.commit();
    }

    /** Determine whether to log in or not */
    public void setLogin(boolean isPicServer) {
        editor.putBoolean("login", isPicServer);
        editor.commit();
    }
    public boolean isLogin() {
        // Defaults to false, so a fresh install or a cleared file reads as logged out.
        return prefs.getBoolean("login", false);
    }

    /** Personal id */
    public int getId() {
        return prefs.getInt("id", 0);
    }
    public void setId(int bid) {
        editor.putInt("id", bid);
        editor.commit();
    }

    /** Set user name */
    public void setUsername(String svalue) {
        editor.putString("username", svalue);
        editor.commit();
    }
    public String getUsername() {
        return prefs.getString("username", null);
    }

    /** Set password */
    public void setPassword(String svalue) {
        editor.putString("password", svalue);
        editor.commit();
    }
    public String getPassword() {
        return prefs.getString("password", null);
    }

    /** Set login name */
    public void setLoginName(String svalue) {
        editor.putString("login_name", svalue);
        editor.commit();
    }

    /** Avatar */
    public String getAvatar() {
        return prefs.getString("avatar", null);
    }
    public void setAvatar(String svalue) {
        editor.putString("avatar", svalue);
        editor.commit();
    }

    /** Real name */
    public String getRealname() {
        return prefs.getString("realname", null);
    }
    public void setRealname(String svalue) {
        editor.putString("realname", svalue);
        editor.commit();
    }

    /** Get gender */
    public String getSex() {
        return prefs.getString("sex", null);
    }
    public void setPhone(String svalue) {
        editor.putString("Phone", svalue);
        editor.commit();
    }

    public String getVersion() {
        return prefs.getString("version", null);
    }
    public void setCompany(String svalue) {
        editor.putString("Company", svalue);
        editor.commit();
    }

    public String getIsIntro() {
        return prefs.getString("is_intro", null);
    }
    public void setSex(String svalue) {
        editor.putString("sex", svalue);
        editor.commit();
    }

    public String getSign() {
        return prefs.getString("sign", null);
    }
    public void setBorn(String svalue) {
        editor.putString("born", svalue);
        editor.commit();
    }

    public String getToken() {
        // Key names are case-sensitive. This one is Token while most keys are lower case, so any
        // other code reading this file must match the exact spelling.
        return prefs.getString("Token", null);
    }
    public void setCompanyProfile(String svalue) {
        editor.putString("CompanyProfile", svalue);
        editor.commit();
    }

    /** Clear all personal information */
    public void clear() {
        // Removes every key in the file, not only the ones this class sets. Afterwards isLogin
        // returns false and getId falls back to 0.
        editor.clear();
        editor.commit();
    }

    public void setImagePath(String svalue) {
        editor.putString("ImagePath", svalue);
        editor.commit();
    }

    public void setSpareStrF(String svalue) {
        editor.putString("SpareStrF", svalue);
        editor.commit();
    }

    public void setVersion(String svalue) {
        editor.putString("version", svalue);
        editor.commit();
    }

    public void setIsIntro(String svalue) {
        editor.putString("is_intro", svalue);
        editor.commit();
    }
    public void setSign(String svalue) {
        editor.putString("sign", svalue);
        editor.commit();
    }

    public void setToken(String svalue) {
        editor.putString("Token", svalue);
        editor.commit();
    }

}
