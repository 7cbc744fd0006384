/*
 * Contract for requesting monitor info with string query parameters and reporting the outcome to a
 * listener that may be null.
 */
package com.elravo.sdk.business.monitor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IRequestMonitorInfoListener;

import java.util.Map;

public interface MonitorInfoProvider {

    void requestMonitorInfo(@NonNull Map<String, String> params, @Nullable IRequestMonitorInfoListener listener);
}
