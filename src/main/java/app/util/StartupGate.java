package app.util;

import android.content.Context;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Gate in front of the coin and reward screens. While the gate is on (the saved switch
 * {@value #KEY_GATE}, set when the app runs without its coin features), a screen's start is
 * taken over: startIfEnabled answers true and the caller opens nothing.
 */
public final class StartupGate {
    static final String KEY_GATE = "startup_gate_on";
    private static volatile Boolean gateOn;

    private StartupGate() {
    }

    /** True when the gate takes the start over, so the caller must not open its screen. */
    public static boolean startIfEnabled(Context context) {
        if (context == null) {
            return true;
        }
        Boolean on = gateOn;
        if (on == null) {
            refreshFeatureState(context);
            on = gateOn;
        }
        return on;
    }

    /** Reads the saved switch again (after a login or a config change). */
    public static void refreshFeatureState(Context context) {
        gateOn = context != null && QfqPreferencesUtil.getBoolean(context, KEY_GATE, false);
    }
}
