/*
 * Holds one user whose only field is a name string, read-only.
 */
package com.ixvafen.gugu.bean;

public class FavortItem {
    private FavortItem.UserBean user;

    public FavortItem.UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
