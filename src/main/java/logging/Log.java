package logging;

/**
 * Log calls of the expression executors, passed on to android.util.Log.
 */
public final class Log {

    private Log() {
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
