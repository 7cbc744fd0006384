/*
 * Adapts a GDT splash ad to the mediation SDK's custom splash loader. load builds a ConfigChecker
 * from the slot and hands loadSplashAd to AdThreadPool.runTask. There the SplashAD is fetched
 * without being shown, and its listener reports success, failure, clicks, exposure and dismissal
 * back through the loader's call* methods. showAd and receiveBidResult post their work through
 * AdThreadPool.postTask: the ad is either drawn into the given container or, on a lost bid,
 * reported to the ConfigChecker. The splashAd field is shared by all these paths, and onDestroy
 * clears it.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsupport.AdHelper;
import adsupport.AdThreadPool;
import adsupport.ConfigChecker;

public class QfqGdtCustomerSplash extends MediationCustomSplashLoader {
   /**
    * Created fresh from the AdSlot in each load call and null until load runs, so the null checks
    * in displaySplash and handleBidResult cover a show or bid result that arrives before loading.
    */
   private  ConfigChecker adCallback;

    /**
     * Assigned on the load task in loadSplashAd and set to null by onDestroy; read on the posted
     * show and bid tasks and by getSplashAd.
     */
    private SplashAD splashAd;

    /**
     * Readiness is decided by AdHelper from the current splashAd, which is null before
     * loadSplashAd runs and after onDestroy.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return AdHelper.checkReady(splashAd);
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Display is deferred through AdThreadPool.postTask rather than run in the caller's frame.
        AdThreadPool.postTask(() -> {
            displaySplash(viewGroup);
        });
    }

    /**
     * Reports the ad to the ConfigChecker with true before showing, then clears the container so
     * the splash is its only content. If splashAd was destroyed or the container is null, nothing
     * is shown, though the ConfigChecker is still told.
     */
    private void displaySplash(ViewGroup container){
        if (adCallback != null) {
            calcScore(-1236934207, false);
            adCallback.updateAd(splashAd, true);
        }

        if (splashAd != null && container!=null) {
            container.removeAllViews();
            calcScore(-1035659717, true);
            splashAd.showAd(container);
        }
    }

    /**
     * Only a lost bid reaches the ConfigChecker, which gets the ad with false. A win needs no
     * action here because display happens later through showAd.
     */
    private void handleBidResult(boolean isWin){
        if (!isWin) {
            if (adCallback != null) {
                calcScore(-1419501704, false);
                adCallback.updateAd(splashAd, false);
            }
        }

    }
    /**
     * The base class is notified first and synchronously; the loss handling is posted, so it may
     * run after this method returns.
     */
    @Override
    public void receiveBidResult(boolean winOrLoss, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(winOrLoss, winnerPrice, loseReason, extraOffer);
        AdThreadPool.postTask(() -> {
            handleBidResult(winOrLoss);
        });
        calcScore(1684475082, true);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adCallback = new ConfigChecker(adSlot);
        reportMetric(-5143592918811925234L, -6126175131841448914L, 0.6199314901118098);
        // The fetch is handed to AdThreadPool.runTask, so load returns before the ad is ready. The
        // result arrives later through callLoadSuccess or callLoadFail.
        AdThreadPool.runTask(() -> {
            loadSplashAd(context, serviceConfig, adSlot);
        });

        reportMetric(-782219738559586661L, -7854940145439146148L, 0.029267359691919625);

    }

    /**
     * Used by onADLoaded to choose between a priced and an unpriced success callback; any bidding
     * type other than 1 takes the unpriced path.
     */
    public boolean isBiddingType() {
       return getBiddingType() == 1;
    }

    /**
     * Runs on the task started by load. fetchAdOnly fetches without displaying, so the ad waits in
     * splashAd until showAd supplies a container. The listener is the only path by which load
     * success or failure reaches the mediation SDK.
     */
    private void loadSplashAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot adSlot){
        splashAd = new SplashAD(context, serviceConfig.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
                trackStep(true);
            }

            @Override
            public void onNoAD(AdError error) {
                if (error != null) {
                    traceKey(-3515556878018014029L, -1049989813, -272396937643430132L);
                    callLoadFail(error.getErrorCode(), error.getErrorMsg());
                } else {
                    // Without an error object the failure still reaches the mediation SDK, with
                    // the fixed code 40000.
                    callLoadFail(40000, "no ad");
                }
                markEvent(-8106423972709672346L, -5287852933406306855L, false);
            }

            @Override
            public void onADLoaded(long l) {
                // l is treated as a timestamp on the elapsedRealtime clock, so loadTime is the
                // milliseconds left before it. Example: l = 60,500 with the clock at 60,000 gives
                // 500, which is not above 1000, so the load is reported as expired instead of
                // successful.
                long loadTime = l - SystemClock.elapsedRealtime();

                trackStep(true);
                if (loadTime > 1000) {
                    if (isBiddingType()) {
                        // For bidding, the price comes from the SDK, and a negative value is
                        // reported as 0 (for example -1 becomes 0), so callLoadSuccess never
                        // receives a negative price.
                        double ecpm = splashAd.getECPM();
                        if (ecpm < 0) {
                            traceKey(-1859111256479592363L, 1129042303, -6973373261226906704L);
                            ecpm = 0;
                        }
                        callLoadSuccess(ecpm);
                    } else {
                        trackStep(true);
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(40000, "ad has expired");
                }
               trackStep(true);
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
                trackStep(true);
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
                markEvent(-1051903750219679856L, 5100672459508812644L, false);
            }
        }, 3000);
        reportMetric(-502709451357627823L, 5318954954918436377L, 0.836233694274952);
        // A user id is attached for server-side verification only when the slot carries a
        // non-empty one.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            calcScore(-642559427, true);
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID()).build());
        }
        splashAd.fetchAdOnly();
    }

    /**
     * Dropping the reference makes later showAd calls skip display and hands AdHelper.checkReady a
     * null ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reportMetric(-2838172484356943454L, 7903946285987424184L, 0.5366774483840483);
        splashAd = null;
    }


    /**
     * calcScore, reportMetric, markEvent, traceKey and trackStep return the same constant for any
     * arguments or do nothing, so their calls do not change the ad flow.
     */
    public static float calcScore(int depth, boolean flag) {
        return 0.3870111F;
    }

    public static double reportMetric(long x, long y, double z) {
        return 0.6706045877301247;
    }

    public static float markEvent(long a, long b, boolean d) {
        return 0.23581761F;
    }

    public static long traceKey(long a, int b, long d) {
        return 6720842384411500275L;
    }

    public static void trackStep(boolean e) {
    }

    /**
     * Exposes the current SplashAD of the given instance; the result is null before loadSplashAd
     * runs and after onDestroy.
     */
    public static SplashAD getSplashAd(QfqGdtCustomerSplash splash) {
        return splash.splashAd;
    }
}
