/*
 * Forms a tree: workCategory holds children of the same type, which may hold their own children,
 * and is null where no list was set.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class HangYeBean {
    public int categoryId;
    public int memberId;
    public int pid;
    public String name;
    public String names;
    public ArrayList<HangYeBean> workCategory;
}
