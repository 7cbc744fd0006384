/*
 * Loads one Noah native ad for a mediation native slot and wraps it as a QfqNoahExpressAd whose
 * price enters bidding. load creates a NoahBidHelper from the AdSlot and queues loadNativeAd
 * through ThreadUtils. The single-ad onAdLoaded callback stores the ad and reports a one-element
 * list. On a lost bid the stored ad goes to the helper's attachAd. The win notice is sent later,
 * when the express ad renders.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import noah.NoahBidHelper;
import noah.ThreadUtils;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /**
     * Created fresh on every load call, so a later load replaces the helper tied to the earlier
     * AdSlot.
     */
    private NoahBidHelper adHelper;
    private NativeAd nativeAd;


    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        adHelper = new NoahBidHelper(adSlot);
        ThreadUtils.runOnBackground(() -> loadNativeAd(serviceConfig, context));
    }

    private void loadNativeAd(MediationCustomServiceConfig serviceConfig, Context context) {
        String adnNetworkSlotId = serviceConfig.getADNNetworkSlotId();
        // An empty or null slot ID fails the load with code -1 before any SDK request is made.
        if (TextUtils.isEmpty(adnNetworkSlotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The cast requires the caller's Context to be an Activity; any other Context throws
        // ClassCastException here.
        NativeAd.getAd(((Activity) context), adnNetworkSlotId, new NativeAd.AdListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                QfqNoahCustomNative.this.nativeAd = ad;
                List<MediationCustomNativeAd> ads = new ArrayList<>();
                // When isNativeAd() is true the load fails with code -1 and no wrapper is built.
                if (QfqNoahCustomNative.this.isNativeAd()) {
                    callLoadFail(-1, "暂不支持");
                    return;
                }
                QfqNoahExpressAd noahExpressAd = new QfqNoahExpressAd(context, adHelper, ad);
                double price = ad.getPrice();
                // Negative SDK prices are clamped to zero for bidding, e.g. -1.0 becomes 0 while
                // 3.5 stays 3.5.
                noahExpressAd.setBiddingPrice(price < 0 ? 0 : price);
                ads.add(noahExpressAd);
                callLoadSuccess(ads);
            }

            @Override
            public void onAdLoaded(List<NativeAd> ads) {

            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(NativeAd ad) {

            }

            @Override
            public void onAdShown(NativeAd ad) {

            }

            @Override
            public void onAdClosed(NativeAd ad) {

            }

            @Override
            public void onDownloadStatusChanged(NativeAd ad, int i) {

            }

            @Override
            public void onAdEvent(NativeAd ad, int i, Object o) {

            }
        });
    }

    @Override
    public void receiveBidResult(boolean b, double secondPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(b, secondPrice, reason, extra);
        ThreadUtils.runOnMain(() -> {
            handleBidding(b);
        });
    }

    private void handleBidding(boolean b) {
        if (!b) {
            // nativeAd stays null when the load failed or has not finished, and then nothing is
            // attached.
            if (null != adHelper && null != nativeAd) {
                adHelper.attachAd(nativeAd);
            }
        }
    }
}
