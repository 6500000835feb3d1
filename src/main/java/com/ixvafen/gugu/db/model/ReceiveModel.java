/*
 * Holds one per-user counter row, a string user id and an int receiveNum that starts at 0, read
 * and written through ReceiveModel_Table.
 */
package com.ixvafen.gugu.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ReceiveModel extends BaseModel {
    private String usrId; //userId
    private int receiveNum = 0;

    public int getReceiveNum() {
        return receiveNum;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }
}
