/*
 * Translation response with text, cache, errorCode and a translation ResultBean. ResultBean is
 * non-static, so each one needs an enclosing FanYiBean.
 */
package com.ixvafen.gugu.bean;

public class FanYiBean {
    public String text;
    public ResultBean translation;
    public int cache;
    public int errorCode;
    public class ResultBean{
        public String source;
        public String target;
        public String sourceText;//原文
        public String targetText;//译文
    }

}
