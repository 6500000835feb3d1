/*
 * Arranges tag chips left to right in rows that wrap, and lets taps toggle tag selection up to a
 * limit of three or ask for a tag to be cleared. setTags copies the beans, inflates one chip per
 * bean and requests a layout. onMeasure then splits the visible children into rows kept in lines
 * and caches the padding, and onLayout, which the framework runs after measuring, places each row
 * under the previous one from that stored list. The chip click handlers read and change the select
 * flag on the shared beans and report each accepted tap to the listener.
 */
package com.ixvafen.gugu.view.customView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.bean.WenzhangBiaoqianBean;
import com.ixvafen.gugu.manager.T;

import java.util.ArrayList;
import java.util.List;

public class CustomerFlowLayout3 extends ViewGroup {
    /**
     * Cached from the view's padding in onMeasure and read by onLayout, so both passes offset
     * children by the same amounts.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Holds the same bean objects the caller passed, so setSelect in the click handlers also
     * changes the caller's beans.
     */
    private List<WenzhangBiaoqianBean.DataBean.KeyWordsBean> mTags = new ArrayList<>();
    /**
     * Rows of children built by onMeasure; onLayout positions from this list without measuring
     * again.
     */
    private ArrayList<ArrayList<View>> lines = new ArrayList<>();
    private int selectNum = 0;//已选中的标签数量

    public CustomerFlowLayout3(Context context) {
        super(context);
    }

