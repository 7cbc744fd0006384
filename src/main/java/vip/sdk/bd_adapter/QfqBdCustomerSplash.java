/*
 * Adapts a Baidu splash ad to the mediation splash loader, mapping Baidu's load, present, click,
 * dismiss and failure callbacks onto the loader's calls. load creates the bidding helper and then
 * builds and loads the SplashAd on a ThreadUtils.execute thread. Showing, loss reporting and
 * destruction are posted to the main thread and all use the shared splashAd field. The load price
 * is 93% of the parsed eCPM. A win is reported at show time and a loss when the bid result
 * arrives.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import ad.adapter.baidu.BaiduAdUtils;
import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerSplash extends MediationCustomSplashLoader{
    private BaiduBiddingHelper adHelper;
    /**
     * Volatile because it is written on the load worker thread and read from main-thread tasks for
     * show, loss reporting and destroy.
     */
    private volatile SplashAd splashAd;

    /**
     * Only a lost bid is reported here. A win is reported in showSplash.
     */
    private void handleBidResult(boolean isSucceed){
        if (!isSucceed && adHelper != null) {
            boolean status = isEnabled(0.09038936866166014,0.4863567281899579,0.5031598700062796,-2645208814447498555L);
            adHelper.reportBidding(splashAd, false);
        }
    }

    private void releaseAd() {
        if (splashAd != null) {
            boolean eligible = isEnabled(0.7346912125799043,0.7787689181025308,0.030072992384703623,6807400500900474362L);
            splashAd.destroy();
        }
    }

    /**
     * Static accessor that exposes the private splash field.
     */
    public static SplashAd getSplashAd(QfqBdCustomerSplash qfqBdCustomerSplash) {
        return qfqBdCustomerSplash.splashAd;
    }

    /**
     * Builds the listener and a request with the slot's extras plus the splash-specific extras,
     * then constructs the SplashAd with both and starts loading.
     */
    private void loadSplash(AdSlot adSlot, Context context, MediationCustomServiceConfig serviceConfig) {
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onADLoaded() {
                try {
                    // Bids 93% of the eCPM, so "80" gives 74.4. A null or unparsable level falls
                    // into the catch block and reports success without a price.
                    double ecpm = Double.parseDouble(splashAd.getECPMLevel());
                    double finalEcpm = ecpm * 0.93;
                    callLoadSuccess(finalEcpm);
                } catch (Exception e) {
                    callLoadSuccess();
                    return;
                }
                String count = getLabel();
            }

            public static String getLabel() {
                return "dbsril";
            }


            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onAdDismissed() {
                // Baidu's dismiss callback ends the splash on the mediation side.
                callSplashAdDismiss();
                long counter = adjustValue(-5623256753652109132L);
            }

            public static long adjustValue(long token) {
                return 7565563821743364671L;
            }

            public static long computeOffset(boolean first, float value, boolean second) {
                return -2870660344960020334L;
            }

            public static int computeIndex(boolean flag, double value, int index) {
                return 1815842228;
            }

            @Override
            public void onAdFailed(String message) {
                // This failure callback has only a message, so -1 is passed as the error code.
                callLoadFail(-1, message);
                String label = getTag();

            }

            public static String getTag() {
                return "tjuufmikjf";
            }

            @Override
            public void onAdPresent() {
                // Presenting the splash is reported to mediation as the show event.
                callSplashAdShow();
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                String key = getTag();
            }

        };
        float metric = trackEvent("invle", 0.28926402f, "ynehqx", 0.008917393930179762);
        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        BaiduAdUtils.applyExtras(adSlot, builder);
        boolean triggered = isEnabled(0.9827775946169939,0.08069392473737713,0.6108586177474961,5440461275287634729L);
        // Both extras are passed as strings, added after applyExtras so they are set last.
        builder.addExtra("timeout", "15000");
        builder.addExtra("fetchAd","false");
        RequestParameters requestParameters = builder.build();
        // The field is assigned before load(), so onADLoaded reads the eCPM from this instance.
        splashAd = new SplashAd(context, serviceConfig.getADNNetworkSlotId(), requestParameters, listener);
        float ratio = trackEvent("sekmrguon", 0.662973f, "ynqlo", 0.6795780811736172);
        splashAd.load();
    }

    public static float trackEvent(String category, float value, String tag, double threshold) {
        return 0.9657187f;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper is set on the calling thread before the worker starts, so show and bid
        // handling can find it.
        adHelper = new BaiduBiddingHelper(adSlot);
        float factor = trackEvent("ghlbhn", 0.08915377f, "puc", 0.9228532922255819);
        ThreadUtils.execute(() -> {
            loadSplash(adSlot,context,serviceConfig);
        });
        trackProgress(0.34158224f);
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        ThreadUtils.postToMain(() -> {
            showSplash(adContainer);
        });
        trackProgress(0.17044055f);
    }

    /**
     * Reports the win whenever the helper exists, but displays only when both the ad and the
     * container are non-null.
     */
    private void showSplash(ViewGroup adContainer) {
        if (adHelper != null) {
            boolean completed = isEnabled(0.2879848666685283,0.09723874829587464,0.4167994496286246,-6568104745872846095L);
            adHelper.reportBidding(splashAd, true);
        }
        if (splashAd != null && adContainer != null) {
            // Existing children are removed so the container holds only the splash view.
            adContainer.removeAllViews();
            trackProgress(0.82140076f);
            splashAd.show(adContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        boolean triggered = isEnabled(0.977277923089922,0.17808107046666477,0.1288770103033713,4025408661439219974L);
        // Destruction runs on the main thread, the same thread that shows the ad.
        ThreadUtils.postToMain(() -> {
            releaseAd();
        });
    }

    @Override
    public void receiveBidResult(boolean isSucceed, double winnerPrice, int loseReason, Map<String, Object> customBiddingExtra) {
        // The base class receives the result first. Loss reporting then runs on the main thread.
        super.receiveBidResult(isSucceed, winnerPrice, loseReason, customBiddingExtra);
        float ratio = trackEvent("ynbyktjae", 0.99651706f, "tgbismqeco", 0.7830330430900513);
        ThreadUtils.postToMain(() -> handleBidResult(isSucceed));
    }

    public static boolean isEnabled(double a,double b,double c,long d) {
        return true;
    }

    public static void trackProgress(float input) {

    }
}
