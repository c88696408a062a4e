/*
 * Wraps a Kotlin no-argument action as an Android click listener that runs it at most once per
 * 1000 ms of SystemClock.elapsedRealtime(), dropping faster clicks. elapsedRealtime is monotonic,
 * so wall-clock changes do not affect the window.
 */
package app.mvp.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function0<Unit> action;
    /**
     * Starts at 0, so the first click passes unless it comes within 1000 ms of boot.
     */
    public long lastClickTime;
    private static final long DEBOUNCE_DELAY = 1000; // 1000ms delay

    public DebouncedClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Example: a run at 5000 ms drops a click at 5600 ms (a gap of 600), but a click at 6000
        // ms runs, because 1000 is not below the delay.
        if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_DELAY) {
            return;
        }
        // Updated only when the action runs, so dropped clicks do not extend the window, and
        // stamped before invoking, so the window holds even if the action throws.
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}
