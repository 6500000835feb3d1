/*
 * Declares only an empty nested DataBean with no fields.
 */
package com.ixvafen.gugu.bean;

public class AllabelBean {
    public static class DataBean {
    }
}
