/*
 * Fetches one page of recommended stories for the signed-in user, whose id comes from SPUtils, and
 * passes the returned list to the view. Every page request shows the small loading dialog. Both
 * callbacks clear that dialog and the list progress indicator.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.OtherStoryBean;
import com.ixvafen.gugu.mybase.HttpUtil;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class TuiJianPresenter extends ListPresenter<ArrayView<OtherStoryBean>> {
    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPUtils.getMemberId());
        map.put("pagesize", pageSize);
        map.put("curpage", page);
        // The dialog is shown for every page, not just the first, so loading more rows also blocks
        // with it.
        view.smallDialogLoading();
        new SubscriberRes<ArrayBean<OtherStoryBean>>(Net.getServices().recoment(HttpUtil.getJson(map))) {
            @Override
            public void completeDialog() {
                view.hideProgress();
                view.dismissSmallDialogLoading();
            }

            @Override
            public void onSuccess(ArrayBean<OtherStoryBean> bean) {
                view.hideProgress();
                view.dismissSmallDialogLoading();
                // Rows are handed over per page, with no list gathered in this presenter.
                view.addNews(bean.list);
            }
        };
    }

}
