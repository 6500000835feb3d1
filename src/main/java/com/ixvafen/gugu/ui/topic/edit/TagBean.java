/*
 * Holds the name and id read from a tag or user element; only id has a getter, and name is visible
 * only through toString.
 */
package com.ixvafen.gugu.ui.topic.edit;

public class TagBean {

    public TagBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    private String name;

    private String id;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "TagBean{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
