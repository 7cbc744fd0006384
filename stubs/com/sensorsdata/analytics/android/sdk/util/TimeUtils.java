// Stand-in for the Sensors Analytics Android SDK (not served): time helpers.
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {
    /** Minutes to add to local time to get UTC (as the SDK reports it), e.g. -480 in UTC+8. */
    public static Integer getZoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
