// Stand-in for Baidu face liveness's result callback.
package com.baidu.idl.face.platform;

import java.util.HashMap;

public interface ILivenessStrategyCallback {
    void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap);
}
