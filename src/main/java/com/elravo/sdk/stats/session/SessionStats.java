package com.elravo.sdk.stats.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.engine.AdRequest;
import com.elravo.sdk.stats.StatsLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-session stats of bidding rounds and price requests.
 */
public class SessionStats {

    private static Map<String, Object> args(@NonNull AdRequest request) {
        Map<String, Object> args = new HashMap<>();
        args.put("session_id", request.getSessionId());
        args.put("slot_key", request.getSlotKey());
        return args;
    }

    public static void statBiddingResult(@NonNull AdRequest request, int result, @Nullable List<AdnContext> adns) {
        Map<String, Object> args = args(request);
        args.put("result", result);
        args.put("adn_count", adns == null ? 0 : adns.size());
        StatsLog.record("session_bidding_result", args);
    }

    public static void statPriceRequest(@NonNull AdRequest request, String requestId, long timeoutMs, int maxRetries, @Nullable List<?> entries, int code, int biddingType) {
        Map<String, Object> args = args(request);
        args.put("request_id", requestId);
        args.put("timeout", timeoutMs);
        args.put("retries", maxRetries);
        args.put("adn_count", entries == null ? 0 : entries.size());
        args.put("code", code);
        args.put("bidding_type", biddingType);
        StatsLog.record("session_price_request", args);
    }

    public static void statPriceResult(@NonNull AdRequest request, String requestId, int result, long timeoutMs, int maxRetries, String bidId, @Nullable Object priceResults, int code, int biddingType) {
        Map<String, Object> args = args(request);
        args.put("request_id", requestId);
        args.put("result", result);
        args.put("timeout", timeoutMs);
        args.put("retries", maxRetries);
        args.put("bid_id", bidId);
        args.put("code", code);
        args.put("bidding_type", biddingType);
        StatsLog.record("session_price_result", args);
    }
}
