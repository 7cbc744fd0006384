package com.elravo.adn.huichuan.view.feed;

import androidx.annotation.NonNull;

import com.elravo.adn.huichuan.data.AdData2;

/**
 * One feed (native) ad of the Huichuan network, as the loaders hand it on.
 */
public interface FeedAd {

    @NonNull
    AdData2 getAdData();

    /** Milliseconds the ad may wait in the cache. */
    long getCacheTime();
}