    public CustomerFlowLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerFlowLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives XML children margin params; onMeasure and onLayout cast every child's params to
        // MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int curTop = 0;
        int curHeight = 0;
        for (int i = 0; i < lines.size(); i++) {
            // Each row starts below the tallest margin box of the row before; on the first row
            // curHeight is still 0, so curTop stays 0.
            curTop += curHeight;
            curHeight = 0;
            ArrayList<View> views = lines.get(i);
            int curLeft = 0;
            for (View view : views) {
                if (view.getVisibility() == View.GONE) continue;
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                // With left padding 10, left margin 15 and width 100, the first chip spans 25 to
                // 125 and curLeft becomes 130; the parent's l and t are not used because child
                // coordinates are relative to this view.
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
                // Children added without margin params would fail this cast; the chips from
                // setTags carry MarginLayoutParams.
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + 0;//此处内边距计算可能有问题
                //如果是第0个，就加左内边距
                if (i == 0) {
                    childWidth += mPaddingLeft;
                }
                int childHeight = child.getMeasuredHeight() + 0;
                int childRealWidth = childWidth + params.leftMargin + params.rightMargin;
                int childRealHeight = childHeight + params.topMargin + params.bottomMargin;
                // Example: available width 300 with padding 10 on each side gives a limit of 290;
                // chips of 140 (padding included) and 130 reach 270 and share a row, and a third
                // of 130 makes 400 and wraps.
                curLineWidth += childRealWidth;
                //大于分割线的位置,换行
                if (curLineWidth > widthSize - mPaddingRight) {
                    // The wrapping child opens the new row, so the running width restarts at its
                    // own box plus the left padding, 140 in the example.
                    curLineWidth = childRealWidth + mPaddingLeft;
                    curLineHeightSum += curLineRealHeight;
                    lines.add(lineViews);
                    lineViews = new ArrayList<>();
                    lineViews.add(child);
                    curLineRealHeight = childRealHeight;
                    width = Math.max(width, curLineWidth);
                } else {
                    lineViews.add(child);
                    curLineRealHeight = Math.max(curLineRealHeight, childRealHeight);
                    width = Math.max(width, curLineWidth);
                }
            }
        }
        // The last row never meets a wrap, so it is stored here; with no visible children this is
        // one empty row.
        lines.add(lineViews);
        int height1 = mPaddingTop + mPaddingBottom;
        int height2 = curLineRealHeight;
        // Height is the sum of the finished rows' tallest boxes plus the last row's plus top and
        // bottom padding; two rows of 70 with padding 10 and 10 give 160.
        height += curLineHeightSum + (height1 + height2);
        width += mPaddingRight;
        // An EXACTLY spec replaces the computed size; otherwise the widest row plus right padding
        // is reported unclamped, 280 in the example.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
    }

    private OnTagItemClickListener listener;

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onClick's third argument is 1 for the '#' chip and 0 for a selection toggle; onClear
     * receives the tag bean's keyId.
     */
    public interface OnTagItemClickListener {
        public void onClick(View view, int position,int selectOrRemove);
        public void onClear(View view, int keyId);
    }

    public void setTags(List<WenzhangBiaoqianBean.DataBean.KeyWordsBean> tags) {
        if (tags != null) {
            mTags.clear();
            mTags.addAll(tags);
            removeAllViews();
            for (int i = 0; i < mTags.size(); i++) {
                // Inflated with no parent, so the root gets no layout params; the
                // MarginLayoutParams set just below are what the measure and layout casts need.
                View tag = LayoutInflater.from(getContext()).inflate(R.layout.customer_flow_layout3, null);
                TextView txtBiaoqian = (TextView) tag.findViewById(R.id.txtBiaoqian);
                ImageView imgClear = tag.findViewById(R.id.imgClear);
                MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                tag.setLayoutParams(params);
                txtBiaoqian.setPadding(15, 15, 15, 15);
                txtBiaoqian.setGravity(Gravity.CENTER);
                txtBiaoqian.setTextColor(Color.WHITE);
                // The starting background follows each bean's select flag; the click handler swaps
                // it whenever that flag changes.
                if (mTags.get(i).isSelect()) {
                    txtBiaoqian.setBackgroundResource(R.drawable.border_red2_15dp);
                }else{
                    txtBiaoqian.setBackgroundResource(R.drawable.border_red3_15dp);
                }
                if (!TextUtils.isEmpty(mTags.get(i).getName())) {
                    txtBiaoqian.setText(mTags.get(i).getName());
                }
                final int pos = i;
                // The clear icon shows only for beans with a nonzero memberId.
                if (mTags.get(i).getMemberId() != 0){
                    imgClear.setVisibility(View.VISIBLE);
                }else{
                    imgClear.setVisibility(View.GONE);
                }
                txtBiaoqian.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, a tap neither toggles the tag nor shows a message.
                        if (listener != null) {
                            // The '#' chip is never toggled; it only reports its position with 1.
                            if ("#".equals(mTags.get(pos).getName())){
                                listener.onClick(view, pos,1);
                            }else{
                                selectNum = 0;
                                for (int i = 0; i < mTags.size(); i++) {
                                    if (mTags.get(i).isSelect()){
                                        selectNum++;
                                    }
                                }
                                // Below three selected a tap toggles freely; at exactly three only
                                // deselecting works, so with A, B and C selected a tap on D passes
                                // R.string.zuiduoxuan3gebiaoqian to T.showShort while a tap on B
                                // still clears it.
                                if (selectNum < 3){
                                    if (mTags.get(pos).isSelect()){
                                        mTags.get(pos).setSelect(false);
                                        txtBiaoqian.setBackgroundResource(R.drawable.border_red3_15dp);
                                    }else{
                                        mTags.get(pos).setSelect(true);
                                        txtBiaoqian.setBackgroundResource(R.drawable.border_red2_15dp);
                                    }
                                    listener.onClick(view, pos,0);
                                }else if (selectNum == 3){
                                    if (mTags.get(pos).isSelect()){
                                        mTags.get(pos).setSelect(false);
                                        txtBiaoqian.setBackgroundResource(R.drawable.border_red3_15dp);
                                        listener.onClick(view, pos,0);
                                    }else{
                                        T.showShort(getContext(),getResources().getString(R.string.zuiduoxuan3gebiaoqian));
                                    }
                                }else{
                                    T.showShort(getContext(),getResources().getString(R.string.zuiduoxuan3gebiaoqian));
                                }
                            }
                        }
                    }
                });
                imgClear.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // Only the keyId is reported; this view does not remove the chip
                            // itself.
                            listener.onClear(view,mTags.get(pos).getKeyId());
                        }
                    }
                });
                addView(tag);
            }
            requestLayout();
        }
    }
}
