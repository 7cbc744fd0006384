/*
 * Adapts an externally supplied draw-ad loader to the SDK's BaseAdn flow. The constructor gets a
 * loader from the AdEngine's creator, keyed by this adn's id, and wraps it in AdWrapper, whose
 * ICustomDrawAdListener callbacks reach this adn through an ILiveCycleListener. loadAd drives
 * AdWrapper.loadIfNeeded, and on success every loaded ad becomes an AdnAdapterItem in adProducts
 * and is recorded in adMap. show, destroy and the click, show and video callbacks use adMap to
 * translate between SDK items and external ads, and many steps emit numbered tracking events
 * through the AdRequest.
 */
package com.elravo.adn.custom;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.customadn.drawad.ICustomDrawAd;
import com.elravo.api.customadn.drawad.ICustomDrawAdListener;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoader;
import com.elravo.api.customadn.drawad.ICustomDrawAdLoaderCreator;
import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.BaseAdn;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnAdapterItem;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.business.fetchad.FloorPriceInfo;
import com.elravo.sdk.util.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class CustomDrawAdn extends BaseAdn<ICustomDrawAd> {

    /**
     * Stays null when the constructor returns early; loadAd, show and destroy all check it before
     * use.
     */
    private AdWrapper adWrapper = null;
    /**
     * Links each external ad to the item built for it in buildAdProducts; keys use the external
     * ad's equals and hashCode, while findAd matches values by reference.
     */
    private final Map<ICustomDrawAd, AdnAdapter> adMap = new HashMap<>();

    public CustomDrawAdn(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
        ICustomDrawAdLoaderCreator loaderCreator = AdEngine.getInstance().getCustomDrawAdLoaderCreator();
        // Without a creator or a loader, the constructor reports a load failure and returns, so
        // adWrapper stays null and the event-70 tracking below never runs.
        if (loaderCreator == null) {
            notifyLoadFail(new AdError(1023, "custom ad loader creator is null."));
            return;
        }
        ICustomDrawAdLoader adLoader = loaderCreator.createDrawAdLoader(String.valueOf(adnInfo.getAdnId()));
        if (adLoader == null) {
            notifyLoadFail(new AdError(1024, "external ad loader is null."));
            return;
        }
        adWrapper = new AdWrapper(this.adnInfo, adLoader, this.adRequest);
        // Each callback looks up the adapter item for the external ad in adMap; an ad that is not
        // in adMap yields a null item.
        adWrapper.setLifeCycleListener(new ILiveCycleListener() {
            @Override
            public void onClicked(ICustomDrawAd ad) {
                notifyClick(adMap.get(ad));
            }

            @Override
            public void onLoadFai(AdError error) {
                CustomDrawAdn.this.adRequest.setLoading(false);
                notifyLoadFail(error);
            }

            @Override
            public void onLoadSuc(@NonNull List<ICustomDrawAd> external) {
                // Adapter items and adMap entries are created before the request-level and
                // adn-level loading flags are cleared, and AdWrapper calls this before its loader
                // callback, so the items exist when loadAd's callback runs finishLoad.
                buildAdProducts(external);
                CustomDrawAdn.this.adRequest.setLoading(false);
                setLoading(false);
            }

            @Override
            public void onShowed(ICustomDrawAd ad) {
                notifyShown(adMap.get(ad));
            }

            @Override
            public void onStartLoad() {
                // AdWrapper calls this only when a real request starts, not when it replays cached
                // ads.
                startLoad();
            }

            @Override
            public void onVideoEnd(ICustomDrawAd ad) {
                notifyAdEvent(adMap.get(ad), 4, null);
            }

            @Override
            public void onVideoStart(ICustomDrawAd ad) {
                notifyAdEvent(adMap.get(ad), 1, null);
            }
        });
        this.adRequest.trackEvent(70, new String[]{this.adnInfo.getAdnName(), this.adnInfo.getSlotId()});
    }

    @Override
    public void render() {
    }

    @Override
    public void release() {
    }

    /**
     * Tracks event 71 even for an unknown item, then destroys the matching external ad if there is
     * one; any Throwable is reported and swallowed.
     */
    @Override
    public void destroy(@NonNull AdnAdapterItem itm) {
        try {
            adRequest.trackEvent(71, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
            ICustomDrawAd external = findAd(itm);
            if (external != null && adWrapper != null) {
                adWrapper.destroy(external);
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Tracks event 72 and runs the base loadAd before asking the wrapper to load; after a
     * successful load, a repeat call reuses the cached ads.
     */
    @Override
    public void loadAd(@NonNull FetchAdOptions fetchAdParams) {
        adRequest.trackEvent(72, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
        super.loadAd(fetchAdParams);
        if (adWrapper != null) {
            // The callback runs finishLoad first, then tracks 74 when ads arrived or 73 for null,
            // which AdWrapper passes on every load error, including an empty response.
            adWrapper.loadIfNeeded(new ILoaderCallback() {
                @Override
                public void onLoaded(@Nullable List<ICustomDrawAd> external) {
                    finishLoad();
                    if (external == null || external.isEmpty()) {
                        adRequest.trackEvent(73, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
                    } else {
                        adRequest.trackEvent(74, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
                    }
                }
            });
        } else {
            adRequest.trackEvent(78, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
        }
    }

    /**
     * Tracks event 106 on every call; the ad draws into vp only when the item maps to a known ad
     * and the wrapper exists.
     */
    @Override
    public void show(AdnAdapterItem itm, ViewGroup vp) {
        try {
            adRequest.trackEvent(106, new String[]{adnInfo.getAdnName(), adnInfo.getSlotId()});
            ICustomDrawAd external = findAd(itm);
            if (external != null && adWrapper != null) {
                adWrapper.show(vp, external);
            }
        } catch (Throwable e) {
            NHLogger.sendException(e);
        }
    }

    /**
     * Linear scan comparing values by reference, so only the exact item instance made in
     * buildAdProducts matches; any other item gives null.
     */
    @Nullable
    private ICustomDrawAd findAd(@NonNull AdnAdapter itm) {
        for (ICustomDrawAd external : adMap.keySet()) {
            if (adMap.get(external) == itm) {
                return external;
            }
        }
        return null;
    }

    private void buildAdProducts(@NonNull List<ICustomDrawAd> ads) {
        for (ICustomDrawAd external : ads) {

            AdData ad = createBaseAdnProduct();
            ad.putValue(1049, external.getAdId());
            ad.putValue(105, getEcpm(external));
            ad.putValue(1083, getBidFloor(external));
            ad.putValue(1079, external.getAccountId());
            ad.putValue(1080, external.getIndustry1());
            ad.putValue(1081, external.getIndustry2());
            ad.putValue(1082, external.getIndustry3());
            ad.putValue(1060, getPrice(external));
            ad.putValue(1010, external.getCreativeType());
            ad.putValue(1022, external.getAdSearchId());
            ad.putValue(1064, external.isOpportunityAd() ? 1 : 0);
            ad.putValue(1065, external.getOpportunitySecondPrice());
            // The use_huichuan_prime setting is read per ad for the request's slot key and
            // defaults to 1, which enables the priority fields.
            boolean usePriority = adRequest.getEngine().getConfig().getIntValue(adRequest.getSlotKey(),
                    "use_huichuan_prime", 1) == 1;
            // Example: with the setting at 1, priority 3 sets key 1047 to 3 and key 1063 to 1,
            // while priority -1 leaves both unset; key 1062 gets the raw priority in every case.
            if (usePriority && external.getPriority() >= 0) {
                ad.putValue(1047, external.getPriority());
                ad.putValue(1063, 1);
            }
            ad.putValue(1062, external.getPriority());
            Map<String, String> statsExtra = external.getExtraInfoForStats();
            // When present, the stats map is attached to the ad and merged into the request-wide
            // map, so a later ad overwrites keys it shares with an earlier one.
            if (statsExtra != null) {
                ad.putValue(1048, statsExtra);
                adRequest.getStatsExtraMap().putAll(statsExtra);
            }
            AdnAdapterItem itm = new AdnAdapterItem(ad, this, adRequest);
            adProducts.add(itm);
            adMap.put(external, itm);
        }
        // Only the first ad supplies floor prices; the list is non-empty because AdWrapper sends
        // an empty response to onAdError instead of onLoadSuc.
        updateFloorPrices(ads.get(0));
    }

    // Collects the floor price of every configured adn from the given ad.
    public void updateFloorPrices(ICustomDrawAd ad) {
        // Acts only when floor pricing is enabled and the request has a FloorPriceInfo; a fresh
        // map of adn id to this ad's floor price then replaces the earlier prices.
        if (adnInfo.isFloorPriceEnabled()) {
            FloorPriceInfo floorPriceInfo = adRequest.getFloorPriceInfo();
            if (floorPriceInfo != null) {
                List<ServerAdnInfo> adnInfos = floorPriceInfo.getAdnConfigs();

                Map<Integer, Double> floorPrices = new HashMap<>();
                for (ServerAdnInfo item : adnInfos) {
                    double cost = ad.getAdnFloorPrice(item.getAdnId());
                    floorPrices.put(item.getAdnId(), cost);
                    LogUtils.logInfo("Noah-Debug", "draw getDspFloorPrice adnId = "
                            + item.getAdnId() + " floor price = " + cost);
                }
                floorPriceInfo.setFloorPrices(floorPrices);
            }
        }
    }

    @Override
    public boolean isReadyForShowImpl() {
        return false;
    }

    /**
     * These accessors take an untyped ad and return -1, or an empty account id, when it is null or
     * not an ICustomDrawAd.
     */
    @Override
    public int getCreativeType(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getCreativeType();
        } else {
            return -1;
        }
    }

    @Override
    public int getIndustry1(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getIndustry1();
        } else {
            return -1;
        }
    }

    @Override
    public int getIndustry2(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getIndustry2();
        } else {
            return -1;
        }
    }

    @Override
    public int getIndustry3(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getIndustry3();
        } else {
            return -1;
        }
    }

    @Override
    public double getPrice(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getPrice();
        } else {
            return -1;
        }
    }

    @Override
    public String getAccountId(@Nullable Object external) {
        if (external instanceof ICustomDrawAd) {
            return ((ICustomDrawAd) external).getAccountId();
        } else {
            return "";
        }
    }

    /**
     * AdWrapper calls onLoadSuc before its loader callback gets the ads, and onLoadFai before that
     * callback gets null.
     */
    public interface ILiveCycleListener {

        void onStartLoad();

        void onLoadSuc(@NonNull List<ICustomDrawAd> external);

        void onLoadFai(AdError error);

        void onShowed(ICustomDrawAd external);

        void onClicked(ICustomDrawAd external);

        void onVideoStart(ICustomDrawAd external);

        void onVideoEnd(ICustomDrawAd external);
    }

    /**
     * Receives the loaded ads, the cached ads on a repeat call, or null after an error.
     */
    public interface ILoaderCallback {
        void onLoaded(@Nullable List<ICustomDrawAd> external);
    }

    /**
     * Owns the external loader, caches its successful result and acts as the loader's listener,
     * passing each event to tracking and then to the lifecycle listener.
     */
    public static class AdWrapper implements ICustomDrawAdListener {

        /**
         * Set only after a non-empty load, so a failed or empty load leaves it false and the next
         * loadIfNeeded requests again.
         */
        private final AtomicBoolean loaded;
        private final ServerAdnInfo slotConfig;
        private final ICustomDrawAdLoader loader;
        private List<ICustomDrawAd> ads;
        /**
         * Replaced on each loadIfNeeded call, so only the latest caller gets the asynchronous
         * result.
         */
        private ILoaderCallback loaderCallback;
        private final AdRequest engine;
        private ILiveCycleListener lifeCycleListener;

        public AdWrapper(@NonNull ServerAdnInfo info, @NonNull ICustomDrawAdLoader loader,
                @NonNull AdRequest engine) {
            this.slotConfig = info;
            this.loader = loader;
            this.engine = engine;
            this.loaded = new AtomicBoolean(false);
        }

        public void setLifeCycleListener(@Nullable ILiveCycleListener listener) {
            this.lifeCycleListener = listener;
        }

        /**
         * When already loaded, returns the cached list synchronously without calling onStartLoad
         * or the loader, so no products are rebuilt.
         */
        public void loadIfNeeded(@NonNull ILoaderCallback callback) {
            this.loaderCallback = callback;
            if (loaded.get()) {
                callback.onLoaded(ads);
                return;
            }
            if (lifeCycleListener != null) {
                lifeCycleListener.onStartLoad();
            }
            // The loader gets the slot id, this wrapper as listener, and the request info under
            // the key request_info.
            Map<String, Object> extra = new HashMap<>();
            extra.put("request_info", engine.getRequestInfo());
            loader.loadAd(slotConfig.getSlotId(), this, extra);
        }

        public void destroy(@NonNull ICustomDrawAd external) {
            external.destroy();
        }

        public void show(@NonNull ViewGroup vp, @NonNull ICustomDrawAd external) {
            external.show(vp);
        }

        /**
         * Each callback here catches every Throwable and reports it through NHLogger, so errors
         * from listeners or tracking never reach the external loader.
         */
        @Override
        public void onAdLoaded(@NonNull List<ICustomDrawAd> external) {
            try {

                // An empty list counts as failure 1001, so loaded and ads stay unchanged and
                // callers get null.
                if (external.isEmpty()) {
                    onAdError(1001, "ad response is empty");
                    return;
                }

                loaded.set(true);
                this.ads = external;
                if (lifeCycleListener != null) {
                    lifeCycleListener.onLoadSuc(external);
                }
                if (loaderCallback != null) {
                    loaderCallback.onLoaded(external);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onAdError(int code, @Nullable String message) {
            try {

                if (lifeCycleListener != null) {
                    lifeCycleListener.onLoadFai(new AdError(code, message));
                }

                if (loaderCallback != null) {
                    loaderCallback.onLoaded(null);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        /**
         * Clicks and shows are tracked as events 98 and 97 before the lifecycle listener hears of
         * them.
         */
        @Override
        public void onAdClicked(ICustomDrawAd external) {
            try {

                engine.trackEvent(98, new String[]{slotConfig.getAdnName(), slotConfig.getSlotId()});

                if (lifeCycleListener != null) {
                    lifeCycleListener.onClicked(external);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onAdShown(ICustomDrawAd external) {
            try {

                engine.trackEvent(97, new String[]{slotConfig.getAdnName(), slotConfig.getSlotId()});

                if (lifeCycleListener != null) {
                    lifeCycleListener.onShowed(external);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onAdClosed(ICustomDrawAd external) {
            try {
                engine.trackEvent(113, new String[]{slotConfig.getAdnName(), slotConfig.getSlotId()});
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        /**
         * Video start and end are tracked as 114 and 115, then forwarded; the adn turns them into
         * ad events 1 and 4.
         */
        @Override
        public void onVideoStart(ICustomDrawAd external) {
            try {

                engine.trackEvent(114, new String[]{slotConfig.getAdnName(), slotConfig.getSlotId()});

                if (lifeCycleListener != null) {
                    lifeCycleListener.onVideoStart(external);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }

        @Override
        public void onVideoEnd(ICustomDrawAd external) {
            try {

                engine.trackEvent(115, new String[]{slotConfig.getAdnName(), slotConfig.getSlotId()});

                if (lifeCycleListener != null) {
                    lifeCycleListener.onVideoEnd(external);
                }
            } catch (Throwable e) {
                NHLogger.sendException(e);
            }
        }
    }

}
