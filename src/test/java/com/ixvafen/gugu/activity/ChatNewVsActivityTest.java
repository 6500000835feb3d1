package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.fragment.ConversationActionsTest;
import com.ixvafen.gugu.fragment.MainInfoFragmentTest;
import com.ixvafen.gugu.fragment.rong.GGMessage;
import com.ixvafen.gugu.fragment.rong.SendUtils;
import com.ixvafen.gugu.widget.GetTopicPop;
import com.ixvafen.gugu.widget.dialog.DialogFace;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** ChatNewVsActivity, the chat that the messages list's Friends → a friend opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ChatNewVsActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true); // the start screen's radar animates without end
    }

    /** The screen the tap starts, once it has; it must be of this class. */
    private static Intent opened(Activity from, int control, Class<?> screen) throws Exception {
        return opened(from, from.findViewById(control), screen);
    }

    private static Intent opened(Activity from, View control, Class<?> screen) throws Exception {
        TestBackend.tap(control);
        Intent next = TestBackend.await(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Jo and Kai made friends, Kai sent her this message, and Jo opened his chat from her friend list. */
    private static Activity chatAfter(GGMessage sent, String jo, String kai) throws Exception {
        TestBackend.post("friend/addfriends", Map.of("memberId", kai, "fid", jo, "type", "1"));
        TestBackend.post("friend/updatafriends", Map.of("memberId", jo, "fid", kai, "status", "1"));
        MainInfoFragmentTest.connectAs(kai, "1");
        SendUtils.sendCustomMessage(sent, jo);
        MainInfoFragmentTest.connectAs(jo, "2");
        Activity list = Robolectric.buildActivity(WorkFriendListActivity.class).setup().visible().get();
        ListView rows = list.findViewById(R.id.lv_contact);
        assertNotNull(TestBackend.await(() -> rows.getChildCount() > 0 ? true : null));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent open = TestBackend.await(() -> shadowOf(list).getNextStartedActivity());
        return Robolectric.buildActivity(ChatNewVsActivity.class, open).setup().visible().get();
    }

    /**
     * Opened from the friend list, its header's rate, our story, avatar, map and video and the More panel's tools work
     * for the friend, the row of his verification invite offers her the face check, which she can leave at once, and the
     * fuel she drops on him (More → Fuel) shows once in her open chat; a pull on the messages stops its spinner.
     */
    @Test
    public void theHeaderAndTheMorePanelServeTheFriend() throws Exception {
        String jo = TestBackend.signIn("13702790001", "Jo90", "2");
        String kai = TestBackend.signIn("13702790002", "Kai90", "1");
        GGMessage invite = GGMessage.obtain("");
        invite.setType(17); // his verification invite, which her row answers with its go-verify
        Activity chat = chatAfter(invite, jo, kai);
        TestBackend.await(() -> chat.findViewById(R.id.img_Pingjia).getHeight() > 0 ? true : null); // a frame lays it out
        MainInfoFragmentTest.pull(chat.findViewById(R.id.listview_vs)); // nothing before his invite: the spinner stops
        assertNotNull(TestBackend.await(() -> ((SwipeRefreshLayout) chat.findViewById(R.id.swipe_refresh_layout_chat)).isRefreshing() ? null : true));

        assertEquals(kai, opened(chat, R.id.img_Pingjia, CommentActivity.class).getStringExtra("memberId"));
        Intent story = opened(chat, R.id.img_our_story, OurStoryActivity.class);
        assertEquals(kai + " Kai90", story.getStringExtra("fid") + " " + story.getStringExtra("fidName"));
        assertEquals(kai, opened(chat, R.id.imgTouxiang, UserDelctivity.class).getStringExtra("memberId"));
        assertEquals(kai, opened(chat, R.id.imgMap_chatvs, NearMapActivity.class).getStringExtra("fid"));
        opened(chat, R.id.txtShipinjieshao, VideoPlayActivity.class);
        TestBackend.tap(chat.findViewById(R.id.imgAdd));
        TestBackend.await(() -> chat.findViewById(R.id.drl_zhadan).getHeight() > 0 ? true : null); // the panel is laid out
        Intent verify = opened(chat, R.id.txt_airenzheng_me, FaceShibieActivity.class); // not yet face-checked
        ActivityController<FaceShibieActivity> face = Robolectric.buildActivity(FaceShibieActivity.class, verify).setup().visible();
        assertEquals(View.GONE, face.get().findViewById(R.id.txt_tiaoguo).getVisibility()); // Skip shows when the code shows it
        face.get().dialogFace(verify.getIntExtra("Verify", 0)); // had her face not matched: each word of its dialog on one line
        DialogFace noMatch = (DialogFace) ShadowDialog.getLatestDialog();
        TestBackend.await(() -> noMatch.txt3.getWidth() > 0 ? true : null); // a frame lays it out
        for (TextView word : new TextView[]{noMatch.txt1, noMatch.txt3, noMatch.txtGenghuanxingxiangzhao}) {
            TestBackend.readsWhole(word);
        }
        noMatch.dismiss();
        face.pause().stop().destroy(); // Back at once
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS); // its 15 s countdown would end on the gone screen
        opened(chat, TestBackend.await(() -> {
            View go = chat.findViewById(R.id.txt_ai_qurenzheng);
            return go != null && go.isShown() ? go : null;
        }), FaceShibieActivity.class);
        TestBackend.tap(chat.findViewById(R.id.drl_jiayou));
        View fuel = TestBackend.await(() -> ConversationActionsTest.find(chat.getWindow().getDecorView(), v -> v instanceof GetTopicPop));
        TestBackend.settle();
        TestBackend.tap(fuel.findViewById(R.id.tv_send_now)); // one of today's free fuel
        RecyclerView.Adapter<?> messages = ((RecyclerView) chat.findViewById(R.id.listview_vs)).getAdapter();
        TestBackend.await(() -> messages.getItemCount() > 1 ? true : null);
        TestBackend.settle();
        assertEquals(2, messages.getItemCount()); // his invite, then the fuel
    }

    /** A résumé from a face-checked member (its face-check title entry, then one answer) shows that answer under the AI tag. */
    @Test
    public void aResumeAfterItsTitleEntryShowsItsAnswerUnderTheAiTag() throws Exception {
        String jo = TestBackend.signIn("13702790011", "Jo91", "2");
        String kai = TestBackend.signIn("13702790012", "Kai91", "1");
        GGMessage resume = GGMessage.obtain(""); // as ChatSendJianliActivity sends it
        resume.setType(12);
        resume.setExtra("{\"data\":[{\"questionId\":\"0\",\"question\":\"Face\",\"answer\":\"Face\",\"isVerfiedType\":1},"
                + "{\"questionId\":5,\"question\":\"Job\",\"answer\":\"Nurse\",\"isVerfiedType\":0}]}");
        Activity chat = chatAfter(resume, jo, kai);
        View card = TestBackend.await(() -> ConversationActionsTest.find(chat.findViewById(R.id.listview_vs),
                v -> v.getId() == R.id.reMsgJianli && v.isShown()));
        TestBackend.settle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.imgAIbiaoqian).getVisibility());
        RecyclerView answers = card.findViewById(R.id.recyclerView);
        assertEquals(1, answers.getAdapter().getItemCount());
        View answer = TestBackend.await(() -> answers.getChildCount() > 0 ? answers.getChildAt(0) : null);
        assertEquals("Nurse", ((TextView) answer.findViewById(R.id.txtDaan)).getText().toString());
    }
    /** Two user cards he sent, the earlier scrolled to before the later one's card came, each show his card. */
    @Test
    public void eachUserCardShowsItsMember() throws Exception {
        String jo = TestBackend.signIn("13702790021", "Jo92", "2");
        String kai = TestBackend.signIn("13702790022", "Kai92", "1");
        MainInfoFragmentTest.connectAs(kai, "1");
        GGMessage first = GGMessage.obtain("");
        first.setType(30); // a user card
        SendUtils.sendCustomMessage(first, jo);
        GGMessage second = GGMessage.obtain("");
        second.setType(30);
        Activity chat = chatAfter(second, jo, kai);
        RecyclerView list = chat.findViewById(R.id.listview_vs);
        TestBackend.await(() -> list.getChildCount() > 0 ? true : null); // a frame lays the last card out
        list.scrollBy(0, -100); // she scrolls up at once: both cards show in part
        TestBackend.settle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(((ViewGroup) list.getChildAt(i).findViewById(R.id.cards)).getChildCount()).append(' ');
        }
        assertEquals("1 1 ", shown.toString());
    }
}
