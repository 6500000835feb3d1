/*
 * A radio button whose compound drawables are all drawn as squares of one configured size.
 * initAttributes collects up to four drawables and the icon size from the TabButton attributes,
 * then applies them through the overridden setCompoundDrawablesWithIntrinsicBounds, which replaces
 * intrinsic sizes with iconSize bounds.
 */
package com.ixvafen.gugu.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.ixvafen.gugu.R;

/**
 * 选项卡按钮
 *
 */
public class TabButton extends AppCompatRadioButton {
    /**
     * Side length in pixels for every compound drawable; it stays 0 when tab_e_iconSize is not
     * set, giving 0×0 bounds.
     */
    private int iconSize;

    public TabButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        // Only attributes present in the XML are visited, so absent ones leave their drawable
        // null.
        int n = a.getIndexCount();
        Drawable drawableLeft = null;
        Drawable drawableTop = null;
        Drawable drawableRight = null;
        Drawable drawableBottom = null;

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);

            switch (attr) {
                case R.styleable.TabButton_tab_a_drawableBottom:
                    drawableBottom = a.getDrawable(attr);
                    break;

                case R.styleable.TabButton_tab_b_drawableLeft:
                    drawableLeft = a.getDrawable(attr);
                    break;

                case R.styleable.TabButton_tab_c_drawableRight:
                    drawableRight = a.getDrawable(attr);
                    break;

                case R.styleable.TabButton_tab_d_drawableTop:
                    drawableTop = a.getDrawable(attr);
                    break;

                case R.styleable.TabButton_tab_e_iconSize:
                    iconSize = a.getDimensionPixelSize(attr, 20);
                    break;
            }
        }
        // Drawables are applied only after the loop, so iconSize is known whatever order the
        // attributes come in.
        a.recycle();
        //将左右上下的图片全部设为统一大小
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Bounds are set before setCompoundDrawables because that method draws each drawable at
        // its current bounds, e.g. iconSize 48 gives each one a 48×48 box.
        if (left != null) {
            left.setBounds(0, 0, iconSize, iconSize);
        }
        if (right != null) {
            right.setBounds(0, 0, iconSize, iconSize);
        }
        if (top != null) {
            top.setBounds(0, 0, iconSize, iconSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, iconSize, iconSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
