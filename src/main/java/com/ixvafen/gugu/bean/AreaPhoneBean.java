package com.ixvafen.gugu.bean;

public class AreaPhoneBean {
    public String name;
    public String fisrtSpell;
    public String name_py;
    public String code;
    public String locale;
    public String en_name;

    public static class ComparatorPY {
    }
}
