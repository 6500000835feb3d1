/*
 * Attaches a new LinearLayoutManager to a RecyclerView. createVerticalLayoutManager fixes it as
 * vertical and returns it for further use. bindLayoutManager takes the orientation from the caller
 * and returns nothing.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

public class RecyclerViewUtil {

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    private static Toast toast;

    /**
     * 创建并绑定一个垂直方向的布局管理器
     *
     * @param ctx 上下文
     * @param rv  recyclerView
     */
    public static LinearLayoutManager createVerticalLayoutManager(Context ctx,
                                                                  RecyclerView rv) {

        LinearLayoutManager llm = new LinearLayoutManager(ctx);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);

        return llm;
    }

    /**
     * 绑定布局管理器
     *
     * @param ctx         上下文
     * @param rv          recyclerView
     * @param orientation 布局管理器排列方式
     */
    public static void bindLayoutManager(Context ctx,
                                         RecyclerView rv,
                                         int orientation) {
        LinearLayoutManager llm = new LinearLayoutManager(ctx);
        // The orientation must be LinearLayoutManager.HORIZONTAL or VERTICAL; setOrientation
        // throws IllegalArgumentException for any other value.
        llm.setOrientation(orientation);
        rv.setLayoutManager(llm);
    }

}
