/*
 * Loads one page of likes for a story. getList sends uid, story_id, pagesize and curpage as JSON
 * to likeList. On success it hides progress and then hands result.list to addNews. completeDialog
 * also hides progress.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.ZanBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class AllZanPresenter extends ListPresenter<ArrayView<ZanBean>> {

    /**
     * Defaults to 0; set it with setStory_id before the first getList, since each request reads it
     * then.
     */
    private int story_id;

    @Override
    public void getList(int page, int pageSize) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", story_id);
        map.put("pagesize", pageSize);
        map.put("curpage", page);
        new SubscriberRes<ArrayBean<ZanBean>>(Net.getServices().likeList(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<ZanBean> result) {
                view.hideProgress();
                view.addNews(result.list);
            }

            @Override
            public void completeDialog() {
                view.hideProgress();
            }
        };
    }

    public void setStory_id(int story_id) {
        this.story_id = story_id;
    }
}
