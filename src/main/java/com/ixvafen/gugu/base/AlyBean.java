/*
 * Holds a result made of a string code, a message, an int request code and a vendor name, exposed
 * through plain getters and setters with no checks. The strings stay null and the request code
 * stays 0 until they are set.
 */
package com.ixvafen.gugu.base;

public class AlyBean {

    private String code;
    private String msg;
    private int requestCode;
    private String vendorName;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
