/*
 * Defines a chat message payload for the Rong IM SDK that carries a text content, an extra string,
 * an integer type and optional user info. It is serialized two ways: as UTF-8 JSON through encode
 * and the byte[] constructor, and as a Parcel through writeToParcel and the Parcel constructor,
 * which must read fields in the same order they are written. The playback fields totalTime,
 * progress and isPlay are in neither form, so they live only on the in-memory instance. The
 * MessageTag marks the type as counted and persisted.
 */
package com.ixvafen.gugu.fragment.rong;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "Emoji:CustomEmojiMessageID", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GGMessage extends MessageContent {

    private String content;
    private String extra;
    private int type;

    private float totalTime;//歌曲总时长
    private float progress;//当前播放进度（歌曲进行时间）
    private boolean isPlay = false;//true为播放状态,false为停止状态。

    private GGMessage() {
        super();
    }

    protected GGMessage(Parcel in) {
        content = in.readString();
        extra = in.readString();
        type = in.readInt();
        // User info is read last to match its position in writeToParcel.
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Only content is set, so type stays 0 and extra stays null.
     */
    public static GGMessage obtain(String content) {
        GGMessage message = new GGMessage();
        message.setContent(content);
        return message;
    }

    /**
     * Keys missing from the JSON leave their fields at null or 0. If parsing fails partway, fields
     * read before the failure keep their values and the rest stay at defaults.
     */
    public GGMessage(byte[] data) {

        try {
            JSONObject jsonObj = new JSONObject(new String(data, "UTF-8"));
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra");
            }
            if (jsonObj.has("type")) {
                type = jsonObj.optInt("type");
            }
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
        } catch (JSONException e) {

        } catch (UnsupportedEncodingException e) {

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] encode() {
        // With org.json, putting a null value removes the key, so a null content or extra is left
        // out of the JSON and comes back as null when the byte[] constructor decodes it.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", getContent());
            jsonObj.put("extra", getExtra());
            jsonObj.put("type", getType());
            // The user key is written only when user info exists, which matches the has("user")
            // check on decode.
            if (this.getJSONUserInfo() != null) {
                jsonObj.putOpt("user", this.getJSONUserInfo());
            }
        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This is reached only when UTF-8 encoding is unavailable.
        return null;


    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of content, extra, type and then user info must stay in step with the
        // Parcel constructor.
        dest.writeString(content);
        dest.writeString(extra);
        dest.writeInt(type);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
    }

    public static final Parcelable.Creator<GGMessage> CREATOR = new Parcelable.Creator<GGMessage>() {
        @Override
        public GGMessage createFromParcel(Parcel source) {
            return new GGMessage(source);
        }

        @Override
        public GGMessage[] newArray(int size) {
            return new GGMessage[size];
        }
    };
}
