package combine;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Times ad loads for an activity: a session (or loader) is started when a load begins and
 * stopped (released) when it ends or times out.
 */
public class AdLoadTimer {
    private static final AdLoadTimer INSTANCE = new AdLoadTimer();

    public static AdLoadTimer getInstance() {
        return INSTANCE;
    }

    public Session attach(Activity activity) {
        return new Session();
    }

    public Loader createLoader(Activity activity) {
        return new Loader();
    }

    /** One timed load. */
    public static class Session {
        private long startedAt;
        private long elapsed;

        public void start() {
            startedAt = SystemClock.uptimeMillis();
            elapsed = 0;
        }

        /** Ends the load without recording its time. */
        public void cancel() {
            startedAt = 0;
        }

        public void stop() {
            if (startedAt > 0) {
                elapsed = SystemClock.uptimeMillis() - startedAt;
                startedAt = 0;
            }
        }
    }

    /** A timed load that ends with release(). */
    public static class Loader extends Session {
        public void release() {
            stop();
        }
    }
}
