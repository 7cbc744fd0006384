package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

/**
 * One cached ad: its adapter and when it went in. It expires when its adapter's cache time has
 * passed since then, or when its ad data's own expiry has come.
 */
public class CacheItem {

    @NonNull
    private final AdnAdapter adapter;
    private final long putTime;

    public CacheItem(@NonNull AdnAdapter adapter, long putTime) {
        this.adapter = adapter;
        this.putTime = putTime;
    }

    @NonNull
    public AdnAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public AdData getAdData() {
        return adapter.getAdData();
    }

    public long getPutTime() {
        return putTime;
    }

    public boolean isExpired() {
        return isExpired(System.currentTimeMillis());
    }

    public boolean isExpired(long now) {
        if (adapter.isReleased()) {
            return true;
        }
        if (now - putTime >= adapter.getCacheTime()) {
            return true;
        }
        return adapter.getAdData().getExpireTime() <= now;
    }
}
