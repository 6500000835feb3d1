/*
 * Shows nearby users as a horizontally swipeable stack of cards. initView first sets up the card
 * stack and its adapter over userList, then requests users around the stored location. The
 * response is parsed and appended to userList before the adapter is notified. Every card listener
 * callback is empty, and loadUsers runs once, from initView, so swiping only removes cards.
 */
package com.ixvafen.gugu.activity;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.UserCardAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.bean.IndexBean2;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.GsonUtils;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHomeActivity extends BasesActivity {

    @BindView(R.id.card_stack_view)
    CardStackView cardStackView;

    /**
     * Holds every loaded user in load order; the adapter is built from it, and loadUsers only
     * appends to it.
     */
    List<com.ixvafen.gugu.bean.IndexBean2.DataBean.UserBean> userList = new ArrayList<>();
    private UserCardAdapter cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_home;
    }

    @Override
    protected void initView() {
        // Order matters: the loadUsers callback calls notifyDataSetChanged on cardAdapter, which
        // initCardStack creates.
        initCardStack();
        loadUsers();


    }

    public void initCardStack() {
        // 1. 初始化CardStackLayoutManager，回调均不处理
        CardStackLayoutManager manager = new CardStackLayoutManager(this, new CardStackListener() {
            @Override
            public void onCardRewound() {

            }

            // 拖动卡片过程中的回调
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }

            @Override
            public void onCardCanceled() {

            }

            // 卡片滑出后的回调
            @Override
            public void onCardSwiped(Direction direction) {

            }
        });

        // 2. 配置CardStackLayoutManager属性
        // 卡片从哪一层堆叠
        manager.setStackFrom(StackFrom.None);
        // Two cards show at once, each lower card offset by 8 and scaled by 0.95 per step; a drag
        // past 0.2 of the swipe range counts as a swipe, and cards tilt at most 30 degrees.
        manager.setVisibleCount(2);
        manager.setTranslationInterval(8.0F);
        manager.setScaleInterval(0.95F);
        manager.setSwipeThreshold(0.2F);
        manager.setMaxDegree(30.0F);
        // 只允许水平方向滑动
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(false);
        // AutomaticAndManual accepts both finger swipes and swipes started from code.
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);

        // 设置CardStackLayoutManager的插值器
        manager.setOverlayInterpolator(new LinearOutSlowInInterpolator());

        cardStackView.setLayoutManager(manager);


        cardAdapter = new UserCardAdapter(userList);
        cardStackView.setAdapter(cardAdapter);

        // 配置item动画
        SimpleItemAnimator animator = (SimpleItemAnimator) cardStackView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

    }

    public void loadUsers() {
        String memberId = (String) SpUtils.getValue(this, "memberId", "");

        boolean is_language = (boolean) SpUtils.getValue(this, "is_language", true);
        String longitude = (String) SpUtils.getValue(this, "lon", "");
        String latitude = (String) SpUtils.getValue(this, "lat", "");
        String address = (String) SpUtils.getValue(this, "address", "");

        String language;
        // The stored is_language flag defaults to true, which maps to languageId "2"; false maps
        // to "1".
        if (is_language) {
            language = "2";
        } else {
            language = "1";
        }

        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId + "");
        params.put("languageId", language);
        params.put("lng", longitude + "");
        params.put("lat", latitude + "");
        params.put("getmyinfo", "");
        params.put("address", address);
        // Request code 1001 comes back as what in onResult, but the callback does not check it.
        postRequest(ApiConfig.ApiPaths.fastCoverAroundUrl, 1001, params, new ResultListener() {
            @Override
            public void onResult(int what, String result) {
                IndexBean2 indexBean = GsonUtils.fromJson(result, IndexBean2.class);
                // A response that fails to parse or has an empty user list leaves the cards
                // unchanged.
                if (indexBean == null || CommonUtils.isListEmpty(indexBean.getData().getUser())) {
                    return;
                }
                List<com.ixvafen.gugu.bean.IndexBean2.DataBean.UserBean> bean = indexBean.getData().getUser();
                userList.addAll(bean);
                cardAdapter.notifyDataSetChanged();

            }
        });
    }

}
