/*
 * Lays out tags in wrapping rows exactly as CustomerFlowLayout does, but its tags allow up to ten
 * selections and colour each new selection by its running count. onMeasure builds the rows in
 * lines and onLayout places children from them, so layout relies on the last measure. setTags
 * rebuilds the TextViews and resets selectNum from the incoming beans; each click handler then
 * updates the shared bean, selectNum and that tag's background together before calling the
 * listener. Taps do nothing until a listener is set.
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
 * 流式布局：多选标签
 */
public class CustomerFlowLayout2 extends ViewGroup {
    /**
     * Shares bean objects with the list given to setTags, so select flags set here are visible to
     * the caller.
     */
    private List<MainScreenBean> mTags =new ArrayList<>() ;
    private OnTagItemClickListener listener;

    /**
     * Refreshed in every onMeasure and reused by onLayout.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;
    /**
     * Running count of selected tags. setTags sets it to the beans already selected, and it moves
     * by one per accepted tap.
     */
    private int selectNum=0;


    /**
     * Rebuilt on each measure; every inner list is one row of visible children in child order.
     */
    private ArrayList<ArrayList<View>> lines = new ArrayList<>();// 存储所有行数据

    public CustomerFlowLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Children's params must be MarginLayoutParams, since onMeasure and onLayout cast them without
     * checking.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * Walks the rows from onMeasure; x advances from the left padding by width plus horizontal
     * margins, y from the top padding by each previous row's tallest child plus vertical margins.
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
                currentHeight = Math.max(currentHeight, childView.getMeasuredHeight()+ layoutParams.topMargin + layoutParams.bottomMargin);// 更新当前行的高度
                currentLineUsed += childView.getMeasuredWidth() + layoutParams.leftMargin+ layoutParams.rightMargin;// 更新当前行已使用的宽度
            }
        }
    }

    /**
     * A child joins the current row unless the running width, which counts margins and the left
     * padding, would exceed widthSize minus the right padding; then it opens a new row. Example:
     * widthSize 720, no padding, tags 200px wide with 15px margins add 230 each, so 230, 460 and
     * 690 fit and the fourth (920) wraps.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Clearing is required since measure may repeat before a layout; old rows would otherwise
        // be placed again.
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
            currentLineWidth += childWidth;// 累计宽度
            if (currentLineWidth > widthSize - mPaddingRight) {// 当前行的累计宽度>父亲的宽度
                // 当前行的累计宽度重置
                currentLineWidth = childWidth + mPaddingLeft;
                // On a wrap the new row's starting width, left padding included, counts toward the
                // widest row.
                currentPWidth = Math.max(currentPWidth, currentLineWidth);// 更新最大宽度
                // The finished row's height is added now; the last row is added after the loop.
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
        // With no visible children this still adds one empty row, so the content height falls to
        // the vertical padding alone.
        lines.add(line);// 将最后一行放入行的集合中
        currentPHeight = currentPHeight+ (mPaddingTop + mPaddingBottom + currentLineHeight);// 加上最后一行的高度和上下内边距
        int viewWidth = 0;
        int viewHeight = 0;
        // Outside EXACTLY the content size is used as is: widest row plus right padding, and
        // summed rows plus vertical padding.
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

    public CustomerFlowLayout2(Context context) {
        super(context);
    }
    public CustomerFlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagItemClickListener {
        void onClick(View view,int pos);
    }

    public void setTags(List<MainScreenBean> tags) {
        if (tags==null){
            return;
        }
        // The counter restarts at the number of incoming beans already selected; those start with
        // the bg2_1 background, the others with bg2_0.
        selectNum=0;
        mTags.clear();
        mTags.addAll(tags);
        removeAllViews();
        for (int i = 0; i < mTags.size(); i++) {
            final int pos=i;
            final TextView tagView = new TextView(getContext());
            MarginLayoutParams childParam = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            childParam.setMargins(15, 15, 15, 15);
            tagView.setLayoutParams(childParam);
            // Margins of 15 and padding of 10 are raw pixels, not density-scaled.
            tagView.setPadding(10, 10, 10, 10);
            tagView.setGravity(Gravity.CENTER);
            tagView.setTextColor(Color.WHITE);
            tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_0);
            if (mTags.get(i).isSelect()){
                selectNum=selectNum+1;
                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_1);
            }
            if (!TextUtils.isEmpty(mTags.get(i).getName())){
                tagView.setText(mTags.get(i).getName());
            }
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // Below ten selections any tap is accepted: a selected tag is cleared and
                        // selectNum drops, an unselected one is set and selectNum rises before its
                        // background is chosen.
                        if (selectNum<10){
                            if (mTags.get(pos).isSelect()){
                                selectNum=selectNum-1;
                                mTags.get(pos).setSelect(false);
                                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_0);
                            }else {
                                selectNum=selectNum+1;
                                mTags.get(pos).setSelect(true);
                                // The background cycles through bg2_1 to bg2_4 by the new count:
                                // 1, 5 and 9 give bg2_1; 2, 6 and 10 give bg2_2; 3 and 7 give
                                // bg2_3; 4 and 8 give bg2_4. Clearing a tag does not restyle the
                                // others, so they keep the background picked at their own count.
                                if (1==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_1);
                                }else if (2==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_2);
                                }else if (3==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_3);
                                }else if (4==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_4);
                                }else if (5==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_1);
                                }else if (6==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_2);
                                }else if (7==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_3);
                                }else if (8==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_4);
                                }else if (9==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_1);
                                }else if (10==selectNum){
                                    tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_2);
                                }
                            }
                            listener.onClick(v,pos);
                        }else if (selectNum==10){
                            if (mTags.get(pos).isSelect()){
                                selectNum=selectNum-1;
                                mTags.get(pos).setSelect(false);
                                tagView.setBackgroundResource(R.mipmap.main_shaixuan_bg2_0);
                                listener.onClick(v,pos);
                            }else {
                                T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesigebiaoqian));
                            }
                        }else {
                            // Above ten, reachable when setTags receives more than ten selected
                            // beans, every tap only reaches T.showShort.
                            T.showShort(getContext(),getResources().getString(R.string.zuiduokexuanzesigebiaoqian));
                        }
                    }
                }
            });
            // The MarginLayoutParams set above stay attached through addView, which the casts in
            // onMeasure and onLayout need.
            addView(tagView);
        }
        requestLayout();// 重新布局以显示新加入的标签
    }
}
