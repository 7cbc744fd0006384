// Stand-in for the AnyThink (TopOn) ad SDK: ATSplashExListener.
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATSplashExListener {
    default void onAdLoaded(boolean isTimeout) {
    }

    default void onAdLoadTimeout() {
    }

    default void onNoAdError(AdError adError) {
    }

    default void onAdShow(ATAdInfo adInfo) {
    }

    default void onAdClick(ATAdInfo adInfo) {
    }

    default void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {
    }

    default void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
    }

    default void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }
}
