/*
 * Adds show and dismiss notifications for the confirmation dialog to IDownloadConfirmListener.
 */
package com.elravo.api;

public interface IDownloadConfirmListenerV2 extends IDownloadConfirmListener {
  /**
   * 下载确认弹窗展示时调用
   */
  void onShow();

  /**
   * 下载确认弹窗关闭时调用
   */
  void onDismiss();
}
