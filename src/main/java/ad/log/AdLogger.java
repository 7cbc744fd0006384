package ad.log;

import android.util.Log;

/**
 * Log output of the native-ad code.
 */
public class AdLogger {

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
