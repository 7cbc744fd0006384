/*
 * Exposes a loaded splash ad to remote callers. Layout and timing values are read from the
 * adapter's ad info, assets from the inherited mSdkAssets, and top-view behaviour from the adapter
 * when it is a SplashAdapter.
 */
package com.elravo.sdk.remote;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IAdInteractionListener;
import com.elravo.api.SdkAdDetail;
import com.elravo.common.INativeAssets;
import com.elravo.remote.ISplashAdRemote;
import com.elravo.sdk.business.ad.SplashAd;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.SplashAdapter;

import org.json.JSONObject;

public class SplashAdRemote extends SplashAd implements ISplashAdRemote {

    public SplashAdRemote(@NonNull AdnAdapter adapter) {
        super(adapter);
    }

    @Override
    public double getPrice() {
        return mSdkAssets.getPrice();
    }

    @Override
    public boolean isFullScreen() {
        // Full-screen, custom-render, logo placement, countdown and ad detail values are read from
        // the adapter's ad info on each call rather than cached on this object.
        return mAdapter.getAdInfo().isFullScreen();
    }

    @Override
    public int getLogoBottomHeight(int screenHeight) {
        // The slot value is looked up by key 1030 with screenHeight passed along, and the result
        // is returned unchanged.
        return mAdapter.getAdInfo().getSlotValue(1030, screenHeight);
    }

    @Override
    public void setInteractionListener(IAdInteractionListener listener) {
        mAdapter.setAdInteractionListener(listener);
    }

    @Override
    public long getCountDownTimeMillSecond() {
        return mAdapter.getAdInfo().getCountDownTimeMillis();
    }

    /**
     * showTopViewAd, closeTopViewAd and hasTopViewAd cast without checking, so they throw
     * ClassCastException when the adapter is not a SplashAdapter. getTopViewAd and getOriginData
     * check first and return null instead.
     */
    @Override
    public void showTopViewAd(ViewGroup viewGroup) {
        ((SplashAdapter) mAdapter).showTopViewAd(viewGroup);
    }

    @Override
    public void closeTopViewAd() {
        ((SplashAdapter) mAdapter).closeTopViewAd();
    }

    @Override
    @Nullable
    public Object getTopViewAd() {
        if (mAdapter instanceof SplashAdapter) {
            return ((SplashAdapter) mAdapter).getTopViewAd();
        }
        return null;
    }

    @Override
    @Nullable
    public JSONObject getOriginData() {
        if (mAdapter instanceof SplashAdapter) {
            return ((SplashAdapter) mAdapter).getOriginData();
        }
        return null;
    }

    @Override
    public boolean hasTopViewAd() {
        return ((SplashAdapter) mAdapter).hasTopViewAd();
    }

    @Override
    public boolean isCustomRender() {
        return mAdapter.getAdInfo().isCustomRender();
    }

    @Nullable
    @Override
    public Bitmap getAdLogo() {
        return mSdkAssets.getAdLogo();
    }

    @Override
    public boolean isLogoWhereonAdImage() {
        return mAdapter.getAdInfo().isLogoWhereonAdImage();
    }

    @Override
    public float getBottomLogoHeight() {
        return mAdapter.getAdInfo().getBottomLogoHeight();
    }

    /**
     * Returns the same mSdkAssets object that supplies getPrice and getAdLogo.
     */
    @Override
    public INativeAssets getRemoteMap() {
        return mSdkAssets;
    }

    @Override
    public SdkAdDetail getSdkAdDetail() {
        return mAdapter.getAdInfo().getSdkAdDetail();
    }

}
