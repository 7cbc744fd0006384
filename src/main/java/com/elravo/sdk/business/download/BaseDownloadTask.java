package com.elravo.sdk.business.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequest;

/**
 * The download behind an app ad of one network: it knows the app (DownloadApkInfo) the download
 * confirmation shows. Each network's task reads the app from its own ad data in loadApkInfo.
 */
public abstract class BaseDownloadTask {

    @NonNull
    protected final AdRequest adRequest;
    @Nullable
    protected final AdnAdapter adnAdapter;
    /** Which network's task this is (0: the SDK's own server). */
    protected int downloadType;
    @Nullable
    private DownloadApkInfo apkInfo;

    protected BaseDownloadTask(@NonNull AdRequest adRequest, @Nullable AdnAdapter adnAdapter) {
        this.adRequest = adRequest;
        this.adnAdapter = adnAdapter;
    }

    /** Reads the app of the ad and keeps it with setApkInfo. */
    public abstract void loadApkInfo();

    protected void setApkInfo(@Nullable DownloadApkInfo apkInfo) {
        this.apkInfo = apkInfo;
    }

    /** The app as last loaded; null before loadApkInfo or when the ad has none. */
    @Nullable
    public DownloadApkInfo getApkInfo() {
        return apkInfo;
    }
}
