package com.elravo.sdk.business.adn.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IFetchDownloadApkInfoCallback;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.sdk.business.ad.AdAssets;
import com.elravo.sdk.business.ad.AdData;
import com.elravo.sdk.business.adn.AdnContext;
import com.elravo.sdk.business.adn.NativeAdnListener;
import com.elravo.sdk.business.engine.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a native ad its adn renders itself (NativeAdnListener): the app's views are bound by
 * the adn, which reports the show and the clicks.
 */
public class AdnRenderedNativeAdapter extends NativeAdnAdapter {

    @Nullable
    private IVideoLifeCallback videoCallback;
    private boolean clickCta;

    public AdnRenderedNativeAdapter(@NonNull AdData adData, @NonNull AdnContext adn, @NonNull AdRequest adRequest) {
        super(adn, adData, null);
        if (adData instanceof AdAssets) {
            ((AdAssets) adData).setAdapter(this);
        }
    }

    @Nullable
    private NativeAdnListener nativeAdn() {
        return adn instanceof NativeAdnListener ? (NativeAdnListener) adn : null;
    }

    @Override
    public void registerViews(@Nullable View root, @Nullable List<View> views) {
        NativeAdnListener listener = nativeAdn();
        if (listener == null || !(root instanceof android.view.ViewGroup)) {
            super.registerViews(root, views);
            return;
        }
        List<View> clickable = views != null ? views : new ArrayList<View>();
        listener.registerViewForInteraction(this, (android.view.ViewGroup) root, clickable, null, null);
    }

    @Override
    public void unregisterViews() {
        NativeAdnListener listener = nativeAdn();
        if (listener != null) {
            listener.unregister(this);
        }
        super.unregisterViews();
    }

    /** The ad's media (image or video) as its adn renders it. */
    @Nullable
    public View getMediaView() {
        NativeAdnListener listener = nativeAdn();
        return listener != null ? listener.getMediaView(this) : null;
    }

    @Override
    public int getApkDownloadStatus() {
        NativeAdnListener listener = nativeAdn();
        return listener != null ? listener.getApkDownloadStatus(this) : super.getApkDownloadStatus();
    }

    @Override
    public void fetchDownloadApkInfo(@NonNull IFetchDownloadApkInfoCallback callback) {
        NativeAdnListener listener = nativeAdn();
        if (listener != null) {
            listener.fetchDownloadApkInfo(this, callback);
        } else {
            super.fetchDownloadApkInfo(callback);
        }
    }

    @Nullable
    public IVideoLifeCallback getVideoCallback() {
        return videoCallback;
    }

    public void setVideoCallback(@Nullable IVideoLifeCallback callback) {
        videoCallback = callback;
    }

    /** The last click was on the ad's call-to-action button. */
    public boolean isClickCta() {
        return clickCta;
    }

    public void setClickCta(boolean cta) {
        clickCta = cta;
    }

    @Override
    public void release() {
        NativeAdnListener listener = nativeAdn();
        if (listener != null) {
            listener.destroy(this);
        }
        super.release();
    }
}
