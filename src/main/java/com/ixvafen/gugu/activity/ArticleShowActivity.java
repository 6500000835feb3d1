/*
 * Shows one web article as a single swipeable card in a full-screen window with no dimming behind
 * it. onResume reads the url, article id and colours from the intent and the member id from
 * SpUtils, then builds the card. When a swipe to either side dismisses the card, the activity
 * requests transient audio focus and posts to urlLikeUrl with request code 1001, and onResult
 * closes the activity on the reply. While the card is dragged, onCardScrolled fades and moves a
 * like or dislike marker. The swipe listener is added in onResume and removed in onPause,
 * onDestroy and onResult.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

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

public class ArticleShowActivity extends BasesActivity implements StackCardsView.CardSwipedListener, BasesActivity.ResultListener {
    private String url;
    private String articleId;
    private String memberId;
    private String fontColor;
    private String backColor;
    private AudioManager audioManager;
    /**
     * Non-null after the first dismissing swipe. requestAudioFocus abandons the old listener
     * before replacing it, and onDestroy abandons and clears it.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private WebCardsAdapter cardAdapter;
    @BindView(R.id.cards_web)
    StackCardsView cardsWeb;
    @BindView(R.id.rel_web_card)
    RelativeLayout relWebCard;

    /**
     * Builds the list the card adapter shows: one ArticleAdapter for url, with title size 11 and
     * clickable turned off.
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
        return R.layout.activity_article_show;
    }

    @Override
    protected void initView() {
        // The window fills the screen, the dim behind it is cleared, and FLAG_NOT_FOCUSABLE keeps
        // it from taking key input focus.
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a fresh adapter and card are built each time and the listener
        // removed in onPause is added back; memberId defaults to "" when nothing is stored.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardsWeb != null) {
            cardsWeb.removeOnCardSwipedListener(this);
        }
        if (focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
            focusListener = null;
        }
    }
    /**
     * Only cards tagged with an ActionHolder react. For percent above zero, a right drag sets
     * likeView's alpha to percent, its scale to 0.2 + percent and its x offset to -780 × percent;
     * e.g. 0.5 gives alpha 0.5, scale 0.7 and offset -390. A left drag does the same for
     * dislikeView with offset 30 + 805 × percent, which is 432.5 at 0.5. The other marker is
     * hidden, any other direction changes nothing, and a percent of zero or below hides both.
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
     * Both swipe directions send the same request, with type "0" for right and "1" for left; any
     * other action sends nothing. memberId and articleId come from onResume.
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
        // Drops any earlier request first so only one listener stays registered, then asks for
        // transient focus on the music stream with a callback that ignores focus changes.
        if (focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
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

    public void disappear(View view) {
        finish();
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
