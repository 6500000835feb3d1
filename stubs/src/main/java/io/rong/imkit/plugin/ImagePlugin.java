// Stand-in for RongCloud IMKit's ImagePlugin: the "send a picture" plugin entry.
package io.rong.imkit.plugin;

public class ImagePlugin implements IPluginModule {
}
