/*
 * Holds process-wide SDK state, the application Context and the DownloadComponents, both set once
 * by init, and passes log-printer installation on to DownloadLog.
 */
package com.elravo.external.download.download.downloader;

import android.content.Context;

public class DownloadSdk {

    private static Context context;

    private static volatile DownloadComponents downloaderInstance;

    private static boolean initialized;

    public static Context getContext() {
        return context;
    }

    public static DownloadComponents getDownloaderInstance() {
        return downloaderInstance;
    }

    public static synchronized void init(Context context) {
        init(context, null);
    }

    /**
     * Only the first init call has effect; later calls return at once, even with a different
     * context or components. A null downloader is replaced by a default DownloadComponents.
     */
    public static synchronized void init(Context context, DownloadComponents downloader) {
        if (initialized) {
            return;
        }
        initialized = true;

        DownloadSdk.context = context;
        downloaderInstance = downloader;
        if (downloaderInstance == null) {
            downloaderInstance = new DownloadComponents();
        }

    }

    public static void setLogPrinter(DownloadLog.LogPrinter logPrinter){
        DownloadLog.setPrinter(logPrinter);
    }


}
