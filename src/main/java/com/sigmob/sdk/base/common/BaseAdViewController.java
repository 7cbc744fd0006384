/*
 * Provides the base for controllers that build an ad's view tree and report ad events as
 * broadcasts tagged with broadcastIdentifier. Subclasses implement the lifecycle callbacks and put
 * their content into getContainer. That container is the full rootLayout, or a centered
 * half-interstitial box once layoutHalfInterstitial has run with the matching flag. A blurred
 * snapshot of the top activity can be placed behind everything in rootLayout. release drops the
 * listener and empties rootLayout.
 */
package com.sigmob.sdk.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.czhj.sdk.logger.SigmobLog;
import com.sigmob.sdk.ActivityTracker;
import com.sigmob.sdk.base.blurkit.BlurKit;
import com.sigmob.sdk.base.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseAdViewController {

    /**
     * Every broadcast from this controller is tagged with this value; when it is null, the
     * broadcast methods only log a warning and send nothing.
     */
    public String broadcastIdentifier;
    public BaseAdViewControllerListener listener;
    public RelativeLayout rootLayout;
    /**
     * Only layoutHalfInterstitial sets this; once it is non-null, getContainer returns it instead
     * of rootLayout.
     */
    private RelativeLayout halfLayout;

    public Context appContext;

    /**
     * Weak, so the controller does not keep the activity alive; getActivity falls back to it when
     * no activity can be found from rootLayout.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Stays null unless a half interstitial was laid out.
     */
    public AdSize size;
    private ImageView blurView;

    public BaseAdViewController(final Activity context,
                                final String broadcastIdentifier,
                                final BaseAdViewControllerListener listener) {
        appContext = context.getApplicationContext();
        activityRef = new WeakReference<>(context);
        this.broadcastIdentifier = broadcastIdentifier;
        this.listener = listener;
        rootLayout = new RelativeLayout(appContext);
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Override this if you want to handle data returned to the activity
    }

    /**
     * Sizes and centers a 16:9 container at 85% of the shorter screen side when the
     * extras request a half interstitial.
     */
    public void layoutHalfInterstitial(Context context, int orientation, Bundle bundle) {

        try {
            if (bundle != null && bundle.getBoolean("isHalfInterstitial", false)) {

                int w = context.getResources().getDisplayMetrics().widthPixels;
                int h = context.getResources().getDisplayMetrics().heightPixels;

                if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {

                    // In landscape the height is 85% of the shorter side and the width follows at
                    // 16:9. On a 1080x1920 screen this gives height 918 and width 918*16/9 = 1632,
                    // with integer truncation.
                    int nHeight = Math.min(w, h) * 85 / 100;
                    int nWidth = nHeight * 16 / 9;
                    this.size = new AdSize(nWidth, nHeight);
                } else {
                    // Any other orientation swaps the roles, so 1080x1920 gives width 918 and
                    // height 1632.
                    int nWidth = Math.min(w, h) * 85 / 100;
                    int nHeight = nWidth * 16 / 9;
                    this.size = new AdSize(nWidth, nHeight);
                }

                 this.halfLayout = new RelativeLayout(context);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.size.getWidth(), this.size.getHeight());
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                halfLayout.setLayoutParams(params);
                // Clears all earlier children of rootLayout, including a blur view already added,
                // so the half container becomes the root's only child.
                rootLayout.removeAllViews();
                rootLayout.addView(halfLayout);
            }
        } catch (Throwable e) {
            //ignore
        }
    }

    public abstract void onConfigurationChanged(Configuration newConfig);

    public void broadcastEvent(final String event) {
        String broadcastIdentifier = this.broadcastIdentifier;
        if (broadcastIdentifier != null) {
            BaseBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier, event);


        } else {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
        }
    }

    /**
     * Works like broadcastEvent but passes the delay on to BaseBroadcastReceiver, which decides
     * its unit.
     */
    public void broadcastEventDelayed(final String event, int delay) {
        String broadcastIdentifier = this.broadcastIdentifier;
        if (broadcastIdentifier != null) {
            BaseBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier, event, delay);


        } else {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
        }
    }

    public void broadcastEventWithExtras(final String event, Map<String, Object> extras) {
        String broadcastIdentifier = this.broadcastIdentifier;
        if (broadcastIdentifier != null) {

            // Extras are sent with a delay of zero.
            BaseBroadcastReceiver.broadcastAction(appContext, broadcastIdentifier, extras, event, 0);


        } else {
            SigmobLog.w("Tried to broadcast a video event without a broadcast identifier to send to.");
        }
    }

    public void clearDimAmount() {
        // Setting dimAmount to 0 removes the darkening applied behind the window; this relies on
        // getActivity returning a non-null activity.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.dimAmount = 0;
        getActivity().getWindow().setAttributes(params);
    }

    public void showBlurBackground() {
        try {

            blurBackground();
            if (blurView != null) {
                // Index 0 places the full-size blurred snapshot beneath all other children of
                // rootLayout.
                this.rootLayout.addView(blurView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

        } catch (Throwable e) {

        }
    }

    public void removeBlurBackground() {
        try {
            if (blurView != null) {
                ViewUtils.removeFromParent(blurView);
                // Clearing the field makes the next showBlurBackground create a new ImageView.
                blurView = null;
            }

        } catch (Throwable e) {
        }
    }

    private void blurBackground() {

        // The snapshot is taken from the first content child of the activity that ActivityTracker
        // reports as the top one.
        Activity activity = ActivityTracker.getTopActivity();
        ViewGroup viewGroup = getContainer();


        // If the activity, the container, the content view or its first child is missing, blurView
        // is left unchanged.
        if (activity != null && viewGroup != null) {
            ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
            if (contentView != null) {
                View view = contentView.getChildAt(0);
                if (view != null) {
                    // BlurKit is initialised with the application context and then blurs that view
                    // with radius 25.
                    BlurKit.init(appContext);
                    Bitmap bitmap = BlurKit.getInstance().blur(view, 25);

                    // An existing blurView is reused, and only its bitmap is replaced.
                    if (blurView == null) {
                        blurView = new ImageView(appContext);
                    }

                    blurView.setImageBitmap(bitmap);
                }
            }
        }
    }


    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public void release() {
        // After this, getListener returns null; the weak activity reference and appContext are
        // kept.
        listener = null;
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
    }

    public abstract void onBackPressed();

    public boolean isBackEnabled() {
        return true;
    }

    public BaseAdViewControllerListener getListener() {
        return listener;
    }

    public Context getContext() {
        return appContext;
    }

    public ViewGroup getContainer() {
        // Returns the half-interstitial box once it exists, and otherwise the full rootLayout.
        if (halfLayout != null) {
            return halfLayout;
        }
        return this.rootLayout;
    }


    public Activity getActivity() {
        // Prefers the activity that rootLayout is attached to, then the weakly held constructor
        // activity, which may already be cleared and yield null.
        Activity activity = ViewUtils.getActivityFromView(rootLayout);
        if (activity != null) return activity;

        if (activityRef != null) {
            activity = activityRef.get();
            return activity;
        } else {
            return null;
        }
    }
}
