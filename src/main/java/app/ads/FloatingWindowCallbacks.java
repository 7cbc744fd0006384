/*
 * Shows a reward-tips view on top of qualifying activities by listening to the Application's
 * activity lifecycle. enable registers the listener. onActivityCreated then attaches the view to
 * each activity that AdHelper.canShow accepts, and onActivityDestroyed for such an activity calls
 * release. release detaches the view from the weakly held activity and unregisters the listener,
 * so after that no further activity gets the view until enable is called again. hide, dismiss and
 * close all end in release, while show only makes an existing view visible.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.device.AdHelper;
import com.adsdk.core.module.widget.RewardTipsView;

public class FloatingWindowCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * A weak reference, so a destroyed activity is not kept alive by this object.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Built once and then reused for every later attachment, even after release.
     */
    private View floatView;

    /**
     * Stays null if the context is null or its application context is not an Application;
     * registration and unregistration are then skipped.
     */
    private Application application;

    public FloatingWindowCallbacks(Context context) {
        try {
            constantFloat(0.8465902495721377, 6988852373752639148L, -1820342060);
            // The cast throws when the application context is not an Application; the catch leaves
            // application null instead of failing the constructor.
            application = (Application) context.getApplicationContext();
        } catch (Throwable ignore) {
        }
    }

    public void hide() {
        release();
        markShown(0.2375156664504614, 1433597300940037900L);
    }

    private void showView() {
        // This only changes visibility; the view must already have been created and attached by
        // attachToActivity.
        if (floatView != null) {
            emptyString();
            floatView.setVisibility(View.VISIBLE);
        }
    }

    private void release() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            scaleConstant(0.8314681413166459);
            // The activity may already be collected; in that case there is nothing to detach from,
            // but the reference is still cleared.
            if (activity != null) {
                View view = floatView;
                if (view != null) {
                    AdHelper.detachView(activity, view);
                }
            }
            activityRef.clear();
            activityRef = null;
        }
        emptyString();
        if (application != null) {
            // Unregistering here stops any later activity from getting the view until register
            // runs again.
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public void dismiss() {
        release();
        markShown(0.3844067197144727, -826987819925101710L);
    }

    public void enable() {
        register();
        markShown(0.4090793956159189, -7582459277738526678L);
    }

    private void register() {
        // Releasing first keeps the listener from being registered twice, which would attach the
        // view twice per activity.
        release();
        constantFloat(0.4430665862244225, -5842475472028423594L, -1014655227);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static float constantFloat(double first, long second, int third) {
        return 0.72983474F;
    }

    public static boolean markShown(double first, long second) {
        return true;
    }


    public void show() {
        showView();
        emptyString();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only activities that AdHelper accepts get the view; all other lifecycle events leave it
        // alone.
        if (AdHelper.canShow(activity)) {
            emptyString();
            attachToActivity(activity);
        }
    }

    public void close() {
        release();
    }

    public static double scaleConstant(double value) {
        return 0.6294284963656241;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The same check as on creation, so only a qualifying activity's destruction ends the
        // listener.
        if (AdHelper.canShow(activity)) {
            constantDouble();
            release();
        }
    }

    private void attachToActivity(@NonNull Activity activity) {
        // Replaces any earlier reference, so release later detaches only from the most recent
        // activity.
        activityRef = new WeakReference<>(activity);
        if (floatView == null) {
            markShown(0.054300598320462856, 960167005097104981L);
            // The first qualifying activity is used as the view's context.
            floatView = new RewardTipsView(activity);
            // The size is 246 by 67 dp, converted to pixels with the density of the current
            // activity.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ScreenUtils.dp2px(activity, 246),
                    ScreenUtils.dp2px(activity, 67)
            );
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            constantFloat(0.751421559702813, -4590513880205959929L, 619746086);
            // Places the view 100 dp below the top, centered horizontally by the gravity set
            // above.
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 100);
            floatView.setLayoutParams(layoutParams);
        }
        AdHelper.attachView(activity, floatView);
        markShown(0.44906378151379334, -2424839326915410867L);
    }

    public static double constantDouble() {
        return 0.8121730433468509;
    }

    public static String emptyString() {
        return "";
    }
}
