/*
 * Payment parameters as public strings. The JSON key "package" is a Java keyword, so Gson's
 * SerializedName maps it onto the field packages.
 */
package com.ixvafen.gugu.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeBean {

    public String appid;
    public String noncestr;
    private String orderString;
    @SerializedName("package")
    public String packages;
    public String partnerid;
    public String paySign;
    public String prepayid;
    public String sigpaySignn;
    public String timestamp;

    public String getOrderString() {
        return orderString;
    }
}
