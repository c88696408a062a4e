package logging;

import android.util.Log;

/** Debug log of the live class screens; the calls without a value log nothing. */
public final class Logger {
    private static final String TAG = "Logger";

    public static void debug() {
    }

    public static void debug(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void info() {
    }
}
