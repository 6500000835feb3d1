/*
 * Requests the coin meal list with memberId and a fixed type of 1, built through HttpUtils.getMap.
 * On success it passes bean.meals to addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.GuGuBiBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class ChongZhiPresenter extends ListPresenter<ArrayView<GuGuBiBean>> {

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 1);
        new SubscriberRes<ArrayBean<GuGuBiBean>>(Net.getService().GetCoinMeals(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<GuGuBiBean> bean) {
                view.addNews(bean.meals);
            }

            @Override
            public void completeDialog() {

            }
        };
    }
}
