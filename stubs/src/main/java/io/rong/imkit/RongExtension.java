// Stand-in for RongCloud IMKit's RongExtension: the conversation's input bar; it holds the registered modules' plugins and emoticon tabs for its conversation.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private final List<IEmoticonTab> emoticonTabs = new ArrayList<>();

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binds the bar to a conversation and attaches every registered extension module to it. */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        pluginModules.clear();
        emoticonTabs.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            pluginModules.addAll(module.getPluginModules(conversationType));
            emoticonTabs.addAll(module.getEmoticonTabs());
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public List<IPluginModule> getPluginModules() {
        return pluginModules;
    }

    public List<IEmoticonTab> getEmoticonTabs() {
        return emoticonTabs;
    }
}
