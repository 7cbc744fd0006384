package app.track;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.throttle.UpdateThrottle;

/**
 * Reports the failures of the app's background checks: logs each one and hands its message to
 * every registered callback.
 */
public final class CheckFailureReporter {

    private static final String TAG = "EventTracker";
    private static final List<UpdateThrottle.ResultCallback> callbacks = new CopyOnWriteArrayList<>();

    private CheckFailureReporter() {
    }

    public static void register(UpdateThrottle.ResultCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void report(Exception ex) {
        Log.w(TAG, "check failed", ex);
        String hint = String.valueOf(ex.getMessage());
        for (UpdateThrottle.ResultCallback callback : callbacks) {
            callback.onResult(hint);
        }
    }
}
