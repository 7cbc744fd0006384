/*
 * Keeps a single floating view inside the activity currently in the foreground, moving it between
 * activities' content frames as the application's lifecycle callbacks report starts, resumes,
 * pauses and stops. registerLifecycle wires those callbacks and an enabled listener from
 * AppConfig; when enabled, an ad position listener's refresh creates the view and installs a click
 * handler that launches from the last resumed activity. Shared state is the one view, a weak
 * reference to the frame holding it, the last resumed activity, and an activity whose launch
 * intent carries a particular string extra, which the overlay skips.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.adsdk.callback.AdPositionCheck;
import app.ads4.AdUtils;
import app.device.ActivityHelper;
import app.device.DisplayUtils;
import app.sdk.SdkApplication;
import app.sdk.config.AppConfig;
import app.sdk.widget.floatwindow.FloatWindowView;

import decode.StringDecoder;

public class FloatWindowManager implements FloatViewController {

    private final String tag = FloatWindowManager.class.getSimpleName();

    private static FloatWindowManager instance;
    private FloatWindowView floatView;

    /**
     * Activity recorded at creation when its intent passes hasTargetExtra; attachToActivity skips
     * it. Held weakly so the activity can still be garbage collected.
     */
    private WeakReference<Activity> pendingActivityRef;

    /**
     * Content frame that holds the view, or should receive it next; when null or collected,
     * createFloatView leaves the view unparented.
     */
    private WeakReference<FrameLayout> containerRef;



    private FloatWindowManager() {}

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void attachActivity(Activity activity) {
        // Only a matching activity replaces the record, so a later matching activity overwrites an
        // earlier one.
        if (hasTargetExtra(activity)) {
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void detachActivity(Activity activity) {
        // Clears the record when any matching activity is destroyed, not only the stored instance.
        if (hasTargetExtra(activity)) {
            pendingActivityRef = null;
        }
    }

    /**
     * Returns false for a null activity, a null intent, or a missing or empty extra; otherwise
     * true when the extra ends with the suffix returned by StringDecoder.
     */
    private boolean hasTargetExtra(Activity activity) {
        if (activity == null) {
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return false;
        }
        String targetClass = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        return !TextUtils.isEmpty(targetClass) && targetClass.endsWith(StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Has no effect before createFloatView has run, which is why refresh creates the view
        // first.
        if (floatView != null) {
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void remove() {
    }

    @Override
    public void createFloatView(Context context) {
        // The view is created once; later calls keep the existing view and its current parent.
        if (floatView != null) {
            return;
        }
        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());
        // A translation Z of 2 dp draws the view above siblings in the frame that have a lower Z.
        floatView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0F));
        // With no container recorded yet, the view stays detached until the next attachToActivity
        // places it.
        addToContainer(floatView);
        String txtLog = StringDecoder.decode(new byte[]{},new byte[]{}) + floatView.getParent();
    }

    private void addToContainer(View view) {
        if (getContainer() == null) {
            return;
        }
        getContainer().addView(view);
    }

    @Override
    public void attachToActivity(Activity activity) {
        // Identity comparison, so only the recorded activity instance is skipped.
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            return; // 跳过带目标参数的 Activity
        }
        FrameLayout contentView = findContentView(activity);
        // If the view does not exist yet, the frame is still remembered so a later createFloatView
        // adds the view straight into it; a null frame makes getContainer return null.
        if (contentView == null || floatView == null) {
            containerRef = new WeakReference<>(contentView);
            return;
        }
        // 已经添加过了
        if (floatView.getParent() == contentView) {
            return;
        }
        // A view can have only one parent, so it is taken out of the previous activity's frame
        // before addView, which would otherwise throw.
        if (floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        containerRef = new WeakReference<>(contentView);
        addToContainer(floatView);
        String txtLog = StringDecoder.decode(new byte[]{},new byte[]{}) + activity;
    }


    @Override
    public void detachFromActivity(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout contentView = findContentView(activity);
        // A view not attached to a window is left in its parent here; attachToActivity later
        // removes it from that parent before moving it.
        if (floatView != null && contentView != null
                && ViewCompat.isAttachedToWindow(floatView)) {
            contentView.removeView(floatView);
        }
        // Forgets the container only when it is this activity's frame, so stopping a background
        // activity does not clear the foreground one's container.
        if (getContainer() == contentView) {
            containerRef = null;
        }
        String txtLog = StringDecoder.decode(new byte[]{},new byte[]{}) + activity;
    }

    /**
     * Started and resumed both attach and paused and stopped both detach; repeats are harmless
     * because attach returns early when already parented and detach checks the container.
     */
    public void registerLifecycle(Application application, OverlayAdapter overlayAdapter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                attachActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                detachActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching so clicks launch from the latest resumed activity;
                // nothing clears it on pause.
                activityRef = new WeakReference<>(activity);
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }
        });
        AppConfig.getInstance().addEnabledListener(enabled -> setupOverlay(overlayAdapter, enabled));
    }

    private WeakReference<Activity> activityRef;

    private Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
        return layoutParams;
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            return null;
        }
        return containerRef.get();
    }

    @Nullable
    private FrameLayout findContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    private void setupOverlay(OverlayAdapter overlayAdapter, boolean show) {
        // A false value does nothing, so an existing view is neither hidden nor removed.
        if (show) {
            AdUtils.addListener(new AdPositionCheck(){
                @Override
                public boolean matchesPosition(String adPosition) {
                    // With an adapter, checks delegate to it; with null, the base AdPositionCheck
                    // behaviour applies.
                    if (overlayAdapter != null) return overlayAdapter.matchesPosition(adPosition);
                    return super.matchesPosition(adPosition);
                }

                @Override
                public boolean isDefaultPositionType(String adPosition) {
                    if (overlayAdapter != null) return overlayAdapter.isDefaultPositionType(adPosition);
                    return super.isDefaultPositionType(adPosition);
                }

                @Override
                public void refresh() {
                    // Built with the application context, so the view holds no reference to an
                    // activity; after the first refresh createFloatView returns early.
                    createFloatView(SdkApplication.instance.getApplicationContext());
                    // Debounced with an 800 ms window so rapid taps trigger one launch; each
                    // refresh passes a new listener to the same view.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // getCurrentActivity returns null when no activity has resumed yet or
                            // the last one was collected.
                            ActivityHelper.launchFrom(getCurrentActivity());
                        }
                    });
                }
            });
        }
    }

}
