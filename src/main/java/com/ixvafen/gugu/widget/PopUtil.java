/*
 * Shows a full-width popup at the top of an activity's window with a circle-cropped picture and a
 * chat button, then schedules its own closing. Each get call makes a new instance, so dismiss and
 * isShowing concern only the window this instance opened. A tap on the button dismisses, which
 * cancels the timer, and calls onClick; if the timer runs first it dismisses and calls onFinish.
 */
package com.ixvafen.gugu.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvafen.gugu.R;

/**
 * The "new match" notice that drops in at the top of the screen: the other person's picture and a chat button.
 * It closes itself after a few seconds (onFinish) unless the button was used first (onClick).
 */
public class PopUtil {
    private static final long SHOW_MILLIS = 4000;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow popupWindow;
    private PopOnCall call;
    /**
     * Fires SHOW_MILLIS after showing; the isShowing check skips onFinish when the window was
     * already closed.
     */
    private final Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                popupWindow.dismiss();
                if (call != null) {
                    call.onFinish();
                }
            }
        }
    };

    private PopUtil(Activity activity) {
        this.activity = activity;
    }

    public static PopUtil get(Activity activity) {
        return new PopUtil(activity);
    }

    public void showHasButton(String img, final PopOnCall popOnCall) {
        // For a missing or finishing activity nothing is shown and no timer is set.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.call = popOnCall;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_pair_notice, null);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        Glide.with(activity).load(img).apply(RequestOptions.circleCropTransform()).into(ivHead);
        view.findViewById(R.id.tv_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (popOnCall != null) {
                    popOnCall.onClick(v);
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        // Anchored to the decor view so the popup appears at the top of the whole window
        // regardless of the layout inside it.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        handler.postDelayed(autoClose, SHOW_MILLIS);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        // Cancelling the timer first keeps onFinish from firing after a manual close.
        handler.removeCallbacks(autoClose);
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface PopOnCall {
        void onClick(View view);

        void onFinish();
    }
}
