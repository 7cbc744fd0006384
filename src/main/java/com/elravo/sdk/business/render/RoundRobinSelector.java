/*
 * Rotates through an array of position values separately for each ad space and kind, cover or CTA.
 * A static map keyed by ad space id plus kind stores the next index to use. It starts at 0 and
 * wraps back to 0 once it reaches the array length.
 */
package com.elravo.sdk.business.render;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告位轮流取 cta 和封面的位置值
 */
public class RoundRobinSelector {
    /**
     * Shared by all callers for the life of the process; entries are never removed.
     */
    private static Map<String, Integer> roundRobinIndexes;

    private static final String CTA_TYPE = "cta";
    private static final String COVER_TYPE = "cover";

    static {
        roundRobinIndexes = new HashMap<>();
    }

    /**
     * Returns -1 when disabled or when the array is null or empty, without touching the stored
     * index. For {2,5,8}, successive calls for one key return 2, 5, 8, then 2 again.
     */
    public static int nextRoundRobinValue(String adSpaceId, String type, boolean enable, @Nullable int[] roundRobinToButtonLoc) {
        if (!enable) {
            return -1;
        }

        if (roundRobinToButtonLoc == null || roundRobinToButtonLoc.length <= 0) {
            return -1;
        }

        // The key is the plain join of the two strings, so an ad space id ending in "cta" or
        // "cover" can share a key with another id.
        String policyKey = adSpaceId + type;
        Integer integer = roundRobinIndexes.get(policyKey);
        int locIndex = integer != null ? integer : 0;
        // Also covers a shorter array than last time: a stored index of 3 with a two-element array
        // restarts at 0.
        if (locIndex >= roundRobinToButtonLoc.length) {
            locIndex = 0;
        }
        int buttonLoc = roundRobinToButtonLoc[locIndex];
        roundRobinIndexes.put(policyKey, locIndex + 1);

        return buttonLoc;
    }

    public static int nextCoverValue(String adSpaceId, boolean enable, @Nullable int[] roundRobinToButtonLoc) {
        return nextRoundRobinValue(adSpaceId, COVER_TYPE, enable, roundRobinToButtonLoc);
    }


    public static int nextCtaValue(String adSpaceId, boolean enable, @Nullable int[] roundRobinToButtonLoc) {
        return nextRoundRobinValue(adSpaceId, CTA_TYPE, enable, roundRobinToButtonLoc);
    }
}
