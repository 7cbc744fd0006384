/*
 * Connects an externally supplied custom splash ad loader to the BaseAdn lifecycle. The
 * constructor gets a loader from the AdEngine's creator, passes it the adn timeout, and builds an
 * AdWrapper that holds the loader, the merged request parameters and the loaded ad. startLoad
 * (price), loadDemandAd (preload) and loadAd (normal load) all go through AdWrapper.loadIfNeeded.
 * That method either replays an ad already loaded or asks the loader to fetch one. The loader
 * calls back into AdWrapper, which stores the ad, informs a lifecycle listener chosen by whether
 * the request is a preload, and then calls the latest ILoaderCallback.
 */
package com.elravo.adn.custom;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.customadn.splashad.ICustomSplashAd;
import com.elravo.api.customadn.splashad.ICustomSplashAdListener;
import com.elravo.api.customadn.splashad.ICustomSplashAdLoader;
import com.elravo.api.customadn.splashad.ICustomSplashAdLoaderCreator;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdPrice;
import com.elravo.sdk.business.adn.BaseAdn;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 自定义开屏
 */
public class CustomSplashAdn extends BaseAdn<ICustomSplashAd> {
    private static final String TAG = "CustomSplashAdn";
    /**
     * Shared by all three load paths, so once one path has loaded an ad, the others receive that
     * same ad without another loader request.
     */
    private AdWrapper adWrapper;

    /**
     * If the loader creator or the loader is missing, an error is reported and adWrapper stays
     * null. The loads, isReadyForShowImpl, show and destroy check for that.
     */
    public CustomSplashAdn(@NonNull ServerAdnInfo serverAdnInfo, @NonNull AdRequest adRequest) {
        super(serverAdnInfo, adRequest);
        // Both lookups return early on failure, so the event 70 at the end of the constructor is
        // tracked only when a loader was obtained.
        ICustomSplashAdLoaderCreator adLoaderCreator = AdEngine.getInstance().getCustomSplashAdLoaderCreator();
        if (adLoaderCreator == null) {
            reportError(new AdError(1023, "custom ad loader creator is null."));
            return;
        }
        // The loader is requested by the adn id in text form, for example adn id 12 becomes "12".
        ICustomSplashAdLoader adLoader = adLoaderCreator.createSplashAdLoader(String.valueOf(serverAdnInfo.getAdnId()));
        if (adLoader == null) {
            reportError(new AdError(1024, "external ad loader is null."));
            return;
        }

        Map<String, Object> adLoaderInitParams = new HashMap<>();
        // The loader gets its timeout through init before any load call, under the key
        // "adn_time_out".
        adLoaderInitParams.put("adn_time_out", this.serverAdnInfo.getTimeout());
        adLoader.init(adLoaderInitParams);

        // For adn ids other than 12 and 13 this map stays empty, and the wrapper sends only the
        // external context info.
        Map<String, Object> requestParams = new HashMap<>();
        // 摇一摇开屏特殊处理：adn 12、13 从配置或 appParams 读取摇动加速度
        if (this.serverAdnInfo.getAdnId() == 12 || this.serverAdnInfo.getAdnId() == 13) {
            // The slot config value is the default. An app parameter replaces it only if it splits
            // into exactly four comma-separated parts: "1,2,3,4" gives 4 and is used, "1,2" gives
            // 2 and the config value is kept. String.split drops trailing empty parts, so "1,2,3,"
            // counts as 3.
            String shakeAcceleration = this.adRequest.getEngine().getConfig().getSlotString(this.adRequest.getSlotKey(), "adm_shake_accelertion", "");
            if (this.adRequest.getRequestInfo().appParams != null) {
                String appShakeAcceleration = this.adRequest.getRequestInfo().appParams.get("adm_shake_accelertion");
                if (StringUtils2.isNotEmpty(appShakeAcceleration) && appShakeAcceleration.split(",").length == 4) {
                    shakeAcceleration = appShakeAcceleration;
                }
            }
            requestParams.put("adm_shake_accelertion", shakeAcceleration);
        }
        // AdWrapper copies the external context info first and these params second, so a key found
        // in both takes the value set here.
        adWrapper = new AdWrapper(this.serverAdnInfo, adLoader, this.adRequest, requestParams);
        // A preload request routes loader events to the preload notifications; any other request
        // routes them to the normal result, show and click reporting.
        if (this.adRequest.isPreload()){
            adWrapper.setLifeCycleListener(new PreloadLiveCycleListener());
        } else {
            adWrapper.setLifeCycleListener(new AdLiveCycleListener());
        }
        this.adRequest.trackEvent(70, new String[]{this.serverAdnInfo.getAdnName(), this.serverAdnInfo.getPlacementId()});
    }

