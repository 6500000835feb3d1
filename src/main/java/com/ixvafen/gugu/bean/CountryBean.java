/*
 * Serializable country entry with an int id and eight name, code, region and image strings, each
 * null until set.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {
    public int id;
    public String img;
    public String zh;
    public String name;
    public String abb;
    public String cname;
    public String region;
    public String code2;
    public String en;
}
