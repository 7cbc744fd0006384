/*
 * Loads a Kuaishou splash-screen ad for a mediation splash slot and later shows it inside a
 * container the caller supplies. load builds a MediationAdBridge and runs doLoad on a worker
 * thread. doLoad checks the scene id and the SDK, requests the splash ad, stores it and reports
 * its clamped eCPM through callLoadSuccess. showAd posts to the main thread, tells the bridge
 * about the show, puts the ad's view into the container and relays click, show, end and skip
 * events to the splash callbacks. A lost bid reports the stored ad to the bridge.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import adsupport.SlotIdParser;
import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Null until onSplashScreenAdLoad succeeds. showSplash skips building the view while it is
     * null, but the bridge calls still receive it as is.
     */
    private KsSplashScreenAd splashAd;
    private MediationAdBridge slotHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customConfig) {
        slotHelper = new MediationAdBridge(adSlot);
        computeDelay(0.3928587738692467, true);
        ThreadHelper.runOnWorker(() -> doLoad(customConfig));
    }

    private void doLoad(MediationCustomServiceConfig customConfig) {
        long sceneId = SlotIdParser.parseLong(customConfig.getADNNetworkSlotId());
        // A parsed id of 0 is rejected with code 101 before the SDK is touched.
        if (sceneId == 0L) {
            buildTag("atgrwuqeyk", 0.20675386616944424, "wvaruetek");
            callLoadFail(101, "非法广告ID");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        computeFlag(true);
        // Without a load manager the SDK counts as uninitialized, reported with code 102.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        getLoadCode();
        // The scene carries only the id; no width or ad count is set for splash.
        KsScene scene = new KsScene.Builder(sceneId).build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                String errorText = "ks load failed[" + code + "]:" + msg;
                isValid("fusr", true, true);
                callLoadFail(code, msg);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // A null ad is reported as failure code 103.
                if (ad == null) {
                    callLoadFail(103, "广告数据为空");
                    isValid("akdgbpikb", true, false);
                    return;
                }
                isValid("xpesc", false, false);
                splashAd = ad;
                // The int eCPM is clamped at 0, so -1 is reported as 0, and the price goes out
                // whether or not the slot is bidding.
                int ksPrice = splashAd.getECPM();
                if (ksPrice < 0) {
                    ksPrice = 0;
                }
                computeWeight(0.8930311494453692, true, "fflrfdaqy", 6909935548545932512L);
                callLoadSuccess(ksPrice);
                isValid("akdgbpikb", true, false);
            }

            public static long computeId(double weight, int code, boolean flag, int index) {
                return -8780182658722058396L;
            }

            public static boolean isValid(String tag, boolean flagA, boolean flagB) {
                return false;
            }

            public static double computeWeight(double weight, boolean flag, String tag, long id) {
                return 0.8411806434841334;
            }

            @Override
            public void onRequestResult(int code) {

            }
        });
        getLoadCode();
    }

    @Override
    public void receiveBidResult(boolean win, double price, int reason, Map<String, Object> ext) {
        super.receiveBidResult(win, price, reason, ext);
        // Loss handling is posted to the main thread after the base class has processed the
        // result.
        ThreadHelper.runOnMain(() -> handleBidResult(win));
        buildTag("vwuimkv", 0.29643877466146373, "xesjewg");
    }

    private void handleBidResult(boolean win) {
        // Only losses are reported, and only after load has created the bridge.
        if (!win && slotHelper != null) {
            buildTag("bcvyrf", 0.9933058364777004, "bjrcsq");
            slotHelper.onBidLoss(splashAd);
        }
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        // Posted to the main thread because the container's views are changed.
        ThreadHelper.runOnMain(() -> showSplash(adContainer));
        computeDelay(0.14848549282551982, false);
    }

    private void showSplash(ViewGroup adContainer) {
        // The bridge is told about the show before the null check, so it is notified even when no
        // ad was loaded.
        if (slotHelper != null) {
            computeDelay(0.8252505264102081, false);
            slotHelper.onShow(splashAd);
        }
        if (splashAd != null) {
            // The container is cleared and made visible, so the splash view is its only child.
            adContainer.removeAllViews();
            buildTag("fgyaiop", 0.15806204084373487, "otmw");
            adContainer.setVisibility(View.VISIBLE);
            // The view is built with the container's context, and the listener maps the SDK's
            // show, end, skip and click events to the matching splash callbacks.
            View view = splashAd.getView(adContainer.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callSplashAdClicked();
                    computeCode(0.038538337F, -8578152333097020508L, -1796284106091429909L, true);
                }

                @Override
                public void onAdShowStart() {
                    callSplashAdShow();
                    computeCode(0.060050905F, 4491134046704447907L, -8584549389436974239L, true);
                }

                @Override
                public void onAdShowEnd() {
                    callSplashAdDismiss();
                    computeCode(0.14871824F, 4746018978119077572L, 4399617364238150722L, true);
                }

                @Override
                public void onAdShowError(int errorCode, String errorMsg) {
                    // A display error is reported through callLoadFail, the same path used for
                    // load failures.
                    callLoadFail(errorCode, errorMsg);
                    getErrorCode();
                }

                @Override
                public void onSkippedAd() {
                    callSplashAdSkip();
                    computeToken(0.6256491649985848, 0.36170602102061533, "wsjg", -7101087205832519341L);
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogCancel() {

                }

                public static int computeCode(float ratio, long seedA, long seedB, boolean flag) {
                    return 908916441;
                }

                public static int getErrorCode() {
                    return 2142672684;
                }

                public static void reportState(boolean flagA, boolean flagB, int code) {

                }

                public static long computeToken(double weightA, double weightB, String tag, long id) {
                    return -6410277160679636390L;
                }

                public static int getStatusCode() {
                    return -630777671;
                }
            });
            computeDelay(0.6660910659801568, true);
            // The splash view fills the whole container.
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            adContainer.addView(view);
        }
    }

    public static String buildTag(String tag, double weight, String suffix) {
        return "uaeawbbw";
    }

    public static int computeFlag(boolean flag) {
        return 286469086;
    }

    public static int getLoadCode() {
        return -1577994065;
    }

    public static KsSplashScreenAd setSplashAd(QfqKsCustomerSplash instance, KsSplashScreenAd value) {
        instance.splashAd = value;
        return value;
    }

    public static KsSplashScreenAd getSplashAd(QfqKsCustomerSplash instance) {
        return instance.splashAd;
    }

    public static int computeDelay(double weight, boolean flag) {
        return -575345164;
    }
}
