/*
 * Plain public fields for one question: its id and text, a raw-typed answer list, counters and
 * four tip strings.
 */
package com.ixvafen.gugu.bean;

import java.util.ArrayList;

/**
 * 功能描述：每日的问题实体类
 */

public class QuestionBean {

    public int questionId;
    public String question;
    public ArrayList answer;
    public int specialCount;
    public int type;
    public int cardtype;

    public String tip1;
    public String tip2;
    public String tip3;
    public String tip4;
}
