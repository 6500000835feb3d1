package com.ixvafen.gugu.util;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Converts seconds to HH:mm:ss without capping hours. For example, 3725 gives "01:02:05" and
     * 360000 gives "100:00:00".
     */
    public static String formatDuration(int duration) {
        int sec, min, hour;
        sec = duration % 60;
        min = (duration / 60) % 60;
        hour = (duration / 60) / 60;
        String str_sec = (sec < 10) ? "0" + sec : Integer.toString(sec);
        String str_min = (min < 10) ? "0" + min : Integer.toString(min);
        String str_hour = (hour < 10) ? "0" + hour : Integer.toString(hour);
        return str_hour + ":" + str_min + ":" + str_sec;
    }

    /**
     * 过滤掉空格 回车 换行 制表符等字符
     */
    public static String removeWhitespace(String str) {
        if (str == null) {
            return "";
        } else {
            // \s already covers tab, CR and LF. The empty matches of \s* replace nothing, so only
            // whitespace runs are removed.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
    }

    /**
     * Builds the encrypted API args from parameters.
     *
     * @param params request parameters
     * @return encrypted string without whitespace, or "" if encryption fails
     */
    public static String buildEncryptedArgs(Map params) {
        // Encryption comes before whitespace removal so the encoded text is sent without line
        // breaks. If encryption fails, the result is "".
        String str = DeviceUtils.toJson2(params);
        String encrypt = "";
        try {
            encrypt = AesEncryptor.getInstance().encrypt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        encrypt = removeWhitespace(encrypt);
        return encrypt;
    }
}
