/*
 * Replaces the default input extension's plugin list with a single image plugin, ignoring the
 * conversation type, so every conversation shows only that plugin.
 */
package com.ixvafen.gugu.fragment.rong;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list and a new image plugin are built on each call.
        List<IPluginModule> pluginModules = new ArrayList<>();

        ImagePlugin image=new ImagePlugin();
        pluginModules.add(image);

        return pluginModules;
    }
}
