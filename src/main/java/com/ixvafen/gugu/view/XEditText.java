/*
 * Edit text that shows a clear icon at its right edge while it has focus and holds text; tapping
 * the icon empties the field. Focus and text changes toggle the icon, and setClearIconVisible
 * swaps only the right compound drawable.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvafen.gugu.R;

public class XEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    private Drawable clearIcon;
    /**
     * Last focus state from onFocusChange; onTextChanged only updates the icon while it is true.
     */
    private boolean focused;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = getCompoundDrawables()[2];//获取控件右边的图标
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.ic_delete);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // no size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Starts hidden; a right drawable set in XML is kept in clearIcon and shown only as the
        // clear icon.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        setClearIconVisible(focused && getText().length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 实现起来就是追加/删除
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable drawable0 = getCompoundDrawables()[0];
        Drawable drawable1 = getCompoundDrawables()[1];
        Drawable drawable2 = getCompoundDrawables()[2];
        Drawable drawable3 = getCompoundDrawables()[3];
        // The other three drawables are kept, so only the right slot changes.
        Drawable clearIcon = visible ? this.clearIcon : null;
        setCompoundDrawables(drawable0, drawable1, clearIcon, drawable3);
    }

    /**
     * 重写控件的 onTouchEvent 方法
     * 当抬起时 判断 x 值 是否在icon x 值内
     * 如果是，就清空 输入内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area lies between the start of the right padding, which includes the
                // drawable, and the inner padding edge, so it covers the drawable column across
                // the full height.
                boolean tappedX = event.getX() > (getWidth() - getTotalPaddingRight())
                        && event.getX() < (getWidth() - getPaddingRight());
                // Clearing fires onTextChanged with empty text, which hides the icon while
                // focused; the event still goes on to super.
                if (tappedX) {
                    //点中X号，开始清空
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
