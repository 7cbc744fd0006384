// Stand-in for the Sigmob (WindAd) SDK: Ad, the ad server's answer for one ad (when it expires).
package com.sigmob.sdk.base.models.rtb;

public class Ad {
    /** Seconds the ad stays valid after it was loaded; 0: it does not expire. */
    public long expired_time;
}
