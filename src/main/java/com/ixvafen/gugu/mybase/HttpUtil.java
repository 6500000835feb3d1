/*
 * Request-building helpers. common() produces the fields every request carries, and getMap merges
 * them into caller arguments and stores GeneralUtil.encryptParams' result under a single "args"
 * key. getBody and getJson turn strings, files or maps into OkHttp request bodies, and encodeAudio
 * reads a file into a Base64 string.
 */
package com.ixvafen.gugu.mybase;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvafen.gugu.util.GeneralUtil;
import com.ixvafen.gugu.util.ToolsUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtil {

    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 加密公共字段
     */
    public static HashMap<String, Object> common() {
        HashMap<String, Object> common = new HashMap<>();
        common.put("lang", ToolsUtils.getLanguageNum());//语言ID
        // Seconds rather than milliseconds, as text: 1234567 ms becomes 1234, then "1234".
        common.put("timestamp", System.currentTimeMillis() / 1000 + "");//时间戳
        common.put("version", "4.1.9");//客户端版本
        common.put("platform", "android");//客户端名称
        return common;
    }

    /**
     * @param args 设置参数
     */
    public static HashMap getMap(HashMap<String, Object> args) {
        // Mutates the caller's map, and on a key clash the common value wins, so a caller's own
        // "lang" entry is overwritten. The returned map holds only the "args" entry.
        args.putAll(common());
        String json = GeneralUtil.encryptParams(args);
        HashMap<String, Object> map = new HashMap<>();
        map.put("args", json);
        return map;
    }


    public static RequestBody getBody(Object object) {

        if (object instanceof String)
            return RequestBody.create(MediaType.parse("text/plain"), (String) object);
        if (object instanceof File)
            return RequestBody.create(MediaType.parse("image/*"), (File) object);

        return null;
    }

    public static RequestBody getJson(Map<String, Object> map) {

        // HTML escaping is disabled on this Gson, so characters such as < > & = stay literal in
        // the JSON text.
        return HttpUtil.getBody(gson.toJson(map));
    }

    public static String encodeAudio(String data) {//音频文件转base64
        try {
            File file = new File(data);
            boolean exists = file.exists();
            long size = file.length();
            ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
            File filePath = new File(data);
            // Copies the file into memory in 1024-byte chunks; the finally block closes the stream
            // even when a read throws.
            FileInputStream fins = new FileInputStream(filePath);
            try {
                byte[] b = new byte[1024];
                int len;
                while (-1 != (len = fins.read(b))) {
                    byteOutStream.write(b, 0, len);
                }
            } finally {
                fins.close();
            }
            byte[] data1 = byteOutStream.toByteArray();

            // java.util.Base64 exists only from API 26 (O); older devices get an empty string, as
            // does any exception such as a missing file.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                String base = "音频文件：" + java.util.Base64.getEncoder().encodeToString(data1);

                return java.util.Base64.getEncoder().encodeToString(data1);
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

}
