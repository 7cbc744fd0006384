/*
 * Given to a confirm listener to report whether mobile-network confirmation is needed and to
 * accept or cancel the download.
 */
package com.elravo.api;

public interface IDownloadConfirmCallBack {
    boolean needMobileNetworkDownloadConfirm();
    boolean isClickCta();
    void onConfirm();
    void onCancel();
}
