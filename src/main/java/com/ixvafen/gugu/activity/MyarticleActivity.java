/*
 * Lists the member's own articles in MyArticleFragment, offers a release button that opens
 * AddArticleActivity, and opens a single web card when an ARTICLE event arrives. initView sets the
 * logo from the stored mode, places the fragment into fm_content, registers for card swipes, and
 * attaches the back and release click listeners directly. ART_NUM events send a count request
 * under 1002, and onResult acts only on 1004.
 */
package com.ixvafen.gugu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beyondsw.lib.widget.StackCardsView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.adapter.WebCardAdapter;
import com.ixvafen.gugu.adapter.WebCardItem;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BasesActivity;
import com.ixvafen.gugu.base.BaseCardItem;
import com.ixvafen.gugu.bean.UrlBean;
import com.ixvafen.gugu.fragment.MyArticleFragment;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.CommonUtils;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.view.ItemData;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyarticleActivity extends BasesActivity  implements StackCardsView.CardSwipedListener, BasesActivity.ResultListener {

    private WebCardAdapter cardAdapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.cards_web)
    StackCardsView cardsWeb;
    @BindView(R.id.rel_web_card)
    RelativeLayout relWebCard;

    /**
     * Read from SpUtils in initView; used only to choose the logo.
     */
    private String mode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myarticle;
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(MyarticleActivity.this, getResources().getColor(R.color.cffffff), true);
        mode = (String) SpUtils.getValue(MyarticleActivity.this, "mode", "");
        tv_edit.setText(getResources().getString(R.string.GUGU_Release));
        // A blank mode leaves the logo unset; article and love have their own images, and any
        // other non-blank mode gets the friend logo.
        if (!CommonUtils.isBlank(mode)) {
            if ("article".equals(mode)) {
                iv_logo.setBackgroundResource(R.mipmap.zero_logo2);
            } else {
                if ("love".equals(mode)) {
                    iv_logo.setBackgroundResource(R.mipmap.im_logo_love);
                } else {
                    //交友模式
                    iv_logo.setBackgroundResource(R.mipmap.im_logo_frinend);
                }
            }
        }
        // The container id is passed straight to openFragment; no field is bound for fm_content.
        openFragment(MyArticleFragment.class, R.id.fm_content, true);
        // Both swipe callbacks in this class have empty bodies.
        cardsWeb.addOnCardSwipedListener(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no open-card check here, so back always finishes the activity, even
                // while a card is showing.
                finish();
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // The release button passes type "1" in the bundle to AddArticleActivity.
                b.putString("type","1");
                openActivityWithBundle(AddArticleActivity.class,b);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onCardDismiss(int orientation) {

    }
    @Subscriber
    public void onEventMainThread(ItemData itemData) {
        if ("ARTICLE".equals(itemData.getTitle())) {
            UrlBean urlBean = (UrlBean) itemData.getTag();
            //开启卡片
            relWebCard.setVisibility(View.VISIBLE);
            cardAdapter = new WebCardAdapter();
            cardsWeb.setAdapter(cardAdapter);
            cardAdapter.appendItems(buildCards(urlBean));
            return;
        }

        //更新文章数量
        if ("ART_NUM".equals(itemData.getTitle())) {
            loadArticleCount();
            return;
        }
    }

    @Override
    public void onResult(int nodeId, String result) {
        new Gson();
        // Only 1004 produces a visible effect, a toast with the released string; other request
        // codes pass through the switch without action.
        switch (nodeId) {
            case 1004:
                showToast(getResources().getString(R.string.released));
                break;
        }
    }

    @Override
    public void onCardScrolled(View cardView, float progress, int orientation) {

    }

    //绑定数据
    private List<BaseCardItem> buildCards(UrlBean urlBean) {
        // Always returns a one-item list: a non-dismissible card for the article's url that holds
        // urlBean as its only entry.
        List<BaseCardItem> items = new ArrayList<>();
        WebCardItem webList = new WebCardItem(this, urlBean.getUrl(), 0, java.util.Collections.singletonList(urlBean));
        webList.swipeDir = 11;
        webList.dismissible = false;
        items.add(webList);
        return items;
    }


    private void loadArticleCount() {
        // Asks for page 1 with 10 items per page; the reply arrives in onResult under 1002.
        BaseMap params = new BaseMap();
        params.put("p", "1");
        params.put("num", "10");
        postRequest(ApiConfig.ApiPaths.getLikeUrl, 1002, params, this);
    }



}
