package com.elravo.sdk.stats;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerAdnInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments an adn's stats events carry (AdRequest#reportStat / #trackEvent).
 */
public class StatsUtil {

    /** The adn's own keys: network, placement and price settings. A new map the caller may add to. */
    @NonNull
    public static Map<String, Object> createStatsArgs(@NonNull ServerAdnInfo adnInfo) {
        Map<String, Object> args = new HashMap<>();
        args.put("adnId", adnInfo.getAdnId());
        args.put("adnName", adnInfo.getAdnName());
        args.put("placementId", adnInfo.getPlacementId());
        args.put("productId", adnInfo.getProductId());
        args.put("isBidding", adnInfo.isBidding());
        return args;
    }

    /** An "adError" event: the adn's keys, the ad's if there is one, and the error. */
    @NonNull
    public static Map<String, Object> buildErrorStats(@NonNull ServerAdnInfo adnInfo, @Nullable AdnAdapter adapter, int code, @Nullable String message) {
        Map<String, Object> args = createStatsArgs(adnInfo);
        if (adapter != null) {
            args.put("sessionId", adapter.getSessionId());
            args.put("price", adapter.getPrice());
        }
        args.put("errorCode", code);
        args.put("errorMessage", message == null ? "" : message);
        return args;
    }
}
