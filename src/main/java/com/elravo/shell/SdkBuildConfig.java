/*
 * Holds the shell library's fixed build constants: a non-debug release build, version code 1 and
 * name 7.7.4004, plus a realtime config URL.
 */
package com.elravo.shell;

import com.elravo.sdk.business.config.server.ServerConfig;

public final class SdkBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elravo.shell";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME = "com.elravo.shell";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "7.7.4004";
    /**
     * Not a compile-time constant, so ServerConfig computes it once when this class initializes.
     */
    public static final String REALTIME_CONFIG_URL = ServerConfig.getServerUrl("realtime_mediation_config");
}
