/*
 * Receives click, show, close, download-status and custom aggregation-layer events for a displayed
 * ad.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface IAdInteractionListener {
  void onAdClicked();

  void onAdShown();

  void onAdClosed();

  void onDownloadStatusChanged(int status);

  /**
   * 自定义抛出聚合层事件
   */
  void onAdEvent(int what, @Nullable Object extra);
}
