/*
 * Wraps one list in an object that can only be created through getInstance, because the
 * constructor is private.
 */
package com.ixvafen.gugu.bean;

import java.util.List;

public class MsgAllable {
    /**
     * Public and not final, so the list can be replaced after creation; it holds the caller's list
     * reference as given.
     */
    public List<AllabelBean.DataBean> ableList;

    private MsgAllable(List<AllabelBean.DataBean> ableList) {
        this.ableList = ableList;
    }
    public static MsgAllable getInstance(List<AllabelBean.DataBean> ableList) {
        return new MsgAllable(ableList);
    }
}
