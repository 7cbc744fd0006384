/*
 * Lists download states: pending, running, three IO-wait states, then success, failed and cancel.
 */
package com.elravo.external.download.download.downloader.impl;

public enum DownloadStatus {
    PENDING,
    RUNNING,
    WAITING_IO_TO_CANCEL,
    WAITING_IO_TO_READ_COMPLETE,
    WAITING_IO_TO_FAILED,

    SUCCESS,
    FAILED,
    CANCEL
}
