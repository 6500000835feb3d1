/*
 * Arranges child views in left-to-right rows, wrapping when the next child would cross the right
 * padding edge, and fills itself with clickable TextView tags built from MainScreenBean items.
 * onMeasure splits the visible children into rows stored in lines and sizes the view; onLayout
 * places children from those rows, so it depends on a measure pass having run first. setTags
 * replaces the children, and each tag's click handler flips the select flag on the shared bean and
 * changes that tag's background, calling the listener only when the tap is accepted.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 流式布局：筛选标签
 */
public class CustomerFlowLayout extends ViewGroup {
    /**
     * Holds the same bean objects the caller passed to setTags, so setSelect in the click handlers
     * changes the caller's beans too.
     */
    private List<MainScreenBean> mTags =new ArrayList<>() ;
    private OnTagItemClickListener listener;
    /**
     * Cached from getPadding* in onMeasure and reused by onLayout, so padding changes apply only
     * after a new measure pass.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;
    private int selectNum=0;

    private ArrayList<ArrayList<View>> lines = new ArrayList<>();// 存储所有行数据

    public CustomerFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * MarginLayoutParams lets XML children carry margins; onMeasure and onLayout cast every
     * child's params to that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * Ignores l, t, r and b: x starts at the left padding and advances by each child's width plus
     * horizontal margins, y advances by the previous row's height, and children keep their
     * measured size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentTop = 0;// 记录当前的上边距
        int currentHeight = 0;// 记录当前行的高度
        int lineNums = lines.size();
        for (int i = 0; i < lineNums; i++) {
            currentTop += currentHeight;// i>0时;累加
            currentHeight = 0;// i>0时，layout新行,currentHeight重置
            // 每i行的第j个child
            int currentLineUsed = 0;// 记录当前行已使用的宽度
            ArrayList<View> lineViews = lines.get(i);
            for (View childView : lineViews) {
                if (childView.getVisibility() == GONE) {// 遇到隐藏的View直接跳过
                    continue;
                }
                MarginLayoutParams layoutParams =(MarginLayoutParams) childView.getLayoutParams();
                int left = layoutParams.leftMargin + currentLineUsed + mPaddingLeft;
                int top = layoutParams.topMargin + currentTop + mPaddingTop;
                int right = left + childView.getMeasuredWidth();
                int bottom = top + childView.getMeasuredHeight();
                childView.layout(left, top, right, bottom);
                // Row height includes vertical margins, as childHeight does in onMeasure, so the
                // rows placed here stack to the measured height.
                currentHeight = Math.max(currentHeight, childView.getMeasuredHeight()+ layoutParams.topMargin + layoutParams.bottomMargin);// 更新当前行的高度
                currentLineUsed += childView.getMeasuredWidth() + layoutParams.leftMargin+ layoutParams.rightMargin;// 更新当前行已使用的宽度
            }
        }
    }

    /**
     * Greedily packs visible children into rows. Example with widthSize 1080, no padding and 300px
     * tags with 15px margins: each adds 330, the running widths are 330, 660 and 990, and the
     * fourth reaches 1320 > 1080 and wraps, so three tags fit per row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needed because onMeasure can run more than once before layout; rows from earlier passes
        // would otherwise be placed again.
        lines.clear();
        mPaddingTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft();
        mPaddingRight = getPaddingRight();
        mPaddingBottom = getPaddingBottom();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 设置一个临时的ArrayList便于存储一行中的数据
        ArrayList<View> line = new ArrayList<>();
        int currentLineHeight = 0;// 记录当前行的最大高度
        int currentLineWidth = 0;// 记录当前行已使用的宽度
        int currentPHeight = 0;// 已结束各行的累计高度
        int currentPWidth = 0;// 各行中的最大宽度
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {// 遇到隐藏的View直接跳过
                continue;
            }
            // 1.测量child
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams =(MarginLayoutParams) childView.getLayoutParams();
            // 2.加入到line中
            int childWidth = childView.getMeasuredWidth();
            int childHeight = 0;
            childWidth += 0;
            // 第一个tags要考虑左边距
            childWidth += i == 0 ? mPaddingLeft : 0;
            childWidth += (layoutParams.leftMargin + layoutParams.rightMargin);
            childHeight += (childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
                // The running width includes the left padding (added for child index 0 and again
                // on each wrap) and the margins, so the whole row is tested against widthSize
                // minus the right padding.
                currentLineWidth += childWidth;// 累计宽度
                if (currentLineWidth > widthSize - mPaddingRight) {// 当前行的累计宽度>父亲的宽度
                    // 当前行的累计宽度重置
                    currentLineWidth = childWidth + mPaddingLeft;
                    currentPWidth = Math.max(currentPWidth, currentLineWidth);// 更新最大宽度
                    // Only finished rows are summed here; the row still being filled is added
                    // after the loop.
                    currentPHeight = currentPHeight+ currentLineHeight;// 累加上一行的高度
                    currentLineHeight = childHeight;
                    // 说明一行已经结束，放入lines
                    lines.add(line);
                    line = new ArrayList<View>();// 新建一行
                    line.add(childView);// 加入新的行不要忘了
                } else {
                    line.add(childView);// 加入行
                    currentLineHeight = Math.max(currentLineHeight, childHeight);// 更新行的最大高度
                    currentPWidth = Math.max(currentPWidth, currentLineWidth);// 更新最大宽度
                }
        }// 循环结束
        // Runs even with no visible children, leaving one empty row and a content height of just
        // the vertical padding.
        lines.add(line);// 将最后一行放入行的集合中
        currentPHeight = currentPHeight+ (mPaddingTop + mPaddingBottom + currentLineHeight);// 加上最后一行的高度和上下内边距
        int viewWidth = 0;
        int viewHeight = 0;
        // AT_MOST and UNSPECIFIED both take the content size: the widest row, which already counts
        // the left padding, plus the right padding.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                viewWidth = widthSize;
                break;
            default:
                viewWidth = currentPWidth + mPaddingRight;
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                viewHeight = heightSize;
                break;
            default:
                viewHeight = currentPHeight;
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public CustomerFlowLayout(Context context) {
        super(context);
    }
    public CustomerFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagItemClickListener {
        void onClick(View view, int pos);
    }

    /**
     * A null list changes nothing. The earlier TextViews are removed before the new ones are
     * added, and each click handler indexes mTags by the position captured for it.
     */
    public void setTags(final List<MainScreenBean> tags) {
        if (tags==null){
            return;
        }
        mTags.clear();
        mTags.addAll(tags);
        removeAllViews();
        for (int i = 0; i < mTags.size(); i++) {
            final int pos=i;
            final TextView tagView = new TextView(getContext());
            // setMargins and setPadding take raw pixels, so these 15s are not scaled by screen
            // density.
            MarginLayoutParams childParam = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            childParam.setMargins(15, 15, 15,15);
            tagView.setLayoutParams(childParam);
            tagView.setPadding(15, 15, 15, 15);
            tagView.setGravity(Gravity.CENTER);
            tagView.setTextColor(Color.WHITE);
            if (mTags.get(i).isSelect()){
                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
            }else {
                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
            }
            if (!TextUtils.isEmpty(mTags.get(i).getName())){
                // A count above 2 follows two spaces, e.g. name "A" with num 5 shows "A  5"; an
                // empty name leaves the tag blank.
                if (mTags.get(i).getNum()>2){
                    tagView.setText(mTags.get(i).getName()+"  "+mTags.get(i).getNum()+"");
                }else{
                    tagView.setText(mTags.get(i).getName());
                }
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap changes nothing.
                    if (listener!=null){
                        // Recounts selected beans on every tap, so the checks below follow current
                        // bean state.
                        selectNum=0;
                        for (int i = 0; i < mTags.size(); i++) {
                            if (mTags.get(i).isSelect()){
                                selectNum=selectNum+1;
                            }
                        }
                        // With nothing selected the tapped bean cannot be selected, so this branch
                        // always selects it and notifies the listener.
                        if (selectNum<1){
                            if (mTags.get(pos).isSelect()){
                                mTags.get(pos).setSelect(false);
                                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
                            }else {
                                mTags.get(pos).setSelect(true);
                                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian2);
                            }
                            listener.onClick(v,pos);
                        }else if (selectNum==1){
                            if (mTags.get(pos).isSelect()){
                                mTags.get(pos).setSelect(false);
                                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg_biaoqian);
                                listener.onClick(v,pos);
                            }else {
                                T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesangebiaoqian));
                            }
                        }else {
                            // Two or more selections, which setTags can receive but a tap never
                            // makes, turn every tap into this T.showShort call.
                            T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesangebiaoqian));
                        }
                    }
                }
            });
            addView(tagView);
        }
        requestLayout();// 重新布局以显示新加入的标签
    }
}
