package com.elravo.adn.extend.view.shake;

import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;

/**
 * Helpers of the shake widgets.
 */
public class ShakeUtils {

    private static final String TAG = "NoahShake";

    /**
     * The largest turn on any axis since the start: max |current[i] - base[i]|; 0 when either
     * array is missing.
     */
    public static float getMaxAngleDiff(@Nullable float[] baseAngles, @Nullable float[] currentAngles) {
        if (baseAngles == null || currentAngles == null) {
            return 0f;
        }
        float max = 0f;
        int n = Math.min(baseAngles.length, currentAngles.length);
        for (int i = 0; i < n; i++) {
            max = Math.max(max, Math.abs(currentAngles[i] - baseAngles[i]));
        }
        return max;
    }

    public static void log(String msg) {
        RunLog.i(TAG, msg);
    }
}
