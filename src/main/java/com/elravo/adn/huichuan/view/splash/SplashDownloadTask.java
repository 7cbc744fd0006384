/*
 * Builds the app download details for a splash ad from the ad's content fields for
 * BaseDownloadTask. loadApkInfo stores the result, while getApkInfo builds a new one on each call.
 */
package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.data.AdContent;
import com.elravo.adn.huichuan.data.AdData;
import com.elravo.adn.huichuan.utils.ClickUtil;
import com.elravo.api.DownloadApkInfo;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.download.BaseDownloadTask;
import com.elravo.sdk.business.engine.AdRequest;

public class SplashDownloadTask extends BaseDownloadTask {

    @Nullable
    private final AdData adData;

    public SplashDownloadTask(@NonNull AdRequest adRequest, @Nullable AdData adData, @Nullable AdnAdapter adnAdapter) {
        super(adRequest, adnAdapter);
        downloadType = 1;
        this.adData = adData;
    }

    @Override
    public void loadApkInfo() {
        setApkInfo(buildApkInfo());
    }

    /**
     * Returns null when there is no ad data, no content, or the content is a market download;
     * otherwise copies the content fields.
     */
    private DownloadApkInfo buildApkInfo() {
        DownloadApkInfo downloadApkInfo = null;
        if (adData != null) {
            AdContent appInfo = adData.content;
            if (appInfo != null) {
                if (ClickUtil.isMarketDownload(appInfo)) {
                    return null;
                }
                downloadApkInfo = new DownloadApkInfo();
                downloadApkInfo.iconUrl = appInfo.iconUrl;
                downloadApkInfo.appName = appInfo.appName;
                downloadApkInfo.versionName = appInfo.versionName;
                downloadApkInfo.authorName = appInfo.authorName;
                downloadApkInfo.privacyAgreementUrl = appInfo.privacyAgreementUrl;
                downloadApkInfo.permissionUrl = appInfo.permissionUrl;
                // publishTime is parsed as seconds and converted to ms; for example, "12" gives
                // 12000, and a missing or non-numeric value leaves 0.
                long apkPublishTime = 0L;
                try {
                    apkPublishTime = Long.parseLong(appInfo.publishTime) * 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                downloadApkInfo.apkPublishTime = apkPublishTime;
                downloadApkInfo.functionDescUrl = appInfo.functionDescUrl;

            }
        }
        return downloadApkInfo;
    }

    @Override
    public DownloadApkInfo getApkInfo() {
        // Builds a new object on each call rather than returning the one loadApkInfo stored.
        return buildApkInfo();
    }

}
