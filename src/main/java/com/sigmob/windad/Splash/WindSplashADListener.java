/*
 * Declares the callbacks that report a splash ad's progress from loading through showing to skip,
 * click and close, each carrying the placement ID and, on failure, a WindAdError.
 */
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

public interface WindSplashADListener {

    public void onSplashAdLoadSuccess(final String placementID);

    public void onSplashAdLoadFail(final WindAdError error, final String placementId);

    public void onSplashAdShow(final String placementID);

    public void onSplashAdShowError(final WindAdError error, final String placementId);

    public void onSplashAdSkip(final String placementID);

    public void onSplashAdClick(final String placementID);

    public void onSplashAdClose(final String placementID);
}
