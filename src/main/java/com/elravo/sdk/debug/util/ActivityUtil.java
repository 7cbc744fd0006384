/*
 * Static helpers for the foreground Activity and its window. One method finds the resumed Activity
 * by reading framework internals through reflection, and another returns that Activity's decor
 * view. The rest read or change navigation-bar visibility on the decor view of the Activity passed
 * in. Nothing is cached, so each call looks the Activity up again.
 */
package com.elravo.sdk.debug.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

@Keep
public class ActivityUtil {

    private static final String NAVIGATION                   = "navigationBarBackground";

    private ActivityUtil() {

    }

    /**
     * 获取当前页面的Activity对象, 非正常情况下, 有可能获取失败
     * @return 获取失败时返回null
     */
    @Nullable
    public static Activity getCurrentActivity() {
        // Stays null unless an unpaused record is found. Any reflection failure, such as a missing
        // class, method or field, an access error or a wrong cast, is caught below and also yields
        // null.
        Activity currentActivity = null;
        try {
            @SuppressLint("PrivateApi")
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method m = activityThreadClass.getMethod("currentActivityThread");
            Object currentActivityThread = m.invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(currentActivityThread);
            // The first record whose paused flag is false wins. If several records are unpaused,
            // the map's iteration order decides which Activity is returned.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    currentActivity = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentActivity;
    }

    @Nullable
    public static FrameLayout getDecorView() {
        FrameLayout frameLayout = null;
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            // The decor view is cast to FrameLayout. Null comes back only when no current Activity
            // was found.
            frameLayout = (FrameLayout) currentActivity.getWindow().getDecorView();
        }
        return frameLayout;
    }

    public static void hidNavigationBar(@NonNull Activity context){
        View decorView = context.getWindow().getDecorView();
        // ORs the flags onto the existing visibility bits, so system UI flags set earlier are
        // kept. The immersive-sticky flag lets the bar reappear temporarily on a swipe.
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static boolean isNavigationBarExist(@NonNull Activity context){
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the framework has no such boolean resource, and the bar is
        // then reported as absent.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean result = false;
        if (id > 0) {
            result = resources.getBoolean(id);
        }
        return result;
    }

    public static void showNavigationBar(@NonNull Activity context){
        View decorView = context.getWindow().getDecorView();
        // Clears only the hide-navigation bit, so the immersive-sticky bit set by hidNavigationBar
        // stays in the visibility flags.
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
