/*
 * A centred popup that counts down a time given in milliseconds, refreshing a label about once a
 * second, and offers send and cancel buttons. The timer starts in onCreate and is cancelled in
 * onDismiss, so ticks stop when the popup goes away. Send notifies the listener before dismissing.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.view.timeView.TimeUtil;

public class OverTimePop extends CenterPopupView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    OnConfirmListener onConfirmListener;
    /**
     * Countdown length in milliseconds; 0 by default, which gives a timer that finishes at once.
     */
    public long time = 0;
    private MyCount myCount;

    public OverTimePop(@NonNull Context context, long time, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
        this.time = time;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_overtime;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Example: with a time of 90000, the first tick passes about 90000 to TimeUtil.timeFormat,
        // and each later tick passes roughly 1000 less.
        myCount = new MyCount(time, 1000);
        myCount.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Null when the popup is dismissed before onCreate has run.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @OnClick({R.id.tv_send_like, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send_like:
                onConfirmListener.onClickfirm();
                dismiss();
                break;
        }
    }

    class MyCount extends CountDownTimer {
        //时间还有mS   每间隔ms更新一次
        public MyCount(long mMillisInFuture, long countDownInterval) {
            super(mMillisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long mMillisUntilFinished) {
            // Skips the update while the label is not bound.
            if (tvTime != null) {
                tvTime.setText(TimeUtil.timeFormat(mMillisUntilFinished));
            }
        }

        //时间到
        @Override
        public void onFinish() {

        }
    }


    public interface OnConfirmListener {
        void onClickfirm();
    }
}
