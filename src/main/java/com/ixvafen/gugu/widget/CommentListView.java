/*
 * Shows a list of comment items as stacked rows. Each row is one inflated TextView that holds the
 * clickable author name, an optional clickable reply-target name, and the linkified content.
 * setDatas stores the list and rebuilds every row through refreshViews, which calls createItemView
 * once per index. The two- and three-argument constructors read the name and selector colours from
 * XML attributes, while the one-argument constructor leaves both at zero. Row clicks and long
 * clicks go to the optional listeners by position, but only when that row's ClickableSpanMovement
 * reports isSelectable().
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.bean.CommentItem;
import com.ixvafen.gugu.span.ClickableSpanMovement;
import com.ixvafen.gugu.span.ColoredClickableSpan;
import com.ixvafen.gugu.util.LinkifyUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends LinearLayout {

    /**
     * The list that rows are built from. It is null until setDatas is called and never null after
     * that, and refreshViews handles both cases.
     */
    private List<CommentItem> datas;

    private LayoutInflater inflater;

    private int defaultColor;
    private int selectorColor;

    private OnItemClickListener onItemClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Wraps the whole name in one span coloured defaultColor. Its click shows a short toast of the
     * name and id, so "Tom" with id "7" shows "Tom &id = 7".
     */
    private SpannableString createClickableName(final String name, final String id) {
        SpannableString str = new SpannableString(name);
        str.setSpan(new ColoredClickableSpan(defaultColor) {
            @Override
            public void onClick(View widget) {
                Toast.makeText(BaseApp.getInstance(), name + " &id = " + id, Toast.LENGTH_SHORT).show();
            }
        }, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    private View createItemView(final int position) {
        // The inflater is created on first use and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }
        // Inflated without a parent, so the root's layout params are not applied. refreshViews
        // supplies MATCH_PARENT by WRAP_CONTENT params when it adds the row.
        View v = inflater.inflate(R.layout.item_comment, null, false);
        TextView commentTv = (TextView) v.findViewById(R.id.commentTv);
        // Each row gets its own movement, with selectorColor passed for both arguments. The click
        // and long-click listeners below check this same instance.
        final ClickableSpanMovement movement = new ClickableSpanMovement(selectorColor, selectorColor);
        final CommentItem comment = datas.get(position);
        String name, replyName;
        name = comment.getUser().getName();
        comment.getId();
        // With no reply user, replyName stays empty and the reply segment is skipped. A reply user
        // whose name is empty is skipped the same way.
        if (comment.getToReplyUser() != null) {
            replyName = comment.getToReplyUser().getName();
        } else {
            replyName = "";
        }

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(createClickableName(name, comment.getUser().getId()));
        if (!TextUtils.isEmpty(replyName)) {
            stringBuilder.append(" 回复 ");
            stringBuilder.append(createClickableName(replyName, comment.getToReplyUser().getId()));
        }
        // The finished text is the name, then the optional separator and reply name, then ": " and
        // the linkified content, so "A" replying to "B" with "hi" reads as A, separator, B, ":
        // hi".
        stringBuilder.append(": ");
        stringBuilder.append(LinkifyUtil.linkify(comment.getContent()));
        //add onclick
        commentTv.setText(stringBuilder);
        commentTv.setMovementMethod(movement);
        commentTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click unless the movement reports the touch as selectable.
                if (!movement.isSelectable()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        commentTv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed. Returning true consumes it
                // even when no listener is set.
                if (!movement.isSelectable()) {
                    return false;
                }
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                return true;
            }
        });
        return v;
    }

    /**
     * Removes every child first, so repeated calls never stack rows. With null or empty data the
     * container is left empty.
     */
    public void refreshViews() {
        removeAllViews();
        if (datas == null || datas.size() == 0) return;
        LayoutParams layoutParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < datas.size(); i++) {
            View v = createItemView(i);
            if (v == null) {
                //you should check item view again
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }
            // Adding at index i keeps children in data order. Each row's listeners capture i as
            // their position, which matches the data only until the list changes and refreshViews
            // runs again.
            addView(v, i, layoutParams);
        }
    }

    protected void readAttributes(AttributeSet attrs) {
        // Colours come from the PraiseListView styleable.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            // Each colour falls back to its colour resource when the attribute is not set.
            defaultColor = typedArray.getColor(R.styleable.PraiseListView_praise_item_color, getResources().getColor(R.color.praise_item_default));
            selectorColor = typedArray.getColor(R.styleable.PraiseListView_praise_item_selector_color, getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }
    }

    public List<CommentItem> getDatas() {
        return datas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * A null argument is replaced by a new empty list. Any other list is kept by reference, so
     * later edits to it appear only after the next refreshViews.
     */
    public void setDatas(List<CommentItem> datas) {
        this.datas = datas == null ? new ArrayList<CommentItem>() : datas;
        refreshViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
