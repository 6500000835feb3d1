package com.ixvafen.gugu.bean;

/**
 * 话题bean
 */
public class AllTopicBean {

    /**
     * id : 1
     * topic : 都
     */

    public int id;
    /**
     * No accessors; an unset id reads as 0 and an unset topic as null.
     */
    public String topic;

}
