package com.ixvafen.gugu.bean;

public class SchoolBean {
    public SchoolBean(String arg0, String arg1) {
    }

    public SchoolBean() {
    }

    public class SchoolData {
    }
}
