// Stand-in for the AnyThink (TopOn) ad SDK: ATNativeEventExListener.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {
    default void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
    }

    default void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
    }

    default void onAdVideoStart(ATNativeAdView view) {
    }

    default void onAdVideoEnd(ATNativeAdView view) {
    }

    default void onAdVideoProgress(ATNativeAdView view, int progress) {
    }

    default void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {
    }
}
