package com.elravo.adn.huichuan.view;

import java.util.Map;

/**
 * What a Huichuan splash view reports to its adn: the show, clicks, skip and time over, the
 * landing page and the download of an app ad.
 */
public interface SplashViewListener {

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onShowError(int code, String msg);

    /** A click the view handled itself (event code), with its stats. */
    void onInterceptClick(int code, Map<String, String> extra);

    void onAdExtraStat(int type, String data, Map<String, String> extraData);

    /** The landing page opened over the splash (true) or closed (false). */
    void onSplashLpShow(boolean show);

    void onApkDownloadIdle();

    void onApkDownloadFailed(long totalBytes, long loadedBytes, String fileName, String appName);

    void onApkDownloadFinished(long totalBytes, String fileName, String appName);
}
