package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdRequest;

/**
 * Finds the cache pool a request reads and writes: its engine's.
 */
public class CacheManager {

    @NonNull
    public static CachePool getPool(@NonNull AdRequest request) {
        return request.getEngine().getAdCache().getPool();
    }
}
