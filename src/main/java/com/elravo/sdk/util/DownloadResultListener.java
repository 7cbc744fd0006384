package com.elravo.sdk.util;

/**
 * Told once whether a file download ended with the file saved.
 */
public interface DownloadResultListener {

    void onDownloadResult(boolean isSuccess);
}
