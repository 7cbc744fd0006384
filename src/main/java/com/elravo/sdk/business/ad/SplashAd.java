package com.elravo.sdk.business.ad;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;

/**
 * A loaded splash ad on the implementation side: shown in the app's container by its network.
 */
public class SplashAd extends BaseAd {

    public SplashAd(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    public void showSplashAd(@NonNull ViewGroup container) {
        if (mAdapter instanceof SplashAdapter) {
            ((SplashAdapter) mAdapter).show(container);
        } else {
            mAdapter.getAdnContext().show(mAdapter, container);
        }
    }
}
