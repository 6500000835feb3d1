package com.ixvafen.gugu.chat;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.activity.ConversationActivity;
import com.ixvafen.gugu.fragment.rong.MyConversationFragment;
import com.ixvafen.gugu.service.MusicService;

import io.rong.message.TextMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.ixvafen.gugu.TestBackend;

import server.BackendServer;

import static org.junit.Assert.assertEquals;

/** A conversation opened the way the app opens one (ACTION_VIEW on its rong:// URI) sends a typed text that then shows in its list. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void settle() throws Exception {
        TestBackend.settle(); // the screens' last replies, which the next test's set-up would otherwise run
    }


    @Test
    public void sentTextShowsInTheList() {
        Robolectric.setupService(MusicService.class); // the app's start screen starts it before any chat opens
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.ixvafen.gugu/conversation/private?targetId=7&title=Ann"));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        MyConversationFragment fragment = (MyConversationFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.conversation);

        ((EditText) activity.findViewById(R.id.rc_edit_text)).setText("hello");
        activity.findViewById(R.id.rc_send_toggle).performClick();
        ShadowLooper.idleMainLooper();

        int last = fragment.getMessageAdapter().getCount() - 1;
        assertEquals("hello", ((TextMessage) fragment.getMessageAdapter().getItem(last).getContent()).getContent());
    }
}
