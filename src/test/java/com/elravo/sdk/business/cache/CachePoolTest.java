package com.elravo.sdk.business.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.business.fetchad.ssp.SspAdn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Ordering, capacity and expiry of the preload cache. */
@RunWith(RobolectricTestRunner.class)
public class CachePoolTest {

    private static AdnAdapter ad(double price) throws Exception {
        AdRequest request = new AdRequest.AdRequestBuilder().setSlotKey("cache").setAdType(4).build();
        AdnContext adn = new SspAdn(ServerAdnInfo.fromJson("cache", 4, new JSONObject().put("placement_id", "p")), request);
        AdData data = new AdData(adn, adn.getAdnInfo(), request.getSessionId());
        data.put(AdData.ECPM, price);
        return new AdnAdapter(adn, data, null);
    }

    @Test
    public void bestPriceComesOutFirst() throws Exception {
        CachePool pool = new CachePool();
        pool.put("k", ad(10));
        pool.put("k", ad(30));
        pool.put("k", ad(20));

        List<AdnAdapter> out = pool.poll("k", 2);

        assertEquals(30.0, out.get(0).getPrice(), 0.001);
        assertEquals(20.0, out.get(1).getPrice(), 0.001);
        assertEquals(1, pool.size("k"));
    }

    @Test
    public void aFullKeyDropsAndReleasesTheCheapest() throws Exception {
        CachePool pool = new CachePool();
        List<AdnAdapter> ads = new ArrayList<>();
        for (int i = 1; i <= CachePool.MAX_PER_KEY + 1; i++) {
            AdnAdapter adapter = ad(i * 10);
            ads.add(adapter);
            pool.put("k", adapter);
        }
        assertEquals(CachePool.MAX_PER_KEY, pool.size("k"));
        assertTrue(ads.get(0).isReleased());
    }

    @Test
    public void expiredAdsAreNotGiven() throws Exception {
        CachePool pool = new CachePool();
        AdnAdapter shortLived = ad(50);
        shortLived.setCacheTime(0);
        pool.put("k", shortLived);
        AdnAdapter pastExpiry = ad(40);
        pastExpiry.getAdData().setExpireTime(System.currentTimeMillis() - 1);
        pool.put("k", pastExpiry);

        assertNull(pool.getCacheItem("k"));
        assertTrue(pool.poll("k", 1).isEmpty());
    }
}
