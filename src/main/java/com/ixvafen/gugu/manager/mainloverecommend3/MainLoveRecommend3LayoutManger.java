package com.ixvafen.gugu.manager.mainloverecommend3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The recommendation list: one card a row, top to bottom.
 */
public class MainLoveRecommend3LayoutManger extends LinearLayoutManager {

    public MainLoveRecommend3LayoutManger(Context context) {
        super(context, VERTICAL, false);
    }
}
