package logging;

import android.util.Log;

/** App-wide log; the calls without a value log nothing. */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static void debug() {
    }

    public static void info() {
    }

    public static void info(Object value) {
        Log.i(TAG, String.valueOf(value));
    }
}
