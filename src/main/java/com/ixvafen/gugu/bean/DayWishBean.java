package com.ixvafen.gugu.bean;

public class DayWishBean {

    /**
     * memberId : 1
     * answerId : 1
     * score : 1
     * addtime : 1
     * questionId : 1
     * optionId : 1
     * fid : 1
     */

    public int memberId;
    public int answerId;
    public int score;
    public int addtime;
    public int questionId;
    /**
     * A String, although the sample shows 1; the other ids here are ints.
     */
    public String optionId;
    public int fid;

}
