/*
 * Holds a fixed version string, a platform tag and a boolean flag.
 */
package com.ixvafen.gugu.constant;

public interface Constants {
    String API_VERSION   = "4.1.9" ;
    String FROM = "android";

    boolean AttachedUserInfo = true;
}
