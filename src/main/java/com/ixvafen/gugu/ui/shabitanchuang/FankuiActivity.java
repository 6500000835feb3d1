/*
 * Shows a full-screen window holding one swipeable card, built from the intent's "url" extra,
 * through which the user types feedback. The adapter's onSubmit calls submitFeedback, which posts
 * the text to login/UserFeedBack with type "10" and closes the activity on success. Swiping the
 * card away or calling disappear also closes it, without sending anything. The swipe listener
 * added in initView is removed in onDestroy.
 */
package com.ixvafen.gugu.ui.shabitanchuang;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.beyondsw.lib.widget.StackCardsView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.FeedbackCardsAdapter;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;

import java.util.ArrayList;
import java.util.List;

public class FankuiActivity extends BasesActivity implements StackCardsView.CardSwipedListener {
    @BindView(R.id.cards_web)
    StackCardsView cardsView;


    private FeedbackCardsAdapter cardAdapter;

    /**
     * Read from the "url" extra in initView and is null if the extra is absent; it becomes the
     * card adapter's only item.
     */
    private String url;
    @Override
    public void onCardScrolled(View movedView, float score, int dir) {
    }

    @Override
    public void onCardDismiss(int dir) {
        finish();
    }

    public void submitFeedback(String content) {
        // TextUtils.isEmpty treats null like "", so blank input sends no request and leaves the
        // window open.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Net.POST("login/UserFeedBack")
                .params("type", "10")
                .params("content", content)
                .execute(new ApiCallBack(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onFeedbackSent((String) result);
                    }

                    @Override
                    public void onError(int code, String er) {

                    }

                    public void onFeedbackSent(String result) {
                        FankuiActivity.this.finish();
                    }
                });
    }

    public void disappear(View view) {
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fankui;
    }


    @Override
    protected void initView() {
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing FLAG_DIM_BEHIND stops the screen behind this window from being darkened.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        url=getIntent().getStringExtra("url");
        cardsView.addOnCardSwipedListener(this);
        cardAdapter = new FeedbackCardsAdapter(10);
        cardsView.setAdapter(cardAdapter);
        List items = new ArrayList<>();
        items.add(url);
        cardAdapter.addItems(items);
        cardAdapter.setListener(new FeedbackCardsAdapter.FeedbackListener() {
            @Override
            public void onSubmit(String content) {
                submitFeedback(content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guards the case where cardsView was never bound, which would otherwise throw a
        // NullPointerException here.
        if (cardsView != null) {
            cardsView.removeOnCardSwipedListener(this);
        }
    }
}
