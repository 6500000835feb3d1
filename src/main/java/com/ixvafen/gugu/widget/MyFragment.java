/*
 * A FrameLayout that can take every touch gesture away from its children, controlled by one flag;
 * the two- and three-argument constructors fill in zero style defaults.
 */
package com.ixvafen.gugu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyFragment extends FrameLayout {


    public boolean isLan;


    public MyFragment(Context context) {
        super(context);
    }

    /**
     * Returning true steals the gesture: the children get a cancel, and later events go to this
     * layout's own onTouchEvent. Returning false leaves touches to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return isLan;
    }

    public void setLan(boolean isLan) {
        this.isLan = isLan;
    }

    public MyFragment(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public MyFragment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
