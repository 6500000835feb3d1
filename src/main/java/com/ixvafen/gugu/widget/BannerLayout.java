/*
 * Hosts a RecyclerView carousel that centres, scales and snaps items with BannerLayoutManager and
 * CenterSnapHelper, and advances it on a timer. Styled attributes supply the interval, scaling,
 * spacing, speed and indicator drawables, and each of these has a fallback default. Auto-play is a
 * chain of delayed WHAT_AUTO_PLAY messages: setPlaying starts or cancels the chain, and the
 * handler moves one item forward and posts the next tick. Touches, scrolling, window attach and
 * detach, and visibility changes all switch playing on or off through setPlaying. setPlaying does
 * nothing until setAdapter has set mHasInit, so setAdapter must be called before anything can
 * play.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.banner.recycler.layout.BannerLayoutManager;
import com.xuexiang.xui.widget.banner.recycler.layout.CenterSnapHelper;
import com.ixvafen.gugu.R;

/**
 * Banner滚动视图
 *
 */
public class BannerLayout extends FrameLayout {
    /**
     * 显示图片的RecyclerView
     */
    private RecyclerView mRecyclerView;
    /**
     * 放大系数
     */
    private float mCenterScale;
    /**
     * 滚动速度系数
     */
    private float mMoveSpeed;
    /**
     * item直接的间距
     */
    private int mItemSpace;
    /**
     * 布局管理器
     */
    private BannerLayoutManager mLayoutManager;
    /**
     * 滚动图片的数量
     */
    private int mBannerSize = 1;
    /**
     * 小圆点选中图片
     */
    private Drawable mSelectedDrawable;
    /**
     * 小圆点未选中图片
     */
    private Drawable mUnselectedDrawable;
    /**
     * 当前显示指示器位置
     */
    private int mCurrentIndex;
    /**
     * 自动轮播间隔的时间(ms)
     */
    private int mAutoPlayDuration;
    /**
     * 是否正在播放
     */
    private boolean mIsPlaying = false;
    /**
     * 是否支持自动轮播，默认为true
     */
    private boolean mIsAutoPlaying = true;
    /**
     * 是否初始化完成
     */
    private boolean mHasInit;
    /**
     * Message code that identifies auto-play ticks, so removeMessages in setPlaying cancels only
     * those ticks.
     */
    private static final int WHAT_AUTO_PLAY = 5000;

