package com.elravo.sdk.business.cache;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

/**
 * Tells whether a cached ad may still be shown: not once released, past its data's expiry or
 * invalid for its network.
 */
public class AdCacheChecker {

    private static final AdCacheChecker sInstance = new AdCacheChecker();

    public static AdCacheChecker getInstance() {
        return sInstance;
    }

    public boolean isInvalid(@NonNull AdnAdapter adapter) {
        if (adapter.isReleased()) {
            return true;
        }
        if (adapter.getAdData().getExpireTime() <= System.currentTimeMillis()) {
            return true;
        }
        return !adapter.getAdnContext().isValid();
    }
}
