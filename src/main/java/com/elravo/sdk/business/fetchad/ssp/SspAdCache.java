/*
 * Keeps lists of ad adapters per slot key in one static map, locked on the map itself. cacheAdList
 * admits a list only when its first adapter has ad type 7 and meets its minimum cache score, then
 * merges it on a ThreadUtil worker. popAdList reads on the calling thread, keeps only entries
 * AdCacheChecker does not flag, and queues removal of the whole key. Because adds and removals are
 * queued, an entry stays visible until its queued task runs.
 */
package com.elravo.sdk.business.fetchad.ssp;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.cache.AdCacheChecker;
import com.elravo.sdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SspAdCache {

    private static final Map<String, List<AdnAdapter>> cache = new HashMap<>();

    public static Map getCache() {
        return cache;
    }

    @MainThread
    public static void removeAdList(final String key) {
        ThreadUtil.execute(2, new Runnable() {
            @Override
            public void run() {
                synchronized (cache) {
                    cache.remove(key);
                }
            }
        });
    }

    public static void cacheAdList(@Nullable final List<AdnAdapter> adList) {
        if (adList == null || adList.isEmpty()) {
            return;
        }
        // Only the first adapter's type, score and slot key are checked, and they decide for the
        // whole list; the remaining entries are not inspected.
        final AdnAdapter adnAdapter = adList.get(0);
        if (adnAdapter.getAdnInfo().getAdType() != 7) {//只缓存类型为7的广告
            return;
        }
        if (adnAdapter.getCacheScore() < adnAdapter.getAdnInfo().getMinCacheScore()) {//低于阈值不缓存
            return;
        }
        final String key = adnAdapter.getAdnInfo().getSlotKey();
        ThreadUtil.execute(2, new Runnable() {
            @Override
            public void run() {
                synchronized (cache) {
                    List<AdnAdapter> valueList = cache.get(key);
                    if (valueList == null) {
                        // The caller's list object itself becomes the stored value, so later
                        // merges for this key append into that same list.
                        cache.put(key, adList);
                    } else {
                        valueList.addAll(adList);
                        // After merging, the combined list is re-ordered by AdPriceSorter, so
                        // popAdList returns entries in that sorted order.
                        AdPriceSorter.sort(valueList);
                    }
                }
            }
        });
    }


    @MainThread
    public static List<AdnAdapter> popAdList(String key) {
        List<AdnAdapter> adList = new ArrayList<>();
        synchronized (cache) {
            List<AdnAdapter> valueList = cache.get(key);
            if (valueList != null) {
                for (AdnAdapter adnAdapter : valueList) {
                    if (!AdCacheChecker.getInstance().isInvalid(adnAdapter)) {
                        adList.add(adnAdapter);
                    }
                }
            }
        }

        // Removal is queued even when some or all entries were dropped as invalid, so the key is
        // emptied on every pop; the returned list is a fresh one, not the stored value.
        removeAdList(key);

        return adList;
    }
}
