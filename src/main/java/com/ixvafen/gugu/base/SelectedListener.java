/*
 * Declares a single callback, onFilterSelected, which is passed one int.
 */
package com.ixvafen.gugu.base;

public interface SelectedListener {
    public void onFilterSelected(int second);
}
