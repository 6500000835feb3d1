/*
 * Sorts FriendListLoveBean list items by their sort letter with the same ranking as
 * PinyinComparator: empty letters first, then "@", then ordinary letters by String.compareTo, and
 * "#" last.
 */
package com.ixvafen.gugu.widget.azpaixu;

import android.text.TextUtils;

import com.ixvafen.gugu.bean.FriendListLoveBean;

import java.util.Comparator;

public class PinyinComparatorLove implements Comparator<FriendListLoveBean.DataBean.ListBean> {

    //实现排序
    public int compare(FriendListLoveBean.DataBean.ListBean o1, FriendListLoveBean.DataBean.ListBean o2) {
        // An empty letter sorts ahead of all others.
        if (TextUtils.isEmpty(o1.getSortLetters()) || TextUtils.isEmpty(o2.getSortLetters())) {
            return TextUtils.isEmpty(o1.getSortLetters()) ? (TextUtils.isEmpty(o2.getSortLetters()) ? 0 : -1) : 1;
        } else if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Plain letters compare by char code, so "B" against "A" gives 1, and an uppercase
            // single letter sorts before a lowercase one.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }

}
