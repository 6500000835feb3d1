package com.ixvafen.gugu.bean;

/**
 * Pairs two strings, type and message, which are set at construction and have no setters
 * afterwards.
 */
public class MainliuyanResult {
    private String type;
    private String message;
    public MainliuyanResult(String type,String message){
        this.type=type;
        this.message=message;
    }
    public String getMessage(){
        return message;
    }

    public String getType() {
        return type;
    }
    /**
     * Does the same as calling the public constructor, and each call returns a new instance.
     */
    public static MainliuyanResult getInstance(String type, String message) {
        return new MainliuyanResult(type,message);
    }
}
