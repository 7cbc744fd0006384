/*
 * Receives the fetched APK download information, which may be null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface IFetchDownloadApkInfoCallback {
  /**
   * 回调 apk 下载信息
   */
  void onFinish(@Nullable DownloadApkInfo downloadApkInfo);
}
