package com.ixvafen.gugu.bean;

/**
 * 消息界面跟系统消息 返回的对象
 */

public class NoticeBean {

    public int id;//id
    public String title;//标题

    public String content;//消息内容
    public int notice_type;//分类
    public int otherId;//uid
    public String otherName;//user_name
    public String otherImg;//头像
    public String dec;//动态中的内容
    public String storyImg;//动态中的图片路径
    /**
     * addtime is a long here, whereas Notice1Bean keeps its addtime as an int.
     */
    public long addtime;//消息产生的时间
    public int storyId;//动态详情id
    public int num;//记录没有添加消息的条数
    public String notice_alias;//获取系统消息使用的别名
    public String notice_name;//系统消息的用户名称
}
