/*
 * Loads one page of a story's comments. getList sends uid, story_id, pagesize and curpage as JSON
 * to commentlist, and passes result.list to the view's addNews. No progress indicator is touched
 * in either callback.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.StoryCommentBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class AllConmentPresenter extends ListPresenter<ArrayView<StoryCommentBean>> {
    /**
     * Stays 0 until setStory_id is called; each getList reads the current value when it builds the
     * request.
     */
    private int story_id;

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id",story_id);
        map.put("pagesize", pageSize);
        map.put("curpage", page);
        new SubscriberRes<ArrayBean<StoryCommentBean>>(Net.getServices().commentlist(HttpUtil.getJson(map))) {
            @Override
            public void onSuccess(ArrayBean<StoryCommentBean> result) {
                view.addNews(result.list);
            }

            @Override
            public void completeDialog() {

            }

        };
    }

    public void setStory_id(int story_id) {
        this.story_id = story_id;
    }
}
