/*
 * Carries an int type, an int message and a String content, and can only be built through
 * getInstance because the constructor is private.
 */
package com.ixvafen.gugu.bean;

public class MsgShaixuan {
    public int type;
    public int message;
    public String content;

    private MsgShaixuan(int type,int message,String content){
        this.type=type;
        this.message=message;
        this.content=content;
    }
    /**
     * The str argument becomes content.
     */
    public static MsgShaixuan getInstance(int type,int message,String str) {
        return new MsgShaixuan(type,message,str);
    }
}
