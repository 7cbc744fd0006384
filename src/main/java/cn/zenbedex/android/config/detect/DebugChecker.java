/*
 * Tells whether the app behind a Context was built debuggable by testing one bit of its
 * application flags, returning false for null input.
 */
package cn.zenbedex.android.config.detect;

import android.content.Context;

public class DebugChecker {
    // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE.
    public static boolean isDebuggable(Context context) {
        return (context == null || context.getApplicationInfo() == null || (context.getApplicationInfo().flags & 2) == 0) ? false : true;
    }
}
