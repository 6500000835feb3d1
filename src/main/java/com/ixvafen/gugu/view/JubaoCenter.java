/*
 * Centered popup with five numbered options and a cancel button. A tap on option n passes n to the
 * callback set through setOnJubaoCallback before the popup closes.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;
import com.ixvafen.gugu.widget.danmakulib.util.DisplayUtils;

public class JubaoCenter extends CenterPopupView {
    private OnJubaoCallback callback;

    public JubaoCenter(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.center_complaint;
    }

    @Override
    protected int getMaxWidth() {
        // The popup is capped at 96% of the screen width, truncated: 1080 pixels allows 1036.
        return (int) (DisplayUtils.getScreenWidth() * 0.96);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding here attaches the six click handlers once the layout has been inflated.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                onReasonSelected(1);
                break;
            case R.id.tv_2:
                onReasonSelected(2);
                break;
            case R.id.tv_3:
                onReasonSelected(3);
                break;
            case R.id.tv_4:
                onReasonSelected(4);

                break;
            case R.id.tv_5:
                onReasonSelected(5);
                break;
            case R.id.tv_cancel:
                // Cancel reports nothing but still reaches dismiss() like every option.
                break;
        }
        dismiss();
    }

    public void setOnJubaoCallback(OnJubaoCallback callback) {
        this.callback = callback;
    }

    /**
     * Without a callback the choice is dropped, but onViewClicked still closes the popup.
     */
    public void onReasonSelected(int reason) {
        if (callback != null) {
            callback.onJubao(reason);
        }
    }

    /**
     * reason runs from 1 to 5, matching tv_1 to tv_5.
     */
    public interface OnJubaoCallback {
        void onJubao(int reason);
    }
}
