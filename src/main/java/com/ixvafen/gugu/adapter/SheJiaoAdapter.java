/*
 * Binds one card of a user grid, choosing between a full view and a blurred, locked view. The full
 * view is used when the stored "IsVip" preference is 1 or when the adapter was built with type 3.
 * It shows the photo, the name and age, the last-active time and a like button whose icon follows
 * the item's friend_type and superlike fields. The locked view loads a blurred copy into v_bc and
 * registers clicks on v_bc instead of the photo. Tapping the like button either opens a chat or
 * sends a NewSayHi request. That request's success handler rewrites the item's fields and
 * refreshes the row, so the next bind shows the new state.
 */
package com.ixvafen.gugu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.NewChatActivity;
import com.ixvafen.gugu.bean.ArrayBean;
import com.ixvafen.gugu.bean.SheJiaoBean;
import com.ixvafen.gugu.mybase.Net;
import com.ixvafen.gugu.mybase.SubscriberRes;
import com.ixvafen.gugu.presenter.network.HttpUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.StringUtils;
import com.ixvafen.gugu.util.ToolsUtils;
import com.ixvafen.gugu.widget.CoinBuySuperNumPop;

import java.util.HashMap;
import java.util.Map;

public class SheJiaoAdapter extends BaseQuickAdapter<SheJiaoBean, BaseViewHolder> {

    /**
     * Fixed at construction; only the value 3 is checked, and it unlocks the full card for users
     * whose "IsVip" value is not 1.
     */
    public int type;

