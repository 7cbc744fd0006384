// Stand-in for the Sigmob (WindAd) SDK: AdConfig, what every ad type's show settings can do.
package com.sigmob.sdk.base.common;

public class AdConfig {
    /** Lets go of what the shown ad held. */
    public void clear() {
    }
}
