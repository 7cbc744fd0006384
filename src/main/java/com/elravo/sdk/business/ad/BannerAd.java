package com.elravo.sdk.business.ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.BaseAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

/**
 * A loaded banner on the implementation side: its view comes from its network.
 */
public class BannerAd extends BaseAd {

    public BannerAd(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    @Nullable
    public View getView() {
        return mAdapter.getView();
    }
}
