/*
 * Callback contract for requesting an APK download from a possibly null URL.
 */
package com.elravo.adn.huichuan.webview.biz;

import androidx.annotation.Nullable;

public interface IDownloaderProxy {

    void downloadApk(@Nullable String url);
}
