// Stand-in for AndroidEventBus's ThreadMode (org.simple.eventbus).
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
