package app.log;

import android.util.Log;

import java.util.Arrays;

/** Log of the live poll's countdown and results. */
public final class PollLog {
    public static void log(Object... values) {
        Log.d("PollLog", Arrays.toString(values));
    }
}
