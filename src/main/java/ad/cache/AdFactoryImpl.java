/*
 * Implements AdFactory by passing each create call to the static AdLoaderFactory, with the request
 * parameters and activity handed on unchanged except where setParam(1) is applied first. Which
 * factory method serves each interface method is fixed by the code, not by the names:
 * createFeedLoader, for example, returns what createInterstitialLoader builds. bindVideoCallback
 * builds its own reward request, gets a reward loader from the factory registered with AdSdk, and
 * maps that loader's listener events onto the simpler VideoAdCallback.
 */
package ad.cache;

import android.app.Activity;

import ads.AdFactory;
import ads.AdRequestHandler;
import ads.AdSdk;
import ads.FeedAdLoader;
import ads.InterstitialAdLoader;
import ads.NativeAdBinder;
import ads.NativeAdLoader;
import ads.RewardAdLoader;
import ads.RewardVideoLoader;
import ads.SplashAdLoader;
import ads.BannerAdLoader;
import ads.AdPreloader;
import ads.VideoAdCallback;

import app.ads.DeviceUtils2;
import app.ads3.AdLoaderFactory;
import ads.init.AdInitializer;

import decode.StringDecoder;

import sdk.ad.core.data.model.AdRequestParams;

public class AdFactoryImpl implements AdFactory {

    @Override
    public NativeAdLoader createNativeLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createNativeLoader(params, activity);
    }

    @Override
    public SplashAdLoader createSplashLoader(AdRequestParams params, Activity activity) {
        // Splash loaders come from createLoaderByAdCode, while the preload splash variant below
        // uses createLoader; the two paths are separate factory calls.
        return AdLoaderFactory.createLoaderByAdCode(params, activity);
    }

    @Override
    public FeedAdLoader createFeedLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createInterstitialLoader(params, activity);
    }

    @Override
    public NativeAdBinder createContentLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createFullscreenLoader(params, activity);
    }

    @Override
    public RewardVideoLoader createRewardVideoLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createRewardVideoLoader(params, activity);
    }

    @Override
    public SplashAdLoader createPreloadSplashLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createLoader(params, activity);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createBannerLoader(params, activity);
    }

    @Override
    public RewardAdLoader createRewardAdLoader(AdRequestParams params, Activity activity) {
        // AdLoader.requestExpress calls this same createSplashLoader method, so reward loaders
        // from this factory and express requests share one construction path.
        return AdLoaderFactory.createSplashLoader(params, activity);
    }

    @Override
    public NativeAdLoader createNativeLoaderForSlot(AdRequestParams params, String slotId, Activity activity) {
        // setParam(1) changes the caller's params object itself, so the value stays set on that
        // object after this call returns.
        params.setParam(1);
        return AdLoaderFactory.createNativeWithPosition(params, slotId, activity);
    }

    @Override
    public AdPreloader createDownloadLoader(Activity activity, String localDir, String adCode) {
        return AdLoaderFactory.createPreloader(activity, localDir, adCode);
    }

    @Override
    public AdPreloader createDownloadLoaderWithArgs(Activity activity, String posId, String aliasKey, String prefix, String adCode) {
        // Each argument is passed to createFullPreloader unchanged and in the same order, with no
        // checks made here.
        return AdLoaderFactory.createFullPreloader(activity, posId, aliasKey, prefix, adCode);
    }

    @Override
    public FeedAdLoader createFeedLoaderAlt(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createDefaultChannelLoader(params, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createDrawLoader(params, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialLoaderAlt(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createVideoLoader(params, activity);
    }

    @Override
    public RewardAdLoader createRewardAdLoaderAlt(AdRequestParams params, Activity activity) {
        // As in the slot-based native loader, the caller's params are changed in place before the
        // fallback factory method runs.
        params.setParam(1);
        return AdLoaderFactory.createSplashFallback(params, activity);
    }

    @Override
    public AdPreloader createDownloadLoaderSimple(Activity activity, String posId, String aliasKey, String prefix) {
        return AdLoaderFactory.createExtendedPreloader(activity, posId, aliasKey, prefix);
    }

    @Override
    public AdRequestHandler createAdRequestHandler(Activity activity) {
        // Returns the handler that AdLoaderFactory builds for the activity; this factory keeps no
        // reference to it.
        return AdLoaderFactory.createSdkHelper(activity);
    }

    @Override
    public void bindVideoCallback(Activity activity, String adCode, VideoAdCallback callback) {
        // An empty ad code is sent as null
        String resolvedCode = DeviceUtils2.isEmpty(adCode) ? null : adCode;

        // Starts from a decoded default and replaces it with the initializer's device id only when
        // that id is non-empty; the chosen value is sent as the request's user id.
        String deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String configId = AdInitializer.getInstance().getDeviceId();
        if (!DeviceUtils2.isEmpty(configId)) {
            deviceId = configId;
        }

        // Uses the fixed 1080 by 1920 accepted size that the full-screen requests in AdLoader also
        // use.
        AdRequestParams req = new AdRequestParams.Builder()
                .adCode(resolvedCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(deviceId)
                .build();

        // The loader comes from AdSdk.getAdFactory(), so the registered factory decides what
        // createRewardAdLoader returns; this method only registers the listener and makes no load
        // call of its own.
        AdSdk.getAdFactory().createRewardAdLoader(req, activity)
                .registerListener(new RewardAdLoader.RewardAdListener2() {
                    @Override
                    public void onAdShow(String channel) {
                        callback.onVideoShow();
                    }

                    @Override
                    public void onShowMessage(String msg) {
                        // A show message and a skipped video both reach the callback as
                        // onVideoEnd, so it cannot tell the two apart.
                        callback.onVideoEnd();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callback.onVideoEnd();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only onError reaches the callback as an error; onLoadError below is not
                        // forwarded.
                        callback.onVideoError();
                    }

                    @Override
                    public void onLoadError(int code, String msg) {}

                    // Click, install, download-finished and reward-verify events are dropped, so
                    // VideoAdCallback never hears of a reward.
                    @Override
                    public void onAdVideoBarClick() {}

                    @Override
                    public void onInstalled() {}

                    @Override
                    public void onDownloadFinished() {}

                    @Override
                    public void onRewardVerify() {}
                });
    }
}