    /**
     * 自动轮播的消息处理
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        // Returning false lets the Handler also run its own handleMessage; nothing is consumed
        // here.
        @Override
        public boolean handleMessage(Message msg) {
            // The carousel advances one item only when mCurrentIndex matches mLayoutManager.getCurrentPosition().
            // The next tick is posted only on this branch.
            if (msg.what == WHAT_AUTO_PLAY) {
                // If the user has scrolled to another item, this check fails, no tick is posted,
                // and the chain stops until setPlaying(true) starts it again.
                if (mCurrentIndex == mLayoutManager.getCurrentPosition()) {
                    mCurrentIndex++;
                    mRecyclerView.smoothScrollToPosition(mCurrentIndex);
                    mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
                }
            }
            return false;
        }
    });


    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.BannerLayoutStyle);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 触摸的时候停止自动播放，失去焦点之后重新开启自动播放
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pausing on ACTION_DOWN means a pending tick cannot scroll the list while a finger is on
        // it; ACTION_UP or ACTION_CANCEL resumes with a full interval delay.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;

            default:
                break;
        }

        // The event is still passed on, so the RecyclerView keeps handling swipes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 初始化
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The second argument of each getter is the fallback used
        // when the attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout, defStyleAttr, 0);
        // Defaults when an attribute is absent: a 4000 ms interval, auto-play on, a 1.2 centre
        // scale and a 1.0 move speed.
        mAutoPlayDuration = typedArray.getInt(R.styleable.BannerLayout_bl_interval, 4000);
        mIsAutoPlaying = typedArray.getBoolean(R.styleable.BannerLayout_bl_autoPlaying, true);
        mItemSpace = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_itemSpace, ResUtils.getDimensionPixelSize(R.dimen.default_recycler_banner_itemSpace));
        mCenterScale = typedArray.getFloat(R.styleable.BannerLayout_bl_centerScale, 1.2f);
        mMoveSpeed = typedArray.getFloat(R.styleable.BannerLayout_bl_moveSpeed, 1.0f);
        mSelectedDrawable = ResUtils.getDrawableAttrRes(getContext(), typedArray, R.styleable.BannerLayout_bl_indicatorSelectedSrc);
        mUnselectedDrawable = ResUtils.getDrawableAttrRes(getContext(), typedArray, R.styleable.BannerLayout_bl_indicatorUnselectedSrc);
        int selectSize = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_indicatorSize,
                ResUtils.getDimensionPixelSize(R.dimen.default_recycler_banner_indicatorSize));
        int selectColor = typedArray.getColor(R.styleable.BannerLayout_bl_indicatorSelectedColor,
                ResUtils.getColor(R.color.xui_config_color_red));
        int unSelectColor = typedArray.getColor(R.styleable.BannerLayout_bl_indicatorUnselectedColor,
                ResUtils.getColor(R.color.xui_config_color_gray_2));

        // With no selected-indicator drawable given, a filled oval of selectColor is built at
        // selectSize by selectSize.
        if (mSelectedDrawable == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(selectColor);
            drawable.setSize(selectSize, selectSize);
            // The radius is half the size, so for example a 10 px indicator gets a 5 px radius and
            // stays round.
            drawable.setCornerRadius(selectSize >> 1);
            mSelectedDrawable = new LayerDrawable(new Drawable[]{drawable});
        }

        // Same construction as the selected dot, but coloured with unSelectColor.
        if (mUnselectedDrawable == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(unSelectColor);
            drawable.setSize(selectSize, selectSize);
            drawable.setCornerRadius(selectSize >> 1);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{drawable});
        }
        typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_indicatorMarginLeft,
                ResUtils.getDimensionPixelSize(R.dimen.default_recycler_banner_indicatorMarginLeft));
        typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_indicatorMarginRight,
                ResUtils.getDimensionPixelSize(R.dimen.default_recycler_banner_indicatorMarginRight));
        typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_indicatorMarginBottom,
                ResUtils.getDimensionPixelSize(R.dimen.default_recycler_banner_indicatorMarginBottom));
        typedArray.getInt(R.styleable.BannerLayout_bl_indicatorGravity, 0);
        // The orientation is read by styleable index 15 and passed on to the layout manager.
        int orientation = typedArray.getInt(15, 0);
        typedArray.recycle();

        // The RecyclerView is created in code and fills this frame; the layout manager and snap
        // helper attach to it below.
        mRecyclerView = new RecyclerView(context);
        FrameLayout.LayoutParams mRlParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mRecyclerView, mRlParams);

        mLayoutManager = new BannerLayoutManager(getContext(), orientation);
        mLayoutManager.setItemSpace(mItemSpace);
        mLayoutManager.setCenterScale(mCenterScale);
        mLayoutManager.setMoveSpeed(mMoveSpeed);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Snapping stops each scroll with an item centred, so getCurrentPosition refers to a whole
        // item.
        CenterSnapHelper bannerSnapHelper = new CenterSnapHelper();
        bannerSnapHelper.attachToRecyclerView(mRecyclerView);
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * 在Activity界面显示后开始自动轮播
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setAdapter has run, mHasInit is false and this call does nothing.
        setPlaying(true);
    }

    /**
     * 从窗口移除后停止自动轮播
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    /**
     * 在Activity界面变成前台后自动轮播, 0表示显示
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE resumes play; any other visibility pauses it.
        if (visibility == VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    /**
     * 设置adapter视图
     *
     * @param adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Keeps setPlaying a no-op while the adapter is swapped, then opens it again once
        // mBannerSize is known.
        mHasInit = false;
        mRecyclerView.setAdapter(adapter);
        // Reads the count right after binding; items added later do not change mBannerSize or the
        // infinite mode.
        mBannerSize = adapter.getItemCount();
        // Endless looping is enabled only with three or more items, so for example two items
        // scroll as a plain finite list.
        mLayoutManager.setInfinite(mBannerSize >= 3);
        mHasInit = true;
        setPlaying(true);

        //监听播放状态
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any horizontal movement pauses the timer, including the smooth scrolls that
                // auto-play starts itself; play resumes when the scroll goes idle.
                if (dx != 0) {
                    setPlaying(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // mCurrentIndex is kept in step with mLayoutManager.getCurrentPosition() after every scroll state
                // change, including user swipes.
                int currentPosition = mLayoutManager.getCurrentPosition();
                if (mCurrentIndex != currentPosition) {
                    //记录当前显示的位置
                    mCurrentIndex = currentPosition;
                }
                // Restarting on idle posts a fresh tick a full interval after the scroll stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPlaying(true);
                }
            }
        });


        mHasInit = true;
    }

    /**
     * 设置自动播放的间隔时间
     *
     * @param autoPlayDuration
     * @return
     */
    public BannerLayout setAutoPlayDuration(int autoPlayDuration) {
        // The new interval applies only to ticks posted after this call; a tick already pending
        // keeps its old delay.
        this.mAutoPlayDuration = autoPlayDuration;
        return this;
    }

