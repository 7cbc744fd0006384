/*
 * Callback interface receiving a splash event name together with a URL, both declared non-null.
 */
package com.elravo.adn.huichuan.view.splash;

import androidx.annotation.NonNull;

/**
 * 闪屏事件回调。
 */
public interface SplashEventListener {
    void onEvent(@NonNull String eventName, @NonNull String url);
}
