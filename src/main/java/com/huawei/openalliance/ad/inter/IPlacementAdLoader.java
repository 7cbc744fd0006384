/*
 * Declares the calls for loading placement ads through a listener, optionally with cache-duration,
 * load-flag or excluded-style values, and for preloading and starting or stopping a cache.
 */
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.annotations.InnerApi;
import com.huawei.openalliance.ad.inter.listeners.PlacementAdListener;

@InnerApi
public interface IPlacementAdLoader {

    void loadAds(PlacementAdListener listener);

    void loadAds(PlacementAdListener listener, int maxCacheDuration);

    void loadAds(PlacementAdListener listener, int glLoadFlag, int excludeStyles);
    
    void preLoadAds();

    void startCache(int minCacheSize);

    void stopCache();
}
