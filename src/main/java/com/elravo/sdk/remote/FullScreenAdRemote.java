/*
 * Wraps an adapter as a full-screen ad for remote callers. The price comes from mSdkAssets, the
 * listener and show go to the adapter, and validity is read from the network context in the
 * adapter's ad info.
 */
package com.elravo.sdk.remote;

import androidx.annotation.NonNull;

import com.elravo.api.BaseAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.remote.IFullScreenAdRemote;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.FullScreenAdapter;

public class FullScreenAdRemote extends BaseAd implements IFullScreenAdRemote {

    public FullScreenAdRemote(@NonNull AdnAdapter adapter) {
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

    @Override
    public void show() {
        ((FullScreenAdapter) mAdapter).show();
    }

    /**
     * An ad with no network context counts as valid, and otherwise the context decides, so only a
     * present context that reports itself invalid yields false.
     */
    @Override
    public boolean isValid() {
        AdnContext context = mAdapter.getAdInfo().getAdnContext();
        return context == null || context.isValid();
    }
}
