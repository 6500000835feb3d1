/*
 * Shows how many people and how many articles the signed-in member likes as two tabs, swaps the
 * matching fragment into fm_content, and opens a swipeable web card for an article picked
 * elsewhere. initView reads memberId and mode from SpUtils, starts two postRequest calls whose
 * replies return to onResult under 1001 and 1002, and sets the logo. EventBus events carrying
 * ItemData titled ARTICLE, ART_NUM or NOT_LIKE either show the card or reload a count. currentUrl
 * records whether a card is open: back closes an open card before it ever finishes the activity,
 * and a card dismissed with orientation 1 also posts DELETE and takes transient audio focus.
 */
package com.ixvafen.gugu.activity;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WebCardAdapter;
import com.ixvafen.gugu.adapter.WebCardItem;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.bean.MyLikeArticleBean;
import com.ixvafen.gugu.bean.MyLikeBean;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.fragment.MyLikeArticleFragment;
import com.ixvafen.gugu.fragment.MyLikeFragment;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ItemData;
import com.ixvafen.gugu.widget.ArticlePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyLikeActivity extends BasesActivity implements StackCardsView.CardSwipedListener, BasesActivity.ResultListener {
    /**
     * Read from SpUtils with a default of ""; when blank, initView sends neither count request.
     */
    private String memberId;
    /**
     * Stored mode string; updateLogo picks the logo image from it.
     */
    private String mode;
    private WebCardAdapter cardAdapter;
    /**
     * Non-blank while a web card is open. It is set by the ARTICLE event and cleared by
     * onCardDismiss and by back, and back checks it to decide between closing the card and
     * finishing.
     */
    private String currentUrl;
    /**
     * Built once in initView and replayed each time back hides the card.
     */
    private TranslateAnimation cardAnimation;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.im_info)
    ImageView imInfo;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.fm_content)
    FrameLayout fmContent;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.cards_web)
    StackCardsView cardsWeb;
    @BindView(R.id.rel_web_card)
    RelativeLayout relWebCard;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_like;
    }

    @Override
    protected void initView() {
        memberId = (String) SpUtils.getValue(MyLikeActivity.this, "memberId", "");
        mode = (String) SpUtils.getValue(MyLikeActivity.this, "mode", "");
        StatusBarCompat.setStatusBarColor(MyLikeActivity.this, getResources().getColor(R.color.cffffff), true);
        Log.i(">>>>>memberId", memberId);
        // Registers this activity so card swipes reach onCardDismiss and onCardScrolled.
        cardsWeb.addOnCardSwipedListener(this);

        //添加一个滑动动画
        cardAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f);
        // Moves the card from its own position down by its full height (y goes from 0 to 1 times
        // its own size) over 200 ms; back plays it just before hiding relWebCard.
        cardAnimation.setDuration(200);
        //开启加载
        if (!CommonUtils.isBlank(memberId)) {
            // Both requests send memberId, page 1 and 10 items per page; their replies arrive in
            // onResult as 1001 and 1002.
            loadLikedPeople();
            loadLikedArticles();
        }
        //添加文章
        new WebCardItem(this).setAddUrlListener(new WebCardItem.AddUrlListener() {
            @Override
            public void onAddClick() {
                ArticlePopup articlePopup = new ArticlePopup(MyLikeActivity.this);
                // The popup is centred on the root layout.
                articlePopup.showAtLocation(root, Gravity.CENTER, 0, 0);
                articlePopup.setPublishListener(new ArticlePopup.OnPublishListener() {
                    @Override
                    public void onPublish(String type, String url, String content) {
                        // Only publish type "2" sends the save request, carrying memberId, url and
                        // content; its reply is handled as 1004 in onResult, which shows a toast.
                        if ("2".equals(type)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("memberId",memberId);
                            params.put("url",url);
                            params.put("content",content);
                            postRequest(ApiConfig.ApiPaths.urlSaveUrl,1004, params, MyLikeActivity.this);
                        }
                    }
                });
            }
        });


        //判断当前模式
        updateLogo();
    }

    /**
     * Acts only on the titles ARTICLE, ART_NUM and NOT_LIKE; any other title is ignored.
     */
    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        if ("ARTICLE".equals(itemData.getTitle())) {
            // Saving the subtitle makes the next back press close this card instead of finishing
            // the activity.
            currentUrl = itemData.getSubtitle();
            UrlBean urlBean = (UrlBean) itemData.getTag();
            //开启卡片
            relWebCard.setVisibility(View.VISIBLE);
            // A new adapter is set each time, so the card for an earlier article is replaced
            // rather than stacked under the new one.
            cardAdapter = new WebCardAdapter();
            cardsWeb.setAdapter(cardAdapter);
            cardAdapter.appendItems(buildCards(urlBean));
            return;
        }

        //更新文章数量
        if ("ART_NUM".equals(itemData.getTitle())) {
            // ART_NUM refreshes only the article count; NOT_LIKE below refreshes the people count,
            // and that reply also switches back to the people tab in onResult.
            loadLikedArticles();
            return;
        }
        if ("NOT_LIKE".equals(itemData.getTitle())) {
            loadLikedPeople();
            return;
        }
    }

    //绑定数据
    private List<BaseCardItem> buildCards(UrlBean urlBean) {
        // Always returns a one-item list: a card for the article's url whose only entry is
        // urlBean, marked as not dismissible.
        List<BaseCardItem> items = new ArrayList<>();
        WebCardItem webList = new WebCardItem(this, urlBean.getUrl(), 0, java.util.Collections.singletonList(urlBean));
        webList.swipeDir = 11;
        webList.dismissible = false;
        items.add(webList);
        return items;
    }


    /**
     * Requests the first page of ten liked people; the reply carries the total shown on the people
     * tab.
     */
    private void loadLikedPeople() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("p", "1");
        params.put("num", "10");
        postRequest(ApiConfig.ApiPaths.enjoyMeUrl, 1001, params, this);
    }

    /**
     * Same parameters as loadLikedPeople, sent to the liked-articles path under 1002.
     */
    private void loadLikedArticles() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("p", "1");
        params.put("num", "10");
        postRequest(ApiConfig.ApiPaths.getLikeUrl, 1002, params, this);
    }

    @Override
    public void onCardDismiss(int orientation) {
        // Cleared for every orientation, so once a card is dismissed the next back press finishes
        // the activity.
        currentUrl = "";
        if (orientation == 1) {
            ItemData itemData = new ItemData();
            itemData.setTitle("DELETE");
            EventBus.getDefault().post(itemData);
            // Releases focus taken on an earlier dismiss before the manager and listener are
            // replaced, so at most one listener holds focus at a time.
            if (audioManager != null && audioFocusListener != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
            audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
            // The listener ignores focus changes; it exists because requesting and abandoning
            // focus both need the same listener object.
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                }
            };
            // 请求获得焦点
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            return;
        }
    }

    /**
     * Both stay null until the first dismiss with orientation 1; onDestroy releases focus only
     * when both are set.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    @Override
    protected void onDestroy() {
        // Focus is released before super.onDestroy so it is not kept once the activity is gone.
        if (audioManager != null && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResult(int nodeId, String result) {
        Gson gson = new Gson();
        // nodeId is the request code passed to postRequest: 1001 liked people, 1002 liked
        // articles, 1004 saved url.
        switch (nodeId) {
            case 1001:
                MyLikeBean userLoveBean = gson.fromJson(result, MyLikeBean.class);
                if (userLoveBean != null) {
                    try {
                        // With a total of 5 the label reads the ChatList_I_Like string, then " 5
                        // ", then the GUGU_Peoples string. If getData() returns null, the
                        // exception is caught and printed, and the tab is neither selected nor
                        // changed.
                        tvPeople.setText(getResources().getString(R.string.ChatList_I_Like) + " " + userLoveBean.getData().getTotal() + " " + getResources().getString(R.string.GUGU_Peoples));
                        // Every people-count reply selects the people tab and opens
                        // MyLikeFragment, so both the first load and each NOT_LIKE reload return
                        // to that tab.
                        selectTab(tvPeople);
                        openFragment(MyLikeFragment.class, R.id.fm_content, true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 1002:
                MyLikeArticleBean myLikeArticleBean = gson.fromJson(result, MyLikeArticleBean.class);
                if (myLikeArticleBean != null) {
                    try {
                        // The article-count reply only updates the label; it does not switch tabs.
                        tvArticle.setText(getResources().getString(R.string.ChatList_I_Like) + " " + myLikeArticleBean.getData().getTotal() + " " + getResources().getString(R.string.GUGU_Articles));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case 1004:
                // The 1004 reply is not parsed; any result gives the same toast.
                showToast(getResources().getString(R.string.released));
                break;
        }
    }

    @Override
    public void onCardScrolled(View cardView, float progress, int orientation) {

    }

    /**
     * The binder wires the same four ids to this method through debounced listeners.
     */
    @OnClick({R.id.iv_back, R.id.im_info, R.id.tv_people, R.id.tv_article})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // While a card is open, back animates it out, hides it, clears currentUrl and
                // stays on this screen.
                if (!CommonUtils.isBlank(currentUrl)) {
                    relWebCard.startAnimation(cardAnimation);
                    relWebCard.setVisibility(View.GONE);
                    currentUrl = "";
                    return;
                }
                finish();
                break;
            case R.id.im_info:
                openActivity(NewsListActivity.class);
                break;
            case R.id.tv_people:
                // Both tab clicks mark their own label as selected and swap the matching fragment
                // into fm_content.
                selectTab((TextView) view);
                openFragment(MyLikeFragment.class, R.id.fm_content, true);

                break;
            case R.id.tv_article:
                selectTab((TextView) view);
                openFragment(MyLikeArticleFragment.class, R.id.fm_content, true);
                break;
        }
    }

    /**
     * Clears both tab labels and then selects the one passed in, so when called with either tab
     * exactly one of the two ends up selected.
     */
    public void selectTab(TextView textView) {
        tvPeople.setSelected(false);
        tvArticle.setSelected(false);
        textView.setSelected(true);
    }

    private void updateLogo() {
        // friend and any unmatched mode share the friend logo; love and article each have their
        // own image.
        if (mode.equals("friend")) {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        } else if (mode.equals("love")) {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_love);
        } else if (mode.equals("article")) {
            ivLogo.setBackgroundResource(R.mipmap.zero_logo2);
        } else {
            ivLogo.setBackgroundResource(R.mipmap.im_logo_frinend);
        }
    }
}
