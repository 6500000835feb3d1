package com.ixvafen.gugu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;
import com.ixvafen.gugu.activity.MainActivity;
import com.ixvafen.gugu.widget.dialog.UpdateThingDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The work tab of MainActivity: the day's to-dos and the recommendations of members in work mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainWorkFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** MainActivity on its work tab (intentNum 1), as the member; the tab opens on today's to-dos. */
    private static Activity workTab(String memberId) throws InterruptedException {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "2");
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("intentNum", 1)).setup().visible().get();
        TestBackend.await(() -> null);
        return main;
    }

    /** The text views with this id under the list, in row order. */
    private static List<TextView> rows(Activity screen, int list, int text) {
        List<TextView> rows = new ArrayList<>();
        ViewGroup group = screen.findViewById(list);
        for (int i = 0; i < group.getChildCount(); i++) {
            rows.add(group.getChildAt(i).findViewById(text));
        }
        return rows;
    }

    /** Types the to-do into the add dialog and taps its add button, as a user does. */
    private static UpdateThingDialog add(Activity main, String task) throws InterruptedException {
        main.findViewById(R.id.img_add_zilv).performClick();
        UpdateThingDialog dialog = (UpdateThingDialog) ShadowDialog.getLatestDialog();
        dialog.et_add.setText(task);
        dialog.txt_add.performClick();
        TestBackend.await(() -> null);
        return dialog;
    }

    @Test
    public void twoToDosOneFulfilledKeepTheirStatesAndAnEmptyOneIsNotAdded() throws Exception {
        String me = TestBackend.signIn("13703700021", "Ada", "2");
        Activity main = workTab(me);
        assertTrue("the empty to-do keeps its dialog open", add(main, "").isShowing());
        add(main, "Write report");
        add(main, "Call the bank");
        List<TextView> tasks = rows(main, R.id.recyclerview_thing, R.id.txt_title);
        assertEquals(2, tasks.size());
        ((View) tasks.get(0).getParent()).findViewById(R.id.img_icon).performClick();
        TestBackend.await(() -> null);

        Activity again = workTab(me);
        tasks = rows(again, R.id.recyclerview_thing, R.id.txt_title);
        assertEquals(2, tasks.size());
        assertEquals("Write report", tasks.get(0).getText().toString());
        assertEquals("Call the bank", tasks.get(1).getText().toString());
        int done = ContextCompat.getColor(again, R.color.cBCBABA);
        assertEquals("fulfilled", done, tasks.get(0).getCurrentTextColor());
        assertEquals("open", ContextCompat.getColor(again, R.color.c333333), tasks.get(1).getCurrentTextColor());
    }

    @Test
    public void recommendationsAreTheMembersInWorkModeUntilAskedToBeFriends() throws Exception {
        String me = TestBackend.signIn("13703700031", "Eve", "2");
        String inWorkMode = TestBackend.signIn("13703700032", "Finn", "1");
        TestBackend.signIn("13703700033", "Gus", "1");
        Map<String, String> day = new HashMap<>();
        day.put("memberId", inWorkMode);
        day.put("addtime", "2026-01-05");
        TestBackend.post("talk/dayaddtime", day);

        Activity main = workTab(me);
        main.findViewById(R.id.ll_tuijian).performClick();
        TestBackend.await(() -> rows(main, R.id.list_vertical, R.id.txt_name).isEmpty() ? null : true);
        List<String> names = new ArrayList<>();
        View finn = null;
        for (TextView name : rows(main, R.id.list_vertical, R.id.txt_name)) {
            names.add(name.getText().toString());
            if ("Finn".contentEquals(name.getText())) {
                finn = (View) name.getParent().getParent();
            }
        }
        assertNotNull(names.toString(), finn);
        assertFalse("not in work mode", names.contains("Gus"));

        finn.findViewById(R.id.img_duihao).performClick();
        TestBackend.await(() -> null);
        Map<String, String> asked = new HashMap<>();
        asked.put("memberId", inWorkMode);
        assertTrue(TestBackend.post("user/pending", asked).contains("\"userName\":\"Eve\""));
        main.findViewById(R.id.txt_shuaxin).performClick();
        TestBackend.await(() -> null);
        for (TextView name : rows(main, R.id.list_vertical, R.id.txt_name)) {
            assertFalse("asked already", "Finn".contentEquals(name.getText()));
        }
    }

    private static void post(String path, String... params) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        TestBackend.post(path, map);
    }

    /** The texts of the neighbour's tasks shown, once the tab has the server's answer. */
    private static List<String> neighbourTasks(Activity main) {
        List<String> texts = new ArrayList<>();
        if (main.findViewById(R.id.recyclerview_thing).getVisibility() == View.VISIBLE) {
            for (TextView task : rows(main, R.id.recyclerview_thing, R.id.txt_title)) {
                texts.add(task.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theArrowsStepThroughTheFriendsWithToDosThatDay() throws Exception {
        String me = TestBackend.signIn("13703700041", "Hal", "2");
        for (String[] friend : new String[][]{{"13703700042", "Ivy", "Swim"}, {"13703700043", "Jon", "Cook"}}) {
            String id = TestBackend.signIn(friend[0], friend[1], "1");
            post("friend/addfriends", "memberId", id, "fid", me, "type", "1");
            post("friend/updatafriends", "memberId", me, "fid", id, "status", "1");
            post("task/addTask", "memberId", id, "content", friend[2], "date", "0");
        }
        Activity main = workTab(me);
        main.findViewById(R.id.ll_zilvlinju).performClick();
        assertEquals(List.of("Swim"), TestBackend.await(() -> neighbourTasks(main).isEmpty() ? null : neighbourTasks(main)));
        main.findViewById(R.id.img_right).performClick();
        TestBackend.await(() -> null);
        assertEquals(List.of("Cook"), neighbourTasks(main));
        main.findViewById(R.id.img_right).performClick();
        TestBackend.await(() -> null);
        assertEquals("past the last neighbour", View.VISIBLE, main.findViewById(R.id.txt_wutishi).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.img_right).getVisibility());
    }
}