    public SheJiaoAdapter(int type) {
        super(R.layout.ui_item_shejiao);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SheJiaoBean item) {
        // Computes the corner radius once per bind by passing 22 (8 × 2.75) to StringUtils.dp2px,
        // then applies it to both image views so the photo and the blurred layer share the same
        // shape.
        final int roundedCornersRadius = StringUtils.dp2px(mContext, 8 * 2.75f);
        YLCircleImageView im_photo = (YLCircleImageView) helper.getView(R.id.im_photo);
        YLCircleImageView vBc = (YLCircleImageView) helper.getView(R.id.v_bc);
        ImageView imLike = (ImageView) helper.getView(R.id.im_like);
        ImageView ivSuperLikeBg = (ImageView) helper.getView(R.id.iv_super_like_bg);
        im_photo.setRadius(roundedCornersRadius);
        vBc.setRadius(roundedCornersRadius);
        im_photo.setCircle(true);
        vBc.setCircle(true);
        // Reads "IsVip" from SPUtils with a default of 0, so a missing preference takes the locked
        // or type-3 path below.
        if (((Integer) SPUtils.get(mContext, "IsVip", 0)) == 1) {
            // The click is registered on im_photo only in the unlocked paths; the locked path
            // registers v_bc instead, so the adapter's item-child click handler receives a
            // different view id for each case.
            helper.addOnClickListener(R.id.im_photo);
            vBc.setVisibility(View.GONE);
            // The bitmap is bound to im_photo directly, so a rebind replaces the earlier request.
            Glide.with(mContext).asBitmap().load(item.img).into(im_photo);
            helper.setText(R.id.tv_name_age, item.userName + " , " + item.age);
            // A timesd value of 0 hides the active-time label; any other value is formatted by
            // StringUtils.getTimeAgo. Both cases set the visibility explicitly so a recycled row
            // does not keep the previous card's state.
            if (0 == item.timesd){
                helper.getView(R.id.tv_active_time).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_active_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_active_time, StringUtils.getTimeAgo(item.timesd, mContext));
            }

            // Picks one of three badge states. friend_type 1 shows the chat icon on imLike.
            // superlike 0 shows the super-like button. Otherwise imLike is hidden and
            // ivSuperLikeBg shows a label image chosen by the language number.
            if (item.friend_type == 1) {
                imLike.setVisibility(View.VISIBLE);
                ivSuperLikeBg.setVisibility(View.GONE);
                imLike.setImageResource(R.mipmap.chaojixihuanxiaoxi);
            } else {
                if (item.superlike == 0) {
                    imLike.setImageResource(R.mipmap.superlike);
                    ivSuperLikeBg.setVisibility(View.GONE);
                    imLike.setVisibility(View.VISIBLE);
                } else {
                    ivSuperLikeBg.setVisibility(View.VISIBLE);
                    imLike.setVisibility(View.GONE);
                    if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
                        ivSuperLikeBg.setImageResource(R.mipmap.chaojixihuanbiaoqian);
                    } else {
                        ivSuperLikeBg.setImageResource(R.mipmap.im_like_logo);
                    }
                }
            }
        } else {
            // Type 3 repeats the unlocked layout exactly, whatever the "IsVip" value is, so
            // changes to the VIP branch above must be mirrored here.
            if (type == 3) {
                helper.addOnClickListener(R.id.im_photo);
                vBc.setVisibility(View.GONE);
                Glide.with(mContext).asBitmap().load(item.img).into(im_photo);
                helper.setText(R.id.tv_name_age, item.userName + " , " + item.age);


                if (0 == item.timesd){
                    helper.getView(R.id.tv_active_time).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.tv_active_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_active_time, StringUtils.getTimeAgo(item.timesd, mContext));

                }

                if (item.friend_type == 1) {
                    imLike.setVisibility(View.VISIBLE);
                    ivSuperLikeBg.setVisibility(View.GONE);
                    imLike.setImageResource(R.mipmap.chaojixihuanxiaoxi);
                } else {
                    if (item.superlike == 0) {
                        imLike.setImageResource(R.mipmap.superlike);
                        ivSuperLikeBg.setVisibility(View.GONE);
                        imLike.setVisibility(View.VISIBLE);
                    } else {
                        ivSuperLikeBg.setVisibility(View.VISIBLE);
                        imLike.setVisibility(View.GONE);
                        if (ToolsUtils.getLanguageNum().equals("206") || ToolsUtils.getLanguageNum().equals("202")) {
                            ivSuperLikeBg.setImageResource(R.mipmap.chaojixihuanbiaoqian);
                        } else {
                            ivSuperLikeBg.setImageResource(R.mipmap.im_like_logo);
                        }
                    }
                }
            } else {
                // Locked path: a BlurTransformation with radius 40 is loaded into v_bc, and v_bc
                // is made visible to cover the card. The name, time and badge views are not
                // rebound in this branch.
                helper.addOnClickListener(R.id.v_bc);
                Glide.with(mContext).load(item.img).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(40))).into(vBc);
                vBc.setVisibility(View.VISIBLE);
            }

        }

        // 按位置每四个一组去掉其中一个角的圆角
        int index = (helper.getAbsoluteAdapterPosition() + 1 - getHeaderLayoutCount()) % 4;
        // index is the 1-based data position modulo 4, because getAbsoluteAdapterPosition counts
        // header rows. With no header, the rows at positions 0, 1, 2 and 3 give 1, 2, 3 and 0, so
        // their bottom-right, bottom-left, top-right and top-left corners are flattened. The same
        // corner is flattened on both views so the layers stay aligned.
        switch (index) {
            case 0:
                im_photo.setTopLeftRadius(0f);
                vBc.setTopLeftRadius(0f);
                break;
            case 1:
                im_photo.setBottomRightRadius(0f);
                vBc.setBottomRightRadius(0f);
                break;
            case 2:
                im_photo.setBottomLeftRadius(0f);
                vBc.setBottomLeftRadius(0f);
                break;
            case 3:
                im_photo.setTopRightRadius(0f);
                vBc.setTopRightRadius(0f);
                break;
        }

        // A new listener is set on every bind and replaces the previous one, so the click always
        // acts on the item currently bound to this row.
        imLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An existing match (friend_type 1) opens NewChatActivity. The member id is passed
                // as a string, the photo and name are passed along, and isHideMap, isnew and
                // pairTime are sent as empty strings.
                if (item.friend_type == 1) {
                    Intent intent = new Intent(mContext, NewChatActivity.class);
                    intent.putExtra("fid", item.memberId + "");
                    intent.putExtra("img", item.img);
                    intent.putExtra("title", item.userName);
                    intent.putExtra("isHideMap", "");
                    intent.putExtra("isnew", "");
                    intent.putExtra("pairTime", "");
                    mContext.startActivity(intent);

                } else {
                    // Otherwise it sends a say-hi request built from the stored member id and the
                    // card's member id, wrapped by HttpUtils.getMap. Constructing the
                    // SubscriberRes is the only step taken here; the instance is not kept.
                    Map<String, String> params = new HashMap<>();
                    params.put("memberId", SPUtils.getMemberId());
                    params.put("fid", item.memberId + "");
                    new SubscriberRes<ArrayBean>(Net.getService().NewSayHi(HttpUtils.getMap(params))) {


                        @Override
                        public void completeDialog() {
                            // The completeDialog override shows a CoinBuySuperNumPop that fills
                            // the screen width minus 30, can be closed with Back, and ignores
                            // outside touches.
                            XPopup.Builder builder = new XPopup.Builder(mContext);
                            builder.hasShadowBg(true);
                            builder.maxWidth(ToolsUtils.M_SCREEN_WIDTH - 30);
                            builder.dismissOnTouchOutside(false);
                            builder.dismissOnBackPressed(true);
                            BasePopupView bv = new CoinBuySuperNumPop(mContext);
                            builder.asCustom(bv);
                            bv.show();
                        }

                        @Override
                        public void onSuccess(ArrayBean bean) {
                            // An ispair value of 0 marks the card as liked without a match
                            // (friend_type 3); any other value marks a match (friend_type 1).
                            // superlike is then set to 1. On rebind, a match shows the chat icon
                            // and a non-match shows the super-like label.
                            if (bean.ispair == 0) {
                                item.friend_type = 3;
                            } else {
                                item.friend_type = 1;
                            }
                            item.superlike = 1;
                            // The position is looked up from the item when the response arrives.
                            int pos = getData().indexOf(item);
                            if (pos != -1) {
                                // Adds the header count to turn the data index back into an
                                // adapter position. A pos of -1 means the item was removed from
                                // the list before the response arrived, so nothing is refreshed.
                                notifyItemChanged(pos + getHeaderLayoutCount());
                            }
                        }
                    };

                }
            }
        });
    }

    private void NewSayHi(String s, int i) {}

}
