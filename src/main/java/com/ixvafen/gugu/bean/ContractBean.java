/*
 * Describes one contact entry built from three ints, while the contract string and contactId are
 * filled in afterwards through setters.
 */
package com.ixvafen.gugu.bean;

public class ContractBean {
    private int image;
    private String contract;
    private int name;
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

    /**
     * Leaves contract null and contactId 0 until setContract and setContactId are called; image,
     * name and type cannot change after this.
     */
    public ContractBean(int image, int name, int type) {
        this.image = image;
        this.name = name;
        this.type = type;
    }

    /** A string resource id: the label of this kind of contact. */
    public int getName() {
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
