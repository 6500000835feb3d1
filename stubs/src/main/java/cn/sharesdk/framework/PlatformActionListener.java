// Stand-in for ShareSDK's PlatformActionListener.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Callbacks for a platform action's outcome.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
