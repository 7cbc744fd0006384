package com.elravo.sdk.business.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities, so that full-screen ads know the activity on top.
 */
public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleMonitor sInstance = new ActivityLifecycleMonitor();

    @Nullable
    private WeakReference<Activity> topActivity;
    private int startedCount;
    private final CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();

    /** Told when an activity of the app pauses or resumes. */
    public abstract static class ActivityListener {
        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }
    }

    public static ActivityLifecycleMonitor getInstance() {
        return sInstance;
    }

    /** The resumed (or last resumed) activity, while it lives. */
    @Nullable
    public Activity getTopActivity() {
        return topActivity != null ? topActivity.get() : null;
    }

    public void addListener(@Nullable ActivityListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable ActivityListener listener) {
        listeners.remove(listener);
    }

    /** True while some activity of the app is started. */
    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivity = new WeakReference<>(activity);
        for (ActivityListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (ActivityListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (getTopActivity() == activity) {
            topActivity = null;
        }
    }
}
