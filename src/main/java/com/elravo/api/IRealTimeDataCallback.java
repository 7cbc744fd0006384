/*
 * Callback that supplies device identity and location strings; only the IMEI getter may return
 * null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

public interface IRealTimeDataCallback {
    @Nullable
    String getIMEI();

    String getLatitude();

    String getLongitude();

    String getNx();
}
