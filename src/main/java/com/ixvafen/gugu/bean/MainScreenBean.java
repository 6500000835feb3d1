/*
 * Holds a name, a boolean select read through isSelect, an int num and an int optionId.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class MainScreenBean implements Serializable {
    private String name;
    /**
     * Defaults to false, so a new instance reads as unselected until setSelect(true) is called.
     */
    private boolean select;
    private int num;
    private int optionId;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getOptionId() {
        return optionId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
