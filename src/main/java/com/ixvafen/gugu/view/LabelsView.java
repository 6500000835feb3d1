/*
 * Lays out TextView labels in wrapping rows 8 dp apart: setLabels builds one label per item, with
 * the item as its tag, and onMeasure and onLayout walk the children with matching wrap rules, so
 * measured size and placement agree. A tap flips the label's selected state and reports the label,
 * its item, the new state and its child index.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Labels laid out in rows that wrap. Tapping a label toggles its selection (several may be
 * selected) and tells the OnLabelSelectChangeListener.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final int space;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context) { this(context, null); }
    public LabelsView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LabelsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // space is 8 dp in pixels, the gap between labels and rows; label padding derives from it,
        // e.g. at density 3 space is 24, padding 36 sideways and 18 vertically.
        space = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        // A null list just clears the labels.
        if (labels == null) return;
        int padH = space * 3 / 2, padV = space * 3 / 4;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(padH, padV, padH, padV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setTag(labels.get(i));
            label.setOnClickListener(this);
            addView(label);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each tap flips only this label, so several may be selected at once.
        v.setSelected(!v.isSelected());
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange((TextView) v, v.getTag(), v.isSelected(), indexOfChild(v));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so everything stays in one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A label wraps only when it is not first in its row, so an over-wide label sits alone
            // on its row rather than leaving an empty row before it.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += w + space;
            // x carries a trailing gap after each label; subtracting it gives the row's real
            // width, e.g. labels of 100 and 60 px with space 24 give x 208 and width 184.
            widest = Math.max(widest, x - space);
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here, since the loop adds a row's height only when it
        // wraps.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in the view's own coordinates: its width minus right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
