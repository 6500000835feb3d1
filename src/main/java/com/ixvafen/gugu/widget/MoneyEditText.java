package com.ixvafen.gugu.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field: digits with at most two decimals (DecimalDigitsInputFilter). getMoneyText gives the amount as
 * a number text, "0" when empty, with a leading or trailing point completed.
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    public String getMoneyText() {
        String text = getText() == null ? "" : getText().toString().trim();
        if (text.isEmpty() || ".".equals(text)) {
            return "0";
        }
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        if (text.endsWith(".")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }
}
