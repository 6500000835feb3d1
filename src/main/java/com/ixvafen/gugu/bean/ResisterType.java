package com.ixvafen.gugu.bean;

/**
 * How the user signed up; saved by name under "rType".
 */
public enum ResisterType {
    MOBILE,
    EMAIL,
    WECHAT,
    ONEPHONE
}
