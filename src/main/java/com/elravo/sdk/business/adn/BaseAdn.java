package com.elravo.sdk.business.adn;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.SdkAdDetail;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.AdnAdapterItem;
import com.elravo.sdk.business.bidding.PriceCallback;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.download.BaseDownloadTask;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.FetchAdOptions;
import com.elravo.sdk.business.fetchad.FetchAdRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the adns of the SDK's own networks (Huichuan, the app's custom ones). Such an adn builds
 * the ad data of each loaded ad with {@link #createAdAssets}, which also makes its adapter, then
 * reports the load with {@link #notifyAdLoaded(boolean, boolean)}. A bidding entry's price comes
 * from {@link #fetchPrice()} through {@link #notifyPriceReceived} / {@link #notifyPriceFailed}.
 *
 * @param <T> the network's own ad object
 */
public abstract class BaseAdn<T> extends AdnContext {

    /** The entry this adn loads for (the same as adnInfo). */
    @NonNull
    protected final ServerAdnInfo serverAdnInfo;
    /** The adapter of the last ad loaded, null before one. */
    @Nullable
    protected AdnAdapter adapter;
    /** The same adapter, under the name the custom adns use. */
    @Nullable
    protected AdnAdapter adnAdapter;
    /** Adapters of the ads loaded, oldest first. */
    protected final List<AdnAdapter> adapterQueue = new ArrayList<>();
    @Nullable
    protected AdPrice adPrice;
    @Nullable
    protected BaseDownloadTask downloadTask;
    /** Extra parameters of the network's ad request. */
    @NonNull
    protected final Map<String, String> requestParams = new HashMap<>();
    /** Adapters of the ads loaded (the same list as adapterQueue), under the custom adns' name. */
    protected final List<AdnAdapter> adProducts = adapterQueue;
    private volatile boolean loading;
    @Nullable
    private PriceCallback priceCallback;
    @Nullable
    private AdError priceError;

    protected BaseAdn(@NonNull ServerAdnInfo adnInfo, @NonNull AdRequest adRequest) {
        super(adnInfo, adRequest);
        this.serverAdnInfo = adnInfo;
    }

    /** Called by a subclass once it is set up; nothing in the base. */
    public void onInit() {
    }

    // ---- price

    @Override
    protected void requestPrice(@NonNull PriceCallback callback) {
        priceCallback = callback;
        if (!fetchPrice()) {
            notifyPriceFailed();
        }
    }

    /** Asks the network for a price; true when the answer will come through the notify methods. */
    public boolean fetchPrice() {
        return startLoad();
    }

    /** A custom adn's price request (see fetchPrice); none in the base. */
    public boolean startLoad() {
        return false;
    }

    /** The price of the network's own ad object (see getPrice). */
    protected double extractPrice(@Nullable T ad) {
        return getPrice(ad);
    }

    protected void onPriceLoaded(@NonNull AdPrice price) {
        notifyPriceReceived(price);
    }

    protected void handleLoadFailure() {
        notifyPriceFailed();
    }

    /** The floor a network's ad bids above: the entry's configured price. */
    protected double getBidFloor(@Nullable T ad) {
        return adnInfo.getPrice();
    }

    /** The network's load is running (true) or done (false). */
    protected void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Lays out a loaded ad again; nothing in the base. */
    public void render() {
    }

    /** Frees the network's resources; nothing in the base. */
    public void release() {
    }

    /** The request starts over; nothing to reset in the base. */
    public void onReset() {
    }

    protected void notifyPriceReceived(@NonNull PriceInfo price) {
        if (price instanceof AdPrice) {
            adPrice = (AdPrice) price;
        }
        PriceCallback callback = priceCallback;
        priceCallback = null;
        if (callback != null) {
            callback.onPriceReceived(price);
        }
    }

    protected void notifyPriceFailed() {
        PriceCallback callback = priceCallback;
        priceCallback = null;
        if (callback != null) {
            callback.onPriceFailed();
        }
    }

    protected void recordPriceError(@Nullable AdError error) {
        priceError = error;
    }

    @Nullable
    public AdError getPriceError() {
        return priceError;
    }

    // ---- load

    @Override
    protected final void loadAd() {
        loadAd(new FetchAdOptions(adRequest.getCount(), adnInfo.getTimeout()));
    }

    /** Loads the network's ads; a subclass starts its request here. */
    public void loadAd(@NonNull FetchAdOptions options) {
    }

    /** Preloads ads for a later request of the slot; none in the base. */
    public void loadDemandAd(@NonNull FetchAdRequest request, @Nullable Map<String, String> map) {
    }

    /** Turns the network's answer into ads (createAdAssets); nothing in the base. */
    public void handleAdResult(@Nullable List list) {
    }

    /** An ad is already loaded, so a load can be answered at once. */
    public boolean canFillAdAtOnce() {
        return adapter != null;
    }

    public boolean isReadyForShowImpl() {
        return adapter != null;
    }

    protected void notifyLoadFail(@NonNull AdError error) {
        notifyAdError(error);
    }

    protected void reportError(@NonNull AdError error) {
        notifyAdError(error);
    }

    protected void notifyLoadStart() {
        notifyAdRequestSent();
    }

    /** The network answered this load: its ad (made with createAdData) is reported. */
    protected void onResult(boolean fromCache) {
        notifyAdLoaded(true, !fromCache);
    }

    /** The network's load ended: the ad made, else no fill. */
    protected void finishLoad() {
        if (!adapterQueue.isEmpty()) {
            notifyAdLoaded(true, false);
        } else {
            notifyAdError(AdError.NO_FILL);
        }
    }

    protected void notifyAdRequestSent() {
        adRequest.logStep(80, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /**
     * Reports the ads made so far (see createAdAssets) as this load's answer; none is no fill. The
     * flags say where the answer came from (a cache, the network) and do not change it.
     */
    protected void notifyAdLoaded(boolean cached, boolean fromNetwork) {
        List<AdData> ads = new ArrayList<>();
        for (AdnAdapter queued : adapterQueue) {
            ads.add(queued.getAdData());
        }
        notifyAdLoaded(ads);
    }

    /** The ad loaded earlier (for a price) answers this load. */
    protected void notifyCachedAdLoaded() {
        notifyAdLoaded(true, false);
    }

    protected void startPreload(@Nullable Map args) {
        notifyDemandAdRequest(null);
    }

    protected void onPreloadSuccess(@Nullable Map args, @Nullable AdData data) {
        notifyDemandAdLoaded(null, null);
    }

    protected void notifyFailure(@NonNull AdError error, @Nullable Map<String, Object> args) {
        notifyDemandAdError(error, args);
    }

    /** A preload ended (loaded or not); logged. */
    protected void onDemandResult(boolean loaded) {
        adRequest.logStep(loaded ? 91 : 92, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    protected void notifyDemandAdRequest(@Nullable Map<String, Object> args) {
        adRequest.logStep(90, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    protected void notifyDemandAdLoaded(@Nullable List list, @Nullable Map<String, Object> args) {
        adRequest.logStep(91, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    protected void notifyDemandAdCached(boolean cached) {
        adRequest.logStep(93, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    protected void notifyDemandAdError(@NonNull AdError error, @Nullable Map<String, Object> args) {
        adRequest.logStep(92, adnInfo.getAdnName(), adnInfo.getPlacementId());
    }

    /**
     * Builds the ad data of one loaded ad and its adapter, which becomes {@link #adapter} and
     * joins {@link #adapterQueue}.
     */
    @NonNull
    protected AdAssets createAdAssets(@Nullable String title, double ecpm, double price, @Nullable String description,
                                      @Nullable Map<String, String> extraInfo, @Nullable String iconUrl, @Nullable SdkAdDetail adDetail,
                                      @Nullable Bitmap logo, @Nullable String actionText, int creativeType, boolean isVideo,
                                      long videoDuration, @Nullable JSONObject originData) {
        AdAssets assets = new AdAssets(this, adnInfo, adRequest.getSessionId());
        assets.put(AdData.TITLE, title);
        assets.put(AdData.DESCRIPTION, description);
        assets.put(AdData.CALL_TO_ACTION, actionText);
        assets.put(AdData.ICON, iconUrl);
        assets.put(AdData.AD_LOGO, logo);
        assets.put(AdData.ECPM, ecpm);
        assets.put(AdData.PRICE, price);
        assets.put(AdData.SDK_AD_DETAIL, adDetail);
        assets.put(AdData.CREATIVE_TYPE, creativeType);
        assets.put(AdData.IS_VIDEO, isVideo);
        if (videoDuration >= 0) {
            assets.put(AdData.VIDEO_DURATION, videoDuration);
        }
        if (extraInfo != null) {
            for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
                assets.putStatInfo(entry.getKey(), entry.getValue());
            }
        }
        assets.put(AdData.ORIGIN_DATA, originData);
        AdnAdapter created = super.createAdapter(assets, null);
        assets.setAdapter(created);
        adapter = created;
        adnAdapter = created;
        adapterQueue.add(created);
        return assets;
    }

    /** The adapter createAdAssets made for this data, else a new one. */
    @NonNull
    @Override
    protected AdnAdapter createAdapter(@NonNull AdData data, @Nullable Object ad) {
        if (data instanceof AdAssets && ((AdAssets) data).getAdapter() != null) {
            return ((AdAssets) data).getAdapter();
        }
        return super.createAdapter(data, ad);
    }

    /** The ad data of a custom network's ad (see createAdAssets), with its id and prices. */
    @NonNull
    protected AdAssets createAdData(@Nullable String adId, double ecpm, double price, @Nullable String title,
                                    @Nullable Map<String, String> extraInfo, boolean isVideo, long videoDuration) {
        AdAssets assets = createAdAssets(title, ecpm, price, null, extraInfo, null, null, null, null, 0, isVideo, videoDuration, null);
        assets.put(AdData.AD_ID, adId);
        return assets;
    }

    // ---- the ad's values, asked with the network's own ad object

    public double getPrice(@Nullable Object ad) {
        return getBidPrice(ad);
    }

    public double getBidPrice(@Nullable Object ad) {
        return -1;
    }

    public int getCreativeType(@Nullable Object ad) {
        return -1;
    }

    /** The advertiser's industry, three levels; -1 when unknown. */
    public int getIndustry1(@Nullable Object ad) {
        return -1;
    }

    public int getIndustry2(@Nullable Object ad) {
        return -1;
    }

    public int getIndustry3(@Nullable Object ad) {
        return -1;
    }

    @NonNull
    public String getAccountId(@Nullable Object ad) {
        return "";
    }

    public double getEcpm(@Nullable Object ad) {
        return getScaledPrice(ad);
    }

    /** The ad's price times the entry's price factor (percent); -1 when unknown. */
    public double getScaledPrice(@Nullable Object ad) {
        return -1;
    }

    @NonNull
    public Map<String, String> getExtraInfo(@Nullable Object ad) {
        return new HashMap<>();
    }

    /** One id of an ad, made from what it shows. */
    @NonNull
    public String getAdUniqueId(@Nullable Object ad, @Nullable String first, @Nullable String second, @Nullable String third) {
        return String.valueOf((String.valueOf(first) + '|' + second + '|' + third).hashCode());
    }

    @NonNull
    public String getNativeAdType(@Nullable Object ad, @Nullable String first, @Nullable String second, @Nullable String third) {
        return getAdUniqueId(ad, first, second, third);
    }

    /** A new ad data of this adn, filled with the values every ad has. */
    @NonNull
    protected AdData createBaseAdnProduct() {
        AdAssets assets = new AdAssets(this, adnInfo, adRequest.getSessionId());
        assets.put(AdData.ECPM, getSortPrice());
        return assets;
    }

    public int getStartValue(@Nullable Object ad) {
        return -1;
    }

    public int getEffectiveValue(@Nullable Object ad) {
        return -1;
    }

    public int getExpireValue(@Nullable Object ad) {
        return -1;
    }

    @NonNull
    public String getCreativeId(@Nullable Object ad) {
        return "";
    }

    @NonNull
    public String getAdIdentifier(@Nullable Object ad) {
        return "";
    }

    @Nullable
    public JSONObject getOriginData() {
        return null;
    }

    @Nullable
    public Object getTopViewAd() {
        return null;
    }

    public boolean enableSplashBannerStyleDetect() {
        return false;
    }

    public boolean enableSplashBannerTemplateStyle() {
        return false;
    }

    // ---- showing

    @Override
    public void show(@NonNull AdnAdapter shown, @NonNull ViewGroup container) {
        if (shown instanceof AdnAdapterItem) {
            show((AdnAdapterItem) shown, container);
        } else {
            show(container);
        }
    }

    /** Shows one draw ad of a custom network; the base fails it. */
    public void show(@NonNull AdnAdapterItem item, @NonNull ViewGroup container) {
        item.notifyEvent(AdnAdapter.EVENT_SHOW_ERROR, new AdError(AdError.ERROR_CODE_NOT_SUPPORT, "show not supported"));
    }

    /** Forgets one draw ad of a custom network. */
    public void destroy(@NonNull AdnAdapterItem item) {
        adapterQueue.remove(item);
    }

    /** Shows the loaded ad in the container; the base fails it. */
    public void show(@NonNull ViewGroup container) {
        if (adapter != null) {
            adapter.notifyEvent(AdnAdapter.EVENT_SHOW_ERROR, new AdError(AdError.ERROR_CODE_NOT_SUPPORT, "show not supported"));
        }
    }

    /** The app of an app ad, as the adn's download task read it. */
    @Nullable
    @Override
    public DownloadApkInfo getDownloadApkInfo(@NonNull AdnAdapter apkAdapter) {
        return downloadTask != null ? downloadTask.getApkInfo() : null;
    }

    public void setDownloadConfirmListener(@Nullable AdnAdapter confirmAdapter, @NonNull IDownloadConfirmListener listener) {
    }

    protected void notifyAdShown(@Nullable AdnAdapter shownAdapter) {
        if (shownAdapter != null) {
            shownAdapter.notifyShown();
        }
    }

    protected void notifyAdClicked(@Nullable AdnAdapter clickedAdapter) {
        if (clickedAdapter != null) {
            clickedAdapter.notifyClicked();
        }
    }

    /** An event of the shown ad (see the api's SplashAd: 10 skip, 11 time over ...). */
    protected void notifyAdEvent(@Nullable AdnAdapter eventAdapter, int what, @Nullable Object extra) {
        if (eventAdapter != null) {
            eventAdapter.notifyEvent(what, extra);
        }
    }

    protected void notifyShown(@Nullable AdnAdapter shownAdapter) {
        notifyAdShown(shownAdapter);
    }

    protected void notifyClick(@Nullable AdnAdapter clickedAdapter) {
        notifyAdClicked(clickedAdapter);
    }

    protected void onAdShow(@Nullable AdnAdapter shownAdapter) {
        notifyAdShown(shownAdapter);
    }

    protected void onAdClick(@Nullable AdnAdapter clickedAdapter) {
        notifyAdClicked(clickedAdapter);
    }

    protected void dispatchEvent(@Nullable AdnAdapter eventAdapter, int what, @Nullable Object extra) {
        notifyAdEvent(eventAdapter, what, extra);
    }
}
