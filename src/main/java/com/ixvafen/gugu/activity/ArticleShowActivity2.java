/*
 * Works like ArticleShowActivity. onResume reads the url, article id and colours from the intent
 * and the member id from SpUtils, then shows one swipeable card. When a swipe to either side
 * dismisses the card, the activity requests transient audio focus and posts to urlLikeUrl with
 * request code 1001, and onResult finishes the activity on the reply. This version uses its own
 * layout, leaves the window untouched in initView and has a back button bound to onViewClicked.
 * The swipe listener is added in onResume and removed in onPause, onDestroy and onResult.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.tencent.mm.opensdk.utils.Log;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.ArticleAdapter;
import com.ixvafen.gugu.adapter.WebCardsAdapter;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.ViewBuilder;
import com.ixvafen.gugu.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleShowActivity2 extends BasesActivity implements StackCardsView.CardSwipedListener, BasesActivity.ResultListener {
    private String url;
    private String articleId;
    private String memberId;
    private String fontColor;
    private String backColor;
    private AudioManager audioManager;
    /**
     * Replaced on each dismissing swipe; onDestroy abandons the last one once audio focus has been
     * requested.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private WebCardsAdapter cardAdapter;
    @BindView(R.id.cards_web)
    StackCardsView cardsWeb;
    @BindView(R.id.rel_web_card)
    RelativeLayout relWebCard;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Builds the card list: one ArticleAdapter for url, with title size 11 and clickable turned
     * off.
     */
    private List<ViewBuilder> buildCardList(String url) {
        List<ViewBuilder> cardList = new ArrayList<>();
        ArticleAdapter builder = new ArticleAdapter(this, url);
        builder.setTitle(backColor);//设置背景颜色
        builder.setSubtitle(fontColor);//设置标题颜色
        builder.titleSize = 11;
        builder.clickable = false;
        cardList.add(builder);
        return cardList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_show2;
    }

    /**
     * Nothing to set up here: unlike ArticleShowActivity, this activity leaves the window's size
     * and flags unchanged.
     */
    @Override
    protected void initView() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the adapter and card are rebuilt and the listener removed in onPause is
        // added back; memberId defaults to "" when nothing is stored.
        memberId= (String) SpUtils.getValue(this,"memberId","");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        url = getIntent().getStringExtra("url");
        articleId = getIntent().getStringExtra("id");
        backColor = getIntent().getStringExtra("backColor");//设置背景颜色
        fontColor = getIntent().getStringExtra("fontColor");//设置标题颜色

        Log.i(">>>>url",url);
        // Paired with removeOnCardSwipedListener in onPause and onDestroy.
        cardsWeb.addOnCardSwipedListener(this);
        cardAdapter = new WebCardsAdapter();
        cardsWeb.setAdapter(cardAdapter);
        cardAdapter.addItems(buildCardList(url));
        ArticleAdapter aa = new ArticleAdapter(this);
        aa.setListener(new ArticleAdapter.ActionListener() {

            @Override
            public void onAction(String str) {
                switch (str) {
                    case "1": {
                        Bundle ba = new Bundle();
                        ba.putString("type", "11");
                        openActivityWithBundle(AddArticleActivity.class, ba);
                        overridePendingTransition(R.anim.act_open, 0);
                    }
                    break;
                    case "2": {
                        finish();
                    }
                    break;

                }
            }
        });
    }

    /**
     * Tapping iv_back closes the activity without sending a like or a dislike.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardsWeb != null) {
            cardsWeb.removeOnCardSwipedListener(this);
        }
        // Both checks are needed: audioManager is set only in onResume, and focusListener only
        // after a dismissing swipe.
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }
    /**
     * Only cards tagged with an ActionHolder react. Above zero percent, a right drag shows
     * likeView with alpha percent, scale 0.2 + percent and x offset -780 × percent, so 0.5 gives
     * 0.5, 0.7 and -390. A left drag does the same for dislikeView with offset 30 + 805 × percent,
     * which is 432.5 at 0.5. The other marker is hidden, other directions change nothing, and zero
     * or less hides both.
     */
    @Override
    public void onCardScrolled(View t, float percent, int dir) {
        Object tag = t.getTag();
        if(tag instanceof ArticleAdapter.ActionHolder){
            ArticleAdapter.ActionHolder holder = (ArticleAdapter.ActionHolder) tag;
            if (percent > 0) {
                ImageView iv ;
                switch (dir) {
                    case StackCardsView.SWIPE_RIGHT:
                        holder.likeView.setAlpha(percent);
                        holder.likeView.setScaleX((float)(0.2 +percent));
                        holder.likeView.setTranslationX(780 * -percent);
                        holder.likeView.setScaleY((float)(0.2 +percent));
                        iv = holder.dislikeView;
                        break;
                    case StackCardsView.SWIPE_LEFT:
                        holder.dislikeView.setAlpha(percent);
                        holder.dislikeView.setScaleX((float)(0.2 +percent));
                        holder.dislikeView.setTranslationX(30 + 805 * percent);
                        holder.dislikeView.setScaleY((float)(0.2 +percent));
                        iv = holder.likeView;
                        break;
                    default:
                        return;
                }
                iv.setAlpha(0);
            } else {
                holder.dislikeView.setAlpha(0);
                holder.likeView.setAlpha(0);
            }
        }
    }

    /**
     * A right swipe sends type "0" and a left swipe type "1", both with the same member and
     * article ids; other actions send nothing.
     */
    @Override
    public void onCardDismiss(int action) {
        Map<String, String> map = new HashMap<>();
        switch (action) {
            case StackCardsView.SWIPE_RIGHT:
                requestAudioFocus();
                map.put("memberId", "" + memberId);
                map.put("urlId", "" + articleId);
                map.put("type", "0");
                postRequest(ApiConfig.ApiPaths.urlLikeUrl, 1001, map, this);
                break;
            case StackCardsView.SWIPE_LEFT:
                requestAudioFocus();
                map.put("memberId", "" + memberId);
                map.put("urlId", "" + articleId);
                map.put("type", "1");
                postRequest(ApiConfig.ApiPaths.urlLikeUrl, 1001, map, this);
                break;
        }
    }

    /**
     * 申请音频焦点
     */
    private void requestAudioFocus() {
        // Each call registers a new listener that ignores focus changes and asks for transient
        // focus on the music stream.
        focusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int i) {

            }
        };
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }


    /**
     * Any reply closes the activity, whatever its request code or content.
     */
    @Override
    public void onResult(int i, String result) {
        Log.i(">>>>文章",result);
        finish();
        cardsWeb.removeOnCardSwipedListener(this);
    }

    /**
     * Removing the listener while paused stops dismissals from posting requests; onResume adds it
     * back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (cardsWeb != null) {
            cardsWeb.removeOnCardSwipedListener(this);
        }
    }
}
