package com.elravo.adn.huichuan.view.feed;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.api.AdSlot;
import com.elravo.adn.huichuan.data.AdData;

/**
 * A feed ad the host lays out itself from its data (title, image, click URL).
 */
public class NativeFeedAd implements FeedAd {

    /** Default time a feed ad may wait in the cache: 30 minutes. */
    public static final long DEFAULT_CACHE_TIME = 30 * 60 * 1000L;

    @NonNull
    protected final AdData adData;
    @NonNull
    protected final AdSlot adSlot;

    public NativeFeedAd(@NonNull AdSlot adSlot, @NonNull AdData adData) {
        this.adSlot = adSlot;
        this.adData = adData;
    }

    @NonNull
    @Override
    public AdData getAdData() {
        return adData;
    }

    @NonNull
    public AdSlot getAdSlot() {
        return adSlot;
    }

    @Override
    public long getCacheTime() {
        return DEFAULT_CACHE_TIME;
    }
}
