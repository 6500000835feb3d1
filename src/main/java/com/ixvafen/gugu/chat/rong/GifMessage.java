/*
 * Chat message content tagged YY:CustomEmojiMessage that carries an emoji name and a type. The
 * byte constructor and encode share the JSON keys emojiName and type, while the Parcel constructor
 * and writeToParcel share a field order; each pair must change together.
 */
package com.ixvafen.gugu.chat.rong;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态表情消息
 *
 */
@MessageTag(value = "YY:CustomEmojiMessage", flag = MessageTag.ISCOUNTED)
public class GifMessage extends MessageContent {
    public static final Parcelable.Creator<GifMessage> CREATOR = new Parcelable.Creator<GifMessage>() {
        @Override
        public GifMessage createFromParcel(Parcel source) {
            return new GifMessage(source);
        }


        @Override
        public GifMessage[] newArray(int size) {
            return new GifMessage[size];
        }
    };
    private String emojiName;
    private String emojiType;

    public GifMessage(byte[] data) {
        super(data);

        // Decoding UTF-8 is supported on every Java platform, so this catch is not reached in
        // practice.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }
        try {
            // Malformed JSON is swallowed and leaves both fields null; optString gives an empty
            // string for a missing key.
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.emojiName = jsonObject.optString("emojiName");
            this.emojiType = jsonObject.optString("type");

        } catch (JSONException e) {
        }
    }

    public GifMessage(Parcel in) {
        // Reads name then type, the same order writeToParcel writes them.
        this.emojiName = ParcelUtils.readFromParcel(in);
        this.emojiType = ParcelUtils.readFromParcel(in);
    }

    public String getEmojiName() {
        return emojiName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Writes the same two keys the byte constructor reads, so non-null fields survive an
            // encode and decode; an empty array comes back only if building the JSON fails.
            jsonObj.put("emojiName", emojiName);
            jsonObj.put("type", emojiType);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, emojiName);
        // A null type is written as an empty string, and the field itself is changed to match.
        emojiType = emojiType == null ? "" : emojiType;
        ParcelUtils.writeToParcel(dest, emojiType);
    }

}
