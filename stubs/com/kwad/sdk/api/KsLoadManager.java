// Stand-in for the Kuaishou (KS) ad SDK: KsLoadManager. Each load fills with one plain ad carrying the network's eCPM, delivered on the main
// thread; a load set to fail by a test, or a scene with position id 0, reports onError with code and message.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.ads.PlainAds;

public class KsLoadManager {

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private interface Fill {
        void run();
    }

    private static void deliver(KsScene scene, ErrorSink errors, Fill fill) {
        PlainAds.post(() -> {
            Integer code = PlainAds.noFillCode(KsAdSDK.NETWORK);
            if (code != null) {
                errors.onError(code, PlainAds.noFillMessage(KsAdSDK.NETWORK));
            } else if (scene == null || scene.getPosId() == 0) {
                errors.onError(40003, "invalid posId");
            } else {
                fill.run();
            }
        });
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        deliver(scene, listener::onError, () -> listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd(scene))));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        deliver(scene, listener::onError, () -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(scene))));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        deliver(scene, listener::onError, () -> {
            List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        deliver(scene, listener::onError, () -> {
            List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(scene));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        deliver(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene)));
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        deliver(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }
}
