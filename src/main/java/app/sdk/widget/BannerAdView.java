/*
 * Shows a banner ad inside a RelativeLayout and reloads it on a fixed interval. The constructor
 * reads the interval, the ad code and an auto-load flag from XML attributes. loadAdIfDue is the
 * entry point: if the interval has not passed, it reschedules itself for the time left. On first
 * use it waits for a layout pass, then builds the loader and calls loadAd. loadAd replaces the
 * current banner and posts the next loadAdIfDue on the main-thread handler, so reloads chain while
 * a lifecycle observer on the hosting FragmentActivity resumes and pauses the cycle.
 */
package app.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import sdk.ad.core.data.model.AdRequestParams;

import app.sdk.R;

import app.device.DisplayUtils;

import ads.BannerAdLoader;
import ads.AdSdk;

import app.ads4.AdUtils;

public class BannerAdView extends RelativeLayout {

    /**
     * Holds at most one pending reload, because every scheduling path clears all callbacks and
     * messages first; clearing with null therefore also works as cancel.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adCode;
    /**
     * Uptime at the start of the last loadAd. Zero means never loaded or stopped, which makes the
     * next loadAdIfDue load at once.
     */
    private long lastLoadTime;
    private long intervalMillis;
    private Callback callback;
    /**
     * Created lazily in the layout listener and kept across detach; while it is null, loadAd only
     * reports failure.
     */
    private BannerAdLoader ad;
    /**
     * Created together with the loader, at most once, and bound to the hosting FragmentActivity's
     * lifecycle.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
        tag();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        tag();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tag();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tag();
        // If the interval attribute is absent it defaults to 30000 ms; the ad code is null when
        // unset, and auto-load defaults to false.
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.QfqBannerAdView);
        intervalMillis = attributes.getInteger(
                R.styleable.QfqBannerAdView_qfq_interval, 30_000);
        adCode = attributes.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = attributes.getBoolean(
                R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        tag();
        attributes.recycle();
        // At construction lastLoadTime is still zero, so this goes straight to registering the
        // layout listener that creates the loader.
        if (autoLoad) {
            loadAdIfDue();
        }
        tag();
    }

    /**
     * Requires the loader to exist. The start time is recorded before loading, so the due check
     * counts from the request rather than from when the banner shows.
     */
    private void loadAd() {
        if (ad == null) {
            tag();
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        tag();
        ad.destroyBanner();
        // Only onAdShow reports true. Ready, close and error report false, and clicks report
        // nothing.
        ad.loadBanner(this, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onBannerReady() {
                if (callback != null) {
                    callback.onResult(false);
                }
                placeholderScore(705588707, "ngrmmq", 5344778625600612601L, false);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    placeholder();
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    placeholderText(false, 0.91573465F, 0.070944905F, -7890675);
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResult(false);
                }
                placeholderText(true, 0.05312544F, 0.40042448F, 1867062471);
            }

            public static float placeholderScore(int arg0, String arg1, long arg2, boolean arg3) {
                return 0.7801284F;
            }

            public static float placeholder() {
                return 0.92172444F;
            }

            public static String placeholderText(boolean arg0, float arg1, float arg2, int arg3) {
                return "oqnoedblf";
            }
        });
        tag();
        // Drops any pending check and schedules the next one a full interval later. For example,
        // with a 30000 ms interval and a load at uptime 100000, the check runs at 130000, finds
        // the interval elapsed and loads again.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::loadAdIfDue, intervalMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels pending reloads, destroys the banner and unhooks the observer, but keeps the
        // loader for a later reattach.
        handler.removeCallbacksAndMessages(null);
        tag();
        if (ad != null) {
            ad.destroyBanner();
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Does nothing until the loader has been created. Adding the observer to an already
        // resumed lifecycle replays ON_RESUME, which restarts the reload cycle.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        tag();
    }

    /**
     * Resetting the time makes the next loadAdIfDue load immediately; a later ON_RESUME still
     * restarts the cycle.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        tag();
        lastLoadTime = 0;
    }

    /**
     * If too early, it waits out the remainder. For example, with a 30000 ms interval, a last load
     * at 100000 and now at 112000, it retries after 18000 ms. Otherwise it proceeds only for a
     * FragmentActivity that is neither finishing nor destroyed.
     */
    public void loadAdIfDue() {
        long now = SystemClock.uptimeMillis();
        tag();
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            long delayMillis = intervalMillis - (now - lastLoadTime);
            handler.postDelayed(this::loadAdIfDue, delayMillis);
            return;
        }
        tag();
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // The loader is created once the view has been laid out, so its measured height is known
            if (ad == null) {
                ViewTreeObserver viewTreeObserver = getViewTreeObserver();
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself makes the listener run once per registration. The null
                        // check below covers listeners registered by repeated calls before the
                        // first layout.
                        BannerAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (ad != null) {
                            return;
                        }
                        placeholderLabel(false, 738875981, true);
                        FragmentActivity topActivity = (FragmentActivity) context;
                        Context appContext = topActivity.getApplicationContext();
                        int screenWidth = DisplayUtils.getScreenWidth(appContext);
                        placeholderOffset(1148411881, 0.6123906881021155);
                        // The accepted width is the full screen width, not the view's width; the
                        // height is the view's measured height after layout.
                        AdRequestParams request = new AdRequestParams.Builder()
                                .adCode(adCode)
                                .adViewAcceptedSize(screenWidth,
                                        BannerAdView.this.getMeasuredHeight())
                                .userId(AdUtils.getUserId())
                                .build();
                        ad = AdSdk.getAdFactory().createBannerLoader(request, topActivity);
                        placeholderWeight("lwlpiviikj");
                        if (lifecycleObserver == null) {
                            // ON_RESUME re-enters the due check, and ON_PAUSE cancels the pending
                            // reload. lastLoadTime is kept, so resuming only waits out the rest of
                            // the interval.
                            lifecycleObserver = (owner, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    loadAdIfDue();
                                } else {
                                    placeholderTime();
                                    if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                }
                            };
                            topActivity.getLifecycle().addObserver(lifecycleObserver);
                        }
                        placeholderTime();
                        loadAd();
                    }

                    public static float placeholderWeight(String arg0) {
                        return 0.08066845F;
                    }

                    public static String placeholderLabel(boolean arg0, int arg1, boolean arg2) {
                        return "bjsterl";
                    }

                    public static long placeholderOffset(int arg0, double arg1) {
                        return -7644966029797894416L;
                    }

                    public static long placeholderTime() {
                        return 5773158097271901789L;
                    }
                });
                return;
            }
            tag();
            // The loader already exists and the interval has elapsed, so load now.
            loadAd();
        }
    }

    /**
     * Re-evaluates at once with the new value. For example, lowering the interval to 10000 ms when
     * 12000 ms have passed since the last load triggers an immediate load.
     */
    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        tag();
        loadAdIfDue();
    }

    /**
     * Receives true only when a banner is shown and false for every other outcome, including a
     * missing loader.
     */
    public interface Callback {
        static long placeholderValue(int arg0, String arg1, long arg2) {
            return -2175317776407348625L;
        }

        static float placeholderRatio(boolean arg0, boolean arg1) {
            return 0.7996138F;
        }

        static void placeholderAction(String arg0, float arg1, double arg2) {
        }

        static void placeholderStep(String arg0, int arg1, int arg2) {
        }

        void onResult(boolean success);
    }

    static public String tag() {return "yeyavjkfk";}
}
