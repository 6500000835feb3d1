/*
 * Lays out chips, each an icon glyph and a label, in rows that wrap when the next chip would cross
 * the right padding. setTags loads the icon font, rebuilds one inflated chip per bean and requests
 * a layout; onMeasure groups the visible children into rows in lines and caches the padding, and
 * onLayout places those rows top to bottom from that list. setTextIcon renders the icon text as
 * HTML in the loaded font, or hides the icon view when that text is empty.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.HomeQtBean;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowLayout4 extends ViewGroup {
    /**
     * Taken from the view's padding during onMeasure and reused by onLayout.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Shares the caller's bean objects; rebuilt on each non-null setTags call.
     */
    private List<HomeQtBean.QuestionBean.OneBean> mTags = new ArrayList<>();
    /**
     * Rows from the last measure pass, each a list of visible children in order.
     */
    private ArrayList<ArrayList<View>> lines = new ArrayList<>();
    /**
     * Set by setTags and applied by setTextIcon; it is null until setTags has run.
     */
    private Typeface font;
    public CustomerFlowLayout4(Context context) {
        super(context);
    }

    public CustomerFlowLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerFlowLayout4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int curTop = 0;
        int curHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            curTop += curHeight;
            curHeight = 0;
            ArrayList<View> views = lines.get(i);
            int curLeft = 0;
            for (View view : views) {
                if (view.getVisibility() == View.GONE) continue;
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                // Example: with left padding 0, margins of 8 and a 60-wide chip, it spans 8 to 68
                // and the next chip starts from curLeft 76.
                view.layout(
                        curLeft +params.leftMargin + mPaddingLeft,
                        curTop + params.topMargin + mPaddingTop,
                        curLeft + view.getMeasuredWidth()  +params.leftMargin + mPaddingLeft,
                        curTop + view.getMeasuredHeight() + params.topMargin + mPaddingTop);
                curHeight = Math.max(curHeight, view.getMeasuredHeight() + params.topMargin
                        + params.bottomMargin);
                curLeft += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lines.clear();

        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0, height = 0;

        ArrayList<View> lineViews = new ArrayList<>();

        int childCount = getChildCount();
        int curLineWidth = 0;
        int curLineRealHeight = 0;
        int curLineHeightSum = 0;
        //遍历所有的子view
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + 0;//此处内边距计算可能有问题
                //如果是第0个，就加左内边距
                if (i == 0) {
                    childWidth += mPaddingLeft;
                }
                int childHeight = child.getMeasuredHeight() + 0;
                int childRealWidth = childWidth + params.leftMargin + params.rightMargin;
                int childRealHeight = childHeight + params.topMargin + params.bottomMargin;
                // Example: with a spec width of 200 and no padding or margins, chips of 90 and 90
                // fit at 180, and a third of 90 makes 270, so it wraps and the running width
                // restarts at 90.
                curLineWidth += childRealWidth;
                //大于分割线的位置,换行
                if (curLineWidth > widthSize - mPaddingRight) {
                    curLineWidth = childRealWidth + mPaddingLeft;
                    width = Math.max(width, curLineWidth);
                    curLineHeightSum += curLineRealHeight;
                    // The full row is stored and the wrapping child becomes the first of a fresh
                    // one.
                    lines.add(lineViews);
                    lineViews = new ArrayList<>();
                    lineViews.add(child);
                    curLineRealHeight = childRealHeight;
                } else {
                    lineViews.add(child);
                    curLineRealHeight = Math.max(curLineRealHeight, childRealHeight);
                    width = Math.max(width, curLineWidth);
                }
            }
        }
        // The row still open at the end is stored here, since inside the loop only an overflow
        // stores a row.
        lines.add(lineViews);
        int height1 = mPaddingTop + mPaddingBottom;
        int height2 = curLineRealHeight;
        // The finished rows' tallest boxes, the last row's tallest box and the vertical padding
        // add up to the content height.
        height += curLineHeightSum + (height1 + height2);
        width += mPaddingRight;
        // An EXACTLY spec overrides the content size; other modes report it without clamping.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    private CustomerFlowLayout.OnTagItemClickListener listener;

    public void setOnTagItemClickListener(CustomerFlowLayout.OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagItemClickListener {
        public void onClick(View view, int position);
    }

    /**
     * The font is loaded before the null check on every call, because setTextIcon applies it.
     * The earlier chips are removed before the new set is added.
     */
    public void setTags(List<HomeQtBean.QuestionBean.OneBean> tags) {
        font = Typeface.createFromAsset(getContext().getAssets(), "fonts/iconfont.ttf");
        if (tags != null) {
            mTags.clear();
            mTags.addAll(tags);
            removeAllViews();
            for (int i = 0; i < mTags.size(); i++) {
                // Inflated against this layout without attaching, so the chip gets margin layout params.
                View tag = LayoutInflater.from(getContext()).inflate(R.layout.home_tag_item, this, false);
                TextView tvIcon = tag.findViewById(R.id.tv_font);
                TextView tvLable = tag.findViewById(R.id.tv_lable);
                // tags and mTags hold the same beans here, so reading either gives the same value.
                setTextIcon(tvIcon, tags.get(i).getLogoa());
                // Each bean needs at least one entry in its answer list; the label shows the first
                // entry's name.
                tvLable.setText(tags.get(i).getAnswer().get(0).getName());

                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                addView(tag);
            }
            // Requested once after all chips are added, so the next measure sees the whole set.
            requestLayout();
        }
    }

    public void setTextIcon(TextView tv, String text) {
        // Empty or null text sets GONE, so the icon takes no space in the chip.
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            // The text goes through Html.fromHtml before the font is set, so markup or character
            // references in it are resolved first.
            tv.setText(Html.fromHtml(text));
            tv.setTypeface(font);
        }
    }
}
