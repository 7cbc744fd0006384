/*
 * Adapts an ATInterstitial placement to the shared ad cache by acting as the AdSource of an
 * adcache.AdLoader: load() builds and loads a fresh ATInterstitial and hands the ready ad to the
 * loader's LoadCallback, and sendAd() swaps in a show listener and displays it. Requests come in
 * through bindSlot (loader.requestAd) or showSplash/registerCallback (loader.enqueueAd).
 * showSplash starts the base-class timeout before queueing, and the timer is stopped on load
 * failure, at send time or by fail(). Show and click callbacks fill trackInfo from the ATAdInfo,
 * report events, update AdFrequencyLimiter and forward to the SplashAdListener.
 */
package ad.cache;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import sdk.ad.core.data.model.AdSourceInfo;
import sdk.ad.core.data.model.AdRequestParams;
import sdk.ad.core.data.model.ReportBuilder;

import decode.StringDecoder;
import ad.frequency.AdFrequencyLimiter;

import ads.AdSlotBinder;
import ads.SplashAdLoader;

import app.adsdk.callback.AdResultCallback;
import app.ads.AdLoader;
import app.ads.AdLog;
import app.ads.DeviceUtils2;

/**
 * ATInterstitial 广告的加载与展示适配，经由 AdLoader2 加载、缓存与展示。
 */
