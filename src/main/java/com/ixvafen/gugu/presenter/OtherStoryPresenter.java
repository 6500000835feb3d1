/*
 * Fetches one page of stories for the user id set through setUid and passes the rows returned to
 * the view. The page number and size go out as curpage and pagesize in a JSON body built by
 * HttpUtil.getJson.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class OtherStoryPresenter extends ListPresenter<ArrayView<OtherStoryBean>> {
    /**
     * Sent as is, so it stays 0 until setUid is called.
     */
    private int uid;
    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pagesize", pageSize);
        map.put("curpage", page);
        new SubscriberRes<ArrayBean<OtherStoryBean>>(Net.getServices().otherList(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {
                view.hideProgress();
            }

            @Override
            public void onSuccess(ArrayBean<OtherStoryBean> bean) {
                view.hideProgress();
                // Each page's rows are handed over as they arrive. Nothing is gathered here.
                view.addNews(bean.list);
            }
        };
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
