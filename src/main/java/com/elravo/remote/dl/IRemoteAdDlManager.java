/*
 * Supplies the download list view for a Context, adds and removes download listeners, switches
 * dark or light theme, and reports the latest action time.
 */
package com.elravo.remote.dl;

import android.content.Context;

public interface IRemoteAdDlManager {

    AdDlListView getView(Context context);

    void addDlListener(IAdDownloadListener dlListener);

    void removeDlListener(IAdDownloadListener dlListener);

    void refreshTheme(boolean isDarkTheme);

    long latestActionTime();
}