    @Override
    public boolean startLoad() {
        super.startLoad();
        // Without a wrapper the failure is reported at once, yet true is still returned, the same
        // as on the normal path.
        if (adWrapper == null) {
            handleLoadFailure();
            return true;
        }
        // Passing false makes the wrapper call loader.loadAd, not preloadAd, when no ad is loaded
        // yet.
        adWrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(ICustomSplashAd ad) {
                // A null ad, which the wrapper sends on error, maps to -1. Any price of 0 or below
                // counts as failure. For example, a price of 2.5 reports AdPrice(2.5), and a price
                // of 0 calls handleLoadFailure.
                double price = ad != null ? extractPrice(ad) : -1;
                if (price > 0) {
                    onPriceLoaded(new AdPrice(price));
                } else {
                    handleLoadFailure();
                }
            }
        }, false);
        return true;
    }

    @Override
    public boolean isReadyForShowImpl() {
        // True only after onAdLoaded has stored a non-null ad; an error callback leaves this
        // false.
        return adWrapper != null ? adWrapper.isReadyForShow() : false;
    }

    @Override
    public void onReset() {

    }

    /**
     * ICustomSplashAd 为回调的广告实例对象，可以通过调用 ICustomSplashAd.getPrice() 方法获取价格
     */
    @Override
    public void loadDemandAd(final FetchAdRequest demandRequest, final Map<String, String> extendsParams) {
        adRequest.trackEvent(90, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
        super.loadDemandAd(demandRequest, extendsParams);
        // A demand request with no wrapper is answered false at once, with no loader call.
        if (adWrapper == null) {
            onDemandResult(false);
            return;
        }
        // Passing true makes the wrapper use loader.preloadAd. If an earlier load already
        // succeeded, this callback runs at once with that cached ad.
        adWrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(ICustomSplashAd ad) {
                if (ad != null) {
                    adRequest.trackEvent(91, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                } else {
                    adRequest.trackEvent(92, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                }
                // The demand result depends only on whether an ad exists, not on its price.
                onDemandResult(ad != null);
            }
        }, true);
    }

    @Override
    public boolean enableSplashBannerStyleDetect() {
        // Detection is off for adn 12 and 13 and on for every other adn id.
        int adnId = serverAdnInfo.getAdnId();
        return adnId != 12 && adnId != 13;
    }

    @Override
    public boolean enableSplashBannerTemplateStyle() {
        int adnId = serverAdnInfo.getAdnId();
        if (adnId == 12 || adnId == 13) {
            // For adn 12 and 13 the switch defaults to 1, so template style stays on unless the
            // config sets another value, such as 0, which returns false.
            int bannerTemplateSwitch = adRequest.getEngine().getConfig().getSlotAdnInt(adRequest.getSlotKey(), serverAdnInfo.getAdnId(), "splash_enable_mm_banner_template", 1);
            return 1 == bannerTemplateSwitch;
        }
        return true;
    }

    @Override
    public void loadAd(FetchAdOptions loadRequest) {
        adRequest.trackEvent(72, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
        super.loadAd(loadRequest);
        if (adWrapper == null) {
            finishLoad();
            return;
        }
        // finishLoad runs whether the ad came back or not; only the tracked event differs.
        adWrapper.loadIfNeeded(new ILoaderCallback() {
            @Override
            public void onLoaded(ICustomSplashAd ad) {
                if (ad != null) {
                    adRequest.trackEvent(73, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                } else {
                    adRequest.trackEvent(74, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                }
                finishLoad();
            }
        }, false);
    }

    @Override
    public void show(ViewGroup adContainer) {
        // Any throwable from tracking or showing is sent to NHLogger. It propagates only if
        // sending it throws too. With no wrapper, only the event is tracked.
        try
        {
            adRequest.trackEvent(106, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
            if (adWrapper != null) {
                adWrapper.show(adContainer);
            }
        }
        catch (Throwable e)
        {
            try
            {
                NHLogger.sendException(e);
            }
            catch (Throwable ee)
            {
                throw ee;
            }
        }
    }

    @Override
    public double getPrice(@Nullable Object object) {
        // Only ICustomSplashAd instances have a price. Null fails instanceof, so null and any
        // other object return -1.
        if (object instanceof ICustomSplashAd) {
            return ((ICustomSplashAd) object).getPrice();
        }
        return -1;
    }

    @Override
    public void destroy() {
        // The event is tracked even when no wrapper exists. The ad is destroyed only if one was
        // loaded.
        adRequest.trackEvent(71, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
        if (adWrapper != null) {
            adWrapper.destroy();
        }
    }

    /**
     * Serves as the loader's own listener. The loaded flag, the stored ad and the latest callback
     * make up the state shared between loadIfNeeded and the loader callbacks.
     */
    public static class AdWrapper implements ICustomSplashAdListener {
        /**
         * Holds only the most recent callback. A second loadIfNeeded before the loader answers
         * replaces it, and the loader's result then goes to the replacement only.
         */
        private ILoaderCallback loaderCallback;
        private final ServerAdnInfo serverAdnInfo;
        private AdRequest adRequest;
        private final ICustomSplashAdLoader loader;
        /**
         * Set true only in onAdLoaded. An error leaves it false, so a later loadIfNeeded asks the
         * loader again.
         */
        private final AtomicBoolean loaded;
        private final Map<String, Object> requestParams = new HashMap<>();
        private ILiveCycleListener liveCycleListener;
        private ICustomSplashAd splashAd;

        public AdWrapper(@NonNull ServerAdnInfo serverAdnInfo,
                         @NonNull ICustomSplashAdLoader loader,
                         @NonNull AdRequest adRequest,
                         @NonNull Map<String, Object> requestParams) {
            this.serverAdnInfo = serverAdnInfo;
            this.adRequest = adRequest;
            this.loader = loader;
            this.loaded = new AtomicBoolean(false);
            // External context info is copied first so that the adn-specific params passed in can
            // override matching keys.
            Map<String, Object> externalContextInfo = adRequest.getRequestInfo().externalContextInfo;
            if (externalContextInfo != null) {
                this.requestParams.putAll(externalContextInfo);
            }
            this.requestParams.putAll(requestParams);
        }

        public void destroy() {
            if (splashAd != null) {
                splashAd.destroy();
            }
        }

        public boolean isReadyForShow() {
            return splashAd != null;
        }

        public void loadIfNeeded(ILoaderCallback callback, boolean isDemandLoad) {
            loaderCallback = callback;
            // The replay path neither calls onStartLoad nor contacts the loader. For example,
            // loadAd after a successful startLoad gets the same ad at once.
            if (loaded.get()) {
                callback.onLoaded(splashAd);
            } else {
                if (liveCycleListener != null) {
                    liveCycleListener.onStartLoad();
                }
                if (isDemandLoad) {
                    loader.preloadAd(serverAdnInfo.getPlacementId(), this, this.requestParams);
                } else {
                    loader.loadAd(serverAdnInfo.getPlacementId(), this, this.requestParams);
                }
            }
        }

        /**
         * Click, show, skip and time-over follow one pattern: track an event, then forward to the
         * lifecycle listener. A throwable is sent to NHLogger and is rethrown only if that send
         * fails.
         */
        @Override
        public void onAdClicked(ICustomSplashAd ad) {
            try
            {
                adRequest.trackEvent(98, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onClicked(ad);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        @Override
        public void onAdError(int errorCode, @Nullable String errorMsg) {
            try
            {
                // The lifecycle listener hears the error first, then the load callback receives
                // null. The loaded flag stays false, so the next load request goes back to the
                // loader.
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadFai(new AdError(errorCode, errorMsg));
                }
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(null);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        @Override
        public void onAdLoaded(ICustomSplashAd ad) {
            try
            {
                // Flag and ad are stored before any listener runs, so isReadyForShow is already
                // true inside those callbacks. If the loader passes null, loaded still becomes
                // true and later requests replay null without reloading.
                loaded.set(true);
                splashAd = ad;
                if (liveCycleListener != null) {
                    liveCycleListener.onLoadSuc(ad);
                }
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(ad);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        @Override
        public void onAdShown(ICustomSplashAd ad) {
            try
            {
                adRequest.trackEvent(97, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onShown(ad);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        @Override
        public void onAdSkip(ICustomSplashAd ad) {
            try
            {
                adRequest.trackEvent(110, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onAdSkip(ad);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        @Override
        public void onAdTimeOver(ICustomSplashAd ad) {
            try
            {
                adRequest.trackEvent(111, new String[]{serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId()});
                if (liveCycleListener != null) {
                    liveCycleListener.onAdTimeOver(ad);
                }
            }
            catch (Throwable e)
            {
                try
                {
                    NHLogger.sendException(e);
                }
                catch (Throwable ee)
                {
                    throw ee;
                }
            }
        }

        /**
         * Called once from the outer constructor, before any load, so onStartLoad reaches the
         * listener on the first request.
         */
        public void setLifeCycleListener(ILiveCycleListener liveCycleListener) {
            this.liveCycleListener = liveCycleListener;
        }

        public void show(ViewGroup adContainer) {
            if (splashAd != null) {
                splashAd.show(adContainer);
            }
        }
    }

    /**
     * Inner class that uses the outer adn's preload methods. Display events are ignored; start,
     * success and failure map to startPreload, onPreloadSuccess and notifyFailure.
     */
    public class PreloadLiveCycleListener implements ILiveCycleListener {
        private PreloadLiveCycleListener() {}

        @Override
        public void onLoadFai(AdError error) {
            notifyFailure(error, null);
        }

        @Override
        public void onShown(ICustomSplashAd ad) {

        }

        @Override
        public void onClicked(ICustomSplashAd ad) {

        }

        @Override
        public void onAdSkip(ICustomSplashAd ad) {

        }

        @Override
        public void onAdTimeOver(ICustomSplashAd ad) {

        }

        @Override
        public void onStartLoad() {
            startPreload((Map) null);
        }

        @Override
        public void onLoadSuc(ICustomSplashAd ad) {
            // A null ad counts as failure even though the loader reported success.
            if (ad != null) {
                onPreloadSuccess((Map) null, (AdData) null);
            } else {
                notifyFailure(new AdError("interstitial ad response is empty"), null);
            }
        }
    }

    /**
     * Inner class that forwards each loader event to the outer adn's normal reporting, with
     * adnAdapter as the source of show, click and dispatched events.
     */
    public class AdLiveCycleListener implements ILiveCycleListener {
        private AdLiveCycleListener() {}

        @Override
        public void onLoadFai(AdError error) {
            reportError(error);
        }

        @Override
        public void onShown(ICustomSplashAd ad) {
            onAdShow(adnAdapter);
        }

        @Override
        public void onClicked(ICustomSplashAd ad) {
            onAdClick(adnAdapter);
        }

        @Override
        public void onAdSkip(ICustomSplashAd ad) {
            // Skip and time-over go out as dispatched event codes 10 and 11, with no extra data.
            dispatchEvent(adnAdapter, 10, null);
        }

        @Override
        public void onAdTimeOver(ICustomSplashAd ad) {
            dispatchEvent(adnAdapter, 11, null);
        }

        @Override
        public void onStartLoad() {
            notifyLoadStart();
        }

        @Override
        public void onLoadSuc(ICustomSplashAd ad) {
            if (ad != null) {
                // Passes the ad id, the value from extractPrice and this class's getPrice, which
                // is the ad's own getPrice, then calls onResult(false).
                createAdData(ad.getAdId(), extractPrice(ad), getPrice(ad), null, null, false, -1L);
                onResult(false);
            } else {
                reportError(new AdError("custom splash ad response is empty"));
            }
        }
    }

    /**
     * Receives the loaded ad, or null when the loader reported an error. It is called at most once
     * per loader answer, and only on the latest registered callback.
     */
    public interface ILoaderCallback {
        void onLoaded(ICustomSplashAd ad);
    }

    /**
     * For each real loader request, onStartLoad comes first, then onLoadSuc or onLoadFai. The
     * display events follow only after show.
     */
    public interface ILiveCycleListener {
        void onStartLoad();

        void onLoadFai(AdError error);

        void onLoadSuc(ICustomSplashAd ad);

        void onShown(ICustomSplashAd ad);

        void onClicked(ICustomSplashAd ad);

        void onAdSkip(ICustomSplashAd ad);

        void onAdTimeOver(ICustomSplashAd ad);
    }
}
