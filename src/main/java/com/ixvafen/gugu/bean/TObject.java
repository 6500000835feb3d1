/*
 * Pairs a text with a rule string; the rule starts as "#" and the text starts as null.
 */
package com.ixvafen.gugu.bean;

public class TObject {
    private String objectText;
    /**
     * The "#" default is applied only when an instance is created. Calling setObjectRule(null)
     * later stores null.
     */
    private String objectRule = "#";


    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }

    public void setObjectRule(String objectRule) {
        this.objectRule = objectRule;
    }

    public String getObjectText() {
        return objectText;
    }

    public String getObjectRule() {
        return objectRule;
    }
}
