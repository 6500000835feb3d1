/*
 * Holds two public int counts, recvs and sends, which both start at 0.
 */
package com.ixvafen.gugu.base;

public class ChatCountBean {

    public int recvs;
    public int sends;
}
