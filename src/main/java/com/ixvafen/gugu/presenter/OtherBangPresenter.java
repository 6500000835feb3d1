/*
 * Loads paged ranking lists for the member whose id is set through setMemberId, with the type set
 * through setType choosing the request: 1 sends GetUserWeekTops, 2 sends GetUserCoinTops, and any
 * other value sends nothing. Both setters must be called before getList. Each type builds its own
 * list: page 1 rebuilds it from the top entries followed by the user entries, and later pages
 * append only user entries. After every response the whole list goes to the view.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.BangBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.ArrayList;
import java.util.HashMap;

public class OtherBangPresenter extends ListPresenter<ArrayView<BangBean>> {

    /**
     * Rows gathered for type 1. The same list object goes to addNews after each page, so it holds
     * every page loaded since the last page 1.
     */
    public ArrayList<BangBean> list = new ArrayList<>();
    /**
     * Holds the same kind of rows for type 2, kept apart from list so switching type never mixes
     * the two rankings.
     */
    public ArrayList<BangBean> list2 = new ArrayList<>();
    private int memberId;
    private int type;

    @Override
    public void getList(int page, int num) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("memberId",memberId);
        map.put("p",page);
        map.put("num",num);
        if (type == 1) {
            /**
             * 获取用户一周内的赠送排行榜
             */
            new SubscriberRes<ArrayBean<BangBean>>(Net.getService().GetUserWeekTops(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<BangBean> bean) {
                    view.hideProgress();
                    // For example, a page 1 with 3 top rows and 20 users leaves 23 rows. A page 2
                    // with 20 more users then brings the list to 43.
                    if (page == 1) {
                        list.clear();
                        list.addAll(bean.top);
                        list.addAll(bean.users);
                    } else {
                        list.addAll(bean.users);
                    }
                    // The view gets the full gathered list, not just this page's rows.
                    view.addNews(list);
                }
            };
        }else if (type ==2){
            /**
             * 获取用户金币排行榜
             */
            new SubscriberRes<ArrayBean<BangBean>>(Net.getService().GetUserCoinTops(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<BangBean> bean) {
                    view.hideProgress();
                    // Uses the same page-1 rebuild and append rule as type 1, but applied to
                    // list2.
                    if (page == 1) {
                        list2.clear();
                        list2.addAll(bean.top);
                        list2.addAll(bean.users);
                    } else {
                        list2.addAll(bean.users);
                    }
                    view.addNews(list2);
                }
            };
        }
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
