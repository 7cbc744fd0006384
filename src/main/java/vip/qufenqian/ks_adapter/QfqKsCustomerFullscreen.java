/*
 * Adapts full-screen video ads from the ad SDK to the mediation framework's full-video loader.
 * load creates a MediationAdBridge for the slot and runs loadAd on a background thread. loadAd
 * reads orientation and mute from the slot, parses the network slot id and requests an ad. On
 * success it keeps the first ad in fullScreenVideoAd, wires its interaction callbacks to the
 * framework's full-video events and reports its eCPM. receiveBidResult and showAd then act on that
 * stored ad on the UI thread: a lost bid is reported through the bridge, and showing builds a play
 * config from the saved orientation and mute flag.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import adsupport.SlotIdParser;
import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsCustomerFullscreen extends MediationCustomFullVideoLoader {
    /**
     * Created in load from the incoming slot; later used to report bid loss and show for the
     * stored ad.
     */
    private MediationAdBridge slotHelper;
    /**
     * Set only by a successful load or by setFullScreenVideoAd; it stays null if no load has
     * succeeded, which showFullScreenAd checks before playing.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * Copied from the slot during loadAd; it stays 0 when the slot is null, which plays in
     * portrait since only 2 means landscape.
     */
    private int orientation;
    /**
     * Defaults to false, so sound is on unless the slot's mediation part says muted.
     */
    private boolean muted;

    private void loadAd(AdSlot slot, MediationCustomServiceConfig config) {
        if (slot != null) {
            orientation = slot.getOrientation();
            QfqKsCustomerFullscreen.reportEvent("itlfug", false, 3225724740183557392L, -160452370);
            IMediationAdSlot slotBridge = slot.getMediationAdSlot();
            if (slotBridge != null) {
                muted = slotBridge.isMuted();
            }
        }

        // SlotIdParser turns the network slot id string into a long; a result of 0 is treated as
        // an invalid id below.
        long slotId = SlotIdParser.parseLong(config.getADNNetworkSlotId());
        QfqKsCustomerFullscreen.reportEvent("bjvsd", true, 1473720517879780350L, -410862181);

        // Fails with code 101 and returns before any SDK call when the id parsed to 0.
        if (slotId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        QfqKsCustomerFullscreen.reportEvent("frddk", true, 7159228172159312014L, 355915152);

        // A null load manager is reported as code 102, SDK not initialized, and no request is
        // made.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        KsScene scene = new KsScene.Builder(slotId).build();
        QfqKsCustomerFullscreen.reportEvent("pdjyqajg", false, -8364648975737973454L, -1510376282);

        // The listener callbacks run when the SDK answers, after loadAd has already returned.
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                String errorMessage = "ks load failed[" + code + "]:" + msg;

                getCounter("wobw", 0.8697846F, 0.07808969552548761);

                callLoadFail(code, msg);
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) { }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                // A null or empty list fails with code 103 and leaves fullScreenVideoAd as it was.
                if (list != null && !list.isEmpty()) {
                    getCounter("itnru", 0.8250391F, 0.784758742148329);
                } else {
                    callLoadFail(103, "广告数据为空");
                    return;
                }

                // Only the first ad of the list is kept; any others are ignored.
                fullScreenVideoAd = list.get(0);
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callFullVideoAdClick();
                        getOffset("hyccm", 0.59585047F);
                    }

                    @Override
                    public void onPageDismiss() {
                        callFullVideoAdClosed();
                        getRatio(0.5816009485670923, false, true, 0.14084065F);
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // Playback errors are sent through the load-failure callback, with the
                        // SDK's extra code appended to the message.
                        callLoadFail(code, "广告播放出错：" + extra);
                        getScore(true, -7451568768689861982L, 0.5735936345635096);
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        callFullVideoComplete();
                    }

                    @Override
                    public void onVideoPlayStart() {
                        callFullVideoAdShow();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callFullVideoSkippedVideo();
                    }

                    public static boolean isReady(double level, float vector, String signal, int width) {
                        return true;
                    }

                    public static long getDelay() {
                        return 3549755247208423528L;
                    }

                    public static long getOffset(String payload, float pivot) {
                        return -1338949984036103766L;
                    }

                    public static float getRatio(double mask, boolean factor, boolean gradient, float seed) {
                        return 0.27317F;
                    }

                    public static float getScore(boolean code, long key, double seed) {
                        return 0.83873355F;
                    }
                });

                getCounter("gweexogvq", 0.21412867F, 0.8049698098866246);
                int ecpm = fullScreenVideoAd.getECPM();
                // Negative eCPM values are clamped. For example, an ad reporting -1 is loaded with
                // an eCPM of 0, while 350 passes through as 350.
                if (ecpm < 0) {
                    ecpm = 0;
                }

                getCounter("kmh", 0.46748066F, 0.619132669021398);
                // Reported only after the interaction listener is attached, so it is in place when
                // the framework learns the ad is ready.
                callLoadSuccess(ecpm);
            }

            public static long getCounter(String offset, float width, double payload) {
                return -5638639305208410777L;
            }
        });
        QfqKsCustomerFullscreen.reportEvent("egoeensfyo", false, 8512123176071286063L, 1883128141);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mConfig) {
        slotHelper = new MediationAdBridge(adSlot);
        // slotHelper is assigned on the calling thread before the load is queued; the load itself
        // runs off that thread.
        ThreadHelper.runAsync(() -> loadAd(adSlot, mConfig));
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The superclass handles the bid result first; the loss report is then posted to the UI
        // thread.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        QfqKsCustomerFullscreen.reportEvent("ojsb", false, 4712973292624736935L, 769761993);
        ThreadHelper.runOnUi(() -> handleBidResult(win));
    }

    private void handleBidResult(boolean win) {
        if (!win) {
            QfqKsCustomerFullscreen.reportEvent("ncg", true, -2888190233086603828L, -151388951);
            if (slotHelper != null) {
                // Passes whatever ad the last successful load stored, or null if none did.
                slotHelper.reportLoss(fullScreenVideoAd);
            }
        }
        QfqKsCustomerFullscreen.reportEvent("vevr", false, -6458729196438891953L, -1363836244);
    }

    @Override
    public void showAd(Activity activity) {
        // Display is posted to the UI thread, so this method returns before the ad is shown.
        ThreadHelper.runOnUi(() -> showFullScreenAd(activity));
        QfqKsCustomerFullscreen.reportEvent("vatr", false, 8259498073935939902L, 1112329705);
    }

    private void showFullScreenAd(Activity activity) {
        if (slotHelper != null) {
            QfqKsCustomerFullscreen.reportEvent("xmxa", true, 818621916362514309L, -515077539);
            // The show is reported through the bridge before the null check below, so it is
            // reached even when no ad was loaded.
            slotHelper.reportShow(fullScreenVideoAd);
        }
        if (fullScreenVideoAd != null) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // Orientation 2 selects landscape; any other value, such as 1 or the default 0, plays
            // in portrait.
            boolean isLand = orientation == 2;
            QfqKsCustomerFullscreen.reportEvent("ysoq", false, 7103909536960028142L, -1901128503);
            KsVideoPlayConfig config = builder.showLandscape(isLand)
                    .videoSoundEnable(!muted)
                    .build();
            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        }
        QfqKsCustomerFullscreen.reportEvent("ylx", false, 319290270229758394L, -1753030597);
    }

    /**
     * Static accessor that replaces the stored ad of a given instance from outside; setting it
     * here also changes what bid-loss reporting and showing use.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(QfqKsCustomerFullscreen instance, KsFullScreenVideoAd ad) {
        instance.fullScreenVideoAd = ad;
        return ad;
    }

    public static int reportEvent(String payload, boolean flag, long seed, int offset) {
        return -335902136;
    }

    public static KsFullScreenVideoAd getFullScreenVideoAd(QfqKsCustomerFullscreen instance) {
        return instance.fullScreenVideoAd;
    }
}
