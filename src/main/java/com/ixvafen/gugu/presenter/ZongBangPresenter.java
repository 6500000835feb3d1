/*
 * Loads the signed-in member's paged coin ranking through GetMyCoinTops. For page 1, the whole
 * response is tagged with type 1 and posted on the default EventBus. On every page, the users
 * field goes to the view.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class ZongBangPresenter extends ListPresenter<ArrayView<BangBean>> {

    @Override
    public void getList(int page, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", num);
        /**
         * 获取用户金币排行榜
         */
        new SubscriberRes<ArrayBean<BangBean>>(Net.getService().GetMyCoinTops(HttpUtils.getMap(map))) {
            @Override
            public void completeDialog() {
                view.hideProgress();
            }

            @Override
            public void onSuccess(ArrayBean<BangBean> bean) {
                view.hideProgress();
                // Only page 1 is posted. Type 1 sets this ranking apart from ZhouBangPresenter's 0
                // and WordBangPresenter's 2 on the same bus.
                if (page == 1) {
                    bean.type = 1;
                    EventBus.getDefault().post(bean);
                }
                if (bean.top.size() == 0) {
                    // The view gets only users; the top entries reach other parts through the
                    // page-1 event.
                    view.addNews(bean.users);
                } else {
                    view.addNews(bean.users);
                }
            }
        };
    }
}
