/*
 * Shows one gift (name, count and image) taken from the GiftBean passed through newInstance, and
 * posts a GGMessage on the default EventBus when the image is tapped. The bean travels in the
 * arguments bundle, so initAllMembersView depends on the fragment having been created through
 * newInstance. Each message carries the gift's url as content and its svga value as extra, for
 * whichever subscriber handles GGMessage.
 */
package com.ixvafen.gugu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.GiftBean;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.mybase.BaseFragment;
import com.ixvafen.gugu.mybase.BasePresenter;
import com.ixvafen.gugu.util.TextUtil;

import org.simple.eventbus.EventBus;

/**
 * 描述:礼物fragment，点击图片时发布礼物消息
 */

public class CenterGiftFragment extends BaseFragment {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;

    public GiftBean giftBean;

    /**
     * Stores the bean as a Serializable argument under the key giftBean, which initAllMembersView
     * reads back.
     */
    public static CenterGiftFragment newInstance(GiftBean bean) {
        CenterGiftFragment centerGiftFragment = new CenterGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("giftBean", bean);
        centerGiftFragment.setArguments(bundle);
        return centerGiftFragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_item_center_gift;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        // Reads the bean back from the arguments that newInstance set.
        giftBean = (GiftBean) getArguments().getSerializable("giftBean");
        tvName.setText(giftBean.getName());
        tvNum.setText(giftBean.getNum() + "");
        TextUtil.getImagePath(getContext(), giftBean.getUrl(), ivImage, 2);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new message is built on each tap, so subscribers never receive a shared
                // instance.
                GGMessage ggMessage = GGMessage.obtain("");
                String url = giftBean.getUrl();
                String svga = giftBean.getSvga();
                ggMessage.setContent(url);
                ggMessage.setExtra(svga);
                EventBus.getDefault().post(ggMessage);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
