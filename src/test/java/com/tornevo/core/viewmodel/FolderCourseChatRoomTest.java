/*
 * Tests the folder-course chat rooms and the folder-course poll screen of LiveClassActivity under
 * Robolectric, with a tall screen so every list row is laid out. Launching, database reads and
 * looper idling go through static helpers from LiveClassActivityTest. rooms() seeds one course's
 * rooms and assignment and collects the names FolderCourseChatRoomViewModel reports. poll() seeds
 * a room's poll, vote counts, optional saved answer and pinned message, then launches the
 * activity. Every course and room id carries a nanoTime suffix so tests do not see each other's
 * data.
 */
package com.tornevo.core.viewmodel;

import static com.tornevo.core.LiveClassActivityTest.get;
import static com.tornevo.core.LiveClassActivityTest.idle;
import static com.tornevo.core.LiveClassActivityTest.launch;
import static com.tornevo.core.LiveClassActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.LiveClassActivity;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listeners.ChatRoomsListener;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FolderCourseChatRoomTest {
    private final DatabaseReference db = FirebaseDatabase.getInstance().getReference();

    /**
     * Each course has three rooms: the general room, whose key is "room_" plus the course id, then
     * r1 (Maths) and r2 (Physics). The assigned value for u1 may be a list, a map or null.
     */
    private List<String> rooms(String course, Object assigned) {
        start("class", "unused", "unused", null);
        DatabaseReference rooms = db.child("folderCourseRooms").child(course);
        rooms.child("room_" + course).setValue(Map.of("name", "General"));
        rooms.child("r1").setValue(Map.of("name", "Maths"));
        rooms.child("r2").setValue(Map.of("name", "Physics"));
        db.child("folderCourseAssignedRooms").child(course).child("u1").setValue(assigned);
        List<String> names = new ArrayList<>();
        ChatRoomsListener listener = chatRooms -> {
            for (FolderCourseChatRoomModel room : chatRooms) names.add(room.name);
        };
        new FolderCourseChatRoomViewModel(RuntimeEnvironment.getApplication()).getChatRooms(listener, course);
        idle(0);
        return names;
    }

    @Test
    public void generalRoomComesFirstThenEachAssignedRoomOnce() {
        // The list ["r1", "", "r2", "r1"] yields General, Maths, Physics: the empty id is skipped
        // and the repeated r1 is listed once. The map form uses its values, so {"a": "r2"} yields
        // General, Physics.
        assertEquals(List.of("General", "Maths", "Physics"), rooms("c" + System.nanoTime(), List.of("r1", "", "r2", "r1")));
        assertEquals(List.of("General", "Physics"), rooms("c" + System.nanoTime(), Map.of("a", "r2")));
    }

    @Test
    public void withoutAssignedRoomsOnlyTheGeneralRoom() {
        assertEquals(List.of("General"), rooms("c" + System.nanoTime(), null));
    }

    /** Writes a poll of the type for the room, options A, B, C with B correct, and starts the screen. */
    private ActivityController<LiveClassActivity> poll(String room, List<Long> saved, String type) {
        DatabaseReference poll = db.child("folderCoursePolls").child(room);
        poll.child("poll").setValue(Map.of(
                "activePollData", Map.of("question", "Pick one", "options", List.of("A", "B", "C"),
                        "type", type, "answer", List.of(1L), "createdAt", 1000L),
                "pollConfig", Map.of("pollStatus", "1", "enablePrivatePoll", false, "updateVoteDuration", 3000L),
                "pollLeaderBoardList", List.of(Map.of("name", "Zoe", "score", 1, "time", 50),
                        Map.of("name", "Amit", "score", 3, "time", 90))));
        // The counts sum to 4 (1 + 3 + 0), which is the base for the percentages shown on the
        // option rows.
        poll.child("votes").setValue(Map.of("totalOptions", 3, "option0", 1, "option1", 3, "option2", 0));
        // Passing null leaves the user without a saved answer, so no option is marked when the
        // screen opens.
        if (saved != null) poll.child("user_answers/user_u1/selected_option_answers").setValue(saved);
        db.child("folderCoursePinnedMessages").child(room).push().setValue(Map.of("message", "Read chapter 2"));
        return launch("class", "course", room, null);
    }

    private static String row(LiveClassActivity activity, int index) {
        RecyclerView options = activity.findViewById(com.tornevo.core.R.id.folder_poll_options);
        // Reads the option row at that position, so the tall screen has to show every row.
        return ((TextView) options.getChildAt(index)).getText().toString();
    }

    @Test
    public void pollShowsTheSavedChoiceWithCountsAndThePinnedMessage() {
        LiveClassActivity activity = poll("room" + System.nanoTime(), List.of(0L), "single_correct").get();
        assertEquals("Pick one", ((TextView) activity.findViewById(com.tornevo.core.R.id.folder_poll_question)).getText());
        // The saved [0] marks A with a check; its 1 of 4 votes is 25%, and B's 3 is 75%.
        assertEquals("✓ A  1 (25%)", row(activity, 0));
        assertEquals("B  3 (75%)", row(activity, 1));
        assertEquals("Pinned: Read chapter 2", ((TextView) activity.findViewById(com.tornevo.core.R.id.pinned)).getText());
    }

    @Test
    public void tapVotesAndTheCountsRefresh() {
        String room = "room" + System.nanoTime();
        LiveClassActivity activity = poll(room, null, "single_correct").get();
        assertEquals("A", row(activity, 0));
        RecyclerView options = activity.findViewById(com.tornevo.core.R.id.folder_poll_options);
        // Tapping B raises option1 from 3 to 4 and saves [1], which equals the answer, so
        // is_correct is true. The 3000 wait matches the poll's updateVoteDuration, after which the
        // row reads 4 of 5, i.e. 80%.
        options.getChildAt(1).performClick();
        idle(3000);
        assertEquals(4L, get("folderCoursePolls/" + room + "/votes/option1"));
        assertEquals(List.of(1L), get("folderCoursePolls/" + room + "/user_answers/user_u1/selected_option_answers"));
        assertEquals(true, get("folderCoursePolls/" + room + "/user_answers/user_u1/is_correct"));
        assertEquals("✓ B  4 (80%)", row(activity, 1));
    }

    @Test
    public void multipleChoicePollTakesMoreVotesAndShowsThemAll() {
        String room = "room" + System.nanoTime();
        LiveClassActivity activity = poll(room, null, "multiple_correct").get();
        RecyclerView options = activity.findViewById(com.tornevo.core.R.id.folder_poll_options);
        // In a multiple_correct poll a second tap adds a vote instead of replacing the first:
        // option0 goes 1 to 2 and option2 goes 0 to 1, and both A and C are checked.
        options.getChildAt(0).performClick();
        idle(100);
        options.getChildAt(2).performClick();
        idle(100);
        assertEquals(2L, get("folderCoursePolls/" + room + "/votes/option0"));
        assertEquals(1L, get("folderCoursePolls/" + room + "/votes/option2"));
        assertTrue(row(activity, 0).startsWith("✓ A"));
        assertTrue(row(activity, 2).startsWith("✓ C"));
    }

    @Test
    public void closingTheScreenStopsTheVoteRefresh() {
        ActivityController<LiveClassActivity> screen = poll("room" + System.nanoTime(), List.of(0L), "single_correct");
        screen.pause().stop().destroy();
        idle(10000);
        // A ZERO next scheduled time means nothing is left queued on the main looper, so no vote
        // refresh survives the destroyed screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void questionOpensTheLeaderboardBestFirst() {
        LiveClassActivity activity = poll("room" + System.nanoTime(), null, "single_correct").get();
        // Tapping the question opens the leaderboard dialog sorted by score, best first: Amit (3)
        // precedes Zoe (1) even though Zoe is stored first.
        activity.findViewById(com.tornevo.core.R.id.folder_poll_question).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(2131363553);
        assertEquals("1. Amit  3", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("2. Zoe  1", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
