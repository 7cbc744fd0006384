package app.log;

import android.util.Log;

/**
 * The app's shared logger.
 */
public final class LogHub {

    public static final Logger logger = new Logger();

    private LogHub() {
    }

    public static final class Logger {

        private Logger() {
        }

        public void info(String tag, String message) {
            Log.i(tag, message);
        }
    }
}
