/*
 * Hands APK downloads to the host app. The url, package name and md5 may be null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface ICustomDownloader {
  void downloadApk(@Nullable String url, @Nullable String pkgName, final long size, @Nullable final String md5);
}
