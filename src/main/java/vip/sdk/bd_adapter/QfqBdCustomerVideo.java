/*
 * Adapts a network RewardVideoAd to the mediation framework's custom reward-video loader. load
 * creates a BaiduBiddingHelper for the slot and hands loadAd to ThreadUtils.execute. loadAd builds
 * the ad with a listener that forwards each network event to the matching call* method of this
 * loader, configures request parameters from the AdSlot and starts the request. showAd and
 * receiveBidResult both post to the main thread and read the shared adController and rewardVideoAd
 * fields, reporting the bid as won when the ad is shown and as lost when the bid result says so.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

import ad.adapter.baidu.BaiduAdUtils;
import ad.adapter.baidu.BaiduBiddingHelper;
import ad.adapter.baidu.ThreadUtils;

public class QfqBdCustomerVideo extends MediationCustomRewardVideoLoader {
    /**
     * Built from the slot on each load and used to report bidding outcomes for rewardVideoAd.
     */
    private BaiduBiddingHelper adController;
    /**
     * Assigned in loadAd before load() is called, so onAdLoaded can already read it when the
     * network reports success.
     */
    private RewardVideoAd rewardVideoAd;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // Replaced on every load call, so a later load drops the helper of an earlier one.
        adController = new BaiduBiddingHelper(adSlot);
        isEnabled(-2041182535, 0.22295222528570546d, 0.8611715f);
        // Loading runs through ThreadUtils.execute, so rewardVideoAd stays unset until loadAd
        // runs; showAd and receiveBidResult must tolerate null.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                loadAd(adSlot, context, serviceConfig);
            }
        });
        isEnabled(1349032795, 0.8653226848985915d, 0.77723944f);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                // The win is reported before the readiness check, so it is sent even when the ad
                // is not ready and show is skipped; rewardVideoAd may still be null here.
                if (QfqBdCustomerVideo.this.adController != null) {
                    isEnabled(-9266172, 0.7160863273796308d, 0.24000949f);
                    QfqBdCustomerVideo.this.adController.reportBidding(QfqBdCustomerVideo.this.rewardVideoAd, true);
                }
                // When the ad is missing or not ready, nothing is shown and no listener callback
                // follows.
                if (QfqBdCustomerVideo.this.rewardVideoAd != null && QfqBdCustomerVideo.this.rewardVideoAd.isReady()) {
                    QfqBdCustomerVideo.this.rewardVideoAd.show();
                }
                isEnabled(751796344, 0.812346038511248d, 0.0343166f);
            }
        });
        isEnabled(1446746516, 0.7391341568635631d, 0.45430028f);
    }

    private void loadAd(final AdSlot adSlot, Context context, MediationCustomServiceConfig serviceConfig) {
        // Each network event is forwarded to the loader's matching call* method; this is the only
        // path by which load results and playback events reach the framework.
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                QfqBdCustomerVideo.this.callRewardVideoAdShow();
                mark(0.5753591f, 1578429695, -865925270, -1375175670);
            }

            @Override
            public void onAdClick() {
                QfqBdCustomerVideo.this.callRewardVideoAdClick();
                state(false);
            }

            // Download callbacks are ignored; load success is signalled by onAdLoaded alone.
            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
                QfqBdCustomerVideo.this.callRewardVideoComplete();
                mark(0.8450246f, 778418425, -1066303017, 1074637012);
            }

            @Override
            public void onAdClose(float playScale) {
                QfqBdCustomerVideo.this.callRewardVideoAdClosed();
                mark(0.54142374f, 2079743754, -468560155, -887860251);
            }

            @Override
            public void onAdFailed(String message) {
                // Every network failure is passed on with code -1 and the network's message.
                QfqBdCustomerVideo.this.callLoadFail(-1, message);
            }

            @Override
            public void onAdLoaded() {
                try {
                    // The eCPM level arrives as a string and is reported at 93 percent, for
                    // example "100" becomes 93.0. A non-numeric or null string makes parsing
                    // throw, and success is then reported without a price.
                    double price = Double.parseDouble(QfqBdCustomerVideo.this.rewardVideoAd.getECPMLevel());
                    state(true);
                    QfqBdCustomerVideo.this.callLoadSuccess(price * 0.93);
                } catch (Exception e) {
                    QfqBdCustomerVideo.this.callLoadSuccess();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                QfqBdCustomerVideo.this.callRewardVideoSkippedVideo();
                state(true);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The reward item keeps the verify flag from this callback and reads the name and
                // amount from adSlot only when asked, falling back to "" and 0 when adSlot is
                // null; it supplies no custom data.
                QfqBdCustomerVideo.this.callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return rewardVerify;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            isValid(true);
                            return adSlot.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public float getAmount() {
                        if (adSlot != null) {
                            scale(true, 0.7969109f);
                            return adSlot.getRewardAmount();
                        }
                        return 0.0f;
                    }

                    public static float scale(boolean z, float f) {
                        return 0.41361934f;
                    }

                    public static boolean isValid(boolean z) {
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
                state(false);
            }

            public static void mark(float f, int i, int i1, int i2) {
            }

            public static int checkState(String s, long l, boolean z) {
                return -1503595584;
            }

            public static int state(boolean z) {
                return -615393246;
            }
        };
        isEnabled(598015601, 0.1990491702430346d, 0.706293f);
        this.rewardVideoAd = new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(), listener, false);
        // The builder starts with download confirm policy 2, and the slot extras are then applied
        // to the same builder before it is built.
        RequestParameters.Builder paramsBuilder = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        isEnabled(453120255, 0.32509447297903715d, 0.8768611f);
        // With a null adSlot, no extras and no user ID are set, and the request carries only the
        // download policy.
        if (adSlot != null) {
            BaiduAdUtils.applyExtras(adSlot, paramsBuilder);
            isEnabled(759352662, 0.9946759302639516d, 0.630835f);
            String userID = adSlot.getUserID();
            // A null or empty user ID is skipped, leaving the ad's user ID unset.
            if (!TextUtils.isEmpty(userID)) {
                this.rewardVideoAd.setUserId(userID);
            }
        }
        isEnabled(-32341271, 0.49918803357318253d, 0.51407814f);
        RequestParameters requestParameters = paramsBuilder.build();
        // Parameters are attached before load(), which is the final step of the request.
        this.rewardVideoAd.setRequestParameters(requestParameters);
        isEnabled(1305779113, 0.9542751955216504d, 0.7152707f);
        this.rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(final boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The superclass handling runs first; the loss report is then posted to the main thread.
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfo);
        isEnabled(-1799289721, 0.391496108977355d, 0.14580268f);
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                // Only losses are reported here, since wins are reported in showAd. rewardVideoAd
                // can still be null if the background load has not run yet.
                if (!win && QfqBdCustomerVideo.this.adController != null) {
                    QfqBdCustomerVideo.this.adController.reportBidding(QfqBdCustomerVideo.this.rewardVideoAd, false);
                }
                isEnabled(-289725878, 0.6470166904530569d, 0.5341594f);
            }
        });
        isEnabled(-347980672, 0.5272617679605017d, 0.47598833f);
    }

    public static boolean isEnabled(int i, double d, float f) {
        return true;
    }
}
