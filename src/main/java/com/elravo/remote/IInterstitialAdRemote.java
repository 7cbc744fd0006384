package com.elravo.remote;

/**
 * Remote side of an interstitial ad.
 */
public interface IInterstitialAdRemote extends IBaseAdRemote {

    void show();
}
