// Stand-in for LiveHelp's support chat: its chat server can't be had, so no conversation opens (the error record is
// told so) and there are never unread messages (unreadMessage answers getMsg("", 0)).
package com.livehelp;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class LivehelpSupport {
    private static ErrorRecord errorRecord;

    public static void init(Context context, int appId, String appKey, String appName, String language) {
    }

    public static void setErrorRecord(ErrorRecord record) {
        errorRecord = record;
    }

    public static void setLanguage(String language, UserInterface.IUserCallback callback) {
    }

    public static void setUserInfo(String userId, String name, String avatar, String email, List<String> tags,
                                   Map<String, String> customFields, String remark, UserInterface.IUserCallback callback) {
    }

    public static void showConversation(Context context, UserInterface.ConversationType type) {
        if (errorRecord != null) {
            errorRecord.recordError("live help is not available");
        }
    }

    public static void unreadMessage(UserInterface.IUnreadCallback callback) {
        if (callback != null) {
            callback.getMsg("", 0);
        }
    }
}
