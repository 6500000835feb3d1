/*
 * Wraps a response as an int code, a message, and data held in an ArrayBean of T.
 */
package com.ixvafen.gugu.base;

import com.ixvafen.gugu.bean.ArrayBean;

public class MyBaseBean<T> {

    public int code;
    public String msg;
    public ArrayBean<T> data;
}
