/*
 * Callback contract for sharing a possibly null URL.
 */
package com.elravo.adn.huichuan.webview.biz;

import androidx.annotation.Nullable;

public interface IShareProxy {

    void onShare(@Nullable String url);
}
