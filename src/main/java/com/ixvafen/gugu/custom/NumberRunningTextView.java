/*
 * A TextView that counts up from zero to the number it is given. setContent filters out repeats,
 * animateText picks the decimal or integer path from animationMode, and each path strips commas
 * and minus signs, skips the animation below its threshold, and otherwise drives setText from a
 * ValueAnimator. Text that does not parse is shown unchanged.
 */
package com.ixvafen.gugu.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.util.DeviceUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字滚动动画
 *
 */
public class NumberRunningTextView extends TextView {
    /**
     * Last text accepted by setContent; it is only updated while skipSameContent is true.
     */
    private String content;
    private boolean skipSameContent;
    private int duration;
    private boolean stripDecimals; // 去除小数
    private int integerThreshold; // 整数阈值
    private float decimalThreshold; // 小数阈值
    private int animationMode;
    /**
     * Always two decimal places with at least one integer digit, e.g. 0.5 gives 0.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public NumberRunningTextView(Context context) {
        this(context, null);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberRunningTextView);
        duration = typedArray.getInt(R.styleable.NumberRunningTextView_nrtv_a_duration, 1000); //动画时长
        animationMode = typedArray.getInt(R.styleable.NumberRunningTextView_nrtv_e_animationMode, 0); //0:小数 1:整数
        stripDecimals = typedArray.getBoolean(R.styleable.NumberRunningTextView_nrtv_f_stripDecimals, true); //是否去除小数
        skipSameContent = typedArray.getBoolean(R.styleable.NumberRunningTextView_nrtv_d_skipSameContent, true); //是否跳过相同动画
        integerThreshold = typedArray.getInt(R.styleable.NumberRunningTextView_nrtv_c_integerThreshold, 3); //整数启动阈值
        decimalThreshold = typedArray.getFloat(R.styleable.NumberRunningTextView_nrtv_b_decimalThreshold, 0.1f); //小数启动阈值
        typedArray.recycle();
    }

    private void animateText(String txt) {
        // A mode other than 0 or 1 leaves the text untouched.
        if (animationMode == 0) {
            animateDecimal(txt);
        } else if (animationMode == 1) {
            animateInteger(txt);
        }
    }

    public void animateDecimal(String txt) {
        // The sign is removed, so the threshold compares the magnitude and the count runs from 0
        // up to it; "-1,234.5" counts up to 1234.5 and is shown with its minus sign put back.
        String number = txt.replace(",", "").replace("-", ""); // 去除"-"和","
        final String sign = txt.contains("-") ? "-" : "";
        try {
            BigDecimal bigText = new BigDecimal(number);
            // Compared as a float, e.g. with the default 0.1 a value of 0.05 is set directly
            // without animation.
            if (bigText.floatValue() < this.decimalThreshold) { // 小于阈值时不启动动画
                setText(txt);
                return;
            }
            ValueAnimator anim = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(0), bigText);
            anim.setDuration(duration);
            // With this interpolator the evaluator receives fraction 0.5 on the first frame and
            // 1.0 on the last, easing at both ends.
            anim.setInterpolator(new CosineInterpolator()); // 增加一个减缓效果
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    BigDecimal rv = (BigDecimal) animation.getAnimatedValue();
                    // Each frame is rounded to two decimals, e.g. 617.256 becomes 617.26.
                    String numStr = decimalFormat.format(Double.parseDouble(rv.toString()));
                    if (stripDecimals) {
                        // Only the text before the first '.' of the comma-formatted number is
                        // kept, so no fractional part shows.
                        String[] strs = DeviceUtils.formatWithCommas(numStr).split("\\."); // 保证结尾不带小数
                        setText(sign + strs[0]);
                    } else {
                        setText(sign + numStr);
                    }
                }
            });
            anim.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(txt);
        }
    }

    public void animateInteger(String txt) {
        String number = txt.replace(",", "").replace("-", ""); // 去除"-"和","
        final String sign = txt.contains("-") ? "-" : "";
        try {
            // Decimals or values outside int range fail to parse and drop to the catch, which
            // shows the text as given.
            int endValue = Integer.parseInt(number);
            // With the default threshold 3, a value of 2 is set directly.
            if (endValue < this.integerThreshold) { // 小于阈值时不启动动画
                setText(txt);
                return;
            }
            // No interpolator is set, so ValueAnimator's default accelerate-decelerate easing
            // applies and the count runs from 0 to endValue.
            final ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(0, endValue);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    NumberRunningTextView.this.setText(sign + String.valueOf(value));
                }
            });
            valueAnimator.start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            setText(txt);
        }
    }

    public void setContent(String content) {
        // Empty stored content always animates and stores the new text; an equal string returns
        // without touching the view.
        if (skipSameContent) {
            if (TextUtils.isEmpty(this.content)) {
                this.content = content;
                animateText(content);
                return;
            }
            // 判断文字是否相同
            if (this.content.equals(content)) {
                // 跳过执行
                return;
            }
            this.content = content;
        }
        // Reached directly when skipSameContent is false, so every call animates again, even with
        // unchanged text.
        animateText(content);
    }
}
