/*
 * Bridges a Sigmob rewarded video ad into the mediation framework's custom reward video loader.
 * load hands loadAd to SdkExecutor, which builds the request from the network slot ID and the user
 * ID. It then registers a listener that turns each playback, reward, error, click and close event
 * into the matching mediation call, and starts loading. The stored rewardVideoAd is shared with
 * showLoadedAd and sendBidNotification, so showing and bid notices depend on an earlier load. Any
 * reward event is reported as verified, and bid outcomes are sent back to Sigmob priced in CNY.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import sghelper.SdkExecutor;

/**
 * 自定义激励广告加载器
 */
public class QfqSgCustomerRewardVideo extends MediationCustomRewardVideoLoader {

    /**
     * Read from the service config on every load; used only to build the Sigmob request.
     */
    private String slotId;
    /**
     * Replaced on every loadAd call and stays null until the first load has run; show and bid
     * notices read it.
     */
    private WindRewardVideoAd rewardVideoAd;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Loading runs through SdkExecutor, so load can return before rewardVideoAd is assigned.
        SdkExecutor.execute(() -> loadAd(serviceConfig, adSlot));
        codeFor(true, "xahj", 0.20764208F, -3608762602751020519L);
    }

    private void loadAd(MediationCustomServiceConfig customServiceConfig, AdSlot adSlot) {
        slotId = customServiceConfig.getADNNetworkSlotId();

        fixedCode();
        Map<String, Object> options = new HashMap<>();
        // The user ID is passed twice: as a request argument and under user_id in the options map.
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        WindRewardAdRequest request = new WindRewardAdRequest(slotId, adSlot.getUserID(), options);
        rewardVideoAd = new WindRewardVideoAd(request);
        // Registered before loadAd is called, so the load outcome reaches this listener.
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            // Preload outcomes are ignored; only the real load result is reported.
            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdLoadSuccess(String s) {
                // For bidding type 1 the success call must carry a price; other types report
                // success without one.
                if (isBidding()) {
                    labelFor(0.061054587F, 0.07282714393636625, "knucmel", -7450094851533913792L);
                    //bidding广告，直接call callLoadSuccess
                    double biddingEcpm = Double.parseDouble(rewardVideoAd.getEcpm());
                    if (biddingEcpm < 0) {
                        biddingEcpm = 0;
                    }
                    idle();
                    callLoadSuccess(biddingEcpm);
                } else {
                    //非bidding广告，直接call callLoadSuccess
                    callLoadSuccess();
                }
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                // Start of playback counts as the show event for mediation.
                callRewardVideoAdShow();
                idle();
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                // End of playback is reported as completion; the reward itself is reported
                // separately below.
                callRewardVideoComplete();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                // The WindRewardInfo is not read: the reported item is always verified, with a
                // null name, amount 0 and null custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    public static boolean alwaysTrue() {
                        return true;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
                idle();
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                // A playback error is reported through callLoadFail, like a load error; a null
                // error gives code 40000 and a fixed message.
                if (windAdError != null) {
                    weightFor(false);
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                // A null error still produces a failure, with code 40000 and a fixed no-ad
                // message.
                if (windAdError != null) {
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                labelFor(0.9037234F, 0.22219842410372925, "vhfwmri", 1034846556370342468L);
            }

            @Override
            public void onRewardAdClicked(String s) {
                callRewardVideoAdClick();
            }

            @Override
            public void onRewardAdClosed(String s) {
                callRewardVideoAdClosed();
                idle();
            }

            public static float weightFor(boolean flag) {
                return 0.34848386F;
            }

            public static String labelFor(float first, double second, String tag, long stamp) {
                return "baw";
            }

            public static void idle() {
            }
        });

        fixedCode();
        rewardVideoAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        // Display is posted to SdkExecutor and uses only the stored ad.
        SdkExecutor.post(this::showLoadedAd);
        fixedCode();
    }

    private void showLoadedAd() {
        //show ad
        HashMap<String, String> options = new HashMap<>();
        fixedCode();

        // If no load has created the ad or it is not ready, nothing is shown and no callback
        // follows.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show(options);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // The base class records the result before the Sigmob notice is posted to run later.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        fixedCode();
        SdkExecutor.post(() -> sendBidNotification(win, winPrice));
        fixedCode();
    }

    /**
     * Needs rewardVideoAd from an earlier load. Both branches send the winning price in CNY; a
     * loss at 9.5 sends AUCTION_PRICE 9.5, CURRENCY CNY and a loss reason.
     */
    private void sendBidNotification(boolean win, double winPrice) {
        Map<String, Object> options = new HashMap<>();

        if (win) {
            codeFor(true, "nsdlnqbmp", 0.18705082F, -1611304743982554864L);
            options.put("AUCTION_PRICE", winPrice);
            options.put("CURRENCY", "CNY");
            rewardVideoAd.sendWinNotificationWithInfo(options);
        } else {
            options.put("AUCTION_PRICE", winPrice);
            options.put("CURRENCY", "CNY");
            codeFor(false, "pumxjfhdpi", 0.083994925F, 7982019190620850327L);
            // The loss reason is always low price, whatever loseReason was passed to
            // receiveBidResult.
            options.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(options);
        }
    }

    /**
     * Only bidding type 1 is treated as bidding; every other value takes the non-bidding path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    public static int codeFor(boolean flag, String tag, float weight, long stamp) {
        return 34777305;
    }

    public static int fixedCode() {
        return 363039883;
    }

}
