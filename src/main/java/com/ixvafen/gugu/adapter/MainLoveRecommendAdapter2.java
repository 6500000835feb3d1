package com.ixvafen.gugu.adapter;

import android.content.Context;

import com.ixvafen.gugu.bean.IndexBean2;

import java.util.List;

/**
 * The recommend list of MainLoveRecommendFragment2: the same cards, listener and like count as
 * MainLoveRecommendAdapter3.
 */
public class MainLoveRecommendAdapter2 extends MainLoveRecommendAdapter3 {

    public interface OnPlayClickListener extends MainLoveRecommendAdapter3.OnPlayClickListener {
    }

    public MainLoveRecommendAdapter2(Context context, List<IndexBean2.DataBean.UserBean> list) {
        super(context, list);
    }
}
