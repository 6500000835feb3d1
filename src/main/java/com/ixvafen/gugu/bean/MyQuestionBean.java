/*
 * Holds one question record as public fields. The lists stay null until assigned, and serializing
 * an instance requires every element placed in them to be serializable.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyQuestionBean implements Serializable {
    public int is_answer;// 是否回答了
    /**
     * The explicit 0 is the same as Java's default for an int field.
     */
    public int questionId = 0;
    public int type; //問題類型
    public String content;//答案
    public ArrayList<String> subtitle;
    public ArrayList<OptionBean> options;
    public String unit;
    public String title;
    public int languageId;
    public String language;
    public ArrayList<String> place_holder;
    public int default_index;
}
