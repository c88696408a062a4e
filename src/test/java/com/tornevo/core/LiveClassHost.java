package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

/**
 * The host's part of a run under Robolectric: signs a user in (with the broadcast topics that sign-in
 * saves), starts the launcher Activity from the manifest's launcher intent with the class, course and
 * room ids, and prints the text on its screen.
 * Each line read from standard input is typed into the comment field and sent. The screen is tall,
 * so that every row of a list shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveClassHost {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(LiveClassHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("examplecoaching_prefs", Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "1").putString("NAME", "Student")
                .putString("FIREBASE_SLUGS", "[\"general\"]").commit();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("classId", "class1").putExtra("courseId", "course1").putExtra("roomId", "room1");
        ActivityController<LiveClassActivity> controller = Robolectric.buildActivity(LiveClassActivity.class, intent).setup();
        View root = controller.get().findViewById(android.R.id.content);
        print(root);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            EditText input = controller.get().findViewById(2131362221);
            input.setText(line);
            controller.get().findViewById(2131363882).performClick();
            print(root);
        }
        controller.destroy();
    }

    /** Lets a second pass first: callbacks and layout run, and the send button takes one click a second. */
    private static void print(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder screen = new StringBuilder("----\n");
        collect(root, screen);
        System.out.print(screen);
        System.out.flush();
    }

    private static void collect(View view, StringBuilder screen) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text.length() > 0) screen.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), screen);
        }
    }
}
