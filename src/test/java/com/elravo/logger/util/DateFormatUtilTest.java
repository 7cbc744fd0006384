package com.elravo.logger.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

import com.elravo.sdk.util.TimeUtils;

/** Log times are written in GMT+8 whatever the device's zone. */
public class DateFormatUtilTest {

    @Test
    public void timesAreInGmtPlus8OnADeviceInAnotherZone() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("1970-01-01 08", DateFormatUtil.formatTime(0L, "yyyy-MM-dd HH"));
            assertEquals("08", TimeUtils.formatTimestamp(0L, "HH"));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
