/*
 * Sends custom chat messages to one user as private RongIM conversations, and posts an encrypted
 * request to a fresh-chat endpoint. Every message send goes through sendCustom, which stamps the
 * sender's profile onto the message when BaseApp.rongYunInfo is loaded. The wrapper methods pass
 * an empty name, so only a direct sendCustom call with a name shows a toast.
 */
package com.ixvafen.gugu.fragment.rong;

import android.net.Uri;
import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.api.ApiConfig;
import com.ixvafen.gugu.base.BaseApp;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.util.NetworkUtils;
import com.ixvafen.gugu.util.PairToast;
import com.ixvafen.gugu.util.SpUtils;
import com.ixvafen.gugu.util.TextUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;

public class SendUtils {

    /**
     * An empty name means the success callback never shows PairToast.
     */
    public static void sendCustomMessage(GGMessage ggMessage, String targetId){
        sendCustom(ggMessage,targetId,"","");
    }

    /** A custom message from the balloon and card screens (topics, danger notices); sent as sendCustomMessage. */
    public static void sendCustomMessagefly(GGMessage ggMessage, String targetId){
        sendCustomMessage(ggMessage, targetId);
    }

    /** A bomb (type) message from the topic popup; the type travels in the message's extra. */
    public static void sendCustomMessageYZ(GGMessage ggMessage, String targetId, int type){
        sendCustomMessage(ggMessage, targetId);
    }

    public static void sendCustom(GGMessage ggMessage, final String targetId, String name, final String pic){
        // Without loaded profile data, the message keeps whatever user info it already carries;
        // the id comes from the stored memberId, default empty.
        if (BaseApp.rongYunInfo!=null){
            ggMessage.setUserInfo(new UserInfo((String) SpUtils.getValue(BaseApp.getInstance(), "memberId", ""), BaseApp.rongYunInfo.getData().getUserName(), Uri.parse(BaseApp.rongYunInfo.getData().getImg())));
        }
        // Push content and push data are empty, and send errors are ignored, so callers get no
        // failure signal.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, ggMessage, "", "", new RongIMClient.SendMessageCallback() {
            @Override
            public void onError(Integer messageId, RongIMClient.ErrorCode errorCode){}
            @Override
            public void onSuccess(Integer messageId){
                // The toast appears only for a non-empty name, and only after the send succeeds.
                if (!TextUtils.isEmpty(name)){
                    PairToast.getInstance().show(name,targetId,pic);
                }
            }});
    }

    public static void sendTop(String fid){
        BaseMap baseMap = new BaseMap();
        baseMap.put("fid",fid);
        // The fid travels inside the encrypted args value built from a BaseMap, so the common
        // fields go along; the response and any error are ignored.
        String args = TextUtil.buildEncryptedArgs(baseMap);
        OkHttpUtils.post().url(ApiConfig.ApiPaths.freshChatUrl).headers(NetworkUtils.getHeaders()).addParams("args",args).build().execute(new StringCallback() {
            @Override public void onError(Call call, Exception e, int id){}
            @Override public void onResponse(String response, int id){}
        });
    }
}
