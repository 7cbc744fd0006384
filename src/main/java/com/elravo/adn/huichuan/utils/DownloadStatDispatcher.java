package com.elravo.adn.huichuan.utils;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.view.splash.SplashEventListener;

/**
 * Hands the download stats of the ad clicked last to its view's listener.
 */
public class DownloadStatDispatcher {

    @Nullable
    private static volatile SplashEventListener listener;

    public static void setListener(@Nullable SplashEventListener eventListener) {
        listener = eventListener;
    }

    @Nullable
    public static SplashEventListener getListener() {
        return listener;
    }
}
