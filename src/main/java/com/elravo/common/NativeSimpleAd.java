/*
 * Wraps one simple-ad asset object with an optional image loader and an expiry time. showAd and
 * the stats methods forward to the assets, and showAd adds the stored loader so callers never
 * supply it. AdListener delivers a batch of loaded ads or an error code and message.
 */
package com.elravo.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IAdInteractionListener;
import com.elravo.api.IGlideLoader;

import java.util.List;

/**
 * 简单页面广告对象的封装
 */
public class NativeSimpleAd {
    @NonNull
    private INativeSimpleAdAssets mNativeAssets;
    private IGlideLoader mIGlideLoader;

    /**
     * Zero until setExpiredTime is called. It is separate from the assets' own getExpiredTime, and
     * nothing here keeps the two in step.
     */
    private long mExpiredTime;

    public NativeSimpleAd(@NonNull INativeSimpleAdAssets nativeAssets, @Nullable IGlideLoader iGlideLoader) {
        mNativeAssets = nativeAssets;
        mIGlideLoader = iGlideLoader;
    }

    public INativeSimpleAdAssets getAdAssets() {
        return mNativeAssets;
    }

    public long getExpiredTime() {
        return mExpiredTime;
    }

    /**
     * Derived from Object.hashCode, which does not guarantee distinct values for different
     * instances.
     */
    public String getUniqueId() {
        return String.valueOf(hashCode());
    }

    public void setExpiredTime(long expiredTime) {
        this.mExpiredTime = expiredTime;
    }

    public boolean showAd(@NonNull ViewGroup container, boolean clickable, int touchableSpaceDp, @NonNull IAdInteractionListener adInteractionListener) {
        return mNativeAssets.showAd(container, clickable, touchableSpaceDp, adInteractionListener, mIGlideLoader);
    }

    public void statsAdClick(@NonNull Runnable runnable){
        mNativeAssets.statsAdClick(runnable);
    }

    public void statsAdShow(){
        mNativeAssets.statsAdShow();
    }

    public interface AdListener {
        void onAdLoaded(List<NativeSimpleAd> ads);

        void onAdError(int errCode, String msg);
    }
}
