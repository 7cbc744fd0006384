package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.List;

/**
 * The engine's cache of preloaded ads, by slot key.
 */
public class AdCache {

    private final CachePool pool = new CachePool();

    @NonNull
    public CachePool getPool() {
        return pool;
    }

    /** True when a live ad waits for the slot. */
    public boolean contains(String slotKey) {
        return slotKey != null && pool.getCacheItem(slotKey) != null;
    }

    public void put(@NonNull String slotKey, @NonNull List<AdnAdapter> adapters) {
        for (AdnAdapter adapter : adapters) {
            pool.put(slotKey, adapter);
        }
    }

    @NonNull
    public List<AdnAdapter> poll(@NonNull String slotKey, int count) {
        return pool.poll(slotKey, count);
    }

    public void clear() {
        pool.clear();
    }
}
