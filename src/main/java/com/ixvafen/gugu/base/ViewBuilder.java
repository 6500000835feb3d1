/*
 * Abstract base for builders that create a view from a context. Subclasses implement buildView and
 * can read public settings that start at title and subtitle size 11, spacing 8, one column and not
 * clickable.
 */
package com.ixvafen.gugu.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBuilder {
    protected Context context;

    /**
     * 子标题和标题的字体大小
     */
    public int titleSize = 11;
    public int subtitleSize = 11;

    /**
     * 间距
     */
    public int spacing = 8;

    /**
     * 网格布局的列一行的列数
     */
    public int columnCount = 1;

    /**
     * 是否设置点击
     */
    public boolean clickable = false;

    public ViewBuilder(Context context) {
        this.context = context;
    }

    public abstract View buildView(View convertView, ViewGroup parent);
}
