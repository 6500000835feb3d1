/*
 * Holds one stored user row: a string id, name, avatar, company and work, plus int flags and
 * counters. Its plain getters and setters are what UserModle_Table reads when binding statements
 * and writes when loading a row. usrId is the key that table uses for lookups, updates and
 * deletes.
 */
package com.ixvafen.gugu.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserModle extends BaseModel {

    private String usrId; //userId，主键
    private String name; //用户名
    private String avator; //用户头像
    /**
     * isHello and isZan are ints rather than booleans, and nothing here limits them to 0 or 1.
     */
    private int isHello; //是否打招呼
    private int isZan; //是否点赞
    //对此人的打招呼的数量
    private int sendNum;
    /**
     * age and sex carry no range check, and both read 0 until set.
     */
    private int age;
    private int sex;
    private String company;
    private String work;

    public int getAge() {
        return age;
    }

    public String getAvator() {
        return avator;
    }

    public String getCompany() {
        return company;
    }

    public int getIsHello() {
        return isHello;
    }

    public int getIsZan() {
        return isZan;
    }

    public String getName() {
        return name;
    }

    public int getSendNum() {
        return sendNum;
    }

    public int getSex() {
        return sex;
    }

    public String getUsrId() {
        return usrId;
    }

    public String getWork() {
        return work;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setIsHello(int isHello) {
        this.isHello = isHello;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public void setWork(String work) {
        this.work = work;
    }
}
