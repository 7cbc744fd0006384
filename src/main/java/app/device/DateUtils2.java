package app.device;

/**
 * The clock the app's timed switches are read against.
 */
public final class DateUtils2 {

    private DateUtils2() {
    }

    /** The current time in milliseconds since the epoch. */
    public static long getNowMillis() {
        return System.currentTimeMillis();
    }
}
