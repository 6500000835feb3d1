package com.ixvafen.gugu.bean;

/** One entry of the social action popup (like, comment), by its title. */
public class ActionItem {
    private String title;

    public ActionItem(String title) {
        this.title = title;
    }
}
