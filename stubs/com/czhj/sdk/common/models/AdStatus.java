// Stand-in for the Sigmob (WindAd) SDK: AdStatus, where one placement's ad is in its life.
package com.czhj.sdk.common.models;

public enum AdStatus {
    AdStatusNone,
    AdStatusLoading,
    AdStatusReady,
    AdStatusPlaying,
    AdStatusClick,
    AdStatusClose
}
