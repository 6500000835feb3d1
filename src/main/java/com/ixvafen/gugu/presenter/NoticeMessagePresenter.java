/*
 * Pages through notices of type 2 via GetMyNotice. getList sends memberId, p, num and type through
 * HttpUtil.getMap. On success it hides progress and passes bean.data to addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.NoticeBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class NoticeMessagePresenter extends ListPresenter<ArrayView<NoticeBean>> {

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", pageSize);
        // Type 2 separates this list from NoticePreseter, which calls the same endpoint with type
        // 1.
        map.put("type", 2);
        new SubscriberRes<ArrayBean<NoticeBean>>(Net.getService().GetMyNotice(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<NoticeBean> bean) {
                view.hideProgress();
                view.addNews(bean.data);
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
    }
}
