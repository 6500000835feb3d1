/*
 * Holds a priced item record whose private fields have getters but no setters, so outside code can
 * read them but not assign them. type and isSelect are public and freely writable.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class GuGuBiBean implements Serializable {
    private int id;
    public int type;
    /**
     * The public boolean isSelect and the private int select read through getSelect are separate
     * fields; changing one leaves the other as it was.
     */
    public boolean isSelect;
    private String name;
    private int price;
    private int select;
    private int appleId;
    private int points;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getSelect() {
        return select;
    }

    public int getAppleId() {
        return appleId;
    }

    public int getPoints() {
        return points;
    }
}
