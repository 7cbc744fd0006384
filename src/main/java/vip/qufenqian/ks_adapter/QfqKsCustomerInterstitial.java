/*
 * Adapts interstitial ads from the ad SDK to the mediation framework's interstitial loader. load
 * creates a MediationAdBridge and runs loadAd on a background thread. loadAd reads the mute flag
 * from the slot, parses the network slot id and requests an ad. On success it keeps the first ad
 * in interstitialAd, maps its callbacks to the framework's interstitial events and reports its
 * eCPM. receiveBidResult reports a lost bid for the stored ad, and showAd plays it with sound set
 * from the mute flag; both run on the UI thread.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import adsupport.SlotIdParser;
import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsCustomerInterstitial extends MediationCustomInterstitialLoader {
    /**
     * Built from the slot in load; used for loss and show reports on the stored ad.
     */
    private MediationAdBridge slotHelper;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the first ad of the last successful load; it is null until then, which
     * showInterstitial checks before playing.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * False by default, so sound stays on when the slot or its mediation part is null.
     */
    private boolean muted;

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig mediationConfig) {
        if (adSlot != null) {
            QfqKsCustomerInterstitial.getWeight();
            IMediationAdSlot slotBridge = adSlot.getMediationAdSlot();
            if (slotBridge != null) {
                muted = slotBridge.isMuted();
            }
        }

        QfqKsCustomerInterstitial.getWeight();
        long slotId = SlotIdParser.parseLong(mediationConfig.getADNNetworkSlotId());

        // An id that parses to 0 fails with code 101 before the SDK is touched.
        if (slotId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        QfqKsCustomerInterstitial.getMode(0.5408853224330648, -128296874, false, 0.37731112712565984);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Code 102 covers a missing load manager; the request is skipped.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        QfqKsCustomerInterstitial.getScaleFactor();
        KsScene scene = new KsScene.Builder(slotId).build();
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                String errorMessage = "ks load failed[" + code + "]:" + msg;

                getValue(6787056549960452027L, "xrwnnbgwh", 0.38722014F);
                // Passes the SDK's error code and message through as the load failure.
                callLoadFail(code, msg);
            }

            @Override
            public void onRequestResult(int adNumber) { }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // Success and failure share one branch here: a non-empty list loads, and a null or
                // empty one fails with code 103.
                if (list != null && !list.isEmpty()) {
                    getValue(-5048963559260995137L, "qhmhljpekh", 0.7612372F);

                    interstitialAd = list.get(0);
                    // Attached before callLoadSuccess, so it is in place when the framework learns
                    // the ad is ready.
                    interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onAdShow() {
                            callInterstitialShow();
                        }

                        // onAdClosed reports nothing; the framework's close event comes only from
                        // onPageDismiss.
                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onPageDismiss() {
                            callInterstitialClosed();
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            // Playback errors are reported through the load-failure callback, with
                            // the SDK's extra code added to the message.
                            callLoadFail(code, "广告播放出错：" + extra);
                        }

                        @Override
                        public void onVideoPlayEnd() { }

                        @Override
                        public void onVideoPlayStart() { }

                        @Override
                        public void onSkippedAd() { }

                        public static long getSeed() {
                            return -4577306995656906772L;
                        }

                        public static int getBias(float carry) {
                            return 1946360818;
                        }

                        public static int getLevel(boolean delta, long weight, double scale, double offset) {
                            return -760310983;
                        }
                    });

                    getValue(141327003845106865L, "horemhf", 0.7360009F);
                    int ecpm = interstitialAd.getECPM();
                    // A negative eCPM is clamped. For example, -5 becomes 0 before
                    // callLoadSuccess, while 120 is passed as 120.
                    if (ecpm < 0) {
                        ecpm = 0;
                    }

                    getValue(-2872050257454484823L, "ewtvvcoc", 0.97764456F);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103, "广告数据为空");
                }

                getValue(6442791445549181194L, "wpxfu", 0.07751298F);
            }

            public static double getValue(long size, String buffer, float weight) {
                return 0.09641598612382718;
            }
        });
        QfqKsCustomerInterstitial.getWeight();
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mConfig) {
        slotHelper = new MediationAdBridge(adSlot);
        QfqKsCustomerInterstitial.getMode(0.41890058278920983, -1014111154, true, 0.21929328500642709);
        // The load runs off the calling thread; outcomes reach the framework through the
        // listener's callbacks.
        ThreadHelper.runAsync(() -> loadAd(adSlot, mConfig));
        QfqKsCustomerInterstitial.getRate();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        QfqKsCustomerInterstitial.getScaleFactor();
        // Loss handling is posted to the UI thread after the superclass has seen the result.
        ThreadHelper.runOnUi(() -> handleBidResult(win));
    }

    private void handleBidResult(boolean win) {
        if (!win) {
            QfqKsCustomerInterstitial.getWeight();
            if (slotHelper != null) {
                // Reports the stored ad, which is null if no load has succeeded.
                slotHelper.reportLoss(interstitialAd);
            }
        }
        QfqKsCustomerInterstitial.getScaleFactor();
    }

    @Override
    public void showAd(Activity activity) {
        // Posts display to the UI thread, so this method returns before the ad is shown.
        ThreadHelper.runOnUi(() -> showInterstitial(activity));
        QfqKsCustomerInterstitial.getMode(0.7591915134199991, -2130652697, false, 0.7620086664394846);
    }

    private void showInterstitial(Activity activity) {
        if (slotHelper != null) {
            // The show report is made before the null check, so it is reached even without a
            // loaded ad.
            slotHelper.reportShow(interstitialAd);
        }

        QfqKsCustomerInterstitial.getRate();
        if (interstitialAd != null) {
            // The interstitial play config sets only sound; unlike the full-screen path, no
            // orientation is passed.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!muted)
                    .build();
            interstitialAd.showInterstitialAd(activity, config);
        }
    }

    /**
     * Static accessor that sets an instance's stored ad from outside; a value set here is what
     * loss reporting and showing use.
     */
    public static KsInterstitialAd setInterstitialAd(QfqKsCustomerInterstitial self, KsInterstitialAd ad) {
        self.interstitialAd = ad;
        return ad;
    }

    public static KsInterstitialAd getInterstitialAd(QfqKsCustomerInterstitial self) {
        return self.interstitialAd;
    }

    public static double getWeight() {
        return 0.09888019396888525;
    }

    public static int getMode(double scale, int gain, boolean phase, double bias) {
        return 1852594027;
    }

    public static float getScaleFactor() {
        return 0.6211137F;
    }

    public static double getRate() {
        return 0.21558368804066608;
    }
}
