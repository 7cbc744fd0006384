package com.elravo.sdk.business.ad;

import androidx.annotation.NonNull;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

/**
 * A loaded full-screen ad on the implementation side: show hands it to its network.
 */
public class RewardAd extends BaseAd {

    public RewardAd(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    public void show() {
        mAdapter.show();
    }
}
