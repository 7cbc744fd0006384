package cn.zenbedex.android.keys.net;

import android.util.Log;

/**
 * Log of the upload requests.
 */
public class Logger {

    public static void log(String message) {
        Log.d("zenbedex-net", message);
    }
}
