/*
 * Exposes a loaded banner through the remote banner interface. The price is read from the
 * inherited mSdkAssets, and the interaction listener is handed straight to the underlying adapter
 * instead of being kept here.
 */
package com.elravo.sdk.remote;

import androidx.annotation.NonNull;

import com.elravo.api.IAdInteractionListener;
import com.elravo.remote.IBannerAdRemote;
import com.elravo.sdk.business.ad.BannerAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public class BannerAdRemote extends BannerAd implements IBannerAdRemote {

    public BannerAdRemote(@NonNull AdnAdapter adapter) {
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
