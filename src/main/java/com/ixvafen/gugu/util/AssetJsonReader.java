/*
 * Loads a text file from the app's assets and parses it as a JSON array. Read and parse failures
 * are printed and swallowed, so callers must handle a null result.
 */
package com.ixvafen.gugu.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class AssetJsonReader {

    public static JSONArray readJsonArray(String file, Context context) {
        JSONArray jsonArray = null;
        try {
            // A missing or unreadable asset yields an empty string. Parsing that string throws
            // JSONException, which makes this method return null.
            jsonArray = new JSONArray(readAssetText(file, context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    private static String readAssetText(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader br = null;
        try {
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
            br = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators. JSON parsing is unaffected, but a newline
                // inside a multi-line string value is lost.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
