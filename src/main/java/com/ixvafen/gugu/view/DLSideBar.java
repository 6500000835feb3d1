/*
 * Vertical letter index bar. initAttributes reads letters, colours, sizes and drawables from XML
 * attributes, falling back to resource values. dispatchTouchEvent maps the touch's Y position to a
 * letter slot, and onDraw paints each letter centred in its slot, with the touched one in the bold
 * selected paint. selectedIndex is the shared state: a touch sets it and calls invalidate, and
 * release or cancel resets it to -1. The listener and the overlay receive a letter only when the
 * slot under the finger changes.
 */
package com.ixvafen.gugu.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvafen.gugu.R;

/**
 * Description ：仿IOS的sideBar  触摸更新index下标，并绘制。
 */

public class DLSideBar extends View {
    /**
     * initAttributes needs this field, so each constructor assigns it before calling that method.
     */
    private Context context;

    public DLSideBar(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public DLSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public DLSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 属性
     */
    private CharSequence[] letters;
    private int textColor;
    private int selectedTextColor;
    private float textSize;
    private Drawable background;
    private int dialogTextColor;
    /**
     * Built at the end of initAttributes from the dialog settings; dispatchTouchEvent hands it
     * each newly touched letter and hides it on release.
     */
    private LetterOverlay overlay;
    private float dialogTextSize;
    private int dialogBackgroundWidth;
    private int dialogBackgroundHeight;
    private Drawable dialogBackground;


    /**
     * -1 means no letter is highlighted, so onDraw uses the plain paint for every letter.
     */
    private int selectedIndex = -1; //选中字母的下标
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * 初始化属性
     *
     * @param attrs
     */
    private void initAttributes(AttributeSet attrs) {
        Resources res = getResources();
        CharSequence[] DEF_LETTERS = res.getTextArray(R.array.dl_side_bar_def_list);
        int DEF_TEXT_COLOR = res.getColor(R.color.default_side_text_color);
        int DEF_TEXT_SELECTED_COLOR = res.getColor(R.color.default_side_text_select_color);
        float DEF_TEXT_SIZE = res.getDimension(R.dimen.default_side_text_size);
        Drawable DEF_BACKGROUND = res.getDrawable(R.drawable.dialog_text_bg);
        int DEF_DIALOG_TEXT_COLOR = res.getColor(R.color.default_dialog_text_color);
        float DEF_DIALOG_TEXT_SIZE = res.getDimension(R.dimen.default_dialog_text_size);
        Drawable DEF_DIALOG_BACKGROUND = res.getDrawable(R.drawable.dialog_text_bg);
        int DEF_DIALOG_BACKGROUND_WIDTH = res.getDimensionPixelSize(R.dimen.default_dialog_text_background_width);
        int DEF_DIALOG_BACKGROUND_HEIGHT = res.getDimensionPixelSize(R.dimen.default_dialog_text_background_height);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DLSideBar);

        // An empty or missing letter array, missing drawables and unset colours or sizes fall back
        // to the resource defaults read above.
        letters = a.getTextArray(R.styleable.DLSideBar_dls_g_letters);
        if (letters == null || letters.length <= 0) letters = DEF_LETTERS;
        textColor = a.getColor(R.styleable.DLSideBar_dls_h_textColor, DEF_TEXT_COLOR);
        selectedTextColor = a.getColor(R.styleable.DLSideBar_dls_i_selectedTextColor, DEF_TEXT_SELECTED_COLOR);
        textSize = a.getDimension(R.styleable.DLSideBar_dls_j_textSize, DEF_TEXT_SIZE);
        background = a.getDrawable(R.styleable.DLSideBar_dls_f_background);
        if (background == null) background = DEF_BACKGROUND;
        dialogTextColor = a.getColor(R.styleable.DLSideBar_dls_d_dialogTextColor, DEF_DIALOG_TEXT_COLOR);
        dialogTextSize = a.getDimension(R.styleable.DLSideBar_dls_e_dialogTextSize, DEF_DIALOG_TEXT_SIZE);
        dialogBackground = a.getDrawable(R.styleable.DLSideBar_dls_a_dialogBackground);
        if (dialogBackground == null) dialogBackground = DEF_DIALOG_BACKGROUND;
        dialogBackgroundWidth = a.getDimensionPixelSize(R.styleable.DLSideBar_dls_c_dialogBackgroundWidth, DEF_DIALOG_BACKGROUND_WIDTH);
        dialogBackgroundHeight = a.getDimensionPixelSize(R.styleable.DLSideBar_dls_b_dialogBackgroundHeight, DEF_DIALOG_BACKGROUND_HEIGHT);
        a.recycle();
        //设置对话框样式
        overlay = new LetterOverlay(context, dialogBackgroundWidth, dialogBackgroundHeight, dialogTextColor, dialogTextSize, dialogBackground);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelected = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Y is scaled to the letter count and truncated: with height 520 and 26 letters, y = 130
        // gives 6.5, so index 6. A touch at y = -10 truncates to 0 and still picks the first
        // letter, while y = -30 gives -1 and fails the range check below.
        final int index = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears the highlight, hides the overlay and makes the bar transparent.
                // Every other action shows the configured background.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (overlay != null) overlay.hide();
                break;

            default:
                setBackground(background);
                // Only a change of slot reaches the listener, overlay and redraw, so moving within
                // one letter fires nothing more.
                if (oldSelected != index && index >= 0 && index < letters.length) {
                    if (listener != null) listener.onTouchingLetter(letters[index].toString());
                    if (overlay != null) overlay.showLetter(letters[index].toString());
                    selectedIndex = index;
                    invalidate();
                }
                break;
        }
        // Returning true without calling super consumes the whole gesture here, so onTouchEvent
        // and any OnTouchListener on this view never see it.
        return true;
    }

    /**
     * 绘制
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer slot height: 530 pixels for 26 letters gives 20, leaving 10 unused pixels at the
        // bottom.
        int singleHeight = height / letters.length;
        //设置文字颜色
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        //设置文字选中颜色
        selectedTextPaint.setColor(selectedTextColor);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setTypeface(Typeface.DEFAULT);
        selectedTextPaint.setFakeBoldText(true);


        // Each letter is centred horizontally by its measured width, with its baseline at the
        // bottom of its slot; for example, i = 2 with 20-pixel slots draws at y = 60.
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i].toString();
            float xPos;
            float yPos;
            if (i == selectedIndex) {
                xPos = width / 2.0F - selectedTextPaint.measureText(letter) / 2;
                yPos = singleHeight * i + singleHeight;
                canvas.drawText(letter, xPos, yPos, selectedTextPaint);
            } else {
                xPos = width / 2.0F - textPaint.measureText(letter) / 2;
                yPos = singleHeight * i + singleHeight;
                canvas.drawText(letter, xPos, yPos, textPaint);
            }
        }
    }

    /**
     * 测量view大小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to View's default, so no size is derived from the letters or the
        // text size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    /**
     * Receives the letter under the finger each time the touched slot changes, not on release.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetter(String s);
    }

    /**
     * Passing null stops notifications, since dispatchTouchEvent checks for null before each call.
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    private OnTouchingLetterChangedListener listener;
}