public class AnythinkInterstitialAdapter2 extends BaseAdAdapter implements SplashAdLoader, AdSlotBinder,
        adcache.AdLoader.AdSource<ATInterstitial, SplashAdLoader.SplashAdListener> {

    /**
     * Reassigned on every load() call, so it always refers to the most recently requested
     * interstitial.
     */
    public ATInterstitial interstitialAd;

    /**
     * Receives this adapter as its AdSource; created once per adapter and used by bindSlot,
     * showSplash and registerCallback.
     */
    private final adcache.AdLoader<ATInterstitial, SplashAdLoader.SplashAdListener> loader;

    public AnythinkInterstitialAdapter2(AdRequestParams adRequestParams, AdSourceInfo adInfo,
                                        Activity activity) {
        super(adRequestParams, adInfo, activity, true);
        // The same type value 5 is also passed to the loader and to AdLoader.recordShowCount, so
        // these must stay in step.
        this.trackInfo = ReportBuilder.create(adRequestParams, 5, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        this.loader = new adcache.AdLoader<>(
                channel, 5, adId == null ? "" : adId);
    }

    private void stopTimer() {
        if (this.timer != null) {
            this.timer.stop();
        }
    }

    public static void stopTimerOf(AnythinkInterstitialAdapter2 adapter) {
        adapter.stopTimer();
    }

    /**
     * Fills trackInfo from the ad that was actually served, but only when the recorded platform
     * matches one decoded constant; a null adInfo or null trackInfo leaves it unchanged.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (null != this.trackInfo) {
            if (
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}).equals(this.trackInfo.getPlatform())) {
                String platform = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
                // An empty platform code keeps whatever platform trackInfo already had.
                if (!DeviceUtils2.isEmpty(platform)) {
                    this.trackInfo.platform(platform);
                }
                String ecpm = String.valueOf(adInfo.getEcpm());
                this.trackInfo.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public static void applyAdInfoOf(AnythinkInterstitialAdapter2 adapter, ATAdInfo adInfo) {
        adapter.applyAdInfo(adInfo);
    }

    /**
     * Builds the listener installed just before show(); the load listener set in load() is
     * replaced at that point, so its load callbacks here only log or do nothing.
     */
    private ATInterstitialExListener createShowListener(final SplashAdListener splashAdListener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                AdLog.logMessage(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // trackInfo is updated before reporting so the click event carries the served
                // platform, placement id and ecpm.
                applyAdInfoOf(AnythinkInterstitialAdapter2.this, adInfo);
                AnythinkInterstitialAdapter2.this.reportWithoutExtra(
                        AnythinkInterstitialAdapter2.this.trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (splashAdListener != null) {
                    splashAdListener.onAdVideoBarClick();
                }

                String showId = adInfo.getShowId();
                String platform = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
                // Counts one event under the resolved show id, which falls back to a per-adapter
                // generated id when the ad gives no showId.
                AdFrequencyLimiter.getInstance().recordShow(
                        AnythinkInterstitialAdapter2.this.resolveShowId(platform, showId), 1,
                        platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = DeviceUtils2.getCodeString(adInfo.getNetworkFirmId());
                // Applied before resolveShowId and reportEvent so that the reported event uses the
                // served ad's data.
                applyAdInfoOf(AnythinkInterstitialAdapter2.this, adInfo);
                String resolvedShowId = AnythinkInterstitialAdapter2.this.resolveShowId(platform, showId);
                AdFrequencyLimiter.getInstance().recordClick(resolvedShowId, 1, ecpm, platform);

                AnythinkInterstitialAdapter2.this.reportEvent(AnythinkInterstitialAdapter2.this.trackInfo,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolvedShowId);
                // 上报当前广告接入展示成功次数
                AdLoader.recordShowCount(5);

                // The listener gets ecpm multiplied by 100 as a string, e.g. ecpm 1.5 gives
                // "150.0"; if parsing fails it gets "0.0".
                if (splashAdListener != null) {
                    String ecpmCents;
                    try {
                        ecpmCents = String.valueOf(Double.parseDouble(ecpm) * 100);
                    } catch (Exception e) {
                        ecpmCents = String.valueOf(0.0);
                    }
                    splashAdListener.onAdShow(ecpmCents);
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (splashAdListener != null) {
                    // On close the listener is given this source's ad id.
                    splashAdListener.onSplashMessage(
                            AnythinkInterstitialAdapter2.this.getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The formatted message holds the SDK error code and full error info; it is logged
                // and passed to fail(), which reports error 12500.
                String errorTip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());

                AdLog.logMessage(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorTip);

                AnythinkInterstitialAdapter2.this.fail(12500, errorTip, splashAdListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                                          ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }
        };
    }

    @Override
    public void registerCallback(SplashAdLoader.SplashAdListener splashAdListener) {
        // Not a pre-cache request, so any pending request in the loader is cancelled first.
        showSplash(splashAdListener, false);
    }

    @Override
    public void bindSlot(@NonNull AdResultCallback callback) {
        // Routes the request through the shared loader, which calls back into this adapter's load
        // and sendAd as its AdSource.
        this.loader.requestAd(this, callback);
    }

    @Override
    public void fail(int code, String msg, SplashAdListener splashAdListener) {
        reportWithoutExtra(
                this.trackInfo, StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                msg);
        stopTimer();
        if (splashAdListener != null) {
            splashAdListener.onError(12500, msg);
        }
    }

    @Override
    public void showSplash(SplashAdListener splashAdListener, boolean preCache) {
        // The timeout starts before queueing, so the 10-second auto stop runs even if the loader
        // serves a cached ad at once.
        startTimeout();
        // 非预缓存时先取消加载器中已有的请求
        if (!preCache) {
            this.loader.cancel();
        }
        this.loader.enqueueAd(this, splashAdListener);
    }

    @Override
    public void load(final adcache.AdLoader.LoadCallback<ATInterstitial> callback) {
        this.interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event is only passed on if the ad is also ready; otherwise the callback
                // gets error 12300.
                if (AnythinkInterstitialAdapter2.this.interstitialAd != null && AnythinkInterstitialAdapter2.this.interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(AnythinkInterstitialAdapter2.this.getSourceInfo().getAdId(),
                                AnythinkInterstitialAdapter2.this.interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12300,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // On failure the timer stops here; on success it keeps running until sendAd or the
                // timeout stops it.
                AnythinkInterstitialAdapter2.stopTimerOf(AnythinkInterstitialAdapter2.this);
                if (callback != null) {
                    String errorTip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorTip);
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo,
                                          ATNetworkConfirmInfo aTNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }
        });
        this.interstitialAd.load();
    }

    @Override
    public void sendAd(ATInterstitial interstitial, SplashAdLoader.SplashAdListener callback) {
        stopTimer();
        if (interstitial == null || !interstitial.isAdReady()) {
            fail(12500, StringDecoder.decode(new byte[]{},  new byte[]{}), callback);
        } else {
            // The listener must be swapped before show() so that show, click, close and video
            // error events reach this callback.
            interstitial.setAdListener(createShowListener(callback));
            interstitial.show(getActivity());
        }
    }
}
