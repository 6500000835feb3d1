/*
 * Wraps the 404 layout in a frame so callers can lay it over their own children. The constructor
 * inflates and adds it once, set404Visiable shows it on top or hides it, and setRefreshListener
 * hooks up its refresh button.
 */
package com.ixvafen.gugu.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ixvafen.gugu.R;

public class NoNetFrameLayout extends FrameLayout {
    private Context context;
    private View noNetView;
    private Button refreshButton;

    public NoNetFrameLayout(Context context) {
        this(context,null);
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView();
    }

    private void inflateView() {
        // With a null parent the root layout parameters in view_404 are not applied, so addView
        // gives it the frame's default layout parameters.
        noNetView = LayoutInflater.from(context).inflate(R.layout.view_404, null, false);
        refreshButton = (Button) noNetView.findViewById(R.id.btn_404_refresh);
        addView(noNetView);
    }

    public void set404Visiable(boolean visiable){
        if (visiable){
            noNetView.setVisibility(VISIBLE);
            //将无网络视图置于最前面，遮盖住其他子视图
            bringChildToFront(noNetView);
        }else {
            noNetView.setVisibility(GONE);
        }
    }

    public void setRefreshListener(View.OnClickListener onClickListener) {
        refreshButton.setOnClickListener(onClickListener);
    }
}
