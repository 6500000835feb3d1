/*
 * Supplies a chat emoticon tab backed by image files in an asset folder: obtainTabDrawable lists
 * the folder into emojiPaths and loads the first file as the tab icon, and obtainTabPager builds
 * an EmojiPanel over those same paths. A click on a panel item turns the file name into a
 * GifMessage and sends it to the conversation given at construction. obtainTabDrawable must run
 * before obtainTabPager, since the pager reads the list it fills.
 */
package com.ixvafen.gugu.chat.rong;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixvafen.gugu.chat.emoji.EmojiPanel;
import com.ixvafen.gugu.util.AppPrefs;

import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义动态表情
 *
 */
public class GifEmoticonTab implements IEmoticonTab {
    private String assetFolder;
    private String[] assetNames;
    private String targetId;
    private Conversation.ConversationType conversationType;
    /**
     * Asset-relative paths of the form folder/name, shared by the icon loader and the panel; empty
     * until obtainTabDrawable has run.
     */
    List<String> emojiPaths = new ArrayList<>();

    public GifEmoticonTab(String assetFolder, String targetId, Conversation.ConversationType conversationType) {
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.assetFolder = assetFolder;
    }

    @Override
    public Drawable obtainTabDrawable(Context context) {
        try {
            assetNames = context.getAssets().list(assetFolder);
            if (assetNames != null) {
                for (String assetName : assetNames) {
                    emojiPaths.add(assetFolder + "/" + assetName);
                }
            }
            // A null or empty listing makes this index throw, so the catch below ends with a null
            // icon.
            return AppPrefs.loadAssetDrawable(context, assetFolder + "/" + assetNames[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View obtainTabPager(Context context) {
        EmojiPanel emojiPanel = new EmojiPanel();
        View child = emojiPanel.createView(context, emojiPaths);
        emojiPanel.setOnEmojiClickListener(new EmojiPanel.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(int position, String imgName) {
                String emoticonName = "";
                JSONObject jsonObj = new JSONObject();
                // The emoji name is the text between the last '/' and the last '.', e.g.
                // folder/abc.gif gives abc; without either character the name stays empty.
                int leftSplit = imgName.lastIndexOf("/");
                int rightSplit = imgName.lastIndexOf(".");
                if (leftSplit != -1 && rightSplit != -1) {
                    emoticonName = imgName.substring(leftSplit + 1, rightSplit);
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("emojiName", emoticonName);
                    // Any path not containing .gif is labelled png.
                    jsonObject.put("type", imgName.contains(".gif") ? "gif" : "png");
                    GifMessage gifMessage = new GifMessage(jsonObject.toString().getBytes("utf-8"));
                    // The two strings fill the push content and push data arguments, and no send
                    // callback is passed.
                    RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, gifMessage), "动画表情", "动画表情", (IRongCallback.ISendMessageCallback) null);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        return child;
    }

    @Override
    public void onTableSelected(int position) {

    }
}
