/*
 * Purchase option record. Its ints for counts, type, orders, status and select default to 0.
 * good_id, every, save and the two timestamps are Strings.
 */
package com.ixvafen.gugu.bean;

public class CoinSuperNumBean {
    public int id;
    public String good_id;
    public String name;
    public String every;
    public int coin_count;
    public int superlike_count;
    public int type;
    public int orders;
    public String save;
    public String created_at;
    public String updated_at;
    public int status;
    public int select;
}
