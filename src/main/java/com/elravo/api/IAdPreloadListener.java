/*
 * Reports whether an ad preload succeeded or failed with an AdError.
 */
package com.elravo.api;

public interface IAdPreloadListener {
  void onAdLoaded();
  void onAdError(AdError error);
}
