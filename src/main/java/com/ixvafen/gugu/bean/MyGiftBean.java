/*
 * Holds one record in private fields that have getters but no setters, so outside code can read
 * them but never assign them. They keep Java defaults (0, 0.0 or null) unless filled by
 * reflection.
 */
package com.ixvafen.gugu.bean;

public class MyGiftBean {

    private int id;
    private int gift_id;
    private int member_id;
    private String member_name;
    private int other_type;
    private String name;
    /**
     * price is a double here, unlike the int price in LiWuBean and MingXiBean.
     */
    private double price;
    private String img;
    private int count;
    private String svga;
    private int type;
    private String url;
    /**
     * addtime is a long, so it can hold values beyond the int range.
     */
    private long addtime;
    private int remain_count;

    public int getId() {
        return id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public int getOther_type() {
        return other_type;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public int getCount() {
        return count;
    }

    public String getSvga() {
        return svga;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getAddtime() {
        return addtime;
    }

    public int getRemain_count() {
        return remain_count;
    }
}
