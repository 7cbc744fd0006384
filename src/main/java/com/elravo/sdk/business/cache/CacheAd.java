package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.view.feed.NativeFeedAd;

/**
 * A feed ad of the SDK's own network waiting in the engine's cache (AdCache#putAds), with what
 * orders it there: price, priority, and how long it may wait.
 */
public class CacheAd {

    @Nullable
    private String placementId;
    @Nullable
    private String adnPlacementId;
    private int adnId;
    private double price = -1;
    private double bidPrice = -1;
    private int priority;
    private long cacheTime;
    private long putTime = System.currentTimeMillis();
    @Nullable
    private NativeFeedAd ad;

    private CacheAd() {
    }

    /** The cache key of the ad: its network's id. */
    @NonNull
    public String getKey() {
        return String.valueOf(adnId);
    }

    @Nullable
    public String getPlacementId() {
        return placementId;
    }

    @Nullable
    public String getAdnPlacementId() {
        return adnPlacementId;
    }

    public int getAdnId() {
        return adnId;
    }

    public double getPrice() {
        return price;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public int getPriority() {
        return priority;
    }

    @Nullable
    public NativeFeedAd getAd() {
        return ad;
    }

    public boolean isExpired(long now) {
        return cacheTime > 0 && now - putTime > cacheTime;
    }

    public static class Builder {
        private final CacheAd item = new CacheAd();

        public Builder setPlacementId(@Nullable String placementId) {
            item.placementId = placementId;
            return this;
        }

        public Builder setAdnPlacementId(@Nullable String adnPlacementId) {
            item.adnPlacementId = adnPlacementId;
            return this;
        }

        public Builder setAdnId(int adnId) {
            item.adnId = adnId;
            return this;
        }

        public Builder setPrice(double price) {
            item.price = price;
            return this;
        }

        public Builder setBidPrice(double bidPrice) {
            item.bidPrice = bidPrice;
            return this;
        }

        public Builder setPriority(int priority) {
            item.priority = priority;
            return this;
        }

        public Builder setCacheTime(long cacheTime) {
            item.cacheTime = cacheTime;
            return this;
        }

        public Builder setAd(@Nullable NativeFeedAd ad) {
            item.ad = ad;
            return this;
        }

        public CacheAd build() {
            item.putTime = System.currentTimeMillis();
            return item;
        }
    }
}
