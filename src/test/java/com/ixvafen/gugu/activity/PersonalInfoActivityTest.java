/*
 * Drives PersonalInfoActivity under Robolectric against the test backend. Each test signs in its
 * own member, opens the screen and finds a question's row in its list. It answers the question
 * through the popup or through MultipleSelectActivity, then waits until the row's nested list
 * shows the saved answer. The helper row polls the list's laid-out children by question text. The
 * helper answers joins the TextViews of that row's inner list, so an empty string means nothing is
 * answered yet.
 */
package com.ixvafen.gugu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvafen.gugu.R;
import com.ixvafen.gugu.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The profile questions (CenterActivity's personal row opens PersonalInfoActivity): an answer is saved and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PersonalInfoActivityTest {

    /**
     * Starts the shared test backend once for the class, before any test signs a member in.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The question's row once the server's list has arrived, with the answers it shows. */
    private static View row(RecyclerView list, String question) throws Exception {
        // Polls until an attached child of the list carries the question in its tv_info_name; only
        // children currently laid out are searched, so a question scrolled off screen is not
        // found.
        return TestBackend.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (question.equals(((TextView) row.findViewById(R.id.tv_info_name)).getText().toString())) {
                    return row;
                }
            }
            // A null result tells await that the list has not shown the question yet, so it tries
            // again.
            return null;
        });
    }

    private static String answers(View row) {
        // The row's own nested RecyclerView; each of its children is cast to TextView, one per
        // answer shown.
        ViewGroup shown = row.findViewById(R.id.recyclerView);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < shown.getChildCount(); i++) {
            // Answers are joined with no separator, so the answers "A" and "B" read "AB", and an
            // unanswered row gives "".
            text.append(((TextView) shown.getChildAt(i)).getText());
        }
        return text.toString();
    }

    @Test
    public void aChosenOptionIsListedAsTheAnswer() throws Exception {
        String memberId = TestBackend.signIn("13702900021", "Fay", "2");
        // The member is set before the screen is built, so the screen's first load runs as this
        // member.
        TestBackend.useAs(RuntimeEnvironment.getApplication(), memberId, "2");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        View row = row(list, "Do you smoke?");
        // Before any answer is given, the smoking row shows nothing.
        assertEquals("", answers(row));

        row.findViewById(R.id.rel).performClick();
        // The application's latest popup window is awaited rather than read at once, since it may
        // only show after the tap's work has run.
        PopupWindow popup = TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        ViewGroup labels = popup.getContentView().findViewById(R.id.lableview);
        // The second label, at index 1, is the option that the assertion below expects to read
        // "Sometimes".
        labels.getChildAt(1).performClick();

        // The row is looked up again on each poll because the list may rebind its rows after the
        // save; an empty answer returns null, so polling goes on.
        assertEquals("Sometimes", TestBackend.await(() -> {
            try {
                String shown = answers(row(list, "Do you smoke?"));
                return shown.isEmpty() ? null : shown;
            } catch (Exception e) {
                // The await supplier cannot throw checked exceptions, so the one that row declares
                // is rethrown as an AssertionError to fail the test.
                throw new AssertionError(e);
            }
        }));
    }

    /** A written question opens the two-field popup; both answers are saved and listed together. */
    @Test
    public void aTwoFieldAnswerIsListedAsOne() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13702900022", "Gia", "2"), "2");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, "Your ideal weekend?").findViewById(R.id.rel).performClick();
        View popup = TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getContentView();
        EditText where = popup.findViewById(R.id.et_work);
        EditText who = popup.findViewById(R.id.et_com);
        // Both hints are joined with "|" so that one assertion checks both fields.
        assertEquals("Where would you spend it?|Who with?", where.getHint() + "|" + who.getHint());
        where.setText("By the lake");
        who.setText("Friends");
        // Runs the main thread's pending work after the text changes and before confirming.
        ShadowLooper.idleMainLooper();
        popup.findViewById(R.id.im_determine).performClick();

        // Both fields come back as one answer, joined by " - ".
        assertEquals("By the lake - Friends", TestBackend.await(() -> {
            try {
                String shown = answers(row(list, "Your ideal weekend?"));
                return shown.isEmpty() ? null : shown;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /** A question of several choices (MultipleSelectActivity): an interest picked and then unpicked is not saved. */
    @Test
    public void anUnpickedInterestIsNotSaved() throws Exception {
        TestBackend.useAs(RuntimeEnvironment.getApplication(), TestBackend.signIn("13702900023", "Hal", "1"), "1");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, "What are your interests?").findViewById(R.id.rel).performClick();
        ShadowActivity.IntentForResult started = TestBackend.await(() -> shadowOf(screen).getNextStartedActivityForResult());
        // The intent that the row started is replayed into MultipleSelectActivity, which is made
        // visible so that its labels lay out.
        MultipleSelectActivity select = Robolectric.buildActivity(MultipleSelectActivity.class, started.intent).setup().visible().get();
        ViewGroup labels = select.findViewById(R.id.lableview);
        // Waits for at least two labels, because the taps below use indices 0 and 1.
        TestBackend.await(() -> labels.getChildCount() > 1 ? true : null);
        TestBackend.tap(labels.getChildAt(0)); // Hiking
        TestBackend.tap(labels.getChildAt(1)); // Music
        TestBackend.tap(labels.getChildAt(0)); // Hiking again: unpicked
        TestBackend.tap(select.findViewById(R.id.iv_go));
        TestBackend.await(() -> select.isFinishing() ? true : null);
        // The result is delivered by hand with no data, so the answer shown below comes from what
        // MultipleSelectActivity saved and not from the result.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, null);

        // Only Music remains, because the second tap on Hiking unpicked it.
        assertEquals("Music", TestBackend.await(() -> {
            try {
                String shown = answers(row(list, "What are your interests?"));
                return shown.isEmpty() ? null : shown;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
