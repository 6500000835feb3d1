/*
 * Shows a transparent strip, 60 dp tall, at the top of an activity with a rounded head image, for
 * about three seconds. show loads the image, installs a click handler and starts a CountDownTimer.
 * The timer's ticks display the window, and its finish dismisses it and calls onTimeout. The
 * overridden dismiss cancels that timer, so it can neither reopen nor time out a closed pop-up.
 */
package com.ixvafen.gugu.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.ImageLoader2;

public class ToastPopup extends PopupWindow {
    private Activity activity;//当前组件实例
    private View contentView;//布局视图
    private RelativeLayout rootLayout;
    public ImageView headImage;//头像视图

    CountDownTimer countDownTimer;

    public ToastPopup(Activity context) {
        activity = context;
        contentView = LayoutInflater.from(activity).inflate(R.layout.jy_pop_toast, null);
        rootLayout = contentView.findViewById(R.id.rel_pair);
        headImage = contentView.findViewById(R.id.im_head);
        setupWindow();

    }

    /**
     * 转换dp为px
     */
    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 60 dp at density 1.33 gives
        // 79.8 + 0.5 = 80.3, stored as 80.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 实例化该类
     */
    public static ToastPopup create(Activity context) {
        return new ToastPopup(context);
    }

    /**
     * 设置window属性
     */
    private void setupWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(dipToPx(activity, 60));

        //设置动画
        setAnimationStyle(R.style.PairAnimationStyle);
        //设置不可获取焦点
        setFocusable(false);
        //设置弹窗背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnToastListener {
        void onTimeout();
        void onClick2(View v);
    }

    //show弹窗方法封装
    public ToastPopup show(String url, OnToastListener onToastListener) {
       ImageLoader2.getInstance().loadRoundedObjectImage(activity ,url, headImage, 1, 20);

       rootLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // A tap reports to the listener but does not dismiss the strip, so the timer still
               // closes it unless the listener does.
               if (onToastListener != null) {
                   onToastListener.onClick2(v);
               }
           }
       });

        // The timer runs three seconds with a tick every second. The first tick is posted through
        // the timer's Handler, so the window appears shortly after show returns, and later ticks
        // repeat the showAtLocation call.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                //从顶部显示
                showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
            }

            @Override
            public void onFinish() {

                // The isShowing check means onTimeout fires only when the timer itself closes the
                // pop-up.
                if (isShowing()) {
                    dismiss();

                    if (onToastListener != null) {
                        onToastListener.onTimeout();
                    }
                }
            }
        };

        countDownTimer.start();

        return this;
    }

    @Override
    public void dismiss() {

        // Cancelling here stops pending ticks from showing the window again, and it keeps onFinish
        // from running after a manual dismiss.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.dismiss();
    }
}
