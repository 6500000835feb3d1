/*
 * Pages through the member's messages. getList posts uid, pagesize and curpage as JSON to
 * getMyMessage. On success it hides progress and forwards result.frinds_list to addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MyLoveMessageBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class NewChatPresenter extends ListPresenter<ArrayView<MyLoveMessageBean>> {

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the uid, pagesize and curpage keys of the JSON services, unlike the memberId, p and
        // num keys the map-based services take.
        map.put("uid", SPUtils.getMemberId());
        map.put("pagesize", pageSize);
        map.put("curpage", page);
        new SubscriberRes<ArrayBean<MyLoveMessageBean>>(Net.getServices().getMyMessage(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<MyLoveMessageBean> result) {
                view.hideProgress();
                view.addNews(result.frinds_list);
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }

        };
    }
}
