/*
 * Supplies one emoticon tab for the chat input extension, backed by the asset directory passed to
 * the constructor. obtainTabDrawable lists that directory, records each file's asset path in
 * drawableList and returns the first image as the tab icon. obtainTabPager then hands drawableList
 * to EmoticonUtils to build the paged grid, so it must run after obtainTabDrawable or the grid is
 * empty. Tapping a cell sends a GifMessage carrying a JSON payload of the emoji name and image
 * type to the conversation fixed at construction.
 */
package com.ixvafen.gugu.chat.rong;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.ixvafen.gugu.chat.util.EmoticonUtils;
import com.ixvafen.gugu.util.SPUtils;
import com.ixvafen.gugu.util.Utils;

import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEmoticon implements IEmoticonTab {
    private String[] files;
    /**
     * Asset-relative paths built as path + "/" + file, in the order AssetManager.list returned
     * them.
     */
    List<String> drawableList = new ArrayList<>();
    private String targetId;
    private Conversation.ConversationType type;

    private String path;

    public BaseEmoticon(String path, String targetId, Conversation.ConversationType conversationType) {
        super();
        this.targetId = targetId;
        this.type = conversationType;
        this.path = path;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        try {
            // An empty directory gives a zero-length array, so files[0] below throws and the catch
            // returns null instead of an icon.
            files = context.getAssets().list(path);
            if (files != null) {
                for (String file : files) {
                    drawableList.add(path + "/" + file);
                }
            }
            return Utils.loadImageFromAsserts(context, path + "/" + files[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public View obtainTabPager(Context context) {
        EmoticonUtils emoticonUtils = new EmoticonUtils();
        View view = emoticonUtils.initView(context, drawableList);
        emoticonUtils.setEmotionClickListener(new EmoticonUtils.EmotionClickListener() {
            @Override
            public void onEmotionClick(int position, String path) {
                JSONObject json = new JSONObject();
                // the emoji name is the file name without directory and extension
                String emojiName = "";
                // Example: "dir/sub/smile.gif" gives startIndex 7 and endIndex 13, so emojiName is
                // "smile"; a path lacking either a slash or a dot keeps the empty name.
                int startIndex = path.lastIndexOf("/");
                int endIndex = path.lastIndexOf(".");
                if (startIndex != -1 && endIndex != -1) {
                    emojiName = path.substring(startIndex + 1, endIndex);
                }
                JSONObject jsonObject = new JSONObject();

                try {
                    String userName = (String) SPUtils.get(context, "userName", "");
                    String pushContent = "有好友向您发送了一条新消息";
                    if (!TextUtils.isEmpty(userName)) {
                        pushContent = userName + "向您发送了一条新消息";
                    }
                    jsonObject.put("emojiName", emojiName);
                    // A ".gif" anywhere in the path, not only at the end, marks the payload as
                    // gif; everything else is sent as png.
                    if (path.contains(".gif")) {
                        jsonObject.put("type", "gif");
                    } else {
                        jsonObject.put("type", "png");
                    }
                    GifMessage mediaMessageContent = new GifMessage(jsonObject.toString().getBytes("utf-8"));
                    // No push data and no callback are passed, so the send result is not observed
                    // here; a JSON or encoding error is only logged and nothing is sent.
                    RongIM.getInstance().sendMessage(Message.obtain(targetId, type, mediaMessageContent), pushContent, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    public void onTableSelected(int i) {

    }
}
