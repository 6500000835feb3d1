/*
 * Response envelope: status code, typed data payload, message text and record count.
 */
package com.ixvafen.gugu.mybase;

/**
 * 基类返回base类
 */
public class BaseEntityRes<T> {
    public int code;
    public T data;
    public String msg;
    public int recordCount;
}
