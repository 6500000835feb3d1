// Stand-in for RongCloud IMKit's IPluginModule: an entry of the input bar's plugin board.
package io.rong.imkit.plugin;

public interface IPluginModule {
}
