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

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveClassActivityTest {

    /** Starts the launcher Activity for a new class, with a signed-in user; returns the class id. */
    public static LiveClassActivity start(String classId, String courseId, String roomId) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "u1").putString("NAME", "Ravi").commit();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("classId", classId).putExtra("courseId", courseId).putExtra("roomId", roomId);
        LiveClassActivity activity = Robolectric.buildActivity(LiveClassActivity.class, intent).setup().get();
        idle(1000);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void send(LiveClassActivity activity, String comment) {
        ((EditText) activity.findViewById(2131362221)).setText(comment);
        activity.findViewById(2131363882).performClick();
    }

    @Test
    public void startShowsTheClassAndSendsTypedComments() {
        String classId = "class" + System.nanoTime();
        FirebaseDatabase.getInstance().getReference().child("chat_switcher").child(classId).setValue("off");
        LiveClassActivity activity = start(classId, "c-" + classId, "r-" + classId);
        assertEquals("Chat: off", ((TextView) activity.findViewById(2131362413)).getText().toString());
        send(activity, "Good morning");
        idle(1000);
        RecyclerView chat = activity.findViewById(2131362152);
        assertEquals("Ravi: Good morning", ((TextView) chat.getChildAt(0)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(2131362221)).getText().toString());
    }

    @Test
    public void sendTakesOneClickASecond() {
        String classId = "class" + System.nanoTime();
        LiveClassActivity activity = start(classId, "c-" + classId, "r-" + classId);
        send(activity, "one");
        idle(500);
        send(activity, "two");
        idle(100);
        assertEquals("two", ((EditText) activity.findViewById(2131362221)).getText().toString());
        idle(400);
        send(activity, "three");
        idle(100);
        Map<String, Object> comments = (Map<String, Object>) get("youtubedata/" + classId);
        assertEquals(2, comments.size());
    }

    public static Object get(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).get().addOnSuccessListener(s -> value[0] = s.getValue());
        idle(0);
        return value[0];
    }
}
