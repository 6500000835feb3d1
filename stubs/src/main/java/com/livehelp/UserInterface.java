// Stand-in for LiveHelp's UserInterface: its callback types and conversation kinds.
package com.livehelp;

public class UserInterface {
    public enum ConversationType {BOT, HUMAN}

    public interface IUserCallback {
        void onResult(String result);
    }

    public interface IUnreadCallback {
        void getMsg(String username, int number);
    }
}
