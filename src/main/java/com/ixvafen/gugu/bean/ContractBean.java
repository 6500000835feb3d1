package com.ixvafen.gugu.bean;

public class ContractBean {
    private int image;
    private String contract;
    private String name;
    private int contactId;
    private int type;

    public int getImage() {
        return image;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getName() {
        return name;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getType() {
        return type;
    }
}
