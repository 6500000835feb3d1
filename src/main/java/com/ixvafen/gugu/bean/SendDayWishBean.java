/*
 * Four independent int flags beside four DayWishBean lists. The lists stay null until assigned,
 * and nothing links any flag to a list.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

public class SendDayWishBean {
    public int isMeSendWish;
    public int isHerSendWish;
    public int isMeSendDay;
    public int isHerSendDay;
    public ArrayList<DayWishBean> meSendDay;
    public ArrayList<DayWishBean> herSendDay;
    public ArrayList<DayWishBean> meSendWish;
    public ArrayList<DayWishBean> herSendWish;
}
