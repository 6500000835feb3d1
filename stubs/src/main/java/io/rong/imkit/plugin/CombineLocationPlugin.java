// Stand-in for RongCloud IMKit's CombineLocationPlugin: the "send a location" plugin entry.
package io.rong.imkit.plugin;

public class CombineLocationPlugin implements IPluginModule {
}
