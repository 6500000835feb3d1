package com.ixvafen.gugu.view.SwipeMenuListView;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a swipe menu: its title, title size (sp) and colour, background, icon (above the title) and width (px). */
public class SwipeMenuItem {

    final Context context;
    String title;
    int titleSize = 14;
    int titleColor = 0xFFFFFFFF;
    Drawable background;
    Drawable icon;
    int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setTitle(String title) { this.title = title; }
    public void setTitleSize(int titleSize) { this.titleSize = titleSize; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
    public void setBackground(Drawable background) { this.background = background; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public void setWidth(int width) { this.width = width; }
}
