/*
 * Converts between dp and px with the engine context's display density, and scales values into
 * rounded pixel integers kept within bounds. The scaleClamped* methods are shortcuts to
 * scaleToIntRange that fix which bounds are infinite and which are in dp.
 */
package com.elravo.sdk.util;

import com.elravo.sdk.business.engine.AdEngine;

public final class DensityUtils {

    public static final float scaleFactor = 1.3f;

    public static float multiply(float v1, float v2) {
        return v1 * v2;
    }

    public static int scaleClamped(float rawValue, float scale) {
        return scaleToIntRange(rawValue, scale, true, Float.NEGATIVE_INFINITY, true, Float.POSITIVE_INFINITY);
    }

    public static int scaleClampedMin(float rawValue, float scale, float min) {
        return scaleToIntRange(rawValue, scale, true, min, true, Float.POSITIVE_INFINITY);
    }

    /**
     * The min bound is always treated as dp and only max follows isMaxDp; scaleClampedMixed below
     * does the reverse.
     */
    public static int scaleClampedMax(float rawValue, float scale, float min, boolean isMaxDp,
                                      float max) {
        return scaleToIntRange(rawValue, scale, true, min, isMaxDp, max);
    }

    public static int scaleClampedMixed(float rawValue, float scale, boolean isMinDp, float min,
                                        float max) {
        return scaleToIntRange(rawValue, scale, isMinDp, min, true, max);
    }

    public static int scaleClampedRange(float rawValue, float scale, float min, float max) {
        return scaleToIntRange(rawValue, scale, true, min, true, max);
    }

    /**
     * 将 rawValue * scale 限制在 [min, max] 内并取整，isMinDp / isMaxDp 表示对应边界以 dp 为单位。
     */
    public static int scaleToIntRange(float rawValue, float scale, boolean isMinDp, float min,
                                      boolean isMaxDp, float max) {

        float scaledResult = rawValue * scale;

        // Infinite bounds are not converted and stay open; bounds not flagged as dp are taken as
        // pixels. Example at density 2: rawValue 10 and scale 1.3 give 13, and a min of 8 dp
        // becomes 16 px, so the result is 16.
        float clampedMin = isMinDp && min != Float.NEGATIVE_INFINITY ? dpToPx(min) : min;
        float clampedMax = isMaxDp && max != Float.POSITIVE_INFINITY ? dpToPx(max) : max;

        float clampedResult = MathUtils.clampFloat(scaledResult, clampedMin, clampedMax);
        return Math.round(clampedResult);
    }

    public static int dpToPxInt(float dp) {
        return Math.round(dpToPx(dp));
    }

    /**
     * Density is read on each call, e.g. at density 3, 10 dp becomes 30 px.
     */
    public static float dpToPx(float dp) {
        float density = AdEngine.getContext().getResources().getDisplayMetrics().density;
        return dp * density;
    }

    public static float pxToDp(float px) {
        float density = AdEngine.getContext().getResources().getDisplayMetrics().density;
        return px / density;
    }

}
