/*
 * Turns the server reply to a super-like into UI work on the owning MainLoveModeFankaFragment,
 * using the touch event and card index captured when the request was made. An error code of 400
 * opens an OverSuperlikeDialog: mode 1 for VIP users, or mode 0 with a buy button that opens
 * BuyVipActivity. A success may decrement the static superLikeNum shared by every fragment
 * instance. It then spawns a love view near the touch, plays a sound and animates
 * center_super_like. After that animation ends, plus 300 ms, it hides the icon and removes the
 * card from lovelist and the adapter. A red-packet flag also launches RobRedBagActivity.
 */
package com.ixvafen.gugu.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.BuyVipActivity;
import com.ixvafen.gugu.activity.RobRedBagActivity;
import com.ixvafen.gugu.bean.LikePeopleBean;
import com.ixvafen.gugu.presenter.network.Iview;
import com.ixvafen.gugu.presenter.network.callBack.ApiCallBack;
import com.ixvafen.gugu.util.SoundUtils;
import com.ixvafen.gugu.widget.dialog.OverSuperlikeDialog;

// Handles the result of a super-like request for the card at the given position.
class SuperLikeCallback extends ApiCallBack<LikePeopleBean.DataBean> {
    final MainLoveModeFankaFragment fragment;
    /**
     * Only the raw screen coordinates of this event are read, to place the love view.
     */
    final MotionEvent event;
    /**
     * Position of the liked card in fragment.lovelist; it is checked against the list size again
     * before removal, because the list can change during the animation and delay.
     */
    final int index;

    SuperLikeCallback(MainLoveModeFankaFragment fragment, Iview iview, MotionEvent event, int i) {
        super(iview);
        this.fragment = fragment;
        this.event = event;
        this.index = i;
    }

    /**
     * Only code 400 is handled; any other error code produces no UI here.
     */
    public void onError(int i, String str) {
        if (i == 400) {
            // A VIP user (isVip == 1) gets dialog mode 1 with no extra action wired.
            if (fragment.isVip == 1) {
                new OverSuperlikeDialog(fragment.getActivity(), 1).show();
                return;
            }
            OverSuperlikeDialog overSuperlikeDialog = new OverSuperlikeDialog(fragment.getActivity(), 0);
            // The listener is attached before show(), so the buy button works from the first
            // frame.
            overSuperlikeDialog.txt_buy_vip.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(fragment.getActivity(), BuyVipActivity.class);
                    intent.putExtra("position", 1);
                    intent.putExtra("intentNum", 1024);
                    // Started through the fragment, not the activity, so the result with request
                    // code 1024 comes back to the fragment; the extras carry position 1 and
                    // intentNum 1024.
                    fragment.startActivityForResult(intent, 1024);
                }
            });
            overSuperlikeDialog.show();
        }
    }

    public void onSuccess(LikePeopleBean.DataBean dataBean) {
        // The counter changes only when the reply's count is zero or less. For example, count 3
        // leaves it as is, while count 0 lowers it by one.
        if (dataBean.getCount() <= 0) {
            MainLoveModeFankaFragment.superLikeNum--;
        }
        // Offsets the spot from the touch point: a touch at raw (540, 900) adds the love view at
        // (440, 1200).
        fragment.root.addLoveView(this.event.getRawX() - 100.0f, this.event.getRawY() + 300.0f);
        SoundUtils.playRawAudio(R.raw.gugu_superlike, false, 0.5f);
        Animation loadAnimation = AnimationUtils.loadAnimation(fragment.getViewContext(), R.anim.superlike_animation);
        fragment.center_super_like.setVisibility(View.VISIBLE);
        // Clearing first stops an animation still running from an earlier super-like before the
        // new one is set and started.
        fragment.center_super_like.clearAnimation();
        fragment.center_super_like.setAnimation(loadAnimation);
        loadAnimation.start();
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                try {
                    ImageView centerSuperLike = fragment.center_super_like;
                    // The field is null after the view binding is released, so a late animation
                    // end does nothing.
                    if (centerSuperLike != null) {
                        centerSuperLike.postDelayed(new Runnable() {
                            public void run() {
                                try {
                                    // Rechecked after the delay: with three cards left, an index
                                    // of 3 fails the range test and nothing is removed.
                                    if (fragment.lovelist != null && fragment.lovelist.size() > 0) {
                                        if (index < fragment.lovelist.size()) {
                                            ImageView centerSuperLike = fragment.center_super_like;
                                            if (centerSuperLike != null) {
                                                centerSuperLike.setVisibility(View.GONE);
                                                // Removing from the list and then notifying with the
                                                // same index keeps the adapter's positions in step
                                                // with lovelist.
                                                fragment.lovelist.remove(index);
                                                fragment.adapter.notifyItemRemoved(index);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }, 300L);
                    }
                } catch (Exception e) {
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        if (dataBean.getRedPacket() == 1) {
            // A red packet reads the second entry of pairs (index 1) for the image, user name and
            // member id; fid becomes a String through concatenation with an empty string.
            String img = ((LikePeopleBean.DataBean.PairsBean) dataBean.getPairs().get(1)).getImg();
            String userName = ((LikePeopleBean.DataBean.PairsBean) dataBean.getPairs().get(1)).getUserName();
            String fid = "" + ((LikePeopleBean.DataBean.PairsBean) dataBean.getPairs().get(1)).getMemberId();
            Intent intent = new Intent(fragment.getActivity(), RobRedBagActivity.class);
            intent.putExtra("fid", fid);
            intent.putExtra("fname", userName);
            intent.putExtra("fimg", img);
            // Launched from the activity without a request code, so no result comes back to this
            // callback or the fragment.
            fragment.getActivity().startActivity(intent);
        }
    }
}
