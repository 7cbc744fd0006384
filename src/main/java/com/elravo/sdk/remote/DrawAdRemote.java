/*
 * Wraps an adapter as a draw ad for remote callers. The price comes from mSdkAssets, and the
 * listener, render and show calls are all forwarded to the adapter.
 */
package com.elravo.sdk.remote;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.elravo.api.BaseAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.remote.IDrawAdRemote;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.DrawAdapter;

public class DrawAdRemote extends BaseAd implements IDrawAdRemote {
    public DrawAdRemote(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    @Override
    public double getPrice() {
        return mSdkAssets.getPrice();
    }

    /**
     * render and show cast mAdapter to DrawAdapter, so the adapter given to the constructor must
     * be one; any other adapter type fails with ClassCastException when these are called.
     */
    @Override
    public void render() {
        ((DrawAdapter) mAdapter).render();
    }

    @Override
    public void setInteractionListener(IAdInteractionListener listener) {
        mAdapter.setAdInteractionListener(listener);
    }

    @Override
    public void show(@NonNull ViewGroup viewGroup) {
        ((DrawAdapter) mAdapter).show(viewGroup);
    }
}
