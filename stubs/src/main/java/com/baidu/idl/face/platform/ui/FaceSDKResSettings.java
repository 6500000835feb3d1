// Stand-in for Baidu face liveness's FaceSDKResSettings: the SDK maps statuses to the app's tip sounds and images; without its R here there is nothing to map.
package com.baidu.idl.face.platform.ui;

public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}
