// Stand-in for the Sigmob (WindAd) SDK: SplashAdConfig, the splash show settings.
package com.sigmob.sdk.splash;

import com.sigmob.sdk.base.common.BaseAdConfig;

public class SplashAdConfig extends BaseAdConfig {
}
