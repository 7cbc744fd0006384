package com.elravo.sdk.business.adn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.DrawAdapter;
import com.elravo.sdk.business.adn.adapter.FullScreenAdapter;
import com.elravo.sdk.business.adn.adapter.NativeAdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;
import com.elravo.sdk.business.bidding.AdnPriceListener;
import com.elravo.sdk.business.bidding.BiddingAdapters;
import com.elravo.sdk.business.bidding.PriceCallback;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.dao.AdFrequencyDao;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad network taking part in one request. The engine asks it for a price (the config's fixed
 * price, or the network's own through {@link #requestPrice} when the entry bids), then, in price
 * order, to load; the network answers through {@link #notifyAdLoaded} / {@link #notifyAdError}.
 * Showing and the win/loss notices of its ads come back here through their adapters.
 */
public abstract class AdnContext {

    /** Hears the result of {@link #load}. */
    public interface LoadListener {
        void onAdLoaded(@NonNull AdnContext adn, @NonNull List<AdnAdapter> adapters);

        void onAdError(@NonNull AdnContext adn, @NonNull AdError error);
    }

    @NonNull
    protected final ServerAdnInfo adnInfo;
    @NonNull
    protected final AdRequest adRequest;
    @NonNull
    protected final Context context;
    @Nullable
    protected PriceInfo priceInfo;
    @Nullable
    private LoadListener loadListener;
    private boolean loadFinished;
    private final List<AdnAdapter> adapters = new ArrayList<>();
    private int winPrice = -1;
    private int lossReason = -1;

    protected AdnContext(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        this.adnInfo = adnInfo;
        this.adRequest = adRequest;
        this.context = adRequest.getContext() != null ? adRequest.getContext() : AdEngine.getContext();
    }

    @NonNull
    public ServerAdnInfo getAdnInfo() {
        return adnInfo;
    }

    @NonNull
    public AdRequest getAdRequest() {
        return adRequest;
    }

    @Nullable
    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    /**
     * Gets this network's price and tells the listener once: a fixed-price entry at once, a
     * bidding entry when the network answers (no price if it fails).
     */
    public void fetchPrice(@NonNull final AdnPriceListener listener) {
        if (!adnInfo.isBidding()) {
            priceInfo = new PriceInfo(adnInfo.getPrice(), PriceInfo.SOURCE_CONFIG);
            listener.onPriceFetched(this);
            return;
        }
        requestPrice(new PriceCallback() {
            private boolean done;

            @Override
            public void onPriceReceived(PriceInfo adnPrice) {
                if (done) {
                    return;
                }
                done = true;
                if (adnPrice != null && adnInfo.getPriceFactor() != 100) {
                    adnPrice.setPrice(adnPrice.getPrice() * adnInfo.getPriceFactor() / 100.0);
                }
                priceInfo = adnPrice;
                listener.onPriceFetched(AdnContext.this);
            }

            @Override
            public void onPriceFailed() {
                if (done) {
                    return;
                }
                done = true;
                priceInfo = null;
                listener.onPriceFetched(AdnContext.this);
            }
        });
    }

    /** A bidding network asks its server for a price here; this base has none. */
    protected void requestPrice(@NonNull PriceCallback callback) {
        callback.onPriceFailed();
    }

    /** The price the waterfall orders by: the fetched one, else 0. */
    public double getSortPrice() {
        return priceInfo != null ? priceInfo.getPrice() : 0;
    }

    /** Loads this network's ads for the request; the listener hears once. */
    public final void load(@NonNull LoadListener listener) {
        synchronized (this) {
            loadListener = listener;
            loadFinished = false;
        }
        adRequest.logStep(72, adnInfo.getAdnName(), adnInfo.getPlacementId());
        AdFrequencyDao.getInstance().recordEvent(adnInfo.getSlotKey(), "ad_send", adnInfo.getPlacementId());
        try {
            loadAd();
        } catch (Throwable t) {
            notifyAdError(new AdError(AdError.ERROR_CODE_INTERNAL_ERROR, "adn load failed: " + t));
        }
    }

    /** Starts the network's load; the answer goes to notifyAdLoaded or notifyAdError. */
    protected abstract void loadAd();

    /** Builds the ad data of one loaded ad, filled with the values every ad has. */
    @NonNull
    protected AdData createAdData() {
        AdData data = new AdData(this, adnInfo, adRequest.getSessionId());
        data.put(AdData.ECPM, getSortPrice());
        return data;
    }

    /** The adapter class that fits the request's ad type. */
    @NonNull
    protected AdnAdapter createAdapter(@NonNull AdData data, @Nullable Object ad) {
        switch (adRequest.getAdType()) {
            case 1:
                return new NativeAdnAdapter(this, data, ad);
            case 5:
                return new SplashAdapter(this, data, ad);
            case 6:
                return new FullScreenAdapter(this, data, ad);
            case 7:
                return new DrawAdapter(this, data, ad);
            default:
                return new AdnAdapter(this, data, ad);
        }
    }

    /** The network loaded these ads (one AdData each). */
    protected void notifyAdLoaded(@NonNull List<AdData> ads) {
        List<AdnAdapter> loaded = new ArrayList<>();
        for (AdData data : ads) {
            AdnAdapter adapter = createAdapter(data, data.get(AdnAdapter.NATIVE_AD_KEY));
            loaded.add(adapter);
        }
        LoadListener listener;
        synchronized (this) {
            if (loadFinished) {
                return;
            }
            loadFinished = true;
            listener = loadListener;
            adapters.addAll(loaded);
        }
        adRequest.logStep(73, adnInfo.getAdnName(), adnInfo.getPlacementId());
        if (!loaded.isEmpty()) {
            AdFrequencyDao.getInstance().resetNoFillState(adnInfo.getSlotKey(), adnInfo.getPlacementId());
        }
        if (listener != null) {
            if (loaded.isEmpty()) {
                listener.onAdError(this, AdError.NO_FILL);
            } else {
                listener.onAdLoaded(this, loaded);
            }
        }
    }

    protected void notifyAdError(@NonNull AdError error) {
        LoadListener listener;
        synchronized (this) {
            if (loadFinished) {
                return;
            }
            loadFinished = true;
            listener = loadListener;
        }
        adRequest.logStep(74, adnInfo.getAdnName(), adnInfo.getPlacementId());
        if (listener != null) {
            listener.onAdError(this, error);
        }
    }

    @NonNull
    public List<AdnAdapter> getAdapters() {
        synchronized (this) {
            return new ArrayList<>(adapters);
        }
    }

    // ---- showing, asked by the adapters

    /** Shows a full-screen ad (reward, interstitial, full-screen video); the base fails it. */
    public void show(@NonNull AdnAdapter adapter) {
        adapter.notifyEvent(-1, new AdError(AdError.ERROR_CODE_NOT_SUPPORT, "show not supported"));
    }

    /** Shows an ad inside a container (splash, draw); the base fails it. */
    public void show(@NonNull AdnAdapter adapter, @NonNull ViewGroup container) {
        adapter.notifyEvent(-1, new AdError(AdError.ERROR_CODE_NOT_SUPPORT, "show not supported"));
    }

    /** The view of a banner or native ad; none in the base. */
    @Nullable
    public View getAdView(@NonNull AdnAdapter adapter) {
        return null;
    }

    /** An ad stays valid while the network's own checks pass. */
    public boolean isValid() {
        return true;
    }

    // ---- notices

    /** This network's ad won the app's auction at winPrice (the second price). */
    public void sendWinNotification(@NonNull AdnAdapter adapter, int winPrice) {
        this.winPrice = winPrice;
        adRequest.logStep(97, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /** This network's ad lost to winPrice for reason (BiddingLossReason). */
    public void sendLossNotification(@NonNull AdnAdapter adapter, int winPrice, int reason) {
        this.winPrice = winPrice;
        this.lossReason = reason;
        adRequest.logStep(98, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /** Last price heard in a win or loss notice, -1 before any. */
    public int getNoticePrice() {
        return winPrice;
    }

    /** Reason of the last loss notice, -1 before any. */
    public int getLossReason() {
        return lossReason;
    }

    /** The outcome of the engine's bidding round; nothing to do in the base. */
    public void notifyBid(@NonNull BiddingAdapters biddingAdapters) {
    }

    @Nullable
    public DownloadApkInfo getDownloadApkInfo(@NonNull AdnAdapter adapter) {
        return null;
    }

    public void destroy() {
    }
}
