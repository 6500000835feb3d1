package com.ixvafen.gugu.util;

import java.util.Map;

/**
 * The request args encryption and a seconds formatter (the same work as TextUtil's).
 */
public class GeneralUtil {

    /** The params as JSON, AES-encrypted, whitespace removed: the one "args" field of a request. */
    public static String encryptParams(Map params) {
        return TextUtil.buildEncryptedArgs(params);
    }

    /** Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    public static String secondsToString(int seconds) {
        return TextUtil.formatDuration(seconds);
    }
}
