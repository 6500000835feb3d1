package com.ixvafen.gugu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog showing one layout. The views of the given ids are looked up in that order
 * (getClickedViews) and each reports its clicks to the ClickListener; the caller dismisses.
 */
public class ButtonDialog extends Dialog implements View.OnClickListener {

    public interface ClickListener {
        void onItemClick(ButtonDialog dialog, View view);
    }

    private final List<View> clickedViews = new ArrayList<>();
    private ClickListener clickListener;

    /**
     * @param animStyle  window animation style, 0 for none
     * @param cancelable whether back cancels the dialog
     * @param dimBehind  whether the screen behind is dimmed
     * @param gravity    where the window sits
     */
    public ButtonDialog(Context context, int layoutId, int[] ids, int animStyle, boolean cancelable,
                        boolean dimBehind, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        setCancelable(cancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (animStyle != 0) window.setWindowAnimations(animStyle);
        if (!dimBehind) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        for (int id : ids) {
            View v = findViewById(id);
            clickedViews.add(v);
            if (v != null) v.setOnClickListener(this);
        }
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<View> getClickedViews() {
        return clickedViews;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onItemClick(this, v);
    }
}
