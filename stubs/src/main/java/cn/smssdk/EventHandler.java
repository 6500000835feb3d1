// Stand-in for Mob SMSSDK's EventHandler: told the outcome of an SMS verification event.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
