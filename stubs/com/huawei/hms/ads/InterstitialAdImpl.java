// Stand-in for the Huawei HMS Ads (PPS) SDK: InterstitialAdImpl. loadAd fills with a plain ad (onAdLoaded); show shows it over the activity (onAdOpened,
// onAdImpression); a tap is onAdClicked, the close button onAdClosed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.reward.RewardVerifyConfig;

import standin.ads.PlainAds;

public class InterstitialAdImpl {
    public static final String NETWORK = "huawei";
    private final Context context;
    private String adId;
    private a adListener;
    private RewardVerifyConfig rewardVerifyConfig;
    private boolean loaded;
    private boolean loading;

    public InterstitialAdImpl(Context context) {
        this.context = context;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public a getAdListener() {
        return adListener;
    }

    public void setAdListener(a listener) {
        this.adListener = listener;
    }

    public void setRewardVerifyConfig(RewardVerifyConfig config) {
        this.rewardVerifyConfig = config;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(AdParam param) {
        loading = true;
        PlainAds.post(() -> {
            loading = false;
            Integer code = TextUtils.isEmpty(adId) ? Integer.valueOf(1) : PlainAds.noFillCode(NETWORK);
            if (code != null) {
                if (adListener != null) {
                    adListener.onAdFailed(code);
                }
                return;
            }
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (context instanceof Activity) {
            show((Activity) context);
        }
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        a l = adListener == null ? new a() : adListener;
        PlainAds.showFullScreen(activity, l::onAdClicked, l::onAdClosed);
        l.onAdOpened();
        l.onAdImpression();
    }
}
