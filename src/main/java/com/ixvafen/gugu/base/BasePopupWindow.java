package com.ixvafen.gugu.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width popup built from the subclass's layout (getViewId), kept in `view`; subclasses
 * handle their buttons in onClick.
 */
public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {

    protected Activity activity;
    protected View view;

    public BasePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(getViewId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract int getViewId();

    /** A tap outside the popup (or back) closes it. */
    public void dismissPop() {
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
    }
}
