// Stand-in for the Sigmob (WindAd) SDK: SplashAdConfig, the splash show settings.
package com.sigmob.sdk.splash;

import com.sigmob.sdk.base.common.BaseAdConfig;

public class SplashAdConfig extends BaseAdConfig {

    /** How many seconds the splash ad shows. */
    public int getShowDuration() {
        return 5;
    }
}
