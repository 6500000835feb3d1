/*
 * Serializable holder of payment-request fields, all kept as strings.
 */
package com.ixvafen.gugu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatPayBean implements Serializable {
    public String appid;
    /**
     * package is a Java keyword, so the field is named packages, and Gson maps it to and from the
     * JSON key package.
     */
    @SerializedName(value = "package")
    public String packages;
    public String partnerid;
    public String paySign;
    public String noncestr;
    public String prepayid;
    public String timestamp;
}
