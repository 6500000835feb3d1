/*
 * Serializable holder of five public fields. getCoin is a field, not a getter method.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class WordBangBean implements Serializable{
    public int consume;
    public int getCoin;
    public String img;
    public int memberId;
    public String userName;

}
