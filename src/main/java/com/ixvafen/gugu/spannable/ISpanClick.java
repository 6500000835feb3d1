/*
 * Callback contract that receives an int position when a clickable piece of text is tapped.
 */
package com.ixvafen.gugu.spannable;

/**
 * 文字点击回调
 */
public interface ISpanClick {
    void  onClick(int position);
}
