/*
 * Interpolates between two BigDecimal animation values along a straight line, so the result is
 * start + (end − start) × fraction.
 */
package com.ixvafen.gugu.custom;

import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;

import java.math.BigDecimal;

/**
 * Description: ObjectAnimator的属性延画
 */
class BigDecimalEvaluator implements TypeEvaluator {
    @Override
    @SuppressLint("LogNotTimber")
    public Object evaluate(float fraction, Object startValue,
                           Object endValue) {
        // Both the start and end values must be BigDecimal, or these casts throw
        // ClassCastException.
        BigDecimal startFloat = (BigDecimal) startValue;
        BigDecimal subtract = ((BigDecimal) endValue).subtract(startFloat);
        // The fraction goes through its decimal string, so start 10, end 20 and fraction 0.5 give
        // 10 + 10 × 0.5 = 15.0.
        return startFloat.add(subtract.multiply(new BigDecimal("" + fraction)));
    }
}
