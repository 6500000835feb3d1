/*
 * Carries three ints that are set once in the constructor; with no setters, the values stay fixed
 * for the life of the object.
 */
package com.ixvafen.gugu.bean;

public class MainIsnewpeopleResult {
    private int isNewPeople;//是否是新人
    private int widthPixels;//屏幕宽度
    private int hightPixels;//屏幕高度

    /**
     * Arguments are stored in order with no range checks, so (1, 1080, 1920) yields getWidthPixels
     * 1080 and getHightPixels 1920.
     */
    public MainIsnewpeopleResult(int isNewPeople, int widthPixels, int hightPixels){
        this.isNewPeople=isNewPeople;
        this.widthPixels=widthPixels;
        this.hightPixels=hightPixels;
    }

    public int getHightPixels() {
        return hightPixels;
    }

    public int getIsNewPeople() {
        return isNewPeople;
    }

    public int getWidthPixels() {
        return widthPixels;
    }
}
