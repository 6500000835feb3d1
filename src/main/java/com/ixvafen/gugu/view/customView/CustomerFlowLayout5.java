/*
 * Shows MainScreenBean entries as text chips in wrapping rows and enforces a one-selection limit
 * on taps. setTags builds a TextView per bean with fixed margins and padding and a background
 * chosen from the bean's select flag, then requests a layout; onMeasure splits the visible chips
 * into rows stored in lines and caches the padding, and onLayout positions them from that list.
 * Each chip's click handler counts the selected beans across mTags, toggles within the limit and
 * reports the position to the listener.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.MainScreenBean;
import com.ixvafen.gugu.manager.T;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowLayout5 extends ViewGroup {
    /**
     * Read from the view's padding in onMeasure so onLayout offsets children by the same amounts.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Same bean objects the caller passed, so toggling select here changes the caller's beans.
     */
    private List<MainScreenBean> mTags = new ArrayList<>();
    /**
     * Rows of visible children produced by onMeasure and consumed by onLayout.
     */
    private ArrayList<ArrayList<View>> lines = new ArrayList<>();
    /**
     * Recomputed from mTags at the start of every click handled with a listener.
     */
    private int selectNum = 0;//已选中的标签数量

    public CustomerFlowLayout5(Context context) {
        super(context);
    }

    public CustomerFlowLayout5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerFlowLayout5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML-declared children get margin params, which the casts in onMeasure and onLayout
        // require.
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
                // Example: with padding 0 and the 15-pixel margins from setTags, a 70-wide chip
                // spans 15 to 85 and the next one starts from curLeft 100.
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
        // Rows are rebuilt from scratch on each measure pass.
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
                    // The check uses the child index, so left padding joins child 0's width only
                    // when that child is visible.
                    childWidth += mPaddingLeft;
                }
                int childHeight = child.getMeasuredHeight() + 0;
                int childRealWidth = childWidth + params.leftMargin + params.rightMargin;
                int childRealHeight = childHeight + params.topMargin + params.bottomMargin;
                // Example: with spec width 320, no padding and chips 70 wide plus 15 margins each
                // side, boxes of 100 reach 100, 200 and 300 on one row, and the fourth makes 400
                // and wraps.
                curLineWidth += childRealWidth;
                //大于分割线的位置,换行
                if (curLineWidth > widthSize - mPaddingRight) {
                    // The wrapping chip starts the new row, so the running width restarts at its
                    // box plus the left padding, 100 in the example.
                    curLineWidth = childRealWidth + mPaddingLeft;
                    width = Math.max(width, curLineWidth);
                    curLineHeightSum += curLineRealHeight;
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
        // The row open at the end of the loop is stored here, since only an overflow stores a row
        // inside it.
        lines.add(lineViews);
        int height1 = mPaddingTop + mPaddingBottom;
        int height2 = curLineRealHeight;
        // Example: chips 30 high with 15 margins give boxes of 60, so two rows with no padding
        // report 120.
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
     * A null list is ignored. The earlier chips are removed before the new ones are added.
     */
    public void setTags(List<MainScreenBean> tags) {
        if (tags != null) {
            mTags.clear();
            mTags.addAll(tags);
            removeAllViews();
            for (int i = 0; i < mTags.size(); i++) {
                TextView tag = new TextView(getContext());
                MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                // Margins are 15 pixels on every side and count in each chip's box during measure
                // and layout.
                params.setMargins(15,15,15,15);
                tag.setLayoutParams(params);
                // The text size is in scaled pixels; the padding set below is in raw pixels.
                tag.setTextSize(12);
                tag.setGravity(Gravity.CENTER);
                tag.setTextColor(getResources().getColor(R.color.c666666));
                // The starting background follows the bean's select flag; the click handler swaps
                // it when the flag changes.
                if (mTags.get(i).isSelect()) {
                    tag.setBackgroundResource(R.drawable.border_red_15dp);
                }else{
                    tag.setBackgroundResource(R.drawable.border_white_15dp);
                }
                tag.setPadding(12, 9, 12, 9);
                if (!TextUtils.isEmpty(mTags.get(i).getName())) {
                    // A count above 2 is appended after two spaces: name Tea with num 5 shows "Tea
                    // 5", with num 2 just "Tea".
                    if (mTags.get(i).getNum() > 2){
                        tag.setText(mTags.get(i).getName()+"  "+mTags.get(i).getNum());
                    }else{
                        tag.setText(mTags.get(i).getName());
                    }
                }
                // Final copy of the index for the click listener, which reads mTags when tapped.
                final int pos = i;
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, taps change nothing and show nothing.
                        if (listener != null) {
                            selectNum = 0;
                            for (int i = 0; i < mTags.size(); i++) {
                                if (mTags.get(i).isSelect()){
                                    selectNum++;
                                }
                            }
                            // With none selected a tap selects; with exactly one selected only
                            // that one can be deselected, and a tap on another chip passes
                            // R.string.zuiduokexuanzesangebiaoqian to T.showShort with nothing
                            // changed.
                            if(selectNum < 1){
                                if (mTags.get(pos).isSelect()){
                                    mTags.get(pos).setSelect(false);
                                    tag.setBackgroundResource(R.drawable.border_white_15dp);
                                }else{
                                    mTags.get(pos).setSelect(true);
                                    tag.setBackgroundResource(R.drawable.border_red_15dp);
                                }
                                listener.onClick(view, pos);
                            }else if(selectNum == 1){
                                if (mTags.get(pos).isSelect()){
                                    mTags.get(pos).setSelect(false);
                                    tag.setBackgroundResource(R.drawable.border_white_15dp);
                                    listener.onClick(view, pos);
                                }else{
                                    T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesangebiaoqian));
                                }
                            }else{
                                // Two or more selected can only come from beans passed in already
                                // selected; then every tap is refused.
                                T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesangebiaoqian));
                            }
                        }
                    }
                });
                addView(tag);
            }
            // Requested once after all chips are added, so the next measure sees the whole set.
            requestLayout();
        }
    }
}
