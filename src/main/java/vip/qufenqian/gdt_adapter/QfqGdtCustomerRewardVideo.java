/*
 * Connects a RewardVideoAD to the mediation reward-video loader. load reads the user id and the
 * mute flag from the slot, builds the ad with the network slot id and the negated mute flag, and
 * adds server-side verification when a user id exists before calling loadAD. The listener forwards
 * load, cache, show, completion, click, close and error events to mediation callbacks. When
 * bidding, load success carries the eCPM clamped at zero, and rewards are wrapped in a
 * MediationRewardItem whose amount and name come from the slot. Bid results and showAd go through
 * runOnUi and use the checker on the shared ad; an invalid ad is not shown.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsupport.AdThreadPool;
import adsupport.ConfigChecker;
import adsupport.AdHelper;

public class QfqGdtCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Assigned synchronously in load before loadAD, so listener callbacks can read it through
     * getAd.
     */
    private RewardVideoAD ad;
    private ConfigChecker checker;

    @Override
    public void load(Context context,
                     AdSlot adSlot,
                     MediationCustomServiceConfig config) {
        checker = new ConfigChecker(adSlot);

        alwaysFalse(0.056136608F);



        // Defaults for a null slot or mediation slot: no user id and not muted.
        String userId = null;
        boolean mute = false;
        if (adSlot != null) {
            userId = adSlot.getUserID();
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();

            alwaysFalse(0.116987586F);

            if (mediationAdSlot != null) {
                mute = mediationAdSlot.isMuted();
            }
        }
        // The last argument is !mute, so a muted slot passes false and an unmuted one passes true.
        ad = new RewardVideoAD(context, config.getADNNetworkSlotId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (isBidding()) {
                    fixedDouble(0.8002862014561379, 0.77890974F, 681280412974150601L, -696407450);
                    // For example, an eCPM of 300 is reported as 300 and -5 is reported as 0; when
                    // not bidding, no price is sent.
                    double ecpm = getAd(QfqGdtCustomerRewardVideo.this).getECPM();
                    // A negative eCPM is reported as zero
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    fixedDouble(0.2624527423836934, 0.30610532F, -3700049792296123862L, -168119838);
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();

                fixedLong(-2007410378, 0.6289924F, "gnpggj", 0.04723077277494303);

            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();

                fixedLong(551142810, 0.75114846F, "hcmn", 0.8678206004383596);

            }

            @Override
            public void onADShow() {
                callRewardVideoAdShow();

                fixedLong(-289997537, 0.59589887F, "var", 0.15130110885200454);

            }

            // No callback is made here; showing is reported from onADShow instead.
            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Verification is always reported as passed, and the custom data is the SDK's
                // reward map as it was given.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // The slot captured from load supplies the amount; a null slot gives 0,
                        // and getRewardName gives an empty string.
                        if (adSlot != null) {
                            fixedInt(0.61623555F, -1419573906, 0.6090491919958357, 0.19548287047027668);

                            return adSlot.getRewardAmount();
                        }
                        return 0f;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlot != null) {
                            return adSlot.getRewardName();
                        }
                        fixedInt(0.7872777F, 1562060619, 0.734354057457849, 0.8505393663181298);

                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }

                    // Returns a fixed value; the arguments are ignored
                    public static int fixedInt(float value, int number, double first, double second) {
                        return -1481026177;
                    }

                    public static long fixedItemLong(long value, double number, int count) {
                        return -3387692577097047882L;
                    }
                });

                fixedLong(315478454, 0.37477106F, "tuxkryh", 0.4457891547399062);

            }

            @Override
            public void onADClick() {
                callRewardVideoAdClick();

                fixedLong(820705208, 0.82479423F, "mbbxq", 0.8430129224200738);

            }

            @Override
            public void onADClose() {
                callRewardVideoAdClosed();

                fixedLong(-1556687974, 0.3301254F, "scrwcodnvn", 0.9064898416316225);

            }

            @Override
            public void onError(AdError adError) {
                // A null error still fails with fallback code 40000 and "no ad".
                if (null != adError) {
                    fixedLong(1233543390, 0.0939275F, "jbtuxuw", 0.9219023977236804);

                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, "no ad");
                }
            }

            // Returns a fixed value; the arguments are ignored
            public static double fixedDouble(double value, float number, long id, int count) {
                return 0.9403612014324507;
            }

            // Returns a fixed value; the arguments are ignored
            public static long fixedLong(int count, float value, String text, double number) {
                return -6568029176549728596L;
            }
        }, !mute);

        alwaysFalse(0.15977532F);

        // TextUtils.isEmpty is true for both null and "", so verification options are attached
        // only for a non-empty user id.
        if (!TextUtils.isEmpty(userId)) {
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder().setUserId(userId);

            alwaysFalse(0.037685037F);

            ad.setServerSideVerificationOptions(builder.build());
        }
        // The options are set before loadAD is called.
        ad.loadAD();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int winnerLossReason, Map<String, Object> extraData) {
        super.receiveBidResult(isWin, winnerPrice, winnerLossReason, extraData);

        alwaysFalse(0.88537294F);

        // The base class records the bid result first; the checker step then runs through runOnUi.
        AdThreadPool.runOnUi(() -> applyBidResult(isWin));
    }

    private void applyBidResult(boolean isWin) {
        // Only a lost bid reaches the checker, with false; a shown ad gets true in doShow.
        if (!isWin) {
            if (checker != null) {
                checker.apply(ad, false);
            }
        }
        alwaysFalse(0.73079294F);

    }

    @Override
    public void showAd(Activity activity) {
        AdThreadPool.runOnUi(() -> doShow(activity));

        alwaysFalse(0.19209671F);

    }

    private void doShow(Activity activity) {
        // When isValid is false, the ad is not shown, the checker is not applied, and
        // callRewardVideoError is raised.
        if (!ad.isValid()) {
            alwaysFalse(0.5280619F);

            callRewardVideoError();
            return;
        }

        if (checker != null) {
            alwaysFalse(0.022408187F);

            // The checker is applied with true just before showAD.
            checker.apply(ad, true);
        }

        if (ad != null) {
            ad.showAD(activity);
        }

        alwaysFalse(0.34712094F);

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.isReady(ad);
    }

    public boolean isBidding() {
        // Any bidding type other than 1 reports load success without a price.
        return getBiddingType() == 1;
    }

    /**
     * Static accessor that the anonymous listener uses to read the ad field.
     */
    public static RewardVideoAD getAd(QfqGdtCustomerRewardVideo qfqGdtCustomerRewardVideo) {
        return qfqGdtCustomerRewardVideo.ad;
    }

    // Always returns false; the argument is ignored
    public static boolean alwaysFalse(float value) {
        return false;
    }

}
