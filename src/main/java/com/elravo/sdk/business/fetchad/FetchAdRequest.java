package com.elravo.sdk.business.fetchad;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdRequest;

/**
 * A preload ("demand") request for an adn: ads fetched ahead of the show, for a later request of
 * the slot (see BaseAdn#loadDemandAd).
 */
public class FetchAdRequest {

    @NonNull
    private final AdRequest adRequest;

    public FetchAdRequest(@NonNull AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @NonNull
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
