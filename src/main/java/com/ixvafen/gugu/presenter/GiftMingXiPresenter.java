/*
 * Pages through one of two detail lists, chosen by type. Both requests send memberId, p and num.
 * Each success hides progress and hands one field of ArrayBean to addNews.
 */
package com.ixvafen.gugu.presenter;

import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.MingXiBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class GiftMingXiPresenter extends ListPresenter<ArrayView<MingXiBean>> {

    /**
     * Defaults to 0, which selects the gift-income branch; only setType(1) selects the
     * coin-consume branch.
     */
    private int type;

    @Override
    public void getList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", pageSize);
        // With type 1 the call goes to GetMyCoinConsumeDetail and the list is read from
        // coin_detail. Any other value, such as 0 or 2, uses GetMyGiftIncomeDetail and reads
        // gift_detail.
        if (type == 1) {
            new SubscriberRes<ArrayBean<MingXiBean>>(Net.getService().GetMyCoinConsumeDetail(HttpUtils.getMap(map))) {
                @Override
                public void onSuccess(ArrayBean<MingXiBean> bean) {
                    view.hideProgress();
                    view.addNews(bean.coin_detail);
                }

                @Override
                public void completeDialog() {
                    view.hideProgress();
                }
            };
        } else {
            new SubscriberRes<ArrayBean<MingXiBean>>(Net.getService().GetMyGiftIncomeDetail(HttpUtils.getMap(map))) {
                @Override
                public void onSuccess(ArrayBean<MingXiBean> bean) {
                    view.hideProgress();
                    view.addNews(bean.gift_detail);
                }

                @Override
                public void completeDialog() {
                    view.hideProgress();
                }
            };
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
