/*
 * Maps an IOException from a request to a numeric error code and logs both. Types it does not
 * recognise fall back to 801.
 */
package com.elravo.external.download.download.downloader.impl.connection;

import com.elravo.external.download.download.downloader.DownloadLog;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ConnectionUtil {
    public static int determineErrorCode(IOException ioe) {
        int errorCode = 801;

        if (ioe instanceof SocketTimeoutException) {
            errorCode = 815;
        } else if (ioe instanceof SocketException) {
            // Message checks run before subtype checks, so a ConnectException whose message is
            // "Connection reset" yields 820, not 811. A null message matches neither and falls
            // through to the subtype checks.
            String msg = ioe.getMessage();
            if ("Permission denied".equalsIgnoreCase(msg)) {
                errorCode = 822;
            } else if ("Connection reset".equalsIgnoreCase(msg)) {
                errorCode = 820;
            } else {
                if (ioe instanceof NoRouteToHostException) {
                    errorCode = 805;
                } else if (ioe instanceof ConnectException) {
                    errorCode = 811;
                } else {
                    errorCode = 807;
                }
            }
        } else if (ioe instanceof UnknownHostException) {
            errorCode = 804;
        }

        DownloadLog.warningMessage(
                "[ConnectionUtil][determineErrorCode] ioe:" + ioe + " code:" + errorCode);
        return errorCode;
    }
}
