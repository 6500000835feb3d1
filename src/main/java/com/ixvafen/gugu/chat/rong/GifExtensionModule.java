/*
 * Extends the default chat input module: it remembers the conversation when attached, appends a
 * GIF emoticon tab bound to that conversation, and replaces the plugin list with an image plugin
 * and a location plugin only.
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

/**
 * 会话及插件
 *
 */
public class GifExtensionModule extends DefaultExtensionModule {
    private String targetId;
    private Conversation.ConversationType conversationType;

    /**
     * The tab copies targetId and conversationType at call time, so it gets what
     * onAttachedToExtension last stored, or null before any attach.
     */
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        List<IEmoticonTab> tabSourceList = super.getEmoticonTabs();
        tabSourceList.add(new GifEmoticonTab("yun_emoticon/liwu_emoticon", targetId, conversationType));
        return tabSourceList;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // The conversationType argument is not consulted; every conversation gets the same two
        // plugins and none of the default list is kept.
        List<IPluginModule> pluginModules = new ArrayList<IPluginModule>();
        // 1. 在这里可以对已有插件的做更改；
        // 2. 可以参考 DefaultExtensionModule 中getPluginModules 的代码，先获取已有插件的实例，然后再做添加、删除操作
        pluginModules.add(new ImagePlugin());//更换图片插件
        pluginModules.add(new CombineLocationPlugin());//更换位置插件
        return pluginModules;
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        super.onAttachedToExtension(extension);
        targetId = extension.getTargetId();
        conversationType = extension.getConversationType();
    }
}
