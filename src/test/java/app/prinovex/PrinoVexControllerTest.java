/*
 * Drives the live class screen's poll panel through Robolectric. Each test writes a poll into the
 * database under its own key and starts the screen for that class. It then taps option rows,
 * changes the stored config or data, and advances the main looper clock. Finally it checks the
 * rows, title, subtitle and the votes written back. Shared helpers write the poll, start the
 * screen, tap rows and read values back, and the type field set before start picks the poll kind.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;
import app.databinding.ListPanelBinding;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.LiveClassActivity;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The live poll panel of the live class screen, fed the way the teacher's side stores a poll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PrinoVexControllerTest {
    /**
     * System.nanoTime gives each test instance a new key, so every test's poll sits under its own
     * path and sees nothing another test stored.
     */
    private final String key = "class" + System.nanoTime();
    /**
     * Writes here are what the tests expect the screen started for key to show.
     */
    private final DatabaseReference poll =
            FirebaseDatabase.getInstance().getReference().child("data/live_quick_polls/" + key);
    /**
     * Set by start; read by the leaderboard, controller and landscape tests.
     */
    private Activity activity;
    /**
     * Read by data(), so a test changes it before start, or before storing new data, to pick the
     * poll kind.
     */
    private String type = "single_correct";

    @Before
    public void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so user id 7 is stored before any screen starts and votes
        // land under user_answers/user_7. The name's trailing space does not show in the
        // leaderboard rows.
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "7").putString("NAME", "Asha ").commit();
    }

    /** Stores a poll of options A, B, C (B correct, 0 votes each) and starts the screen. */
    private View start(boolean privatePoll) {
        return start(privatePoll, key);
    }

    /** The same, with the screen started for the given class. */
    private View start(boolean privatePoll, String classId) {
        // start_polling is the string "1". The tests that refresh counts wait 2000 ms, the
        // update_vote_duration set here.
        Map<String, Object> config = new HashMap<>();
        config.put("count_poll", 3L);
        config.put("enable_leaderboard", true);
        config.put("start_polling", "1");
        config.put("enable_private_poll", privatePoll);
        config.put("update_vote_duration", 2000L);
        // The poll is written before the Activity is built, and totalOptions 3 matches the three
        // options.
        poll.child("active_poll_v2").setValue(Map.of("active_poll_data", data(), "poll_config", config));
        poll.child("active_poll_answer").setValue(Map.of("totalOptions", 3L, "option_0", 0L, "option_1", 0L, "option_2", 0L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveClassActivity.class)
                .putExtra("classId", classId).putExtra("courseId", "c" + key).putExtra("roomId", "r" + key);
        // setup runs the Activity through create, start and resume; the 100 ms idle then runs the
        // main-looper callbacks that fill the panel.
        activity = Robolectric.buildActivity(LiveClassActivity.class, intent).setup().get();
        idle(100);
        // Returns the portrait poll panel; the landscape test finds its own panel instead.
        return activity.findViewById(R.id.poll_panel);
    }

    private Map<String, Object> data() {
        Map<String, Object> data = new HashMap<>();
        data.put("question", "Pick one");
        data.put("options", List.of("A", "B", "C"));
        data.put("type", type);
        // created_at is the current time and poll_duration is 60000 ms, so the countdown starts
        // just under 60 seconds.
        data.put("answer", List.of(1L));
        data.put("created_at", System.currentTimeMillis());
        data.put("poll_duration", 60000L);
        return data;
    }

    private static void idle(long millis) {
        // Moves Robolectric's main looper clock forward by millis, running every task due by then,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> rows(View panel) {
        RecyclerView list = panel.findViewById(R.id.options);
        List<String> rows = new ArrayList<>();
        // Reads only the list's attached children, so it relies on every row being laid out; the
        // class's tall h2000dp screen gives them room.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    /**
     * Clicks the row at that child index, then idles 100 ms so the vote and redraw are processed.
     */
    private static void tap(View panel, int option) {
        ((RecyclerView) panel.findViewById(R.id.options)).getChildAt(option).performClick();
        idle(100);
    }

    private Object stored(String path) {
        Object[] value = new Object[1];
        // The lambda can only set an array element, since captured locals must be effectively
        // final. idle(0) runs the pending callbacks so the value is set before returning; it stays
        // null if the callback has not run or the path is empty.
        poll.child(path).get().addOnSuccessListener(snapshot -> value[0] = snapshot.getValue());
        idle(0);
        return value[0];
    }

    private static String text(View panel, int id) {
        return ((TextView) panel.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePollAndATapVotes() {
        View panel = start(false);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Pick one", text(panel, R.id.title));
        assertEquals(List.of("A", "B", "C"), rows(panel));
        tap(panel, 1);
        // Tapping index 1 adds one vote to option_1 and records [1] as this user's selected
        // options.
        assertEquals(1L, stored("active_poll_answer/option_1"));
        assertEquals(List.of(1L), stored("user_answers/user_7/selected_option_answers"));
        assertTrue(rows(panel).get(1).startsWith("✓ B"));
        // A single choice poll takes one vote.
        tap(panel, 2);
        // After 3000 ms, past one 2000 ms refresh, the check is still on B.
        assertEquals(0L, stored("active_poll_answer/option_2"));
        idle(3000);
        assertTrue(rows(panel).get(1).startsWith("✓ B"));
    }

    @Test
    public void publicPollShowsAndRefreshesCountsUntilMadePrivate() {
        View panel = start(false);
        tap(panel, 0);
        // One vote out of one gives A 100%. The row format is label, two spaces, count, then
        // percent in brackets.
        assertEquals(List.of("✓ A  1 (100%)", "B  0 (0%)", "C  0 (0%)"), rows(panel));
        poll.child("active_poll_answer/option_2").setValue(3L);
        idle(2000);
        // Another writer sets C to 3, so after the 2000 ms refresh the total is 4: A 1/4 = 25%, C
        // 3/4 = 75%.
        assertEquals(List.of("✓ A  1 (25%)", "B  0 (0%)", "C  3 (75%)"), rows(panel));
        // Made private mid-poll: the counts go and stay gone.
        poll.child("active_poll_v2/poll_config/enable_private_poll").setValue(true);
        idle(4000);
        // 4000 ms covers two refresh periods, and the rows keep only the check and the label.
        assertEquals(List.of("✓ A", "B", "C"), rows(panel));
    }

    @Test
    public void multipleChoicePollShowsItsOptionsAndTakesMoreVotes() {
        type = "multiple_correct";
        View panel = start(false);
        assertEquals(List.of("A", "B", "C"), rows(panel));
        tap(panel, 0);
        tap(panel, 2);
        assertEquals(1L, stored("active_poll_answer/option_0"));
        // Unlike in the single-choice poll, both taps count here.
        assertEquals(1L, stored("active_poll_answer/option_2"));
        // Both taps show, and stay shown through a config update, and the counts go on refreshing.
        poll.child("active_poll_v2/poll_config/update_vote_duration").setValue(1000L);
        idle(100);
        assertTrue(rows(panel).get(0).startsWith("✓ A"));
        assertTrue(rows(panel).get(2).startsWith("✓ C"));
        poll.child("active_poll_answer/option_1").setValue(2L);
        idle(2000);
        // With the refresh now 1000 ms, a 2000 ms wait is enough for B's new count of 2 to show.
        assertTrue(rows(panel).get(1).startsWith("B  2"));
    }

    @Test
    public void singleChoicePollAfterAMultipleChoiceOneTakesOneVote() {
        type = "multiple_correct";
        View panel = start(false);
        // Removing and re-adding the data as single_correct checks that the earlier
        // multiple-choice mode does not carry over: the second tap must leave option_1 at 0.
        poll.child("active_poll_v2/active_poll_data").setValue(null);
        idle(100);
        type = "single_correct";
        poll.child("active_poll_v2/active_poll_data").setValue(data());
        idle(100);
        tap(panel, 0);
        tap(panel, 1);
        assertEquals(1L, stored("active_poll_answer/option_0"));
        assertEquals(0L, stored("active_poll_answer/option_1"));
    }

    @Test
    public void panelWithoutALandscapeLayoutVotesAndShowsCounts() {
        // The screen's class id differs from key, so the poll written by start is not the screen's
        // class; the controller built next is given key directly.
        start(false, "other" + key);
        View panel = activity.findViewById(R.id.poll_panel);
        // Builds a controller by hand on the screen's portrait panel and toggle, with null for the
        // fifth and last arguments. Tapping B still stores the vote and shows counts: 1 of 1 =
        // 100%.
        new PrinoVexController(activity, key, new FirebaseViewModel(activity.getApplication()), ListPanelBinding.bind(panel),
                null, ListItemBinding.inflate(activity.getLayoutInflater()), activity.findViewById(R.id.poll_toggle), null);
        idle(100);
        tap(panel, 1);
        assertEquals(1L, stored("active_poll_answer/option_1"));
        assertEquals(List.of("A  0 (0%)", "✓ B  1 (100%)", "C  0 (0%)"), rows(panel));
    }

    @Test
    public void privatePollHidesCounts() {
        View panel = start(true);
        tap(panel, 0);
        // Five seconds covers two 2000 ms refresh periods, yet the rows stay without counts while
        // the vote is still stored.
        idle(5000);
        assertEquals(1L, stored("active_poll_answer/option_0"));
        assertEquals(List.of("✓ A", "B", "C"), rows(panel));
    }

    @Test
    public void subtitleCountsDownAndAnExtensionAddsTime() {
        View panel = start(false);
        // left must fall in 51..60, and three seconds of idling then lower it by exactly 3.
        int left = seconds(panel);
        assertTrue(left > 50 && left <= 60);
        idle(3000);
        assertEquals(left - 3, seconds(panel));
        poll.child("active_poll_v2/active_poll_data/poll_duration").setValue(90000L);
        idle(100);
        // Raising poll_duration from 60000 to 90000 ms adds 30 seconds, for example 57 becomes 87.
        assertEquals(left - 3 + 30, seconds(panel));
    }

    private static int seconds(View panel) {
        String[] time = text(panel, R.id.subtitle).split(":");
        // Example: 01:27 gives 1 * 60 + 27 = 87. A subtitle without a colon throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return Integer.parseInt(time[0]) * 60 + Integer.parseInt(time[1]);
    }

    @Test
    public void toggleShowsTheLeaderboardBestFirst() {
        // Two stored leaderboard entries have scores 0 and 2; this user's tap on B is expected to
        // add a third with score 1.
        poll.child("leaderboard/user_1").setValue(Map.of("name", "Ravi", "score", 0L, "time_consumed", 900L));
        poll.child("leaderboard/user_2").setValue(Map.of("name", "Mina", "score", 2L, "time_consumed", 4000L));
        View panel = start(false);
        tap(panel, 1);
        TextView toggle = activity.findViewById(R.id.poll_toggle);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recycler);
        // The dialog's adapter reports 10 items although three entries exist, and only the first
        // three rows are read.
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        // Rows are rank, name, two spaces and score, highest score first: 2, then 1, then 0.
        assertEquals(List.of("1. Mina  2", "2. Asha  1", "3. Ravi  0"), rows);
    }

    @Test
    public void stoppedPollingTakesNoVote() {
        View panel = start(false);
        // Setting start_polling to "0" is expected to raise the toast and block voting: no count
        // change and no user_answers entry for user 7.
        poll.child("active_poll_v2/poll_config/start_polling").setValue("0");
        idle(100);
        assertEquals("Poll Voting is disabled", ShadowToast.getTextOfLatestToast());
        tap(panel, 0);
        assertEquals(0L, stored("active_poll_answer/option_0"));
        assertNull(stored("user_answers/user_7"));
    }

    @Test
    public void removingThePollHidesThePanel() {
        View panel = start(false);
        poll.child("active_poll_v2/active_poll_data").setValue(null);
        idle(100);
        // Clearing only active_poll_data, with the config left in place, is enough to hide the
        // panel.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    @Config(qualifiers = "w780dp-h360dp-land")
    public void landscapeShowsTheSamePoll() {
        // This method's landscape qualifiers replace the class's h2000dp, and the test reads
        // landscape_panel rather than the poll_panel that start returns.
        start(false);
        View landscape = activity.findViewById(R.id.landscape_panel);
        assertEquals(View.VISIBLE, landscape.getVisibility());
        assertEquals("Pick one", text(landscape, R.id.title));
        assertEquals(List.of("A", "B", "C"), rows(landscape));
        tap(landscape, 2);
        assertEquals(1L, stored("active_poll_answer/option_2"));
    }
}
