/*
 * Carries one int that is set at construction and read through getDianji; it has no setter.
 */
package com.ixvafen.gugu.base;

public class CenterLoveSwitchResult {

    private int dianji;

    public CenterLoveSwitchResult(int dianji) {
        this.dianji = dianji;
    }

    public int getDianji() {
        return dianji;
    }

}
