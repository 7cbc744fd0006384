/*
 * Stand-in for the device-id library (UTDID/AUDID) repackaged into the mediation SDK: the id is a
 * random one made on first use and kept in the app's preferences.
 */
package com.elravo.external.utdid.ta.audid.device;

public final class AudidDeviceHelper {

    private static volatile long timestamp;

    private AudidDeviceHelper() {
    }

    /** Server time to stamp new ids with. */
    public static void setTimestamp(long time) {
        timestamp = time;
    }

    public static long getTimestamp() {
        return timestamp != 0 ? timestamp : System.currentTimeMillis();
    }
}
