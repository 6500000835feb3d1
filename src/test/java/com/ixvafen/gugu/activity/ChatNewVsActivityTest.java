package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.ConversationActionsTest;
import com.ixvafen.gugu.widget.GetTopicPop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** ChatNewVsActivity, the chat that the messages list's Friends → a friend opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatNewVsActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The screen the tap starts, once it has; it must be of this class. */
    private static Intent opened(Activity from, int control, Class<?> screen) throws Exception {
        TestBackend.tap(from.findViewById(control));
        Intent next = TestBackend.await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opened from the friend list, its header's rate, our story, avatar, map and video and the More panel's tools work for the friend. */
    @Test
    public void theHeaderAndTheMorePanelServeTheFriend() throws Exception {
        String jo = TestBackend.signIn("13702790001", "Jo90", "2");
        String kai = TestBackend.signIn("13702790002", "Kai90", "1");
        TestBackend.post("friend/addfriends", Map.of("memberId", kai, "fid", jo, "type", "1"));
        TestBackend.post("friend/updatafriends", Map.of("memberId", jo, "fid", kai, "status", "1"));
        TestBackend.useAs(RuntimeEnvironment.getApplication(), jo, "2");
        Activity list = Robolectric.buildActivity(WorkFriendListActivity.class).setup().visible().get();
        ListView rows = list.findViewById(R.id.lv_contact);
        assertNotNull(TestBackend.await(() -> rows.getChildCount() > 0 ? true : null));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent open = TestBackend.await(() -> shadowOf(list).getNextStartedActivity());
        Activity chat = Robolectric.buildActivity(ChatNewVsActivity.class, open).setup().visible().get();

        assertEquals(kai, opened(chat, R.id.img_Pingjia, CommentActivity.class).getStringExtra("memberId"));
        Intent story = opened(chat, R.id.img_our_story, OurStoryActivity.class);
        assertEquals(kai + " Kai90", story.getStringExtra("fid") + " " + story.getStringExtra("fidName"));
        assertEquals(kai, opened(chat, R.id.imgTouxiang, UserDelctivity.class).getStringExtra("memberId"));
        assertEquals(kai, opened(chat, R.id.imgMap_chatvs, NearMapActivity.class).getStringExtra("fid"));
        opened(chat, R.id.txtShipinjieshao, VideoPlayActivity.class);
        TestBackend.tap(chat.findViewById(R.id.imgAdd));
        TestBackend.await(() -> chat.findViewById(R.id.drl_zhadan).getHeight() > 0 ? true : null); // the panel is laid out
        opened(chat, R.id.txt_airenzheng_me, FaceShibieActivity.class); // not yet face-checked
        TestBackend.tap(chat.findViewById(R.id.drl_zhadan));
        assertNotNull(TestBackend.await(() -> ConversationActionsTest.find(chat.getWindow().getDecorView(), v -> v instanceof GetTopicPop)));
        TestBackend.settle();
    }
}
