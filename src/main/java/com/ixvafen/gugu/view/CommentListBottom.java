/*
 * Shows a bottom popup with three selectable options and a cancel row. onCreate binds the views
 * and collects the three images into layoutViews in order, so index 0 to 2 matches option rows one
 * to three. A tap on an option row calls selectLayout, which shows only that option's image,
 * reports its number to the callback and closes the popup.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixvafen.gugu.R;

import java.util.ArrayList;
import java.util.List;

public class CommentListBottom extends BottomPopupView {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    private OnLayoutSelectedListener callback;
    /**
     * Filled in onCreate in the order iv1, iv2, iv3, and null before then.
     */
    private List<View> layoutViews;


    public CommentListBottom(Context context) {
        super(context);
    }

    /**
     * i must be 0 to 2, and onCreate() must already have filled layoutViews. The callback gets i + 1 as
     * text, e.g. 0 gives "1".
     */
    public void selectLayout(int i) {
        // Every image is hidden first, so exactly one is visible after the next line.
        for (int j = 0; j < layoutViews.size(); j++) {
            layoutViews.get(j).setVisibility(View.GONE);
        }
        layoutViews.get(i).setVisibility(View.VISIBLE);
        if (callback != null) callback.onLayoutSelected(i + 1 + "");
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        layoutViews = new ArrayList<>();
        layoutViews.add(iv1);
        layoutViews.add(iv2);
        layoutViews.add(iv3);
    }

    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout_cancel})
    public void onViewClicked(View view) {
        // Rows map to indices 0, 1 and 2. For example, a tap on layout2 calls selectLayout(1), and
        // the callback receives "2".
        switch (view.getId()) {
            case R.id.layout1:
                selectLayout(0);
                break;
            case R.id.layout2:
                selectLayout(1);
                break;
            case R.id.layout3:
                selectLayout(2);
                break;
            // Cancel runs dismiss() without calling the callback or changing which image is visible.
            case R.id.layout_cancel:
                dismiss();
                break;
        }
    }

    public void setCallback(OnLayoutSelectedListener callback) {
        this.callback = callback;
    }

    public interface OnLayoutSelectedListener {
        void onLayoutSelected(String id);
    }
}
