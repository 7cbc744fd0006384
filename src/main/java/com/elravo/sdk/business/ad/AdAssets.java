package com.elravo.sdk.business.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad data an adn of the SDK's own networks builds for one loaded ad (BaseAdn#createAdAssets),
 * tied to the adapter that carries it to the app.
 */
public class AdAssets extends AdData {

    @Nullable
    private AdnAdapter adapter;

    public AdAssets(@Nullable AdnContext adnContext, @Nullable ServerAdnInfo adnInfo, String sessionId) {
        super(adnContext, adnInfo, sessionId);
    }

    public void setAdapter(@Nullable AdnAdapter adapter) {
        this.adapter = adapter;
    }

    @Nullable
    public AdnAdapter getAdapter() {
        return adapter;
    }

    public AdAssets putExtra(int key, @Nullable Object value) {
        put(key, value);
        return this;
    }

    /** One key of the ad's stats (EXTRA_STATS), sent with its show and click events. */
    @SuppressWarnings("unchecked")
    public void putStatInfo(@NonNull String key, @Nullable String value) {
        Object stats = get(EXTRA_STATS);
        Map<String, String> map = stats instanceof Map ? (Map<String, String>) stats : new HashMap<String, String>();
        map.put(key, value);
        put(EXTRA_STATS, map);
    }

    /** Price of the app's win notice for this ad, -1 before one. */
    public int getWinPrice() {
        return adapter != null ? adapter.getWinPrice() : -1;
    }
}
