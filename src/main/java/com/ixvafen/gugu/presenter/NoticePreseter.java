/*
 * Pages through type 1 notices via GetMyNotice and shows each page through addNews. After every
 * successful page it calls ClearMyNoticeNum, which posts memberId with the same type 1.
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

public class NoticePreseter extends ListPresenter<ArrayView<NoticeBean>> {

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", pageSize);
        map.put("type", 1);
        new SubscriberRes<ArrayBean<NoticeBean>>(Net.getService().GetMyNotice(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(ArrayBean<NoticeBean> bean) {
                view.hideProgress();
                view.addNews(bean.data);
                // Runs after addNews, once per successful page, so loading three pages sends three
                // clear requests.
                ClearMyNoticeNum();

            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
    }

    /**
     * The reply is typed as String and both callbacks are empty, so nothing on screen changes when
     * it finishes.
     */
    public void ClearMyNoticeNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("type", 1);
        new SubscriberRes<String>(Net.getService().ClearMyNoticeNum(HttpUtil.getMap(map))) {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void completeDialog() {

            }
        };
    }

}
