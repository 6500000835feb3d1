/*
 * Builds one list row from an adapter's content view and a menu. The constructor turns each
 * SwipeMenuItem into a centred TextView inside a horizontal LinearLayout, and each button's click
 * calls SwipeMenuListView.onMenuClick with that button's index. onMeasure gives the row the
 * content's height and makes the menu exactly as tall. onLayout places the menu just past the
 * right edge, so the row opens only through its scrollX, which setOpen clamps between 0 and the
 * menu's measured width. The list view drives swipes by calling setOpen and reading getScrollX.
 */
package com.ixvafen.gugu.view.SwipeMenuListView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a SwipeMenuListView: the adapter's content view with the menu's buttons laid out to
 * its right; scrolling the row left by up to the menu's width reveals them.
 */
public class SwipeMenuLayout extends ViewGroup {

    private View contentView;
    private final LinearLayout menuView;
    private final SwipeMenu menu;

    SwipeMenuLayout(Context context, View contentView, SwipeMenu menu, final SwipeMenuListView listView) {
        super(context);
        this.menu = menu;
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.title);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
            button.setTextColor(item.titleColor);
            button.setBackground(item.background);
            if (item.icon != null) {
                button.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null);
            }
            // The loop index is copied to a final local so each listener keeps its own button's
            // index, e.g. 0 for the first button and 1 for the second.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listView.onMenuClick(SwipeMenuLayout.this, index);
                }
            });
            // Each button is item.width pixels wide; an item whose width was never set keeps the
            // default 0 and takes no room.
            menuView.addView(button, new LinearLayout.LayoutParams(item.width, LayoutParams.MATCH_PARENT));
        }
        // The menu is added first and setContentView then inserts the content at index 0, so the
        // content is always child 0 and the menu comes after it.
        addView(menuView);
        setContentView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    SwipeMenu getMenu() {
        return menu;
    }

    void setContentView(View view) {
        // Rebinding the same view does nothing, as with a recycled row whose adapter handed back
        // its convertView, so that view is not removed and re-added.
        if (view == contentView) return;
        if (contentView != null) removeView(contentView);
        contentView = view;
        // A view can have only one parent, so it is detached from any earlier parent before it is
        // added here.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, 0);
    }

    int getMenuWidth() {
        // The measured width is 0 until the first measure pass, so setOpen clamps every amount to
        // 0 before then.
        return menuView.getMeasuredWidth();
    }

    boolean isOpen() {
        // setOpen never scrolls below 0, so any positive scroll means the menu is at least partly
        // shown.
        return getScrollX() > 0;
    }

    void setOpen(float amount) {
        // Example: with a menu 300 px wide, an amount of 450 scrolls to 300 and an amount of -20
        // scrolls to 0.
        scrollTo((int) Math.max(0, Math.min(amount, getMenuWidth())), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The content gets the full width exactly. A positive layout height fixes its height;
        // wrap_content, match_parent or missing params measure it unbounded so it picks its own
        // height.
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                contentView.getLayoutParams() != null && contentView.getLayoutParams().height > 0
                        ? MeasureSpec.makeMeasureSpec(contentView.getLayoutParams().height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = contentView.getMeasuredHeight();
        // The menu is measured with unspecified width so it sums its buttons' widths, and that
        // total becomes getMenuWidth.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        contentView.layout(0, 0, width, height);
        // The menu spans from width to width plus menu width, so it is off screen at scroll 0;
        // scrolling right by the menu width brings it fully into view and shifts the content left.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
    }
}
