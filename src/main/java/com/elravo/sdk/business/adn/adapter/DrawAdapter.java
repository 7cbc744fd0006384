package com.elravo.sdk.business.adn.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;

/**
 * Adapter of a draw (full-screen feed) ad: rendered first, then shown in the app's container.
 */
public class DrawAdapter extends AdnAdapter {

    private boolean rendered;

    public DrawAdapter(@NonNull AdnContext adn, @NonNull AdData adData, @Nullable Object ad) {
        super(adn, adData, ad);
    }

    /** Prepares the ad's view; show renders first when this was not called. */
    public void render() {
        rendered = true;
    }

    public boolean isRendered() {
        return rendered;
    }

    public void show(@NonNull ViewGroup container) {
        if (!rendered) {
            render();
        }
        adn.show(this, container);
    }
}
