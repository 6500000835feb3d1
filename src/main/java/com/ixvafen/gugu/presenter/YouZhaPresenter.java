/*
 * Loads paged detail records for the signed-in user: type 1 sends getZha, type 2 sends getYou, and
 * any other type sends nothing. The page number and size go out as curpage and pagesize in a JSON
 * body from HttpUtil.getJson. Each response's lists field goes straight to the view.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.YouZhaBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class YouZhaPresenter extends ListPresenter<ArrayView<YouZhaBean>> {
    /**
     * Starts at 0, so getList does nothing until setType is given 1 or 2.
     */
    private int type;


    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("curpage", page);
        map.put("pagesize", pageSize);
        if (type == 1) {
            new SubscriberRes<ArrayBean<YouZhaBean>>(Net.getServices().getZha(HttpUtil.getJson(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<YouZhaBean> bean) {
                    view.hideProgress();
                    String sss = "炸弹明细：" + bean.lists;
                    // Rows are handed over per page without being gathered.
                    view.addNews(bean.lists);
                }
            };
        } else if (type == 2) {
            new SubscriberRes<ArrayBean<YouZhaBean>>(Net.getServices().getYou(HttpUtil.getJson(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<YouZhaBean> bean) {
                    view.hideProgress();
                    String sss = "加油明细：" + bean.lists;
                    // Works like type 1, taking the rows from the lists field of the getYou
                    // response.
                    view.addNews(bean.lists);
                }
            };
        }


    }

    public void setType(int type) {
        this.type = type;
    }
}
