/*
 * Adapts a Baidu express interstitial to the mediation full-video loader, so that Baidu callbacks
 * become the loader's load, show, click and close calls. load creates a bidding helper and then
 * builds and loads the ad off the calling thread. Showing, reporting a lost bid and destroying all
 * run later on the main thread against the same interstitialAd field. The bid price passed on load
 * is 93% of Baidu's reported eCPM. A win is reported when the ad is shown, and a loss is reported
 * when the bid result arrives.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import ad.adapter.baidu.BaiduAdUtils;
import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

/**
 * Bridges a Baidu express interstitial into the mediation full-video loader. Loading runs on a
 * ThreadUtils.execute thread, while show, bid-result and release work is posted to the main
 * thread.
 */
public class QfqBdCustomerFullVideo extends MediationCustomFullVideoLoader {


    /**
     * Built fresh on each load from the slot. It stays null until load runs, and the null checks
     * in the show and bid-result paths skip reporting in that case.
     */
    private BaiduBiddingHelper fullVideoHelper;
    /**
     * Written on the load worker thread and read on the main thread by show, release and bid
     * handling. It is null until loadInterstitial builds the ad, which is why those paths check it
     * first.
     */
    private ExpressInterstitialAd interstitialAd;

    /**
     * Only a lost bid is reported here. A winning bid is reported from showInterstitial just
     * before the ad is displayed.
     */
    private void handleBidResult(boolean isSucceed) {
        if (!isSucceed && fullVideoHelper != null) {
            long l = getTimeoutMillis(false);
            fullVideoHelper.reportBidding(interstitialAd, false);
        }
    }

    private void releaseAd() {
        if (interstitialAd != null) {
            float f = trackEvent("wrubg", "fovee", 0.04314008910247524, "qrgkrc");
            interstitialAd.destroy();
        }
    }

    /**
     * Builds the callback listener and the request (download confirmation policy plus the slot's
     * extras), then creates the ad for the network slot id. The listener and parameters are
     * attached before load(), so every callback from this request reaches the listener.
     */
    private void loadInterstitial(final AdSlot adSlot, MediationCustomServiceConfig serviceConfig, Context context) {
        ExpressInterstitialListener interstitialListener = new ExpressInterstitialListener() {
            @Override
            public void onADExposed() {
                // Baidu's exposure event is what the mediation side counts as the ad being shown.
                callFullVideoAdShow();
            }

            @Override
            public void onADLoaded() {
                try {
                    // Bids 93% of the reported eCPM. For example, a level of "150" gives 139.5. A
                    // null or non-numeric level throws into the catch block, which reports success
                    // without a price.
                    double ecpm = Double.parseDouble(interstitialAd.getECPMLevel());
                    double finalEcpm = ecpm * 0.93;
                    callLoadSuccess(finalEcpm);
                } catch (Exception e) {
                    callLoadSuccess();
                    return;
                }
                int code = computeCode(0.8904923806958328, 0.7971781f, 1961792756145138062L, 0.33762212477779063);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onADExposureFailed() {

            }

            @Override
            public void onAdClose() {
                // Closing the interstitial is forwarded as the full-video close.
                callFullVideoAdClosed();
                boolean summary = shouldHandle(0.66213775f);
            }

            @Override
            public void onAdFailed(int errorcode, String message) {
                // Both a load failure and onNoAd hand Baidu's own error code and message straight
                // to callLoadFail.
                callLoadFail(errorcode, message);
            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
                boolean active = shouldHandle(0.04576218f);
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onNoAd(int errorcode, String message) {
                callLoadFail(errorcode, message);
                logNoAd();
            }
            public static boolean shouldHandle(float s) {
                return true;
            }

            public static boolean isSkipped() {
                return false;
            }

            public static int computeCode(double a,float b,long c,double d) {
                return 1548029227;
            }

            public static void logNoAd() {
            }
        };
        RequestParameters.Builder builder = new RequestParameters.Builder();
        float ratio = trackEvent("yygwca", "dvm", 0.33007534924929904, "hbkcqfybeb");
        builder = builder.downloadAppConfirmPolicy(2);
        BaiduAdUtils.applyExtras(adSlot, builder);
        RequestParameters requestParameters = builder.build();
        String posId = serviceConfig.getADNNetworkSlotId();
        double scale = getScaleRatio(0.4969925024403904);
        // The ad object is assigned before load() is called, so onADLoaded can read its eCPM from
        // the field.
        interstitialAd = new ExpressInterstitialAd(context, posId);
        interstitialAd.setLoadListener(interstitialListener);
        interstitialAd.setRequestParameters(requestParameters);
        interstitialAd.load();
    }

    private void showInterstitial(Activity activity) {
        // The win is reported before show, and only when load has already created the helper.
        if (fullVideoHelper != null) {
            double delta = getScaleRatio(0.2857292553199845);
            fullVideoHelper.reportBidding(interstitialAd, true);
        }
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /**
     * Static accessor that exposes the private ad field to code outside the class.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo qfqBdCustomerFullVideo) {
        return qfqBdCustomerFullVideo.interstitialAd;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper is created on the calling thread before the worker starts, so later bid and
        // show calls find it set.
        fullVideoHelper = new BaiduBiddingHelper(adSlot);
        ThreadUtils.execute(() -> loadInterstitial(adSlot, serviceConfig, context));
        double factor = getFallbackRatio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        float progress = trackEvent("kifrrtu", "pisqyu", 0.9638271508353387, "htccxyxqgt");
        // The ad is destroyed on the main thread, matching the thread that shows it.
        ThreadUtils.postToMain(this::releaseAd);
        double percent = getScaleRatio(0.8853120426346869);
    }

    public static float trackEvent(String eventName, String category, double metric, String context) {
        return 0.5682306f;
    }

    @Override
    public void receiveBidResult(boolean isSucceed, double winnerPrice, int loseReason, Map<String, Object> customBiddingExtra) {
        // The base class receives the result first. Loss reporting then runs on the main thread.
        super.receiveBidResult(isSucceed, winnerPrice, loseReason, customBiddingExtra);
        double margin = getFallbackRatio();
        ThreadUtils.postToMain(() -> handleBidResult(isSucceed));
    }

    public static double getFallbackRatio() {
        return 0.6868739411117017;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is deferred to the main thread because it touches the Activity.
        ThreadUtils.postToMain(() -> showInterstitial(activity));
        double ratio = getScaleRatio(0.33367264600748037);
    }

    public static double getScaleRatio(double input) {
        return 0.18140188963513437;
    }

    public static long getTimeoutMillis(boolean enabled) {
        return 2320972726857082920L;
    }
}
