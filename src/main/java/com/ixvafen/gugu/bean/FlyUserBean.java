/*
 * Holds one user record as public mutable fields with no accessors or logic, so callers read and
 * write each field directly. It is Serializable with no declared serialVersionUID, so changing any
 * field alters the computed one and breaks reading older serialized objects.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;

public class FlyUserBean implements Serializable {
    public int uid;
    public long rest_time;
    public long rest_times;
    public int fid;
    public String area;
    public int age;

    public int lv;
    public String avatar;
    public String city;
    public int sex;
    public String user_name;
    public int air_station_left;
    public String job;

    public int air_id;
    public String img;
    public String friend_air_msg;

    public int friend_num_station;
    public String friend_flag;
    public long nowtime;

    public int friend_type;
    public int is_send_love;
    public int friend_see_topic;

    public int friend_air_id;
    public int num_station;
    public String nick_name;
    public String flag;

    public String province;

    /**
     * These are doubles, unlike the String lat and lng in GetRadarBean.UserBean, so copying
     * between the two needs a parse or a format.
     */
    public double lat;
    public double lng;
    public int memberId;


}
