/*
 * Message-state record persisted through LitePal. Because it extends LitePalSupport, its msgId,
 * sendId, state and targetId fields are stored and loaded through LitePal's save and query
 * methods. Each field has a plain getter and setter.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 留话保证发送完整但没有完全发送完 公用类
 */
public class ChatJianliStatePal extends LitePalSupport implements Serializable {
 private  int msgId;

    public int getMsgId() {
        return msgId;
    }

    public String getSendId() {
        return sendId;
    }

    public int getState() {
        return state;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    private String sendId;
 /**
  * state is a plain int with no range check; it is 0 until setState is called.
  */
 private int state;
 private String targetId;
}
