/*
 * Parses JSON replies with Gson into the type a CallBackProxy reports for its callback: first a
 * BaseResult holding one Member, then one holding a list of Members. Cb is a callback whose
 * methods do nothing, so only its type argument matters.
 */
package com.ixvafen.gugu.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixvafen.gugu.network.callBack.CallBack;
import com.ixvafen.gugu.presenter.network.BaseResult;
import com.ixvafen.gugu.network.callBack.CallBackProxy;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A server reply is parsed into the bean type the request's callback names (what Request.execute does). */
@RunWith(RobolectricTestRunner.class)
public class ReplyTypeTest {

    static class Member {
        String memberId;
    }

    static class Cb<T> extends CallBack<T> {
        /**
         * The callback is never invoked in this test, so the null passed up is not used here.
         */
        Cb() { super(null); }
        @Override public void onStart() { }
        @Override public void onCompleted() { }
        @Override public void onLoadSuccess(BaseResult<T> data) { }
        @Override public void onFails(int code, String msg) { }
    }

    @Test
    public void replyParsesIntoTheCallbacksBeanAndList() {
        BaseResult<Member> one = new Gson().fromJson("{\"code\":200,\"msg\":\"ok\",\"data\":{\"memberId\":\"42\"}}",
                new CallBackProxy<BaseResult<Member>, Member>(new Cb<Member>() { }) { }.getType());
        assertTrue(one.isSuccess());
        assertEquals("42", one.getData().memberId);

        // This reply has no msg field, yet it parses; each array element becomes a Member.
        BaseResult<List<Member>> list = new Gson().fromJson("{\"code\":200,\"data\":[{\"memberId\":\"7\"}]}",
                new CallBackProxy<BaseResult<List<Member>>, List<Member>>(new Cb<List<Member>>() { }) { }.getType());
        assertEquals("7", list.getData().get(0).memberId);
    }
}
