package com.ixvafen.gugu.bean;

import java.util.Comparator;

/**
 * One country or region of the phone-code list: its name (with pinyin and initial), dial code,
 * region code and English name.
 */
public class AreaPhoneBean {
    public String name;
    public String fisrtSpell;
    public String name_py;
    public String code;
    public String locale;
    public String en_name;

    /** Orders the list by the names' pinyin, so entries with the same initial stand together. */
    public static class ComparatorPY implements Comparator<AreaPhoneBean> {
        @Override
        public int compare(AreaPhoneBean a, AreaPhoneBean b) {
            return a.name_py.compareToIgnoreCase(b.name_py);
        }
    }
}
