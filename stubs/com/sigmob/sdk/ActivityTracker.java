// Stand-in for the Sigmob (WindAd) SDK: ActivityTracker, which knows the app's top activity (it follows the
// activities once the SDK is started).
package com.sigmob.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    private static WeakReference<Activity> top = new WeakReference<>(null);
    private static Application registered;
    private static Context appContext;

    /** Called by the SDK's start. */
    public static synchronized void register(Application application) {
        if (registered == application || application == null) {
            return;
        }
        registered = application;
        appContext = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                top = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (top.get() == activity) {
                    top = new WeakReference<>(null);
                }
            }
        });
    }

    /** The app's context once the SDK is started. */
    public static Context getContext() {
        return appContext;
    }

    public static Activity getTopActivity() {
        return top.get();
    }
}