    /**
     * 设置是否需要自动播放
     *
     * @param isAutoPlaying
     * @return
     */
    public BannerLayout setAutoPlaying(boolean isAutoPlaying) {
        // Turning this off also stops a running chain; setPlaying checks mIsAutoPlaying before
        // changing anything, so the flag has to be set before the call below.
        this.mIsAutoPlaying = isAutoPlaying;
        setPlaying(isAutoPlaying);
        return this;
    }

    /**
     * 居中显示item的大小
     *
     * @param centerScale
     * @return
     */
    public BannerLayout setCenterScale(float centerScale) {
        this.mCenterScale = centerScale;
        // Both the field and the layout manager are updated, so later reads of the field agree
        // with what is drawn.
        mLayoutManager.setCenterScale(centerScale);
        return this;
    }

    /**
     * 设置item的间隔
     *
     * @param itemSpace 单位：px
     * @return
     */
    public BannerLayout setItemSpace(int itemSpace) {
        this.mItemSpace = itemSpace;
        mLayoutManager.setItemSpace(itemSpace);
        return this;
    }

    /**
     * 设置反向移动距离的速度系数
     *
     * @param moveSpeed
     * @return
     */
    public BannerLayout setMoveSpeed(float moveSpeed) {
        this.mMoveSpeed = moveSpeed;
        mLayoutManager.setMoveSpeed(moveSpeed);
        return this;
    }

    /**
     * Moves one item forward, but only when mCurrentIndex matches
     * mLayoutManager.getCurrentPosition(). A tick is posted only while playing.
     */
    public void setNext() {
        //通过当前的显示位置的图片的坐标
        if (mCurrentIndex == mLayoutManager.getCurrentPosition()) {
            mCurrentIndex++;
            mRecyclerView.smoothScrollToPosition(mCurrentIndex);
            if (mIsPlaying) {
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
            }
        }
    }

    public BannerLayout setOrientation(int orientation) {
        // Only the layout manager is changed; the value read from the attributes at construction
        // is not stored here.
        mLayoutManager.setOrientation(orientation);
        return this;
    }

    protected synchronized void setPlaying(boolean isPlaying) {
        // No state change while auto-play is disabled or before an adapter is set, so mIsPlaying
        // stays false in those cases.
        if (!mIsAutoPlaying || !mHasInit) {
            return;
        }
        // Only a real state change acts: a repeated setPlaying(true) while already playing posts
        // no second tick, so only one chain runs.
        if (!mIsPlaying && isPlaying) {
            mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
            mIsPlaying = true;
        } else if (mIsPlaying && !isPlaying) {
            // Removing pending ticks stops the chain immediately; a scroll already in progress
            // still finishes.
            mHandler.removeMessages(WHAT_AUTO_PLAY);
            mIsPlaying = false;
        }
    }

    /**
     * Mirror of setNext that steps one item back, under the same position check, and reposts a
     * tick only while playing.
     */
    public void setUp() {
        //通过当前的显示位置的图片的坐标
        if (mCurrentIndex == mLayoutManager.getCurrentPosition()) {
            mCurrentIndex--;
            mRecyclerView.smoothScrollToPosition(mCurrentIndex);
            if (mIsPlaying) {
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
            }
        }
    }

    /**
     * 滚动监听
     */
    public interface OnIndicatorIndexChangedListener {
        /**
         * 自动滚动菜单时监听
         *
         * @param index 当前显示的pager索引
         */
        void onIndexChanged(int index);
    }

    /**
     * 滚动图片的点击事件
     */
    public interface OnBannerItemClickListener {
        /**
         * Receives the index of a tapped banner item.
         */
        void onItemClick(int index);
    }
}
