/*
 * Exposes an inherited interstitial ad through the remote interface. The price is read from
 * mSdkAssets, and the interaction listener goes directly to the adapter instead of being stored on
 * this object.
 */
package com.elravo.sdk.remote;

import androidx.annotation.NonNull;

import com.elravo.api.IAdInteractionListener;
import com.elravo.remote.IInterstitialAdRemote;
import com.elravo.sdk.business.ad.InterstitialAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public class InterstitialAdRemote extends InterstitialAd implements IInterstitialAdRemote {
    public InterstitialAdRemote(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    @Override
    public double getPrice() {
        return mSdkAssets.getPrice();
    }

    @Override
    public void setInteractionListener(IAdInteractionListener listener) {
        mAdapter.setAdInteractionListener(listener);
    }


}
