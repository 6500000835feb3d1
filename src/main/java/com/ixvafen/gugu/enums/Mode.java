/*
 * Declares three mode constants: friend, love and article, in that order.
 */
package com.ixvafen.gugu.enums;

public enum Mode {
    friend,
    love,
    article
}
