// Stand-in for ShareSDK's PlatformDb: the signed-in user's data on a platform (empty: nobody signs in here).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId, userName, userIcon, userGender, token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getToken() {
        return token;
    }
}
