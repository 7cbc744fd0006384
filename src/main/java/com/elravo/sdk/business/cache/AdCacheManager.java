package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdRequest;

/**
 * The cache a request's loaders share: the engine's.
 */
public class AdCacheManager {

    @NonNull
    public static AdCache getCache(@NonNull AdRequest request) {
        return request.getEngine().getAdCache();
    }
}
