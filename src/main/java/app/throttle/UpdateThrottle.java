/*
 * Rate-limits update checks so that refreshIfDue runs UpdateChecker.check at most once per 600
 * seconds of elapsedRealtime. The time of the last check is kept in the static lastCheckTime. Any
 * exception is sent to CheckFailureReporter, the same place where notifyCallback registers result
 * listeners.
 */
package app.throttle;

import android.content.Context;
import android.os.SystemClock;

import app.runtime.AppRuntime;

import app.track.CheckFailureReporter;

import app.upgrade.UpdateChecker;

public class UpdateThrottle {

    /**
     * Seconds since boot of the last check, starting at 0; because of that start, calls made
     * during the first 600 seconds after boot return false.
     */
    public static long lastCheckTime;

    /**
     * 最多每 600 秒执行一次检查。
     */
    public static boolean refreshIfDue(Context context) {
        try {
            // This runs on every call, including throttled ones, before the time test.
            AppRuntime.get().init(context);
            long now = SystemClock.elapsedRealtime() / 1000L;
            if (now - lastCheckTime < 600L) return false;
            // The timestamp is stored before the check runs, so a check that throws still blocks
            // retries. For example, after a check at 1000 s, a call at 1599 s returns false and a
            // call at 1600 s runs.
            lastCheckTime = now;
            UpdateChecker.check(context);
            return true;
        } catch (Exception ex) {
            CheckFailureReporter.report(ex);
        }
        return false;
    }

    public static void notifyCallback(ResultCallback cb) {
        CheckFailureReporter.register(cb);
    }

    public interface ResultCallback {
        void onResult(String hint);
    }
}
