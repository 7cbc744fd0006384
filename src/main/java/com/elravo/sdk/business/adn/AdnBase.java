package com.elravo.sdk.business.adn;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.ISdkWebOverlayService;
import com.elravo.sdk.business.ad.AdData2;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.bidding.PriceCallback;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.download.BaseDownloadTask;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a network that shows one full-screen ad at a time. The network loads in
 * {@link #loadAd(FetchRequest)}, describes each ad with {@link #createAdAssets} and ends the load
 * with {@link #onLoadResult} (or {@link #notifyAdErrorDirect}); the first adapter made is then
 * {@link #adnAdapter}, shown through {@link #show()}. A bidding entry's price comes from
 * {@link #fetchPrice()}, answered with {@link #setPriceAndNotify} or {@link #requestLoadRetry}.
 */
public abstract class AdnBase extends AdnContext {

    @NonNull
    protected final ServerAdnInfo serverAdnInfo;
    /** The adapter of the ad held, null until one loaded. */
    @Nullable
    protected AdnAdapter adnAdapter;
    /** Every adapter of the last load, the held one first. */
    @Nullable
    protected List<AdnAdapter> adapterQueue;
    /** The download of the held ad's app, started once per network. */
    @Nullable
    protected BaseDownloadTask splashDownloadTask;
    /** The price the network gave, null before it gave one. */
    @Nullable
    protected PriceInfo price;
    @Nullable
    protected FetchRequest fetchRequest;
    private final List<AdData2> loadedAssets = new ArrayList<>();
    @Nullable
    private PriceCallback priceCallback;

    protected AdnBase(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
        this.serverAdnInfo = adnInfo;
    }

    @NonNull
    public String getSlotKey() {
        return adRequest.getSlotKey();
    }

    // ---- loading

    @Override
    protected final void loadAd() {
        loadAd(new FetchRequest(adRequest));
    }

    /** Starts a load; subclasses call this first, then fetch. */
    public void loadAd(@NonNull FetchRequest fetchRequest) {
        this.fetchRequest = fetchRequest;
        synchronized (loadedAssets) {
            loadedAssets.clear();
        }
    }

    /** The network's request went out. */
    protected void finishLoad() {
        adRequest.trackStage(81, serverAdnInfo.getAdnName(), serverAdnInfo.getPlacementId());
    }

    /** The network's ads arrived (the raw list, before any is kept); nothing to do in the base. */
    public void onAdListLoaded(@NonNull List ads) {
    }

    /** The video of the held ad started; nothing to do in the base. */
    public void onVideoStart() {
    }

    /**
     * Describes one loaded ad for the engine: its id, the bid price and the network's own price;
     * ad is the network's ad object, if any.
     */
    @NonNull
    protected AdData2 createAdAssets(@Nullable String adUnitId, double bidPrice, double adnPrice, @Nullable Object ad) {
        AdData2 assets = createAdData();
        assets.put(AdData2.AD_ID, adUnitId);
        assets.put(AdData2.ECPM, bidPrice);
        assets.put(AdData2.PRICE, adnPrice);
        if (ad != null) {
            assets.put(AdnAdapter.NATIVE_AD_KEY, ad);
        }
        synchronized (loadedAssets) {
            loadedAssets.add(assets);
        }
        return assets;
    }

    /** The web page a network lays over its ad; none in the base. */
    @Nullable
    protected ISdkWebOverlayService createWebOverlay(@Nullable Object ad, @Nullable String url, @Nullable String params, @Nullable String adUnitId) {
        return null;
    }

    /** Length of an ad's video in seconds; -1 where the network does not say. */
    protected double getAdVideoDuration(@Nullable Object ad) {
        return -1;
    }

    /**
     * Ends the load: with success the described ads go to the engine and the first becomes the
     * held one; without, the load fails as no fill.
     */
    protected void onLoadResult(boolean success, boolean notify) {
        List<AdData2> assets;
        synchronized (loadedAssets) {
            assets = new ArrayList<>(loadedAssets);
            loadedAssets.clear();
        }
        if (!success || assets.isEmpty()) {
            if (notify) {
                notifyAdError(AdError.NO_FILL);
            }
            return;
        }
        notifyAdLoaded(assets);
        List<AdnAdapter> adapters = getAdapters();
        if (!adapters.isEmpty()) {
            adapterQueue = adapters;
            adnAdapter = adapters.get(adapters.size() - assets.size());
        }
    }

    /** The ad held from an earlier load answers this one. */
    protected void notifyCachedAdLoaded() {
        if (adnAdapter == null) {
            notifyAdError(AdError.NO_FILL);
            return;
        }
        List<AdData2> assets = new ArrayList<>();
        assets.add(adnAdapter.getAdData());
        notifyAdLoaded(assets);
    }

    protected void notifyAdErrorDirect(@NonNull AdError error) {
        notifyAdError(error);
    }

    /** The held ad can be shown at once without a load. */
    public boolean canFillAdAtOnce() {
        return false;
    }

    // ---- price

    @Override
    protected void requestPrice(@NonNull PriceCallback callback) {
        priceCallback = callback;
        if (!fetchPrice()) {
            requestLoadRetry();
        }
    }

    /** Asks the network for a price; false when it cannot. */
    public boolean fetchPrice() {
        price = null;
        return true;
    }

    /** The network priced its ad. */
    protected void setPriceAndNotify(@NonNull PriceInfo adnPrice) {
        price = adnPrice;
        PriceCallback callback = priceCallback;
        priceCallback = null;
        if (callback != null) {
            callback.onPriceReceived(adnPrice);
        }
    }

    /** The network gave no price; the engine goes on without it. */
    protected void requestLoadRetry() {
        PriceCallback callback = priceCallback;
        priceCallback = null;
        if (callback != null) {
            callback.onPriceFailed();
        }
    }

    /** Price of one of the network's ads: its eCPM. */
    public double getAdPrice(@Nullable Object ad) {
        return getEcpm(ad);
    }

    /** eCPM of one of the network's ads; -1 when unknown. */
    public double getEcpm(@Nullable Object ad) {
        return -1;
    }

    // ---- showing

    @Override
    public void show(@NonNull AdnAdapter adapter) {
        if (adapter != adnAdapter && adnAdapter == null) {
            adnAdapter = adapter;
        }
        show();
    }

    /** Shows the held ad. */
    public abstract void show();

    /** The held ad can be shown. */
    public boolean isReadyForShowImpl() {
        return adnAdapter != null;
    }

    @Override
    public boolean isValid() {
        return isReadyForShowImpl();
    }

    public void pause() {
    }

    public void resume() {
    }

    /** The app's own download dialog for the held ad's app downloads. */
    public void setDownloadConfirmListener(@Nullable AdnAdapter adapter, @NonNull IDownloadConfirmListener listener) {
    }

    /** The app of the held ad, as its download task read it. */
    @Nullable
    @Override
    public DownloadApkInfo getDownloadApkInfo(@NonNull AdnAdapter adapter) {
        return splashDownloadTask != null ? splashDownloadTask.getApkInfo() : null;
    }

    /** The view shown over the ad (a web overlay); none in the base. */
    @Nullable
    public View getOverlayView() {
        return null;
    }

    // ---- what an ad tells

    @Nullable
    public String getAdTitle(@Nullable Object ad) {
        return "";
    }

    @Nullable
    public String getAppName(@Nullable Object ad) {
        return "";
    }

    public int getAdWidth(@Nullable Object ad) {
        return -1;
    }

    public int getAdHeight(@Nullable Object ad) {
        return -1;
    }

    public int getAdVideoType(@Nullable Object ad) {
        return -1;
    }

    // ---- events to the app

    protected void notifyAdShown(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            adapter.notifyShown();
        }
    }

    protected void notifyAdClicked(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            adapter.notifyClicked();
        }
    }

    protected void notifyAdClosed(@Nullable AdnAdapter adapter) {
        if (adapter != null) {
            adapter.notifyClosed();
        }
    }

    /** Event codes as AdnAdapter.notifyEvent: 1 video start, 3 reward, 4 video end ... */
    protected void sendAdEvent(@Nullable AdnAdapter adapter, int event, @Nullable Object data) {
        if (adapter != null) {
            adapter.notifyEvent(event, data);
        }
    }
}
