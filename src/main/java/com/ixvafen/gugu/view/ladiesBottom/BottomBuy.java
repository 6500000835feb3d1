/*
 * Bottom popup that binds its views when created and unbinds them on dismissal. The help icon
 * slides the description panel in or out and swaps its own image, and the left and right buttons
 * hand off to a BottomBuyCallback set by setBottomClick.
 */
package com.ixvafen.gugu.view.ladiesBottom;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.core.BottomPopupView;
import com.minminaya.widget.GeneralRoundLinearLayout;
import com.ixvafen.gugu.R;

/**
 * Bottom popup with a toggleable description and two buttons. Each button notifies the callback
 * and then calls dismiss().
 */
public class BottomBuy extends BottomPopupView {

    @BindView(R.id.ll_des)
    GeneralRoundLinearLayout llDes;
    @BindView(R.id.lady_what)
    ImageView ladyWhat;
    /**
     * Optional; when it is null the buttons only dismiss.
     */
    private BottomBuyCallback callback;

    public BottomBuy(Context context) {
        super(context);
    }

    /**
     * Holds the binding made in onCreate; onDismiss uses it, so onCreate must have run first.
     */
    private Unbinder unbinder;

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_ladies_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unbinding sets llDes and ladyWhat to null (see BottomBuy_ViewBinding.unbind), and a
        // second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.lady_what, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lady_what:
                toggleDescription();
                break;
            case R.id.tv_left:
                // The callback may be unset; dismiss() runs either way.
                if (callback != null) callback.onLeftClick();
                dismiss();
                break;
            case R.id.tv_right:
                if (callback != null) callback.onRightClick();
                dismiss();
                break;
        }
    }

    public void toggleDescription() {
        // The panel's current visibility picks the direction: a visible panel zooms out to the
        // left and is hidden, otherwise it zooms in from the left.
        if (llDes.getVisibility() == VISIBLE) {
            ladyWhat.setImageResource(R.mipmap.lady_open);
            YoYo.with(Techniques.ZoomOutLeft)
                    .duration(1000)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Keeps the panel visible while it zooms out; it is hidden only at the
                            // end.
                            llDes.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The popup may be dismissed during the 1000 ms zoom, and unbinding
                            // then leaves llDes null, hence the check.
                            if (llDes != null) llDes.setVisibility(GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(llDes);
        } else {
            ladyWhat.setImageResource(R.mipmap.lady_close);
            YoYo.with(Techniques.ZoomInLeft)
                    .duration(1000)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // A GONE panel must be made visible for the zoom-in to be seen.
                            llDes.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(llDes);
        }
    }

    public void setBottomClick(BottomBuyCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the caller to react to the two buttons; each method runs just before
     * dismiss().
     */
    public interface BottomBuyCallback {
        void onLeftClick();

        void onRightClick();
    }
}
