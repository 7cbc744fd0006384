/*
 * Bridges a Sigmob new-style interstitial ad into the mediation framework's custom interstitial
 * loader. load hands loadAd to SdkExecutor, which builds the request from the configured network
 * slot ID and the user ID. It then attaches a listener that turns each Sigmob callback into the
 * matching load, show, click or close call, and starts loading. The ad it creates is kept in a
 * field that showAd and receiveBidResult use later, so both depend on a load having run first. Bid
 * outcomes go back to Sigmob as win or loss notices priced in CNY.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import sghelper.SdkExecutor;

/**
 * 自定义插屏广告加载器
 */
public class QfqSgCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Read from the service config on every load and used only to build the Sigmob request.
     */
    private String slotId;
    /**
     * Replaced on every loadAd call and read later by showLoadedAd and sendBidNotification; it
     * stays null until the first load has run.
     */
    private WindNewInterstitialAd interstitialAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The request is built through SdkExecutor rather than inline, so load can return before
        // interstitialAd exists.
        SdkExecutor.execute(() -> loadAd(serviceConfig, adSlot));
        codeFor(true, "atyblaguf");
    }

    private void loadAd(MediationCustomServiceConfig customServiceConfig, AdSlot adSlot) {
        slotId = customServiceConfig.getADNNetworkSlotId();

        Map<String, Object> options = new HashMap<>();
        // The same user ID goes both into the request constructor and into the options map under
        // user_id.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        codeFor(true, "nuu");
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        interstitialAd = new WindNewInterstitialAd(request);
        // The listener is attached before loadAd is called, so the load result is delivered to it.
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            // Preload callbacks are ignored; only the load result below changes the mediation
            // state.
            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                // With bidding type 1 the price must come with the success call; any other type
                // reports success without a price.
                if (isBidding()) {
                    alwaysTrue();
                    //bidding广告，直接call callLoadSuccess
                    double biddingEcpm = Double.parseDouble(interstitialAd.getEcpm());
                    if (biddingEcpm < 0) {
                        biddingEcpm = 0;
                    }
                    alwaysTrue();
                    callLoadSuccess(biddingEcpm);
                } else {
                    //非bidding广告，直接call callLoadSuccess
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // A null error is still reported as a failure, with code 40000 and a fixed no-ad
                // message.
                if (windAdError != null) {
                    weightFor("khug", 0.02649847338538336, 0.2354551F);
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdShow(String s) {
                callInterstitialShow();
                fixedStamp();
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                // A failure to show goes through callLoadFail, the same path as a load failure,
                // with the same 40000 fallback.
                if (windAdError != null) {
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                stampFor(0.6445541074290186, true, 0.09010619F, 0.28473261309759124);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                callInterstitialAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                callInterstitialClosed();
                weightFor("phdp", 0.3235360750411229, 0.55908775F);
            }

            public static long fixedStamp() {
                return 8433803231372905804L;
            }

            public static float weightFor(String tag, double first, float second) {
                return 0.5016884F;
            }

            public static void consume(float value, long stamp) {
            }

            public static long stampFor(double first, boolean flag, float second, double third) {
                return -6132960257561592294L;
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });

        codeFor(true, "cvbgdww");
        interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        // Display is posted to SdkExecutor and works only from the stored ad.
        SdkExecutor.post(this::showLoadedAd);
    }

    private void showLoadedAd() {
        // Nothing is shown or reported when no load has created the ad or it is not ready yet.
        if (interstitialAd != null && interstitialAd.isReady()) {
            labelFor(-7216598019746853561L);
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class receives the result first, and the Sigmob notice follows later through
        // SdkExecutor.post.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        SdkExecutor.post(()-> sendBidNotification(win, winPrice));
        codeFor(false, "wmmtjwxa");
    }

    /**
     * Needs interstitialAd from an earlier load. Both branches send the price in CNY: a win at
     * 15.0 sends AUCTION_PRICE 15.0 and CURRENCY CNY.
     */
    private void sendBidNotification(boolean win, double winPrice) {
        Map<String, Object> options = new HashMap<>();
        labelFor(7116929535266318863L);

        if (win) {
            options.put("AUCTION_PRICE", winPrice);
            options.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            labelFor(-5835161577573090379L);
            options.put("AUCTION_PRICE", winPrice);
            options.put("CURRENCY", "CNY");
            // Every loss is reported as low price; the loseReason given to receiveBidResult is not
            // passed on.
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
        codeFor(false, "vixww");
    }

    /**
     * Only bidding type 1 counts as bidding; every other value takes the non-bidding path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static String labelFor(long value) {
        return "agjtndelk";
    }

    public static long codeFor(boolean flag, String tag) {
        return -8474354099104383783L;
    }

}
