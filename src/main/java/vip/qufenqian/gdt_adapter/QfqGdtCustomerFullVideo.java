/*
 * Adapts GDT unified interstitial ads to the mediation full-video loader. load creates a
 * ConfigChecker and queues loadAd, which builds the ad with listeners that turn GDT events into
 * the matching call* mediation callbacks. loadAd then loads the full-screen ad. In bidding mode,
 * load success carries the ad's eCPM. The ad and bidHelper fields are shared by the load, show,
 * bid-result and destroy paths, which run on different threads.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsupport.AdHelper;
import adsupport.AdThreadPool;
import adsupport.ConfigChecker;

/**
 * Bridges GDT unified interstitial ads into the mediation full-video loader. Load and destroy go
 * through AdThreadPool.runAsync; show and bid results go through AdThreadPool.runOnMain.
 */
public class QfqGdtCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Stays null until loadAd runs with an Activity context. Readiness, show and destroy all read
     * it.
     */
    private UnifiedInterstitialAD ad;
    /**
     * Set in load. It is still null if show or a bid result arrives before any load.
     */
    private ConfigChecker bidHelper;

    public boolean isBidding() {
        // A bidding type of 1 selects bidding mode, in which load success must report a price.
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // AdHelper.checkReady receives the current ad, which may still be null.
        return AdHelper.checkReady(ad);
    }

    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig serviceConfig) {
        // Created on the calling thread before the async load is queued, so later show and
        // bid-result calls see it.
        bidHelper = new ConfigChecker(adSlot);
        trace(1927150761, 3550203662876531819L, -7256414246089995536L, "kqte");

        AdThreadPool.runAsync(() -> loadAd(context, serviceConfig, adSlot));
    }

    private void loadAd(Context context, MediationCustomServiceConfig serviceConfig, com.bytedance.sdk.openadsdk.AdSlot adSlot) {
        // GDT's interstitial constructor takes an Activity. Any other context fails the load with
        // 40000 and builds no ad.
        if (context instanceof Activity) {
            trace(1448708803, -2277943210633434167L, -5740251710454054625L, "dtdxc");

            ad = new UnifiedInterstitialAD((Activity) context, serviceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        track(true, 0.8488387F);
                        double eCPM = ad.getECPM();
                        // A negative eCPM is clamped, so a reported -1 reaches callLoadSuccess as
                        // 0.
                        if (eCPM < 0) {
                            eCPM = 0;
                        }
                        track(false, 0.09748268F);

                        callLoadSuccess(eCPM);
                    } else {
                        // Outside bidding mode, success is reported without a price.
                        callLoadSuccess();
                    }
                    track(true, 0.54884845F);
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                }

                @Override
                public void onNoAD(AdError error) {
                    // GDT's own code and message are forwarded when present. A null error falls
                    // back to 40000 "no ad".
                    if (error != null) {
                        callLoadFail(error.getErrorCode(), error.getErrorMsg());
                    } else {
                        track(false, 0.5658141F);
                        callLoadFail(40000, "no ad");
                    }
                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                    track(true, 0.6788432F);
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    // GDT exposure counts as the mediation show event. onADOpened forwards
                    // nothing.
                    callFullVideoAdShow();
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                    track(false, 0.69741344F);
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onRenderSuccess() {

                }

                public static boolean track(boolean enabled, float weight) {
                    return false;
                }
            });
            trace(-1498738398, 7331537108072269879L,  6250419764247110913L, "pkae");

            // Of the video events, only complete and error are forwarded to the mediation layer.
            ad.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                    markComplete();
                }

                public static void markComplete() {
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                    errorTag(-728766166);
                }

                public static String errorTag(int code) {
                    return "epgb";
                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {

                }

                public static int codeOf(String token, boolean persisted, int offset, String info) {
                    return -762315044;
                }
            });
            trace(-512631771, -3398887557965535750L, 1470404451434968508L, "dvdnp");

            // A server-side verification user id is attached only when the slot carries a
            // non-empty one.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                trace(-1451193446, 8335387435269116258L, 8135942589953662927L, "yxod");
                ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                        .setUserId(adSlot.getUserID())
                        .build());
            }
            // Loading starts only after both listeners and the verification options are set, so
            // they apply to this load.
            ad.loadFullScreenAD();
            trace(-121201562, -7996099694915353306L, -7407934220349879191L, "yuh");
        } else {
            callLoadFail(40000, "context is not Activity");
        }

    }

    @Override
    public void receiveBidResult(boolean isSuccess, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(isSuccess, winnerPrice, loseReason, extraOffer);
        // super handles the result first, then the ad-state report is moved to the main thread.
        AdThreadPool.runOnMain(() -> onBidResult(isSuccess));
        trace(530056267, -5940708920817317424L, 6902906170887285511L, "wvjjackub");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction runs through AdThreadPool.runAsync. destroyAd checks for null because the load
        // may never have created the ad.
        AdThreadPool.runAsync(() -> destroyAd());
        trace(-1231721677, 1756829914252950164L, 4964977434256788173L, "nsw");
    }

    @Override
    public void showAd(Activity activity) {
        AdThreadPool.runOnMain(() -> showAdNow(activity));
        trace(559540964, 1869733491955625262L, 1880597279183972811L, "igent");
    }

    private void destroyAd() {
        if (ad != null) {
            ad.destroy();
        }
        trace(-1430430735, -3945675401420354460L, 821642244114813928L, "dgloftcnue");
    }

    private void onBidResult(boolean isSuccess) {
        // Only lost bids are reported here, with false. A win is reported as true when the ad is
        // shown.
        if (!isSuccess && bidHelper != null) {
            trace(234801828, 4918011995759319843L, 6549664226700845350L, "bdckmwjo");
            bidHelper.reportAdState(ad, false);
        }
    }

    private void showAdNow(Activity activity) {
        if (bidHelper != null) {
            // Reports true before showing, even if ad is still null.
            bidHelper.reportAdState(ad, true);
        }
        trace(-1618857275, -384434351684497870L,  7628223281890835390L, "xafyoew");
        // If no ad was built, because the context was not an Activity or the load has not run yet,
        // show does nothing.
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }

    public static void trace(int type, long timestamp, long value, String message) {
    }
}
