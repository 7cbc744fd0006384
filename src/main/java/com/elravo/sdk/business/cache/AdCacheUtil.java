package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.ad.AdData;

/**
 * Values of a cached ad that its slot's settings are keyed by.
 */
public class AdCacheUtil {

    /** The ad's display style (AdData.AD_LEVEL, set by its adn); 0 when unknown. */
    public static int getCacheStyle(@NonNull AdData adData) {
        return adData.getInt(AdData.AD_LEVEL, 0);
    }
}
