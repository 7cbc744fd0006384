/*
 * Adapts a Noah splash ad to the mediation splash loader. The ad is loaded in the background and
 * its price is reported as the load result. It is shown into a container, and its show, skip,
 * time-over and click events are forwarded. The loaded SplashAd sits in a field that showAd,
 * onDestroy and bid handling all read. A win notice goes through NoahBidHelper just before
 * showing, while a lost bid passes the ad to attachAd.
 */
package com.sdk.noah_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.SplashAd;
import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

import noah.NoahBidHelper;
import noah.ThreadUtils;

public class QfqNoahCustomSplash extends MediationCustomSplashLoader {

    private NoahBidHelper adHelper;
    /**
     * Set only in onAdLoaded; it stays null if the load failed, and then showing and destroying do
     * nothing.
     */
    private SplashAd splashAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHelper = new NoahBidHelper(adSlot);
        ThreadUtils.runOnBackground(() -> loadSplashAd(serviceConfig, context));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    private void loadSplashAd(MediationCustomServiceConfig serviceConfig, Context context) {
        String adnNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        if (TextUtils.isEmpty(adnNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        SplashAd.getAd(context, null, adnNetworkSlotId, new SplashAd.AdListener() {

            @Override
            public void onAdLoaded(SplashAd splashAd) {
                // Stored before callLoadSuccess so the field is already set when the mediation
                // layer acts on the result.
                QfqNoahCustomSplash.this.splashAd = splashAd;
                double price = splashAd.getPrice();
                // A negative price is reported as 0, e.g. -2.0 becomes 0 while 8.0 is reported
                // unchanged.
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
            }

            @Override
            public void onSplashLpShow(boolean isShow) {

            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(SplashAd splashAd) {
                callSplashAdShow();
            }

            @Override
            public void onAdSkip(SplashAd splashAd) {
                callSplashAdSkip();
            }

            @Override
            public void onAdTimeOver(SplashAd splashAd) {

                // Reaching the end of the countdown is reported as a dismissal, while a skip is
                // reported separately above.
                callSplashAdDismiss();
            }

            @Override
            public void onAdClicked(SplashAd splashAd) {
                callSplashAdClicked();
            }

            @Override
            public void onAdExtraStat(int i, String s, Map<String, String> map) {

            }

            @Override
            public void onAdReward(ISplashRewardListener iSplashRewardListener) {

            }

            @Override
            public void onInterceptClick(int i, Map<String, String> map) {

            }
        });
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.runOnMain(() -> showSplash(container));
    }

    private void showSplash(ViewGroup container) {
        // Nothing is shown, and no win notice is sent, when either the ad or the container is
        // missing.
        if (null != splashAd && null != container) {
            if (null != adHelper) {
                // The win notice goes out only at show time, immediately before the ad is placed
                // in the container.
                adHelper.sendWinNotice(splashAd);
            }
            splashAd.showSplashAd(container);
        }
    }

    @Override
    public void receiveBidResult(boolean b, double secondPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(b, secondPrice, reason, extra);

        ThreadUtils.runOnMain(() -> {
            handleBidding(b);
        });
    }

    private void handleBidding(boolean b) {
        // Only a lost bid is handled here; a won bid is signalled later, when showSplash sends the
        // win notice.
        if (!b) {
            if (null != adHelper) {
                adHelper.attachAd(splashAd);
            }
        }
    }
}
