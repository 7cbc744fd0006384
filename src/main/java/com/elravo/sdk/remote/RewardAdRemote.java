/*
 * Exposes an inherited reward ad through the remote interface. The price is read from mSdkAssets,
 * and the interaction listener goes straight to the adapter without being kept on this object.
 */
package com.elravo.sdk.remote;

import androidx.annotation.NonNull;

import com.elravo.api.IAdInteractionListener;
import com.elravo.remote.IRewardAdRemote;
import com.elravo.sdk.business.ad.RewardAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public class RewardAdRemote extends RewardAd implements IRewardAdRemote {

    public RewardAdRemote(@NonNull AdnAdapter adapter) {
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
