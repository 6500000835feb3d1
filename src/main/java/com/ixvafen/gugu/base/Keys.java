/*
 * Collects string constants that are used as shared keys. For most of them the value matches the
 * field name, so searching for either the name or the string finds the same uses.
 */
package com.ixvafen.gugu.base;

/**
 * Keys 常量类
 */
public class Keys {

    public static final String TOP = "TOP";
    public static final String DELETE = "DELETE";

    public static final String DYN = "DYN";
    public static final String ARTICLE = "ARTICLE";

    public static final String NOTICE = "NOTICE";
    public static final String PAIR_NOTICE = "PAIR_NOTICE";

    public static final String FRIEND = "FRIEND";
    public static final String BACK = "BACK";
    public static final String STOP_ACCOUNT = "STOP_ACCOUNT";
    public static final String UNPAIR = "UNPAIR";
    public static final String SET_NOTICE = "SET_NOTICE";
    public static final String WEB_CONTENT = "WEB_CONTENT";
    public static final String ART_NUM = "ART_NUM";

    public static final String NOT_LIKE = "NOT_LIKE";
    public static final String LOVE = "LOVE";
    public static final String RVLAYOUT = "RVLAYOUT";

    public static final String MODE_ARTICLE = "MODE_ARTICLE";
    /**
     * This is a different string from MODE_ARTICLE, so the two never match as keys.
     */
    public static final String MOUDLE_ARTICLE = "MOUDLE_ARTICLE";

    public static final String Main_GUGU_Love = "Main_GUGU_Love";
    public static final String Main_GUGU_Work = "Main_GUGU_Work";
    public static final String Main_GUGU_White = "Main_GUGU_White";

    public static final String GetChatPage = "GetChatPage";//获取用户分页类

    /**
     * Here the value, "GetChatContent", differs from the field name, so searching for the field
     * name will not find places that use the raw string.
     */
    public static final String GetChatLoveList = "GetChatContent";//获取聊天爱好

    public static final String GetChatWorkList = "GetChatWorkList";//获取愚你关联

    public static final String GetChatBallPage = "GetChatBallPage";//获取聊天话题球分页

    public static final String GetChatBallList = "GetChatBallList";//获取聊天话题球列表

    public static final String GetUnReadNum = "GetUnReadNum";//	未读消息条数

}
