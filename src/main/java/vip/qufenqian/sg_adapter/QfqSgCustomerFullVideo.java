/*
 * Serves a mediation full-screen video slot with a WindNewInterstitialAd. load posts
 * loadInterstitial via SdkExecutor; that method builds a request for the configured slot and user
 * id, attaches a listener that turns load, show, click and close events into the base class's call
 * methods, and starts loading. The ad held in interstitialAd is shared by showAd, which shows it
 * only when ready, and by receiveBidResult, which reports a win or loss with the price. Both run
 * through SdkExecutor.run and need load to have created the ad first.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import sghelper.SdkExecutor;

public class QfqSgCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Each load overwrites this field; the listener's slotId parameters shadow it.
     */
    private String slotId;
    private WindNewInterstitialAd interstitialAd;

    private void showInterstitial() {
        // The ad is shown with an empty options map. An absent or not-ready ad is reported as a
        // full video error instead.
        if (interstitialAd != null && interstitialAd.isReady()) {
            HashMap<String, String> ops = new HashMap<>();
            interstitialAd.show(ops);
        } else {
            callFullVideoError();
        }
    }

    private void loadInterstitial(MediationCustomServiceConfig config, AdSlot slot) {
        slotId = config.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();
        // The user id goes both into the options as a string and into the request itself.
        options.put("user_id", String.valueOf(slot.getUserID()));
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(
                slotId,
                slot.getUserID(),
                options
        );
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdPreLoadSuccess(String slotId) {
            }

            @Override
            public void onInterstitialAdPreLoadFail(String slotId) {
            }

            @Override
            public void onInterstitialAdLoadSuccess(String slotId) {
                // In bidding mode the ad's eCPM string is parsed and negatives are clamped to
                // zero. For example, "12.5" reports 12.5 and "-1" reports 0.0. A non-numeric
                // string makes parseDouble throw NumberFormatException.
                if (isBidding()) {
                    double ecpm = Double.parseDouble(interstitialAd.getEcpm());
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String slotId) {
                // A null error is reported as code 40000 with a fixed message.
                if (error != null) {
                    callLoadFail(error.getErrorCode(), error.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdShow(String slotId) {
                callFullVideoAdShow();
            }

            @Override
            public void onInterstitialAdShowError(WindAdError error, String slotId) {
                callFullVideoError();
            }

            @Override
            public void onInterstitialAdClicked(String slotId) {
                callFullVideoAdClick();
            }

            @Override
            public void onInterstitialAdClosed(String slotId) {
                callFullVideoAdClosed();
            }
        });
        interstitialAd.loadAd();
    }

    // 发送竞价结果
    private void sendBidNotice(boolean isWin, double ecpm) {
        // Both branches send the price with currency CNY. A loss always gives
        // LOSS_REASON_LOW_PRICE as its reason, whatever reason the mediation passed in.
        Map<String, Object> options = new HashMap<>();
        if (isWin) {
            options.put("AUCTION_PRICE", ecpm);
            options.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(options);
        } else {
            options.put("AUCTION_PRICE", ecpm);
            options.put("CURRENCY", "CNY");
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(options);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        SdkExecutor.post(() -> loadInterstitial(serviceConfig, adSlot));
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int lossReason, Map<String, Object> extraOptions) {
        // The base class is notified first, then the notice goes to the SDK with the winner price.
        super.receiveBidResult(isWin, winnerPrice, lossReason, extraOptions);
        SdkExecutor.run(() -> sendBidNotice(isWin, winnerPrice));
    }

    @Override
    public void showAd(Activity activity) {
        SdkExecutor.run(this::showInterstitial);
    }

    /**
     * Only bidding type 1 counts as bidding; any other type takes the plain callLoadSuccess path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }
}
