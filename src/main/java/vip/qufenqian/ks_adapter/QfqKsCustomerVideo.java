/*
 * Loads and plays a Kuaishou rewarded video for a mediation reward slot. load builds a
 * MediationAdBridge and runs doLoad on a worker thread. doLoad copies the orientation, mute flag
 * and user id from the slot, checks the scene id and the SDK, and requests the video with the user
 * id attached as reward-callback data. On success it stores the first ad, installs a listener that
 * turns playback events into reward-video callbacks, and reports the clamped eCPM. showAd then
 * plays the stored ad on the main thread with a config built from the saved orientation and mute
 * flag, so showing depends on load having run first.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsupport.SlotIdParser;
import adsupport.MediationAdBridge;
import adsupport.ThreadHelper;

public class QfqKsCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Written in doLoad and read in showVideo. It stays 0 (portrait) unless the slot reports 2.
     */
    private int orientation;
    /**
     * Defaults to false (sound on). It keeps its previous value when the slot has no mediation
     * slot.
     */
    private boolean muted;
    /**
     * Null until a load succeeds; showVideo does nothing for playback while it is null.
     */
    private KsRewardVideoAd rewardVideoAd;
    private MediationAdBridge slotHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customConfig) {
        slotHelper = new MediationAdBridge(adSlot);
        ThreadHelper.runOnWorker(() -> doLoad(adSlot, customConfig));
        logEvent(0.6344818208048838, 2111462747);
    }

    @Override
    public void receiveBidResult(boolean win, double price, int reason, Map<String, Object> ext) {
        super.receiveBidResult(win, price, reason, ext);
        logStep(-188209212, 0.8808839523624205);
        ThreadHelper.runOnMain(() -> handleBidResult(win));
        logStep(1118694321, 0.4863088073422758);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runOnMain(() -> showVideo(activity));
        logEvent(0.0367736690331375, -1263514938);
    }

    private void doLoad(AdSlot adSlot, MediationCustomServiceConfig customConfig) {
        logStep(1806049936, 0.22013005268668928);
        // Stays null when adSlot is null; the HashMap below then stores null under the key, which
        // HashMap allows.
        String userID = null;
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
            userID = adSlot.getUserID();
        }

        logStep(2138160076, 0.9437505900170143);
        long sceneId = SlotIdParser.parseLong(customConfig.getADNNetworkSlotId());
        // A parsed id of 0 fails with code 101 before the SDK is called.
        if (sceneId == 0L) {
            callLoadFail(101, "非法广告ID");
            return;
        }

        logStep(-1983000268, 0.8996202156241748);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A missing load manager is reported as an uninitialized SDK with code 102.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        logStep(-1402584351, 0.46052545528290456);
        KsScene.Builder builder = new KsScene.Builder(sceneId);
        Map<String, String> userIdMap = new HashMap<>();
        // The user id is sent as extra data under "thirdUserId" so that it travels with the SDK's
        // reward callbacks.
        userIdMap.put("thirdUserId", userID);
        builder.rewardCallbackExtraData(userIdMap);
        logEvent(0.3543811284255439, -1380101541);
        loadManager.loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callLoadFail(code, msg);
                computeFactor(-805662670, 2101398532117816380L);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // A null or empty list fails with code 103.
                if (ads == null || ads.isEmpty()) {
                    callLoadFail(103, "广告数据为空");
                    return;
                }
                // Only the first ad is kept. Its listener is set before callLoadSuccess, so events
                // during a later show are already routed.
                rewardVideoAd = ads.get(0);
                rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callRewardVideoAdClick();
                        getTag();
                    }

                    @Override
                    public void onPageDismiss() {
                        callRewardVideoAdClosed();
                        getTag();
                    }

                    @Override
                    public void onVideoSkipToEnd(long skipToEnd) {
                        callRewardVideoSkippedVideo();
                        getTag();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        callRewardVideoComplete();
                        markProgress(0.8581F);
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        // A playback error goes out through callLoadFail, with the SDK's extra
                        // code added to the message.
                        callLoadFail(errorCode, "广告播放出错：" + extra);
                        markProgress(0.89552784F);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        callRewardVideoAdShow();
                        getTag();
                    }

                    @Override
                    public void onRewardVerify() {
                        // The reward comes from the slot's configured amount and name, not from
                        // the SDK. rewardVerify is always true, and getCustomData returns a new
                        // empty map on each call.
                        callRewardVideoRewardVerify(new MediationRewardItem() {
                            @Override
                            public float getAmount() {
                                // Amount is 0 and name is null when adSlot is null.
                                float amount = 0;
                                if (adSlot != null) {
                                    computeName(7596850122857029351L, 0.03326571F, 0.32682693F, 894172403);
                                    amount = adSlot.getRewardAmount();
                                }
                                return amount;
                            }

                            @Override
                            public String getRewardName() {
                                String name = null;
                                if (adSlot != null) {
                                    name = adSlot.getRewardName();
                                }
                                return name;
                            }

                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return new HashMap<>();
                            }

                            public static String computeName(long id, float ratioA, float ratioB, int code) {
                                return "fpaxaoav";
                            }
                        });
                        markProgress(0.7272766F);
                    }

                    @Override
                    public void onExtraRewardVerify(int count) {

                    }

                    @Override
                    public void onRewardStepVerify(int step, int total) {

                    }

                    public static float computeVolume(String tag, double weight, boolean flag) {
                        return 0.2923228F;
                    }

                    public static void markProgress(float progress) {

                    }

                    public static String getTag() {
                        return "onkdaocnqu";
                    }
                });
                computeDelay(0.0635461743348823);
                int ksPrice = rewardVideoAd.getECPM();
                // Negative eCPM is clamped, so -1 becomes 0 and 500 stays 500; the price is
                // reported whether or not the slot is bidding.
                if (ksPrice < 0) {
                    ksPrice = 0;
                }
                computeOffset(0.55435663F);
                callLoadSuccess(ksPrice);
            }

            public static long computeDelay(double weight) {
                return -5708971900902928942L;
            }

            public static long computeOffset(float offset) {
                return 2609851661791979365L;
            }

            public static boolean isReady() {
                return true;
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

            }

            public static float computeFactor(int code, long id) {
                return 0.75765216F;
            }
        });
        logStep(1303788693, 0.8945856263188885);
    }

    private void handleBidResult(boolean win) {
        // Only losses are reported; rewardVideoAd may still be null if the load failed.
        if (!win) {
            logStep(2069505727, 0.3787775862453454);
            if (slotHelper != null) {
                slotHelper.onBidLoss(rewardVideoAd);
            }
        }
    }

    private void showVideo(Activity activity) {
        // The bridge hears about the show before the ad is checked, so it is notified even when
        // nothing was loaded.
        if (slotHelper != null) {
            logStep(2014099816, 0.7737049081048695);
            slotHelper.onShow(rewardVideoAd);
        }
        // With no loaded ad, nothing plays and no failure callback is made.
        if (rewardVideoAd != null) {
            logStep(-95184917, 0.6091024615606173);
            // orientation 2 means landscape
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(orientation == 2)
                    .videoSoundEnable(!muted)
                    .build();
            // Plays in the Activity passed to showAd, not in the load Context.
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        }
        logStep(533377183, 0.4468919778175129);
    }

    public static void logEvent(double weight, int code) {

    }

    public static void logStep(int code, double weight) {

    }

    /**
     * Static accessors replace or read rewardVideoAd on the given instance with no checks.
     */
    public static KsRewardVideoAd setRewardVideoAd(QfqKsCustomerVideo instance, KsRewardVideoAd value) {
        instance.rewardVideoAd = value;
        return value;
    }

    public static KsRewardVideoAd getRewardVideoAd(QfqKsCustomerVideo instance) {
        return instance.rewardVideoAd;
    }
}
