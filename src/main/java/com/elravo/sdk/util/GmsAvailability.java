/*
 * Reports, once per process, whether the Google Play services package counts as a system app and
 * how its version code compares with two thresholds.
 */
package com.elravo.sdk.util;

/**
 * 谷歌服务相关的版本查询，Google Play / Google Mobile Service
 */
public class GmsAvailability {

    public static final String GMS_PACKAGE = "com.google.android.gms";

    public static final int GMS_MIN_VERSION = 9000000;
    public static final int GMS_EXTENDED_VERSION = 9200000;

    private static GmsAvailability instance;

    public boolean gmsInstalled;
    public int gmsVersion;
    public boolean atLeastMinVersion;
    public boolean atLeastExtendedVersion;

    /**
     * When the package is not reported as a system app, the version stays 0 and both flags stay
     * false.
     */
    private GmsAvailability() {
        gmsInstalled = PackageUtils.isSystemApp(GMS_PACKAGE);
        if (gmsInstalled) {
            gmsVersion = PackageUtils.getVersionCode(GMS_PACKAGE);
            atLeastMinVersion = gmsVersion >= GMS_MIN_VERSION;
            atLeastExtendedVersion = gmsVersion >= GMS_EXTENDED_VERSION;
        }
    }

    /**
     * Double-checked lazy creation; the probe runs once and its results are never refreshed.
     */
    public static GmsAvailability getInstance() {
        if (instance == null) {
            synchronized (GmsAvailability.class) {
                if (instance == null) {
                    instance = new GmsAvailability();
                }
            }
        }
        return instance;
    }
}
