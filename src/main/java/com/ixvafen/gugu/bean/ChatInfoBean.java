/*
 * Chat counters and two language strings; the ints default to 0 and the strings to null.
 */
package com.ixvafen.gugu.bean;

public class ChatInfoBean {
    public int count;
    public int myCount;
    public int isPopEvaluate;
    public int popEvaluateNeedCount;
    public String fidLanguage;
    public String myLanguage;

}
