/*
 * Loads paged social lists for the signed-in member, whose id comes from SPUtils. The type set
 * through setType chooses the request: 1 sends SeniorLoveMe, 2 sends SeniorMyLove, and 3 sends
 * WellChooseUser, with paging limited by a VIP flag kept in preferences. Any other type sends
 * nothing. Each response's matching field (loveme, mylove or features) goes straight to the view
 * without being gathered.
 */
package com.ixvafen.gugu.presenter;

import android.content.Intent;

import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.SheJiaoBean;
import com.ixvafen.gugu.mybase.ListPresenter;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.view.ArrayView;

import java.util.HashMap;

public class SheJiaoPresenter extends ListPresenter<ArrayView<SheJiaoBean>> {
    private int type;


    @Override
    public void getList(int page, int num) {



        HashMap<String, Object> map = new HashMap<>();
        // These three entries are shared by every branch. The branches below put the same keys
        // again, and for type 3 non-members num is replaced.
        map.put("memberId", SPUtils.getMemberId());
        map.put("p", page);
        map.put("num", num);
        if (type == 1) {
            map.put("p", page);
            map.put("num", num);
            // Both love-list requests also send type 0, alongside the page and size.
            map.put("type", 0);
            /**
             * 获取被大佬爱的列表
             */
            new SubscriberRes<ArrayBean<SheJiaoBean>>(Net.getService().SeniorLoveMe(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<SheJiaoBean> bean) {
                    view.hideProgress();
                    view.addNews(bean.loveme);
                }
            };
        } else if (type == 2) {
            map.put("p", page);
            map.put("num", num);
            map.put("type", 0);
            /**
             * 获取爱大佬的列表
             */
            new SubscriberRes<ArrayBean<SheJiaoBean>>(Net.getService().SeniorMyLove(HttpUtils.getMap(map))) {
                @Override
                public void completeDialog() {
                    view.hideProgress();
                }

                @Override
                public void onSuccess(ArrayBean<SheJiaoBean> bean) {
                    view.hideProgress();
                    view.addNews(bean.mylove);
                }
            };
        } else if (type == 3) {
            // A missing IsVip entry falls back to 0, so a user with no stored flag is handled as a
            // non-member.
            int is_vip = (int) SPUtils.get(view.getContext(), "IsVip", 0);
            if (is_vip == 0) {
                // 非会员只能看第一页，继续翻页则跳转购买会员
                if (page == 1) {
                    map.put("p", page);
                    map.put("num", 10);
                    /**
                     * 获取精选用户列表
                     */
                    new SubscriberRes<ArrayBean<SheJiaoBean>>(Net.getService().WellChooseUser(HttpUtils.getMap(map))) {
                        @Override
                        public void completeDialog() {
                            view.hideProgress();
                        }

                        @Override
                        public void onSuccess(ArrayBean<SheJiaoBean> bean) {
                            view.hideProgress();
                            view.addNews(bean.features);
                        }
                    };

                } else {
                    // Any later page opens BuyVipActivity and sends no request. Because of that,
                    // this call reaches neither addNews nor hideProgress.
                    view.getContext().startActivity(new Intent(view.getContext(), BuyVipActivity.class));
                }
            } else {
                // For members the caller's page and size are sent unchanged, so paging goes on
                // past page 1.
                map.put("p", page);
                map.put("num", num);
                map.put("num", num);
                new SubscriberRes<ArrayBean<SheJiaoBean>>(Net.getService().WellChooseUser(HttpUtils.getMap(map))) {
                    @Override
                    public void completeDialog() {
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(ArrayBean<SheJiaoBean> bean) {
                        view.hideProgress();
                        view.addNews(bean.features);
                    }
                };
            }
        }


    }

    public void setType(int type) {
        this.type = type;
    }
}
