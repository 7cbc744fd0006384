package com.elravo.sdk.business.adn.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;

import org.json.JSONObject;

/**
 * Adapter of a splash ad: shown in the app's container; a "top view" ad (one that goes on into
 * the first feed ad) exists only when the network gives one.
 */
public class SplashAdapter extends AdnAdapter {

    public SplashAdapter(@NonNull AdnContext adn, @NonNull AdData adData, @Nullable Object ad) {
        super(adn, adData, ad);
    }

    public void show(@NonNull ViewGroup container) {
        adn.show(this, container);
    }

    public boolean hasTopViewAd() {
        return getTopViewAd() != null;
    }

    @Nullable
    public Object getTopViewAd() {
        return adData.get(AdData.TOP_VIEW_AD);
    }

    public void showTopViewAd(@NonNull ViewGroup container) {
        if (hasTopViewAd()) {
            adn.show(this, container);
        }
    }

    public void closeTopViewAd() {
        adData.put(AdData.TOP_VIEW_AD, null);
    }

    /** The network's raw answer for this ad, if it kept one. */
    @Nullable
    public JSONObject getOriginData() {
        Object value = adData.get(AdData.ORIGIN_DATA);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }
}
