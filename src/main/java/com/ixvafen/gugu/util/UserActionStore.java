/*
 * Keeps per-user interaction state in two local DBFlow tables and reports some of it to the
 * server. A UserModle row, looked up by usrId, holds a like flag, a hello flag and a send count.
 * setLiked, markHello and incrementSendNum each load the existing row before changing one field,
 * which keeps the other fields. ReceiveModel rows count receives per user: recordReceive posts a
 * permanent-pair request on the first receive and a chat refresh on the second. Each check returns
 * false when no row exists.
 */
package com.ixvafen.gugu.util;

import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.ixvafen.gugu.api.ApiConfig.ApiPaths;
import com.ixvafen.gugu.base.BaseStub;
import com.ixvafen.gugu.db.model.ReceiveModel;
import com.ixvafen.gugu.db.model.ReceiveModel_Table;
import com.ixvafen.gugu.db.model.UserModle;
import com.ixvafen.gugu.db.model.UserModle_Table;
import com.ixvafen.gugu.network.BaseMap;
import com.ixvafen.gugu.network.Net;
import com.ixvafen.gugu.network.callBack.ApiCallBack;

import okhttp3.Call;

public class UserActionStore {

    // ---- 点赞 ----
    public static boolean isLiked(String userId) {
        // querySingle returns the first row whose usrId matches, or null, and null reads as not
        // liked; only an isZan of 1 counts.
        OperatorGroup where = OperatorGroup
                .clause(new SQLOperator[]{
                        OperatorGroup.clause().and(UserModle_Table.usrId.eq(userId))
                });
        UserModle result = SQLite.select()
                .from(UserModle.class).where(new SQLOperator[]{where}).querySingle();
        return result != null && result.getIsZan() == 1;
    }

    public static void setLiked(String userId) {
        if (userId == null) return;
        // Loads the existing row so its other fields are kept, or starts a new UserModle when none
        // exists.
        UserModle user = SQLite.select().from(UserModle.class).where(UserModle_Table.usrId.eq(userId)).querySingle();
        if (user == null) user = new UserModle();
        user.setUsrId(userId);
        user.setIsZan(1);
        // save() inserts the row when it is new and updates it otherwise.
        user.save();
    }

    // ---- Hello发送状态 ----
    public static boolean isHello(String userId) {
        OperatorGroup where = OperatorGroup
                .clause(new SQLOperator[]{
                        OperatorGroup.clause().and(UserModle_Table.usrId.eq(userId))
                });
        UserModle result = SQLite.select()
                .from(UserModle.class).where(new SQLOperator[]{where}).querySingle();
        return result != null && result.getIsHello() == 1;
    }

    public static void markHello(String userId) {
        if (userId == null) return;
        // Uses the same load-or-create step as setLiked, so a like flag or send count already on
        // the row is kept.
        UserModle user = SQLite.select().from(UserModle.class).where(UserModle_Table.usrId.eq(userId)).querySingle();
        if (user == null) user = new UserModle();
        user.setUsrId(userId);
        user.setIsHello(1);
        user.save();
    }

    // ---- 发送次数限制 ----
    public static boolean hasReachedSendLimit(String userId) {
        OperatorGroup where = OperatorGroup
                .clause(new SQLOperator[]{
                        OperatorGroup.clause().and(UserModle_Table.usrId.eq(userId))
                });
        UserModle result = SQLite.select()
                .from(UserModle.class).where(new SQLOperator[]{where}).querySingle();
        // The count is compared with exactly 5, so a count of 4 or 6 both read as false.
        return result != null && result.getSendNum() == 5;
    }

    public static void incrementSendNum(String userId) {
        if (userId == null) return;
        OperatorGroup where = OperatorGroup
                .clause(new SQLOperator[]{
                        OperatorGroup.clause().and(UserModle_Table.usrId.eq(userId))
                });
        UserModle result = SQLite.select()
                .from(UserModle.class).where(new SQLOperator[]{where}).querySingle();
        if (result == null) {
            result = new UserModle();
            result.setUsrId(userId);
        }
        // Adds one to the count the row holds; e.g. 4 becomes 5, after which hasReachedSendLimit
        // returns true.
        result.setSendNum(result.getSendNum() + 1);
        result.save();
    }

    // ---- 接收计数 ----
    /**
     * @return 是否已有过接收（非首次接收）
     */
    public static boolean recordReceive(String userId) {
        OperatorGroup where = OperatorGroup
                .clause(new SQLOperator[]{
                        OperatorGroup.clause().and(ReceiveModel_Table.usrId.eq(userId))
                });
        ReceiveModel result = SQLite.select()
                .from(ReceiveModel.class).where(new SQLOperator[]{where}).querySingle();
        // On the first receive from this user, the row starts at 1 and is saved before the
        // permanent-pair request goes out; the method then returns false.
        if (result == null) {
            result = new ReceiveModel();
            result.setUsrId(userId);
            result.setReceiveNum(1);
            result.save();
            postPermanentPair(userId);
            return false;
        }
        // num is the count before this receive, so notifyFreshChat fires only on the second
        // receive (1 to 2). Later receives, e.g. 2 to 3, are only counted.
        int num = result.getReceiveNum();
        result.setReceiveNum(num + 1);
        result.save();
        if (num == 1) {
            notifyFreshChat(userId);
        }
        return true;
    }

    /**
     * 通知服务器刷新聊天
     */
    public static void notifyFreshChat(String userId) {
        // Posts the user id as "fid" and does not wait for the result; both outcomes are only
        // logged.
        Net.POST("user/FreshTwoChat")
                .params("fid", userId)
                .execute(new ApiCallBack<BaseStub>(null) {
                    @Override
                    public void onSuccess(BaseStub base) {
                        LogUtil.log("haode chenggong");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtil.log("haode shibai");
                    }
                });
    }

    /**
     * 标记永久配对
     */
    public static void postPermanentPair(String userId) {
        // The "fid" map is encrypted by TextUtil.buildEncryptedArgs, which yields "" if encryption
        // throws. It is sent as the single "args" field with NetworkUtils' headers. Errors are
        // ignored, and a response is only logged.
        BaseMap args = new BaseMap();
        args.put("fid", userId);
        String encryptedArgs = TextUtil.buildEncryptedArgs(args);
        String url = ApiPaths.setForeverTimeUrl;
        OkHttpUtils.post()
                .url(url)
                .headers(NetworkUtils.getHeaders())
                .addParams("args", encryptedArgs)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("dbUtils", "永久配对");
                    }
                });
    }
}
