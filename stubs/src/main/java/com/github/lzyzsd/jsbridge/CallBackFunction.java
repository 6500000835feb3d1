// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge): carries a reply to the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
