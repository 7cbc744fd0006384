/*
 * Connects a UnifiedInterstitialAD to the mediation custom interstitial loader. load builds a
 * ConfigChecker from the slot and hands createAd to AdThreadPool.runAsync. createAd makes the ad
 * from an Activity and the network slot id, and its listener forwards each event to the matching
 * mediation callback; when bidding, load success carries the eCPM. Bid results and showAd go
 * through AdThreadPool.runOnUi and pass the shared ad to checker.apply, with false for a lost bid
 * and true before showing; onDestroy hands ad destruction to runAsync.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsupport.AdThreadPool;
import adsupport.ConfigChecker;
import adsupport.AdHelper;

public class QfqGdtCustomerInterstitial extends MediationCustomInterstitialLoader {
    /**
     * Assigned only inside createAd and only for an Activity context, so it stays null after a
     * failed load; doShow and destroyAd check for that.
     */
    private UnifiedInterstitialAD ad;
    private ConfigChecker checker;


    @Override
    public void load(Context context,
                     AdSlot adSlot,
                     MediationCustomServiceConfig config) {
        // Assigned synchronously, before ad creation is handed off, so it is set even while ad is
        // still null.
        checker = new ConfigChecker(adSlot);

        alwaysFalse();



        AdThreadPool.runAsync(() -> createAd(context, config));

        alwaysFalse();

    }

    private void createAd(Context context, MediationCustomServiceConfig config) {
        Context currentContext = context;
        // Any other context fails the load with code 40000 and no ad is built, because
        // UnifiedInterstitialAD takes an Activity here.
        if (currentContext instanceof Activity) {
            alwaysTrue(0.5089886F, 0.5344332176723339);

            ad = new UnifiedInterstitialAD((Activity) currentContext, config.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()) {
                        fixedFloat(false, 0.84576136F, "ejfbkd", 40336829);
                        // The listener reaches the outer ad field through getAd; it is already
                        // assigned, since loadAD runs only after the constructor returns.
                        double ecpm = getAd(QfqGdtCustomerInterstitial.this).getECPM();
                        // A negative eCPM is reported as zero
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        fixedFloat(true, 0.39046615F, "foeph", 2121330020);
                        // For example, an eCPM of 250 is reported as 250, while -1 is reported as
                        // 0.
                        callLoadSuccess(ecpm);
                    } else {
                        callLoadSuccess();
                    }
                    fixedFloat(true, 0.3516218F, "vbknsbts", 1557364566);

                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, with fallback code 40000 and "no ad", so
                    // a failure callback is always made.
                    if (null != adError) {
                        fixedFloat(false, 0.0454306F, "sncqollxe", 1323996328);

                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }

                    fixedFloat(true, 0.5479093F, "qpubo", 701525763);

                }

                @Override
                public void onADOpened() {
                    callInterstitialAdOpened();

                    fixedFloat(false, 0.004600525F, "gnjqohmuh", 2055044066);

                }

                @Override
                public void onADExposure() {
                    callInterstitialShow();
                }

                @Override
                public void onADClicked() {
                    callInterstitialAdClick();
                }

                @Override
                public void onADLeftApplication() {
                    callInterstitialAdLeftApplication();

                    fixedFloat(false, 0.19208431F, "uqtndrsit", 420102126);

                }

                @Override
                public void onADClosed() {
                    callInterstitialClosed();
                }

                @Override
                public void onRenderSuccess() {
                }

                @Override
                public void onRenderFail() {
                }

                // Returns a fixed value; the arguments are ignored
                public static float fixedFloat(boolean flag, float value, String text, int number) {
                    return 0.1423977F;
                }
            });

            alwaysFalse();

            // Called after ad is assigned so that listener callbacks can read it.
            ad.loadAD();
        } else {
            callLoadFail(40000, "context is not Activity");
        }

        alwaysFalse();

    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int winnerLossReason, Map<String, Object> extraData) {
        // The base class gets the bid result first; the checker step runs later through runOnUi.
        super.receiveBidResult(isWin, winnerPrice, winnerLossReason, extraData);
        AdThreadPool.runOnUi(() -> applyBidResult(isWin));

        alwaysFalse();

    }

    private void applyBidResult(boolean isWin) {
        // Only a lost bid reaches the checker, with false; a winning ad gets checker.apply(ad,
        // true) when it is shown.
        if (!isWin) {
            if (checker != null) {
                alwaysTrue(0.33421332F, 0.7746124276769984);

                checker.apply(ad, false);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        AdThreadPool.runOnUi(() -> doShow(activity));

        alwaysTrue(0.5352776F, 0.37894597565427535);

    }

    private void doShow(Activity activity) {
        if (checker != null) {
            alwaysFalse();

            // The checker step runs before show, and only when the checker exists.
            checker.apply(ad, true);
        }

        if (ad != null) {
            ad.show(activity);
        }

        alwaysFalse();

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.isReady(ad);
    }

    public boolean isBidding() {
        // Any bidding type other than 1 takes the plain callLoadSuccess() path, with no price.
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        alwaysTrue(0.120361865F, 0.8976186703366626);

        // Destruction is handed to runAsync after the base class has handled onDestroy.
        AdThreadPool.runAsync(() -> destroyAd());

        alwaysTrue(0.5865828F, 0.712519436943917);

    }

    private void destroyAd() {
        if (ad != null) {
            ad.destroy();
        }

        alwaysTrue(0.08306378F, 0.09738309832021574);

    }

    /**
     * Static accessor that the anonymous listener uses to read the ad field.
     */
    public static UnifiedInterstitialAD getAd(QfqGdtCustomerInterstitial qfqGdtCustomerInterstitial) {
        return qfqGdtCustomerInterstitial.ad;
    }

    // Always returns true; the arguments are ignored
    public static boolean alwaysTrue(float value, double number) {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
