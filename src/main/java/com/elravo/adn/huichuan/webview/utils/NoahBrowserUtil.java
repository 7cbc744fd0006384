/*
 * Picks the browser container for a BrowserInfo and returns null when the info or its context is
 * missing. The default is a scroll layout. The full-screen video layout is used only when the
 * interact style asks for it, and without a video proxy the style is forced away from that choice.
 */
package com.elravo.adn.huichuan.webview.utils;

import androidx.annotation.Nullable;

import com.elravo.adn.huichuan.webview.param.BrowserInfo;
import com.elravo.adn.huichuan.webview.strategy.LayoutStrategy;
import com.elravo.adn.huichuan.webview.view.FullScreenVideoLayout;
import com.elravo.adn.huichuan.webview.view.ScrollWebVideoLayout;
import com.elravo.adn.huichuan.webview.view.base.BrowserBaseLayout;

public class NoahBrowserUtil {

    @Nullable
    public static BrowserBaseLayout generateContainer(@Nullable BrowserInfo browserInfo) {
        if (browserInfo == null || browserInfo.getContext() == null) {
            return null;
        } else {
            BrowserBaseLayout browserLayout = new ScrollWebVideoLayout(browserInfo);
            // Writes into the shared layout style object, so anyone who reads mInteractStyle later
            // also sees the forced value.
            if (browserInfo.getVideoProxy() == null) {
                browserInfo.getLayoutStyle().mInteractStyle = LayoutStrategy.InteractStyle.TOP_DIALOG_VIDEO_BOTTOM_WEB;
            }
            if (browserInfo.getLayoutStyle().mInteractStyle == LayoutStrategy.InteractStyle.FULL_SCREEN_VIDEO_WITH_DIALOG_WEB) {
                browserLayout = new FullScreenVideoLayout(browserInfo);
            }
            return browserLayout;
        }
    }
}
