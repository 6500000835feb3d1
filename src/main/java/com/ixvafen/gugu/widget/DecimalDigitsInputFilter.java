package com.ixvafen.gugu.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits how many digits may follow the decimal separator. Either '.' or ',' counts as the
 * separator.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // dotPos is the index of the first separator already in the text, or -1 if there is none.
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }
        // Rejects a '.' inserted at position 0.
        if(source.equals(".") && dstart==0 && dend==0){
            return "";
        }
        // Example with decimalDigits 2: "1.2" has one decimal, so another digit is accepted. A
        // digit typed after "1.23", or "345" pasted after "1.", would pass two and is rejected.
        if (dotPos >= 0) {
            // only one decimal separator is allowed
            if (source.equals(".") || source.equals(","))
                return "";

            // anything inserted before the decimal point is allowed
            if (dend <= dotPos){
                return null;
            }
            else {
                // check to make sure we don't exceed max num decimal places
                if ((len - dotPos - 1) - (dend - dstart) + (end - start) > decimalDigits)
                return "";
            }
        }
        // Returning null keeps the input as typed, while returning "" drops it.
        return null;
    }



}
