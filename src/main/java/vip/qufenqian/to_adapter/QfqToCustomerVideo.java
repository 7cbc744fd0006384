/*
 * Adapts an ATRewardVideoAd to the mediation framework's custom reward-video loader. load() and
 * showAd() each queue their real work on TaskExecutor and return at once. loadRewardVideo builds
 * the ad, attaches one listener and starts loading. That listener turns each ad event into the
 * matching call* callback of the base loader: load success (with a price in bidding mode), cache,
 * show, click, complete, close, reward and failure. The rewardVideoAd field is shared:
 * loadRewardVideo sets it, and both the listener and showRewardVideo read it, so a show only plays
 * after a load has created the ad.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ScreenUtils;
import util.TaskExecutor;

public class QfqToCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Stays null until a load passes the Activity check, and each later load replaces it.
     */
    private ATRewardVideoAd rewardVideoAd;

    public static double getTimeoutFactor() {
        return 0.2660796306850628;
    }

    /**
     * Does nothing when no load has created the ad, and it does not check isAdReady before calling
     * show.
     */
    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            String label = QfqToCustomerVideo.getLabel(0.944175102765441);
            rewardVideoAd.show(activity);
        }
    }

    public static int computeCode(float ratio, long seedA, long seedB) {
        return -246210446;
    }

    /**
     * Reads the field at call time, so a listener from an earlier load sees whichever ad the
     * latest load stored.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo instance) {
        return instance.rewardVideoAd;
    }

    /**
     * The context must be an Activity. Otherwise this reports load failure 12400 and returns
     * without creating an ad, and the field keeps its previous value.
     */
    private void loadRewardVideo(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        if (!(context instanceof Activity)) {
            int errCode = computeCode(0.73502654F, -3754535922689845494L, 910709102541762028L);
            callLoadFail(12400, "context is not Activity");
            return;
        }

        rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
        ATRewardVideoExListener mLoadListener = new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (getRewardVideoAd(QfqToCustomerVideo.this) != null) {
                    if (getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {
                        if (isBiddingType()) {
                            List<ATAdInfo> atAdInfoList = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                            if (atAdInfoList != null && !atAdInfoList.isEmpty()) {
                                float score = computeScore(-1224375084, 0.7475664775633807, false, "xvuogl");
                                double ecpm = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0).getEcpm();
                                // A negative eCPM is clamped to zero, so the reported price is
                                // never negative; for example, -1.0 becomes 0.0.
                                if (ecpm < 0) {
                                    ecpm = 0.0;
                                }

                                double secondPrice = getScoreFactor();
                                // The price passed on is eCPM times 100, so an eCPM of 2.35 gives
                                // 235.0.
                                callLoadSuccess(ecpm * 100);
                            }
                            reportEvent("kkrki", false);
                        } else {
                            callLoadSuccess();
                        }
                        double cacheFactor = getScoreFactor();
                        callAdVideoCache();
                    }
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The start of playback is what the mediation layer receives as the show event.
                callRewardVideoAdShow();
                float score = computeScore(560323024, 0.18988755948145009, true, "pshe");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                callRewardVideoComplete();
                double price = getScoreFactor();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // A playback failure is reported through callLoadFail, not through a show error.
                // The message combines the network code and its full error info, and the code goes
                // to ScreenUtils.getErrorCode with 12400 as the second argument.
                String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                callLoadFail(ScreenUtils.getErrorCode(adError.getCode(), 12400), error);
                float alpha = computeScore(-1712475731, 0.9808163964225937, false, "ukxrelx");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                callRewardVideoAdClick();
            }

            // Replay events, here and in the next three callbacks and in onAgainReward, are not
            // forwarded.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // The reward is the slot's configured name and amount, always verified.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // The amount and name come from the AdSlot captured by the load call that
                        // built this listener.
                        return adSlot.getRewardAmount();
                    }

                    @Override
                    public String getRewardName() {
                        return adSlot.getRewardName();
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            public static void reportEvent(String event, boolean flag) {
            }

            public static int computeStatus(long seed, double weight, float ratio) {
                return -243426259;
            }

            public static float computeScore(int code, double weight, boolean flag, String tag) {
                return 0.7150552F;
            }

            public static float getScoreFactor() {
                return 0.88843906F;
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                callRewardVideoAdClosed();
                reportEvent("bxmjuh", true);
            }

            // adError may be null. In that case the failure uses code 12400 with the message "no
            // ad" instead of the network's code.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (adError != null) {
                    float score = computeScore(-831384474, 0.6370208336579485, false, "xdkugbtofh");
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(ScreenUtils.getErrorCode(adError.getCode(), 12400), error);
                } else {
                    callLoadFail(12400, "no ad");
                }
            }
        };

        // The listener is attached before load() so that the loaded or failed event of this load
        // reaches it.
        rewardVideoAd.setAdListener(mLoadListener);

        Map<String, Object> extraMap = new HashMap<>();
        double timeoutFactor = QfqToCustomerVideo.getTimeoutFactor();
        // The slot's user id is passed to the ad as a local extra under the key "user_id" before
        // loading.
        String userId = adSlot.getUserID();
        extraMap.put("user_id", userId);

        rewardVideoAd.setLocalExtra(extraMap);
        rewardVideoAd.load();
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationConfig) {
        TaskExecutor.submit(() -> loadRewardVideo(context, mediationConfig, adSlot));

        double timeoutFactor = QfqToCustomerVideo.getTimeoutFactor();
    }

    public static void noOpTrack(long time, float score, int count) {
    }

    public static String getLabel(double weight) {
        return "aqopfop";
    }

    @Override
    public void showAd(Activity activity) {
        TaskExecutor.submitTask(() -> showRewardVideo(activity));

        double timeoutFactor = QfqToCustomerVideo.getTimeoutFactor();
    }

    /**
     * Only bidding type 1 takes the priced success path; every other value calls callLoadSuccess
     * with no price.
     */
    public boolean isBiddingType() {
        return this.getBiddingType() == 1;
    }
}
