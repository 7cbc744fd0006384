/*
 * Adapts the common loader interface onto the app's ad helpers, dispatcher and SDK factory; it
 * keeps no state of its own besides a tag string. Integer ad type codes choose which AdHelper
 * cache or readiness check runs, and each load method forwards its arguments to an AdDispatcher or
 * AdSdk entry point. Caller callbacks are wrapped in adapters that null-check them before relaying
 * show, skip, click, error and finish events, so callers may pass null. The AdConfig-based loaders
 * share one order: reject an invalid config with onResponse(false, null), then build an
 * AdConfigBuilder or preloader from the config and start loading.
 */
package app.ad.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;

import sdk.ad.core.data.model.AdCacheInfo;

import ad.dispatch.AdDispatcher;

import app.ads2.AdCallbackAdapter;
import app.ads2.AdConfigBuilder;
import app.ads2.VideoShowCodeCallback;
import app.ads2.VideoShowCallback;

import decode.StringDecoder;

import app.device.AdHelper;

import ads.InterstitialAdLoader;
import ads.AdPreloader;
import ads.AdSdk;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 加载器实现类。
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Uses the runtime class's simple name, so a subclass instance gets its own name rather than
     * this class's.
     */
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Type codes 0, 1, 3 and 5 each call a different AdHelper method, while 4 and 6 share
     * loadDefaultAd; any other code, such as 2, matches no case and does nothing. A Throwable from
     * a helper is caught and not rethrown, so a failed cache attempt is invisible to the caller.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    AdHelper.sendAd(activity, adCode);
                    break;

                case 1:
                    AdHelper.showAd(activity, adCode);
                    break;

                case 3:
                    AdHelper.openAd(activity, adCode);
                    break;

                case 5:
                    AdHelper.showInterstitialAd(activity, adCode);
                    break;

                case 4:
                    AdHelper.loadDefaultAd(activity, adCode);
                    break;

                case 6:
                    AdHelper.loadDefaultAd(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * Uses the same type codes as cacheAd, but 4 and 6 are checked by different helpers
     * (isAdCached and hasAd) even though both are cached the same way. An unknown code or any
     * Throwable falls through to false; for example, adType 2 returns false without calling any
     * helper.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    return AdHelper.isPending(activity, adCode);
                case 1:
                    return AdHelper.isShowing(activity, adCode);
                case 3:
                    return AdHelper.isReady(activity, adCode);
                case 5:
                    return AdHelper.canShow(activity, adCode);
                case 4:
                    return AdHelper.isAdCached(activity, adCode);
                case 6:
                    return AdHelper.hasAd(activity, adCode);
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return false;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, final String adCode) {
        // A null callback is allowed here because the adapter below checks for it, so the banner
        // still loads and only the notifications are dropped.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, final String adCode, final QfqFeedCallback callback) {
        // The super calls run first, so the adapter's own handling happens before the caller hears
        // of the event; an error reaches the caller as onAdError with the same code and message.
        AdDispatcher.loadBannerByCode(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int width, final String adCode, final QfqFeedCallback callback) {
        AdDispatcher.loadBannerByCode(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, final String adCode, final QfqFeedCallback callback) {
        // Delegates to the sized overload with width and height both 0.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, final String adCode, final QfqFeedCallback callback) {
        // Unlike the banner loaders, the callback is handed over as is, with no null-checking
        // wrapper here.
        AdDispatcher.loadFeedAdWithSize(activity, adType, container, width, height, adCode, callback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, final String adCode, final QfqSplashGoCallback callback) {
        AdDispatcher.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, final String adCode, final QfqInteractionCallback callback) {
        // Both onError and onDismiss end in callback.onFinish, so the caller gets a single
        // completion signal whether the interstitial failed or was closed. Clicks are not
        // forwarded.
        AdDispatcher.loadAdDispatch(activity, adType, adCode, true, new InterstitialAdLoader.InterstitialAdListener2() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int spAdType, String spAdCode, final QfqVideoCallback callback) {
        // Only the success flag reaches the caller; the name from the result is dropped.
        AdDispatcher.loadAdByType(activity, spAdType, spAdCode, (success, name) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int spAdType, String spAdCode, String extra1, String extra2, final QfqVideoCallback callback) {
        // Text-extras variant of the dialog video, matching the non-1 dialogType branch of the
        // AdConfig overload below.
        AdDispatcher.reportAdEventWithExtras(activity, spAdType, spAdCode, extra1, extra2, (success, name) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int spAdType, String spAdCode, String preDesc, int score, String unit, final QfqVideoCallback callback) {
        // Description, score and unit variant, matching the dialogType == 1 branch of the AdConfig
        // overload below.
        AdDispatcher.reportAdEvent(activity, spAdType, spAdCode, preDesc, score, unit, (success, name) -> {
            if (callback != null) {
                callback.onFinish(success);
            }
        });
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Checks run in order, so the mix-video flag wins when both flags are set, and a config
        // with neither flag falls back to a rewarded video.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config is reported as onResponse(false, null) and returns before the activity
        // or codes are read.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // isAutoCache feeds setEnabled and isAutoBackup feeds setAnimated, the same pairing the
        // two video loaders below use. Only this builder sets a container.
        AdConfigBuilder configBuilder =
                new AdConfigBuilder()
                        .setAdUnitId(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setEnabled(adConfig.isAutoCache())
                        .setAnimated(adConfig.isAutoBackup());
        AdDispatcher.loadInteractionAdCallback(activity, configBuilder, callback);
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCodeV, String adCodeI) {
        // The interstitial code is cached as in cacheAd type 5, and the video code as in types 4
        // and 6. There is no try/catch here, so unlike cacheAd a helper exception reaches the
        // caller.
        AdHelper.showInterstitialAd(activity, adCodeI);
        AdHelper.loadDefaultAd(activity, adCodeV);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, final String adCode, final QfqCpuAdCallback callback) {
        // Passes straight through; the callback is not wrapped, so null handling is left to the
        // dispatcher.
        AdDispatcher.loadCpuAdDefault(activity, container, adCode, callback);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        //第一步：检测AdConfig中的参数有效性
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //第二步：有效参数校验通过后，执行对应的模块方法
        VideoShowCodeCallback listener = new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean success, String name) {
                if (callback != null) {
                    callback.onResponse(success, name);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Only dialogType 1 uses the pre-description, number and unit; every other value,
        // including 0, uses the two text fields.
        if (adConfig.getDialogType() == 1) {
            AdDispatcher.reportAdEvent(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    listener);
        } else {
            AdDispatcher.reportAdEventWithExtras(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    listener);
        }
    }

    @Override
    public void loadVideo(Activity activity, int spAdType, String spAdCode, final QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also relays the show event through
        // onAdShow.
        AdDispatcher.loadAdByType(activity, spAdType, spAdCode, new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String name) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        //第一步：检测AdConfig中的参数有效性
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //第二步：有效参数校验通过后，执行对应的模块方法

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();
        AdPreloader preloader;
        // Branches by which mix codes are non-empty. If both are set, the four-code loader is
        // used. If only the interaction code is set, the three-code loader is used. Otherwise the
        // two-code loader is used. For example, an empty interaction code with full code "x" lands
        // in the last branch, and "x" is not passed on.
        if (!StringUtils.isEmpty(adConfig.getMixInteractionCode()) && !StringUtils.isEmpty(adConfig.getMixInteractionFullCode())) {
            //包含三种广告
            preloader = AdSdk.getAdFactory().createDownloadLoaderWithArgs(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getFullScreenAdCode(), adConfig.getMixInteractionCode(), adConfig.getMixInteractionFullCode());
        } else if (StringUtils.isEmpty(adConfig.getMixInteractionFullCode()) && !StringUtils.isEmpty(adConfig.getMixInteractionCode())) {
            //不包含全屏插屏广告
            preloader = AdSdk.getAdFactory().createDownloadLoaderSimple(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getFullScreenAdCode(), adConfig.getMixInteractionCode());
        } else {
            preloader = AdSdk.getAdFactory().createDownloadLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getFullScreenAdCode());
        }

        // The factory can return null; reporting failure and returning here keeps preload from
        // being called on null.
        if (preloader == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Success is only reported when the ad closes, with the code taken from
        // AdCacheInfo.getRealShowAdCodeId. An error is reported as onResponse(false, null). The
        // auto-cache flag goes in as preload's second argument.
        preloader.preload(new AdPreloader.PreloadListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String tag = TAG;
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        }, adConfig.isAutoCache());
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        //第一步：检测AdConfig中的参数有效性
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //第二步：有效参数校验通过后，执行对应的模块方法
        Activity activity = adConfig.getActivity();
        // Same builder as the rewarded loader but with vertical orientation instead of a
        // container; only the dispatcher entry point differs.
        AdConfigBuilder configBuilder =
                new AdConfigBuilder()
                        .setAdUnitId(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setEnabled(adConfig.isAutoCache())
                        .setAnimated(adConfig.isAutoBackup());
        AdDispatcher.loadVideoAd(activity, configBuilder, new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean success, String name) {
                if (callback != null) {
                    callback.onResponse(success, name);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 加载某个广告
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        //第一步：检测AdConfig中的参数有效性
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        //第二步：有效参数校验通过后，执行对应的模块方法
        Activity activity = adConfig.getActivity();
        AdConfigBuilder configBuilder =
                new AdConfigBuilder()
                        .setAdUnitId(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setEnabled(adConfig.isAutoCache())
                        .setAnimated(adConfig.isAutoBackup());
        // Relays response, show and skip exactly as the full-screen loader does; keep the two in
        // step when changing either one.
        AdDispatcher.loadRewardVideoAd(activity, configBuilder, new VideoShowCodeCallback() {
            @Override
            public void onResponse(boolean success, String name) {
                if (callback != null) {
                    callback.onResponse(success, name);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

}
