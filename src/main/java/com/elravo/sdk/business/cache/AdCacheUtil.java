package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.ad.AdData2;

/**
 * Values of a cached ad that its slot's settings are keyed by.
 */
public class AdCacheUtil {

    /** The ad's display style (AdData2.AD_LEVEL, set by its adn); 0 when unknown. */
    public static int getCacheStyle(@NonNull AdData2 adData) {
        return adData.getInt(AdData2.AD_LEVEL, 0);
    }
}
