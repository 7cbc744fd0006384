package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animations of the splash depend on animator durations; when the system's animator scale is
 * off (developer option), sets it back to 1 for this process so they still run.
 */
public class AnimationUtil {

    public static void fixDurationScale() {
        if (ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (Exception ignored) {
            // hidden API not reachable: animations stay as the system set them
        }
    }
}
