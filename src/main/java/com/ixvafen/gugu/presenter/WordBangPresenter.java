/*
 * Loads paged coin rankings for the signed-in member. isSend chooses between SendCoinTops and
 * GetCoinTops. For page 1, the whole response is tagged with type 2 and posted on the default
 * EventBus. On every page, the users field goes to the view.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.WordBangBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class WordBangPresenter extends ListPresenter<ArrayView<WordBangBean>> {
    /**
     * Starts false, so GetCoinTops is used until setSend(true) is called.
     */
    private boolean isSend;

    @Override
    public void getList(int page, int num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", num);
        if (isSend) {
            /**
             * 获取送出金币排行榜
             */
            new SubscriberRes<ArrayBean<WordBangBean>>(Net.getService().SendCoinTops(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<WordBangBean> bean) {
                    view.hideProgress();
                    // Only page 1 is posted, giving one bus event per refresh. The value 2 sets it
                    // apart from ZhouBangPresenter's 0 and ZongBangPresenter's 1, which post the
                    // same bean type.
                    if (page == 1) {
                        bean.type = 2;
                        EventBus.getDefault().post(bean);
                    }
                    if (bean.top.size() == 0) {
                        view.addNews(bean.users);
                    } else {
                        view.addNews(bean.users);
                    }
                }
            };
        } else {
            /**
             * 获取金币排行榜
             */
            new SubscriberRes<ArrayBean<WordBangBean>>(Net.getService().GetCoinTops(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<WordBangBean> bean) {
                    view.hideProgress();
                    // Follows the same page-1 tagging and posting as the send branch, so
                    // subscribers receive type 2 whichever ranking was loaded.
                    if (page == 1) {
                        bean.type = 2;
                        EventBus.getDefault().post(bean);
                    }
                    if (bean.top.size() == 0) {
                        view.addNews(bean.users);
                    } else {
                        view.addNews(bean.users);
                    }
                }
            };
        }

    }

    public void setSend(boolean send) {
        isSend = send;
    }
}
