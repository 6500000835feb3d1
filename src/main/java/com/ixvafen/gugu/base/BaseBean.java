/*
 * Serializable base with public fields for an integer code, an error string and a message.
 */
package com.ixvafen.gugu.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int code;
    public String error;
    public String msg;

}
