package cn.zenbedex.android.shell.common;

import android.util.Log;

/**
 * What the collection shell shares with its parts: where errors and logs go, and the context
 * value (the process the collection runs in) that is reported when the tag does not match.
 */
public class ShellContext {

    public enum LogTag {
        TAG
    }

    public enum ErrorCode {
        CRYPTO_ERROR
    }

    private static volatile String contextValue;

    public static void log(LogTag tag, String message) {
        Log.d("zenbedex", tag + ": " + message);
    }

    public static void report(ErrorCode code, String message) {
        Log.w("zenbedex", code + ": " + message);
    }

    public static String getContextValue() {
        return contextValue;
    }

    public static void setContextValue(String value) {
        contextValue = value;
    }
}
