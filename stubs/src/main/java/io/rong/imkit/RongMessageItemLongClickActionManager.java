// Stand-in for RongCloud IMKit's RongMessageItemLongClickActionManager: the long-press menu's actions, by priority.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.MessageItemLongClickAction;

public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager INSTANCE = new RongMessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new ArrayList<>();

    public static RongMessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    /** Lower priority values come first; equal ones keep their order of adding. */
    public void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        int index = 0;
        while (index < actions.size() && actions.get(index).getPriority() <= action.getPriority()) {
            index++;
        }
        actions.add(index, action);
    }

    public void removeMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.remove(action);
    }

    public List<MessageItemLongClickAction> getMessageItemLongClickActions() {
        return new ArrayList<>(actions);
    }
}
