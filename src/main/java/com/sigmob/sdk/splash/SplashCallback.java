/*
 * Callbacks for a splash ad's load, show, click, skip and close events, with an error code and
 * text on failure.
 */
package com.sigmob.sdk.splash;

public interface SplashCallback {

    void onAdLoaded();

    void onAdLoadFailed(int errorCode, String desc);

    void onAdShown();

    void onAdShowFailed(int errorCode, String desc);

    void onAdClicked();

    void onAdSkipped();

    void onAdClosed();

}
