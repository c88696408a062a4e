/*
 * Starts the launcher Activity with extras and a stored signed-in user, then checks it against
 * database contents. The checks cover chat status, sent comments and the one-second send limit.
 * They also cover recorded comments, a doubt's chat and topic-filtered broadcasts. start, launch,
 * idle and get are public and static, usable from other test classes, and each test keys its data
 * by a nanoTime class id.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.LiveDoubtChatModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/**
 * The tall h2000dp screen gives the RecyclerView room to lay out the rows read by getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveClassActivityTest {

    /** Starts the launcher Activity for a class, with a signed-in user and, when not null, the user's open doubt. */
    public static LiveClassActivity start(String classId, String courseId, String roomId, String doubtId) {
        // Returns the Activity from launch, dropping the controller that drives its lifecycle.
        return launch(classId, courseId, roomId, doubtId).get();
    }

    public static ActivityController<LiveClassActivity> launch(String classId, String courseId, String roomId, String doubtId) {
        Application app = RuntimeEnvironment.getApplication();
        // commit stores user u1 synchronously, before the Activity starts.
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "u1").putString("NAME", "Ravi").commit();
        // getLaunchIntentForPackage returns the package's launcher intent, which the test expects
        // to open LiveClassActivity; with none declared it is null and this line throws. doubtId
        // may be null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("classId", classId).putExtra("courseId", courseId).putExtra("roomId", roomId).putExtra("doubtId", doubtId);
        // setup runs create, start and resume, and the 1000 ms idle lets the database listeners
        // deliver before callers assert.
        ActivityController<LiveClassActivity> screen = Robolectric.buildActivity(LiveClassActivity.class, intent).setup();
        idle(1000);
        return screen;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Types into the EditText under one raw resource id, then clicks the view under another; the
     * tests expect that click to send.
     */
    private static void send(LiveClassActivity activity, String comment) {
        ((EditText) activity.findViewById(2131362221)).setText(comment);
        activity.findViewById(2131363882).performClick();
    }

    @Test
    public void startShowsTheClassAndSendsTypedComments() {
        String classId = "class" + System.nanoTime();
        // Stored before start, so the status text is expected to read Chat: off.
        FirebaseDatabase.getInstance().getReference().child("chat_switcher").child(classId).setValue("off");
        LiveClassActivity activity = start(classId, "c-" + classId, "r-" + classId, null);
        assertEquals("Chat: off", ((TextView) activity.findViewById(2131362413)).getText().toString());
        send(activity, "Good morning");
        idle(1000);
        RecyclerView chat = activity.findViewById(2131362152);
        // Sent comments appear as name, colon, comment, and the input is cleared after a send.
        assertEquals("Ravi: Good morning", ((TextView) chat.getChildAt(0)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(2131362221)).getText().toString());
    }

    @Test
    public void sendTakesOneClickASecond() {
        String classId = "class" + System.nanoTime();
        LiveClassActivity activity = start(classId, "c-" + classId, "r-" + classId, null);
        // Clicks land at 0, 500 and 1000 ms. The 500 ms click is ignored, so its text stays in the
        // input, while the one at 1000 ms is accepted, leaving 2 comments stored.
        send(activity, "one");
        idle(500);
        send(activity, "two");
        idle(100);
        assertEquals("two", ((EditText) activity.findViewById(2131362221)).getText().toString());
        idle(400);
        send(activity, "three");
        idle(100);
        // The cast expects the comments stored as a map by child key; a path with no data gives
        // null and a NullPointerException on size.
        Map<String, Object> comments = (Map<String, Object>) get("youtubedata/" + classId);
        assertEquals(2, comments.size());
    }

    private static String text(LiveClassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRecordedCommentsTheDoubtsChatAndTheBroadcastsOfTheUsersTopics() {
        String classId = "class" + System.nanoTime();
        DatabaseReference db = FirebaseDatabase.getInstance().getReference();
        // All of this is stored before start: one recorded comment, a doubt owned by u1 with two
        // chat messages, a count of 4 and two broadcasts.
        db.child("recordedComments").child(classId).push().setValue(new RecordedCommentModel("u2", "Mina", "Nice class", "1", null));
        DatabaseReference doubt = db.child("liveDoubts").push();
        doubt.setValue(new FirebaseLiveDoubtModel("u1", "Ravi", "Why?", 1));
        FirebaseViewModel viewModel = new FirebaseViewModel(RuntimeEnvironment.getApplication());
        viewModel.sendLiveDoubtsChatMessage(new LiveDoubtChatModel("u1", "Ravi", "Hi", "1"), doubt.getKey());
        viewModel.sendLiveDoubtsChatMessage(new LiveDoubtChatModel("t1", "Tutor", "Hello", "2"), doubt.getKey());
        db.child("data/broadcast_count").setValue(4);
        // broadcast_messages is shared across tests, not keyed per class, so it is cleared before
        // the two pushes.
        db.child("data/broadcast_messages").setValue(null);
        db.child("data/broadcast_messages").push().setValue(new BroadcastModel("Exam", "On Monday", 1, List.of("maths")));
        db.child("data/broadcast_messages").push().setValue(new BroadcastModel("Fees", "Due", 2, List.of("art")));
        // The user follows only the maths topic, stored as a JSON string list, so only the
        // broadcast tagged maths is expected to show.
        RuntimeEnvironment.getApplication().getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("FIREBASE_SLUGS", "[\"maths\"]").commit();
        // Passing the doubt's push key as doubtId selects which doubt's chat and text are shown.
        LiveClassActivity activity = start(classId, "c-" + classId, "r-" + classId, doubt.getKey());
        assertEquals("Mina: Nice class", text(activity, R.id.recorded_comments));
        assertEquals("Ravi: Hi\nTutor: Hello", text(activity, R.id.doubt_chat));
        assertEquals("Broadcasts: 4", text(activity, R.id.broadcast_count));
        assertEquals("Exam: On Monday", text(activity, R.id.broadcasts));
        viewModel.sendLiveDoubtsChatMessage(new LiveDoubtChatModel("u1", "Ravi", "Thanks", "3"), doubt.getKey());
        doubt.child("doubt").setValue("Why not?");
        idle(100);
        // A message sent and a doubt edited after start reach the screen within 100 ms: the
        // message is appended and the doubt text replaced.
        assertEquals("Ravi: Hi\nTutor: Hello\nRavi: Thanks", text(activity, R.id.doubt_chat));
        assertEquals("Doubt: Why not?", text(activity, R.id.message));
    }

    public static Object get(String path) {
        Object[] value = new Object[1];
        // Same holder pattern as the poll test: idle(0) runs the pending success callback so the
        // value is set before returning, and a path with no data gives null.
        FirebaseDatabase.getInstance().getReference().child(path).get().addOnSuccessListener(s -> value[0] = s.getValue());
        idle(0);
        return value[0];
    }
}
