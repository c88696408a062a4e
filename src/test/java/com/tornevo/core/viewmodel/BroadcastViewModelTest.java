/*
 * Checks under Robolectric how BroadcastViewModel writes broadcasts to the realtime database,
 * keeps the ones it receives in the device's chat_messages table for the signed-in user, and hands
 * counts and topic-filtered lists to a BroadcastView. Each test seeds or clears a database path,
 * calls the view model, then drains the main looper with idle() so listener callbacks run before
 * it asserts. It then compares what the recording view collected, or what kept() reads back from
 * the local table. The view model is built in signIn only after the user has been written to
 * preferences.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.model.BroadcastModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import database.FirebaseDatabaseManager;
import listeners.BroadcastView;

@RunWith(RobolectricTestRunner.class)
public class BroadcastViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The nanoTime suffix gives each test instance its own user id, so kept() sees only the rows
     * this test caused.
     */
    private final String user = "u" + System.nanoTime();
    private BroadcastViewModel viewModel;
    /**
     * Both lists record calls in order: counts holds each value given to setBroadcastCount, and
     * messages holds each list given to setBroadcastMessages, reduced to its message texts.
     */
    private final List<Object> counts = new ArrayList<>();
    private final List<List<String>> messages = new ArrayList<>();

    private final BroadcastView view = new BroadcastView() {
        @Override
        public void setBroadcastCount(Long count) {
            counts.add(count);
        }

        @Override
        public void setBroadcastMessages(List<BroadcastModel> list) {
            List<String> texts = new ArrayList<>();
            for (BroadcastModel m : list) texts.add(m.message);
            messages.add(texts);
        }
    };

    @Before
    public void signIn() {
        // commit() writes synchronously, so the user and name are stored before the view model is
        // constructed on the next line.
        prefs().putString("USER_ID", user).putString("NAME", "Asha").commit();
        viewModel = new BroadcastViewModel(app);
    }

    private SharedPreferences.Editor prefs() {
        return app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit();
    }

    /**
     * Runs every task queued on the main looper; the tests call it after each step whose result
     * arrives through a listener, and without it the assertions would run before any callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /**
     * No topics gives a null topic list rather than an empty one, which the topics test uses for
     * its "no topics" message.
     */
    private static BroadcastModel message(String text, long postedAt, String... topics) {
        return new BroadcastModel("t", text, postedAt, topics.length == 0 ? null : Arrays.asList(topics));
    }

    /** The messages kept on the device for the signed-in user, oldest first. */
    private List<String> kept() {
        // Reads the table for this user ordered by row id, i.e. in insertion order;
        // try-with-resources closes the cursor and the manager even if the query fails.
        List<String> texts = new ArrayList<>();
        try (FirebaseDatabaseManager manager = FirebaseDatabaseManager.getInstance(app);
             Cursor c = manager.getReadableDatabase().rawQuery(
                     "SELECT message FROM chat_messages WHERE user_id = ? ORDER BY id", new String[]{user})) {
            while (c.moveToNext()) texts.add(c.getString(0));
        }
        return texts;
    }

    @Test
    public void everyBroadcastIsKeptOnceUntilRemoved() {
        // Clearing the path first keeps broadcasts from other tests out of the count and out of
        // what the listener delivers.
        db("data/broadcast").setValue(null);
        viewModel.sendMessage(message("old", 100));
        // The write is readable at once through get(), so exactly one child exists before
        // listening starts.
        assertEquals(1, db("data/broadcast").get().getResult().getChildrenCount());
        // Listening twice must still keep each broadcast once: "old" appears a single time in the
        // expected list.
        viewModel.listenToBroadcast();
        viewModel.listenToBroadcast();
        idle();
        viewModel.sendMessage(message("new", 200));
        idle();
        // "old" existed before listening and "new" arrived during it, so both are kept; "late" is
        // sent after removeBroadcast and must not reach the table.
        viewModel.removeBroadcast();
        viewModel.sendMessage(message("late", 300));
        idle();
        assertEquals(Arrays.asList("old", "new"), kept());
    }

    @Test
    public void broadcastsByTimeStampKeepOnlyThosePostedAfterIt() {
        db("data/broadcast").setValue(null);
        viewModel.sendMessage(message("before", 100));
        viewModel.sendMessage(message("at", 150));
        viewModel.sendMessage(message("after", 200));
        // With 150 as the mark, "before" (100) and "at" (150) are skipped while "after" (200) and
        // "just after" (151) are kept, so only strictly later timestamps count.
        viewModel.listenToBroadcastByTimeStamp(150);
        idle();
        viewModel.sendMessage(message("just after", 151));
        idle();
        viewModel.removeBroadcast();
        assertEquals(Arrays.asList("after", "just after"), kept());
    }

    @Test
    public void broadcastCountIsHandedOnWhenPresent() {
        // The stored 5 is handed on as a Long; the second call, after the value is cleared, must
        // not call the view, so counts holds a single entry.
        db("data/broadcast_count").setValue(5);
        viewModel.getBroadcastCount(view);
        idle();
        db("data/broadcast_count").setValue(null);
        viewModel.getBroadcastCount(view);
        idle();
        assertEquals(Collections.singletonList(5L), counts);
    }

    @Test
    public void broadcastsByTopicsAreTheNewerOnesMatchingTheSavedSlugs() {
        // Three calls are checked. With slugs y and x and a last-synced mark of 1000, only "x and
        // y" (1500, matching) passes: "synced" is older, "z" matches no slug and "no topics" has
        // none. Removing the user's helpChats node drops the mark, so "synced" is included as
        // well. Removing the slugs then yields an empty list.
        db("data/broadcast_messages").setValue(null);
        for (BroadcastModel m : Arrays.asList(message("synced", 900, "x"), message("x and y", 1500, "x", "y"),
                message("z", 1600, "z"), message("no topics", 1700))) {
            db("data/broadcast_messages").push().setValue(m);
        }
        prefs().putString("FIREBASE_SLUGS", "[\"y\", \"x\"]").commit();
        db("helpChats/" + user + "/lastsyncedbroadcastmessagetimestamp").setValue(1000);
        viewModel.getBroadcastMessagesByTopics(view);
        idle();
        db("helpChats/" + user).setValue(null);
        viewModel.getBroadcastMessagesByTopics(view);
        idle();
        prefs().remove("FIREBASE_SLUGS").commit();
        viewModel.getBroadcastMessagesByTopics(view);
        idle();
        assertEquals(Arrays.asList(Collections.singletonList("x and y"), Arrays.asList("synced", "x and y"),
                Collections.emptyList()), messages);
    }
}
