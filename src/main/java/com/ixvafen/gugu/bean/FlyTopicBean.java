/*
 * Topic record in which id is a String while topic_id, fid and uid are ints.
 */
package com.ixvafen.gugu.bean;

public class FlyTopicBean {
    public int fid;
    public int uid;
    public String content;
    public String id;
    public String topic;
    public int topic_id;
    public String user_topic;
    public String frid_topic;
}
