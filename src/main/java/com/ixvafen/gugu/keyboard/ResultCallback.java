/*
 * Single callback that hands back one result as an untyped Object.
 */
package com.ixvafen.gugu.keyboard;

public interface ResultCallback {
    void onResult(Object o);
}
