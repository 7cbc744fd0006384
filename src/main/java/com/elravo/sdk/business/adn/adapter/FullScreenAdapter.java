package com.elravo.sdk.business.adn.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;

/**
 * Adapter of a full-screen video ad: shown by its network over the current activity.
 */
public class FullScreenAdapter extends AdnAdapter {

    public FullScreenAdapter(@NonNull AdnContext adn, @NonNull AdData adData, @Nullable Object ad) {
        super(adn, adData, ad);
    }
}
