/*
 * Pages through the received-gift list. getList sends memberId, p and num through HttpUtils.getMap
 * to GetMyReceivedGiftList. On success it hides progress and then passes bean.coin_detail to
 * addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyGiftBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class MyGiftPresenter extends ListPresenter<ArrayView<MyGiftBean>> {

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());

        map.put("p", page);
        map.put("num", pageSize);
        new SubscriberRes<ArrayBean<MyGiftBean>>(Net.getService().GetMyReceivedGiftList(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<MyGiftBean> bean) {
                view.hideProgress();
                // The list is read from the coin_detail field of the response bean, the same field
                // the coin-consume branch in GiftMingXiPresenter reads.
                view.addNews(bean.coin_detail);
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
    }
}
