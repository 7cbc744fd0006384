package com.elravo.sdk.business.adn.adapter;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.engine.AdRequest;

/**
 * Adapter of one draw (full-screen feed) ad of a custom network: shown in the app's container by
 * its adn.
 */
public class AdnAdapterItem extends DrawAdapter {

    public AdnAdapterItem(@NonNull AdData adData, @NonNull AdnContext adn, @NonNull AdRequest adRequest) {
        super(adn, adData, null);
        if (adData instanceof AdAssets) {
            ((AdAssets) adData).setAdapter(this);
        }
    }
}
