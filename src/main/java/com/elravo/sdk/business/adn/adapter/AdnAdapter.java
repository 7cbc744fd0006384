package com.elravo.sdk.business.adn.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IDownloadConfirmListener;
import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.NegativeFeedBackInfo;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.dao.AdFrequencyDao;

/**
 * One loaded ad as the engine and the api see it: its data, the network (adn) that loaded it and
 * the request it answers. Show calls go to the adn; the adn reports shows, clicks, closes and
 * events back through the notify methods, which reach the app's interaction listener.
 */
public class AdnAdapter {

    /** Key under which an adn keeps the network's own ad object in the AdData. */
    public static final int NATIVE_AD_KEY = 9999;
    /** Default time (ms) a loaded ad may wait in the cache. */
    public static final long DEFAULT_CACHE_TIME = 30 * 60 * 1000L;

    /** Ad event: the network's show failed; extra is the AdError. */
    public static final int EVENT_SHOW_ERROR = -1;

    @NonNull
    protected final AdnContext adn;
    @NonNull
    protected final AdData adData;
    @Nullable
    protected final Object ad;
    @Nullable
    private IAdInteractionListener interactionListener;
    @Nullable
    private IDownloadConfirmListener downloadConfirmListener;
    private int cacheStatus;
    private long cacheTime = DEFAULT_CACHE_TIME;
    private boolean released;
    private boolean shown;
    private int winPrice = -1;

    public AdnAdapter(@NonNull AdnContext adn, @NonNull AdData adData, @Nullable Object ad) {
        this.adn = adn;
        this.adData = adData;
        this.ad = ad;
    }

    @NonNull
    public AdData getAdData() {
        return adData;
    }

    @NonNull
    public AdData getAdInfo() {
        return adData;
    }

    @NonNull
    public AdData getAdProduct() {
        return adData;
    }

    @NonNull
    public AdData getAdnProduct() {
        return adData;
    }

    /** Milliseconds an adn's network request may take: the entry's timeout. */
    public static long getTimeout(@Nullable AdRequest request, @NonNull ServerAdnInfo adnInfo) {
        return adnInfo.getTimeout();
    }

    /** The ad data as an adn of the SDK's own networks built it; null for other adns. */
    @Nullable
    public AdAssets getAdAssets() {
        return adData instanceof AdAssets ? (AdAssets) adData : null;
    }

    /** The network's own ad object, if the adn kept one. */
    @Nullable
    public Object getAd() {
        return ad;
    }

    @NonNull
    public AdnContext getAdnContext() {
        return adn;
    }

    @NonNull
    public ServerAdnInfo getAdnInfo() {
        return adn.getAdnInfo();
    }

    @NonNull
    public ServerAdnInfo getAdSlot() {
        return adn.getAdnInfo();
    }

    @NonNull
    public AdRequest getAdRequest() {
        return adn.getAdRequest();
    }

    @NonNull
    public AdRequest getAdTask() {
        return adn.getAdRequest();
    }

    public int getAdType() {
        return adn.getAdRequest().getAdType();
    }

    public String getSessionId() {
        return adData.getSessionId();
    }

    /** Price of the ad (cents per thousand): the network's own, else its entry's. */
    public double getPrice() {
        return adData.getDouble(AdData.ECPM, adn.getSortPrice());
    }

    /** How much the ad is worth keeping in a cache: its price. */
    public int getCacheScore() {
        return (int) getPrice();
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCacheStatus() {
        return cacheStatus;
    }

    /** 0 = fresh, 1 = cached, 2 = from cache, 3 = taken synchronously from the cache. */
    public void setCacheStatus(int cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    // ---- showing

    public void setAdInteractionListener(@Nullable IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadConfirmListener(@Nullable IDownloadConfirmListener listener) {
        this.downloadConfirmListener = listener;
    }

    @Nullable
    public IDownloadConfirmListener getDownloadConfirmListener() {
        return downloadConfirmListener;
    }

    /** Shows a full-screen ad through its network. */
    public void show() {
        adn.show(this);
    }

    /** The view of a banner / native ad. */
    @Nullable
    public View getView() {
        return adn.getAdView(this);
    }

    public boolean isShown() {
        return shown;
    }

    public void notifyShown() {
        if (!shown) {
            AdFrequencyDao.getInstance().recordEvent(getAdnInfo().getSlotKey(), "ad_show", getAdnInfo().getPlacementId());
        }
        shown = true;
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
    }

    /** A click landed on the network's area code; kept with the ad and counted for the slot (clickType -1: unknown). */
    public void recordClick(int area, int clickType) {
        adData.put(AdData.CLICK_AREA, area);
        AdFrequencyDao.getInstance().recordEvent(getAdnInfo().getSlotKey(), "ad_click", getAdnInfo().getPlacementId());
    }

    public void notifyClicked() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    public void notifyClosed() {
        if (interactionListener != null) {
            interactionListener.onAdClosed();
        }
    }

    /** Event codes: 1 video start, 3 reward, 4 video end, -1 show failed. */
    public void notifyEvent(int what, @Nullable Object extra) {
        if (interactionListener != null) {
            interactionListener.onAdEvent(what, extra);
        }
    }

    public void notifyDownloadStatus(int status) {
        if (interactionListener != null) {
            interactionListener.onDownloadStatusChanged(status);
        }
    }

    // ---- notices and downloads

    public void notifyWin(int price) {
        winPrice = price;
    }

    public void notifyLoss(int price, int reason) {
        winPrice = price;
    }

    /** Price of the last win/loss notice, -1 before any. */
    public int getWinPrice() {
        return winPrice;
    }

    /** Download state of an app ad (BaseAd.ApkDownloadStatus); 0 = not an app ad. */
    public int getApkDownloadStatus() {
        return 0;
    }

    public void fetchDownloadApkInfo(@NonNull IFetchDownloadApkInfoCallback callback) {
        DownloadApkInfo info = adn.getDownloadApkInfo(this);
        callback.onFinish(info);
    }

    @Nullable
    public NegativeFeedBackInfo getNegativeFeedBackInfo() {
        return null;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        interactionListener = null;
        downloadConfirmListener = null;
    }
}
