package com.elravo.sdk.business.negative;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.engine.AdEngine;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's "not interested" feedback: ads (by id) and networks the user disliked in this
 * process; the engine's owner reads it to keep them out.
 */
public enum NegativeFeedbackManager {
    INSTANCE;

    @Nullable
    private AdEngine engine;
    private final Set<String> dislikedAds = new HashSet<>();
    private final Set<Integer> dislikedAdns = new HashSet<>();

    public void init(@NonNull AdEngine engine) {
        this.engine = engine;
    }

    public boolean isInited() {
        return engine != null;
    }

    public synchronized void dislikeAd(String adId) {
        dislikedAds.add(adId);
    }

    public synchronized void dislikeAdn(int adnId) {
        dislikedAdns.add(adnId);
    }

    public synchronized boolean isDisliked(String adId, int adnId) {
        return dislikedAds.contains(adId) || dislikedAdns.contains(adnId);
    }
}
