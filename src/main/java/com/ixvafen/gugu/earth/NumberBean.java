/*
 * Reply parsed from the number-validation request: the result code, the error message and the
 * mobile number.
 */
package com.ixvafen.gugu.earth;

public class NumberBean {
    public int result;
    public String errmsg;
    public String mobile;
}
