// Stand-in for the Sigmob (WindAd) SDK: SdkConfig, the settings the SDK gets from its server (here its defaults).
package com.sigmob.sdk.base;

public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    /** ms */
    public long getLoadTimeout() {
        return 30_000;
    }
}
