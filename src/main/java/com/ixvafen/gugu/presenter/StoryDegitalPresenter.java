/*
 * Requests the details of one story, by story_id, for the signed-in user and passes the returned
 * bean to the view through model. A small loading dialog is shown before the request. Both
 * completeDialog and onSuccess dismiss it.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.MyStoryBean;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.EntityView;

import java.util.HashMap;

public class StoryDegitalPresenter extends BasePresenter<EntityView<MyStoryBean>> {
    /*故事详情*/
    public void storyDetail(int story_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("story_id", story_id);
        // The dialog is shown before the SubscriberRes is built, so it is already up when the
        // request is handed over.
        view.smallDialogLoading();
        new SubscriberRes<MyStoryBean>(Net.getServices().storyDetail(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {
                view.dismissSmallDialogLoading();
            }

            @Override
            public void onSuccess(MyStoryBean bean) {
                view.dismissSmallDialogLoading();
                view.model(bean);
            }
        };
    }
}
