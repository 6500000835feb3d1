/*
 * Filter entry filled by its constructor with an int image value and a name, both left public.
 */
package com.ixvafen.gugu.bean;

public class FilterInfo {
    public int filterImg;
    public String filterName;

    public FilterInfo(int filterImg, String filterName) {
        this.filterImg = filterImg;
        this.filterName = filterName;
    }
}
