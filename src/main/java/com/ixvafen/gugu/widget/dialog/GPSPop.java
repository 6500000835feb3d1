/*
 * A centred XPopup built from ui_pop_gps. Both buttons close it and then tell the listener which
 * one was pressed: tv_go calls onClickfirm and tv_cancel calls onCancel.
 */
package com.ixvafen.gugu.widget.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixvafen.gugu.R;

/**
 * Asks the user to switch on the location service (GPS); "go" opens the settings through the listener.
 */
public class GPSPop extends CenterPopupView {
    private final OnConfirmListener onConfirmListener;

    public GPSPop(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_pop_gps;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding in onCreate, after the layout is inflated, is what connects the @OnClick method
        // below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_go})
    public void onViewClicked(View view) {
        // Dismissing before the callback closes the pop-up even when no listener was given.
        dismiss();
        if (onConfirmListener == null) {
            return;
        }
        if (view.getId() == R.id.tv_go) {
            onConfirmListener.onClickfirm();
        } else {
            onConfirmListener.onCancel();
        }
    }

    public interface OnConfirmListener {
        void onClickfirm();

        void onCancel();
    }
}
