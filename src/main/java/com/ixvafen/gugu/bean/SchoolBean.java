package com.ixvafen.gugu.bean;

public class SchoolBean {

    /** One school in the list: its name and where it is. */
    public class SchoolData {
        private String name;
        private String address;

        public SchoolData(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }
}
