package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The engine's cache of preloaded ads, by slot key.
 */
public class AdCache {

    private final CachePool pool = new CachePool();
    /** Feed ads of the SDK's own network, by their key (CacheAd#getKey), best first. */
    private final Map<String, List<CacheAd>> feedAds = new HashMap<>();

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
        synchronized (feedAds) {
            feedAds.clear();
        }
    }

    /** Keeps the feed ads, each under its key, higher priority then higher price first. */
    public void putAds(@Nullable List<CacheAd> ads) {
        if (ads == null) {
            return;
        }
        synchronized (feedAds) {
            for (CacheAd ad : ads) {
                List<CacheAd> list = feedAds.get(ad.getKey());
                if (list == null) {
                    list = new ArrayList<>();
                    feedAds.put(ad.getKey(), list);
                }
                list.add(ad);
                Collections.sort(list, new Comparator<CacheAd>() {
                    @Override
                    public int compare(CacheAd a, CacheAd b) {
                        if (a.getPriority() != b.getPriority()) {
                            return a.getPriority() > b.getPriority() ? -1 : 1;
                        }
                        return Double.compare(b.getPrice(), a.getPrice());
                    }
                });
            }
        }
    }

    /** Takes up to count live feed ads of the key out of the cache (a new list the caller may add to). */
    @NonNull
    public List<Object> getAds(@Nullable String key, int count) {
        List<Object> taken = new ArrayList<>();
        synchronized (feedAds) {
            List<CacheAd> list = key != null ? feedAds.get(key) : null;
            if (list == null) {
                return taken;
            }
            long now = System.currentTimeMillis();
            Iterator<CacheAd> it = list.iterator();
            while (it.hasNext() && taken.size() < count) {
                CacheAd ad = it.next();
                it.remove();
                if (!ad.isExpired(now) && ad.getAd() != null) {
                    taken.add(ad.getAd());
                }
            }
        }
        return taken;
    }

    /** A live feed ad waits under the key. */
    public boolean hasCache(@Nullable String key) {
        synchronized (feedAds) {
            List<CacheAd> list = key != null ? feedAds.get(key) : null;
            if (list == null) {
                return false;
            }
            long now = System.currentTimeMillis();
            for (CacheAd ad : list) {
                if (!ad.isExpired(now)) {
                    return true;
                }
            }
            return false;
        }
    }
}
