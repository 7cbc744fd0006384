package com.elravo.sdk.business.fetchad;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdRequest;

/**
 * One fetch the engine asks a network for: the request it serves.
 */
public class FetchRequest {

    @NonNull
    private final AdRequest adRequest;

    public FetchRequest(@NonNull AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @NonNull
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
