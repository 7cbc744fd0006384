package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads waiting to be shown, per cache key (a slot key, or the app's own pool key). Within a
 * key the best-priced ad comes out first; expired ads are dropped whenever a key is read.
 */
public class CachePool {

    /** At most this many ads wait under one key; the cheapest goes when more come. */
    public static final int MAX_PER_KEY = 5;

    private final Map<String, LinkedList<CacheItem>> items = new HashMap<>();

    public synchronized void put(@NonNull String key, @NonNull AdnAdapter adapter) {
        LinkedList<CacheItem> list = items.get(key);
        if (list == null) {
            list = new LinkedList<>();
            items.put(key, list);
        }
        adapter.setCacheStatus(1);
        CacheItem item = new CacheItem(adapter, System.currentTimeMillis());
        int index = 0;
        while (index < list.size() && list.get(index).getAdapter().getPrice() >= adapter.getPrice()) {
            index++;
        }
        list.add(index, item);
        while (list.size() > MAX_PER_KEY) {
            list.removeLast().getAdapter().release();
        }
    }

    private void dropExpired(@NonNull String key) {
        LinkedList<CacheItem> list = items.get(key);
        if (list == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<CacheItem> it = list.iterator();
        while (it.hasNext()) {
            CacheItem item = it.next();
            if (item.isExpired(now)) {
                it.remove();
                item.getAdapter().release();
            }
        }
        if (list.isEmpty()) {
            items.remove(key);
        }
    }

    /** The best live ad under key, left in the pool; null if none. */
    @Nullable
    public synchronized CacheItem getCacheItem(@NonNull String key) {
        dropExpired(key);
        LinkedList<CacheItem> list = items.get(key);
        return list == null || list.isEmpty() ? null : list.getFirst();
    }

    /** Takes up to count live ads out from under key, best first. */
    @NonNull
    public synchronized List<AdnAdapter> poll(@NonNull String key, int count) {
        dropExpired(key);
        List<AdnAdapter> result = new ArrayList<>();
        LinkedList<CacheItem> list = items.get(key);
        while (list != null && !list.isEmpty() && result.size() < count) {
            AdnAdapter adapter = list.removeFirst().getAdapter();
            adapter.setCacheStatus(2);
            result.add(adapter);
        }
        if (list != null && list.isEmpty()) {
            items.remove(key);
        }
        return result;
    }

    public synchronized int size(@NonNull String key) {
        dropExpired(key);
        LinkedList<CacheItem> list = items.get(key);
        return list == null ? 0 : list.size();
    }

    public synchronized void clear() {
        items.clear();
    }
}
