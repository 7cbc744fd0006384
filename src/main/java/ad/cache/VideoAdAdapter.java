/*
 * Presents a FullScreenVideoAd as a splash ad. showSplash runs the inherited reward video show and
 * relays each reward callback to the matching SplashAdListener method, skipping the call when the
 * listener is null. The ad is identified by source type 5 and ad type code 1. On show it also
 * schedules a window overlay three seconds later, merges ad info from the top activity into
 * trackInfo and counts the show under type 5, all before notifying the listener.
 */
package ad.cache;

import decode.StringDecoder;

import android.app.Activity;

import java.util.Map;

import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.AdSourceInfo;
import com.elravo.sdk.business.ad.ActivityLifecycleMonitor;

import app.ads.AppExecutor;
import app.ads.AdLoader;
import app.ads3.AdHelper;

import ads.RewardVideoLoader;
import ads.SplashAdLoader;

public class VideoAdAdapter extends FullScreenVideoAd implements SplashAdLoader {
    public VideoAdAdapter(AdRequestParams adRequestParams, AdSourceInfo sourceInfo, Activity activity) {
        super(adRequestParams, sourceInfo, activity, true);
        trackEvent(0.2773634716048836d, "", false, "");
    }

    @Override
    public String getSlotName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceType() {
        return 5;
    }

    @Override
    public int getAdTypeCode() {
        return 1;
    }

    /**
     * Registering a callback starts a show right away with poolMode true.
     */
    @Override
    public void registerCallback(final SplashAdListener splashAdListener) {
        showSplash(splashAdListener, true);
        trackEvent(0.7465422906750954d, "", true, "");
    }

    @Override
    public void showSplash(final SplashAdListener splashAdListener, boolean poolMode) {
        // This adapter listener bridges reward video events into splash events, and poolMode is
        // passed through unchanged.
        showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onError(int code, String msg) {
                if (splashAdListener != null) {
                    logEvent("", false, 1735919752, true);
                    splashAdListener.onError(code, msg);
                }
            }

            @Override
            public void onSkip() {
                if (splashAdListener != null) {
                    logEvent("", true, -928656114, false);
                    splashAdListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClicked() {
                if (splashAdListener != null) {
                    logEvent("", false, 882922600, true);
                    splashAdListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String adId) {
                // The overlay is added on the executor after 3000 ms, not immediately.
                AppExecutor.postDelayed(3000L, AdLoader::addOverlayToWindow);
                logTick(0.5065816f, "", "", -1295245683);
                // The map is built from the current top activity and the platform in trackInfo,
                // then merged into trackInfo before the show is counted.
                Map<String, Object> activityAdMap = AdHelper.getActivityAdMap(ActivityLifecycleMonitor.getInstance().getTopActivity(), VideoAdAdapter.this.trackInfo.getPlatform());
                VideoAdAdapter.this.trackInfo.collectInfo(activityAdMap);
                // Counts the show under code 5, the same value that getSourceType returns.
                AdLoader.recordShowCount(5);
                if (splashAdListener != null) {
                    logTick(0.39902532f, "", "", 109988357);
                    splashAdListener.onAdShow(adId);
                }
            }

            @Override
            public void onRewardMessage(String toast) {
                if (splashAdListener != null) {
                    logEvent("", true, -116919087, true);
                    splashAdListener.onSplashMessage(toast);
                }
            }

            // Both helpers return a constant or nothing and have no side effects.
            public static long logTick(float f, String s, String s1, int i) {
                return -5146832919901542373L;
            }

            public static void logEvent(String s, boolean z, int i, boolean z1) {
            }
        }, poolMode);
        trackEvent(0.9096881934750694d, "", true, "");
    }

    /**
     * Returns a constant and has no side effects, so the calls in the constructor and the show
     * methods do nothing.
     */
    public static long trackEvent(double d, String str, boolean z, String str2) {
        return 6275031016256359495L;
    }
}
