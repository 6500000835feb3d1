/*
 * Vertical layout with a content TextView limited to maxLines and a toggle label that switches
 * between the full and the clipped text. setText sets the text and registers a one-time pre-draw
 * check. Once the line count is known, that check shows the toggle only when the text runs past
 * maxLines and applies the current expanded state. Tapping the toggle flips the state based on its
 * current label, updates the line limit, and notifies the optional listener.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.span.ClickableSpanMovement;

//带收起展开功能的文字框
public class ExpandTextView extends LinearLayout {

    /**
     * Defaults to 3 when the attribute is absent. The one-argument constructor uses the same default.
     */
    private int maxLines;

    private TextView contentText;

    private TextView toggleText;

    /**
     * Persists across setText calls, so a reused view shows new text in its previous expanded or
     * collapsed state.
     */
    private boolean expanded;

    private ExpandStatusListener expandListener;

    public ExpandTextView(Context context) {
        super(context);
        maxLines = 3;
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            maxLines = typedArray.getInt(R.styleable.ExpandTextView_expand_maxLines, 3);
        } finally {
            typedArray.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_magic_text, this);
        contentText = (TextView) findViewById(R.id.contentText);
        // A non-positive value leaves the layout's own limit in place at first. Collapsing later
        // still calls setMaxLines(maxLines) with that value.
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }
        toggleText = (TextView) findViewById(R.id.textPlus);
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction is decided by the label text after trimming, not by the expanded
                // field.
                if ("全文".equals(toggleText.getText().toString().trim())) {
                    // Integer.MAX_VALUE removes the line limit.
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    toggleText.setText("收起");
                    setExpand(true);
                } else {
                    contentText.setMaxLines(maxLines);
                    toggleText.setText("全文");
                    setExpand(false);
                }
                if (expandListener != null) {
                    expandListener.onExpandChanged(isExpanded());
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpand(boolean expanded) {
        this.expanded = expanded;
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandListener = listener;
    }

    public void setText(CharSequence charSequence) {
        // The line count is only valid after layout, so the check runs just before the next draw.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs once for each setText. Every
                // setText call adds a new one.
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // With maxLines 3, five lines of text show the toggle and two lines hide it.
                if (contentText.getLineCount() > maxLines) {
                    if (expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        toggleText.setText("收起");
                    } else {
                        contentText.setMaxLines(maxLines);
                        toggleText.setText("全文");
                    }
                    toggleText.setVisibility(VISIBLE);
                } else {
                    toggleText.setVisibility(GONE);
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
        contentText.setText(charSequence);
        // A new movement using name_selector_color is installed on every setText call.
        contentText.setMovementMethod(new ClickableSpanMovement(getResources().getColor(R.color.name_selector_color)));

    }

    public interface ExpandStatusListener {

        void onExpandChanged(boolean expanded);

    }

}
