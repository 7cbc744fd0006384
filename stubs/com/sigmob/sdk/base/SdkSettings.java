// Stand-in for the Sigmob (WindAd) SDK: SdkSettings, the SDK's settings from its config server (here the defaults).
package com.sigmob.sdk.base;

public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    /** How long a load may take before it fails with a timeout (ms). */
    public long getLoadTimeout() {
        return 60000L;
    }
}
