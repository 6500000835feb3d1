package com.ixvafen.gugu.bean;

public class ActionItem {
    public ActionItem(String arg0) {
    }

    public ActionItem() {
    }
}
