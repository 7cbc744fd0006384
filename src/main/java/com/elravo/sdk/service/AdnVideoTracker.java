package com.elravo.sdk.service;

import androidx.annotation.Nullable;

import com.elravo.sdk.stats.StatsLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the start of an adn's video ad to the SDK's stats, with the tracking info of its entry.
 */
public class AdnVideoTracker {

    public static void onVideoStart(@Nullable String trackInfo) {
        Map<String, Object> args = new HashMap<>();
        args.put("trackInfo", trackInfo == null ? "" : trackInfo);
        StatsLog.record("adnVideoStart", args);
    }
}
