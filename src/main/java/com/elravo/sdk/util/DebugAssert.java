/*
 * Compares the calling thread's looper with the main looper and passes a fixed message to debugLog
 * when they match.
 */
package com.elravo.sdk.util;

import android.os.Looper;

import androidx.annotation.NonNull;

public class DebugAssert {
    private static final boolean DEBUG = false;

    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void assertUiThread(@NonNull String tag) {
        if (isMainThread()) {
            debugLog( "must in ui threa.");
        }
    }


    public static void debugLog(@NonNull String trace) {
    }
}
