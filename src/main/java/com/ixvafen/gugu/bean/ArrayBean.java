/*
 * Generic holder for list-shaped responses. Each ArrayList field holds elements of the caller's
 * type M under its own key name, so one class can receive many different lists. A field that is
 * never filled stays null, and ispair and type stay 0.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrayBean<M> implements Serializable {
    public ArrayList<M> user;
    public ArrayList<M> frinds_list;
    public ArrayList<M> lists;
    public ArrayList<M> country;
    public ArrayList<M> data;
    public ArrayList<M> text;
    public ArrayList<M> features;
    public ArrayList<M> category;
    public ArrayList<M> questions;
    public ArrayList<M> content;
    public PageBean page;
    public ArrayList<M> list;
    public ArrayList<M> question;
    public ArrayList<M> loveme;
    public ArrayList<M> mylove;
    public ArrayList<M> giftMeals;
    public ArrayList<M> gift_detail;
    public ArrayList<M> gift_my;
    public ArrayList<M> coin_detail;
    public int ispair;
    public ArrayList<M> meals;//零钱充值
    public ArrayList<M> template;
    public RechargeBean sign;//充值签名参数
    public ArrayList<M> top;
    /**
     * Unlike the other lists, this one is fixed to WeiBoInfoBean whatever M is.
     */
    public ArrayList<WeiBoInfoBean> statuses;
    public int type;
    public ArrayList<M> users;

}
