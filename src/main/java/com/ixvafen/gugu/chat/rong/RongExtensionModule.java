/*
 * Customises the chat extension bar: it keeps the default emoticon tabs and appends one
 * asset-backed tab. It also replaces the default plugin list with just the image and location
 * plugins, whatever the conversation type. The conversation's target id and type are captured when
 * the module attaches to an extension.
 */
package com.ixvafen.gugu.chat.rong;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionModule extends DefaultExtensionModule {

    private String targetId;
    private Conversation.ConversationType type;

    public RongExtensionModule() {
        super();
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        List<IEmoticonTab> emoticonTabs = super.getEmoticonTabs();
        // The tab receives targetId and type as they stand at this call; both stay null until
        // onAttachedToExtension has run.
        emoticonTabs.add(new BaseEmoticon("yun_emoticon/liwu_emoticon", targetId, type));
        return emoticonTabs;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModuleList = new ArrayList<IPluginModule>();
        pluginModuleList.add(new ImagePlugin());
        pluginModuleList.add(new CombineLocationPlugin());

        return pluginModuleList;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
        targetId = extension.getTargetId();
        type = extension.getConversationType();
    }

}
