/*
 * Fetches the gift meal list for the member through GetGiftMeals and passes bean.giftMeals to
 * addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.LiWuBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class GiftPresenter extends ListPresenter<ArrayView<LiWuBean>> {

    @Override
    public void getList(int page, int pageSize) {
        // Only memberId is sent. page and pageSize are ignored, so repeated calls request the same
        // data.
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        new SubscriberRes<ArrayBean<LiWuBean>>(Net.getService().GetGiftMeals(HttpUtils.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<LiWuBean> bean) {
                view.addNews(bean.giftMeals);
            }

            @Override
            public void completeDialog() {

            }
        };
    }


}
